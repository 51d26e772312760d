/*
 * Fetches one ayah's audio bytes as a flow that emits loading, then a single success or error
 * Resource. getAyaVoice picks the source: ayat flagged as missed are downloaded from a Spaces file
 * store through a callback, and all others come over HTTP through VoicesService. Failures map to
 * one of the three error keys given to the constructor, so callers tell connection trouble apart
 * from other errors by key. A successful missed-ayah download also calls
 * MissingAndShiftedAyatControl.updateMissedAyahState.
 */
package com.pellemex.mvvm.repository

import com.pellemex.database.DatabaseAdapter
import com.pellemex.mvvm.controls.pellemex.MissingAndShiftedAyatControl
import com.pellemex.mvvm.controls.pellemex.SpacesFileRepository
import com.pellemex.mvvm.utils.Resource
import com.pellemex.mvvm.network.VoicesService
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The error keys are constructor parameters with defaults, so callers may supply their own.
 */
class VoicesRepoImpl(private val voicesService: VoicesService,
                     private val spacesRepository: SpacesFileRepository,
                    private val db:DatabaseAdapter,
                    override val API_ERROR_KEY: String = "1",
                    override val CONNECTION_ERROR_KEY: String = "2",
                    override val ERROR_KEY: String = "3",
): VoicesRepo {

    private suspend fun getAyahVoiceFromDigitalOcean(
        readerWebId: String,
        ayahAudioId: String,
    ): Flow<Resource<ByteArray>> =  flow {
        emit(Resource.loading())
        // Suspends the flow until the download callback resumes it, turning the callback's outcome
        // into one Resource.
        val result: Resource<ByteArray> = suspendCancellableCoroutine {continuation ->

            // Key of the stored file: "<ayahAudioId>_<readerWebId with '/' replaced by '_'>"
            var shiftedAyahKey = ayahAudioId + "_" + readerWebId.replace("/", "_")

            spacesRepository.downloadFile(shiftedAyahKey,"missing_ayat_sounds/", ".mp3") { _,failure,data,_ ->

                data?.let {
                    // Called before resuming, so the state update is issued before success is
                    // emitted.
                    MissingAndShiftedAyatControl.updateMissedAyahState(db,readerWebId,ayahAudioId)
                    continuation.resume(Resource.success(it))
                }

                failure?.let {
                    // An IOException is reported as a connection problem, and any other failure
                    // gets the generic error key.
                    if(it is IOException) continuation.resume(Resource.error(CONNECTION_ERROR_KEY))
                    else continuation.resume(Resource.error(ERROR_KEY))
                }
            }
        }
        emit(result)
    }

    private suspend fun getAyahVoiceFromEveryAyahWebSite(
        readerWebId: String,
        ayahAudioId: String
    ):Flow<Resource<ByteArray>> = flow {
        // For reader "a/b" and ayah "001001", this builds "data/a/b/001001.mp3".
        val url = "data/$readerWebId/"+"$ayahAudioId.mp3"

        emit(Resource.loading())
        val result: Resource<ByteArray> = try {
            val response = voicesService.getVoice(url)
            // A null response is reported with the API error key.
            if (response != null)
               Resource.success(response.bytes())

            else
               Resource.error(API_ERROR_KEY)
            
        } catch (e: IOException) {
             Resource.error(CONNECTION_ERROR_KEY)
        } catch (e: OutOfMemoryError) {
             Resource.error(ERROR_KEY)
        } catch (e: CancellationException) {
             throw e
        } catch (e: Exception) {
             Resource.error(ERROR_KEY)
        }
        emit(result)
    }

    /**
     *
     * @return a flow of Resource objects with the ayah audio bytes as data,
     * the connection error key in case of an IOException,
     * or another error key in case of another error.
     */
    override suspend fun getAyaVoice(
        readerWebId: String,
        ayahAudioId: String,
        isAyahMissed: Boolean
    ): Flow<Resource<ByteArray>> =
        when {
            isAyahMissed ->      getAyahVoiceFromDigitalOcean(readerWebId,ayahAudioId)
            else->   getAyahVoiceFromEveryAyahWebSite(readerWebId,ayahAudioId)
        }


}
