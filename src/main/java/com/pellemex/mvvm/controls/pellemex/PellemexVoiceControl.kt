/*
 * Keeps a reader's recitation files on the device and downloads them one ayah at a time.
 * downloadSura and downloadAllQuran first set the entity's reader-wide count from the files
 * already on disk. downloadSurahAyat then goes through verses 1..surahAyatNumber and calls
 * downloadAyah for each file that is absent or marked stale. downloadAyah fetches a missing ayah
 * from Spaces and any other ayah from the recitations site under its shifted web id. The counters
 * on helper.entity are the shared state behind updateProgress. Cancellation, through
 * scope.isActive and the helper's flags, is checked before every ayah. Missing and shifted lookups
 * use whatever MissingAndShiftedAyatControl last loaded.
 */
package com.pellemex.mvvm.controls.pellemex

import android.app.Application
import android.content.Context
import com.pellemex.database.DatabaseAdapter
import com.pellemex.mvvm.data.model.DownloadQuranAudioHelper
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.network.EveryAyahClient
import com.pellemex.mvvm.network.VoicesService
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Recitation audio on the device: filesDir/quran/<reader web id, '/' as '_'>/<surah id>/<SSSVVV>.mp3,
 * the same layout that AudioPlayerViewModel reads and writes. Downloads come from the recitations
 * site (VoicesService), or from Spaces for the ayat a reader lacks.
 */
object PellemexVoiceControl {

    /**
     * Keys in this folder take the form "<SSSVVV>_<reader web id with '/' as '_'>", built in
     * downloadAyah.
     */
    private const val MISSING_AYAT_FOLDER = "missing_ayat_sounds/"

    /**
     * '/' is replaced so that a web id such as "a/b" becomes the single folder "a_b" rather than
     * nested folders.
     */
    private fun readerDirectory(context: Context, readerWebId: String) =
        File(File(context.filesDir, "quran"), readerWebId.replace("/", "_"))

    /**
     * Surah 2, verse 5 gives "002005"; Locale.US keeps ASCII digits whatever the device locale.
     */
    private fun audioId(surahId: Int, verse: Int) = String.format(Locale.US, "%03d%03d", surahId, verse)

    /**
     * Only .mp3 files count, so leftover ".part" files are excluded; a missing folder lists as
     * null and counts 0.
     */
    private fun countAyat(surahDirectory: File) =
        surahDirectory.listFiles { file -> file.name.endsWith(".mp3") }?.size ?: 0

    @JvmStatic
    fun isPellemexAudiosFeatureEnable(): Boolean = true

    @JvmStatic
    fun createAyatSpaceRepository(application: Application): SpacesFileRepository = SpacesFileRepository()

    /**
     * Downloaded ayat per surah id; the reader's downloadedAyatNumber is set to their sum.
     */
    @JvmStatic
    fun getDownloadedStateForReader(context: Context, reader: Reader): MutableMap<Int, Int> {
        val state = linkedMapOf<Int, Int>()
        // Subfolders whose names are not integers are skipped; a missing reader folder gives an
        // empty map and a sum of 0.
        readerDirectory(context, reader.readerWebId).listFiles()?.forEach { surahDirectory ->
            surahDirectory.name.toIntOrNull()?.let { state[it] = countAyat(surahDirectory) }
        }
        reader.downloadedAyatNumber = state.values.sum()
        return state
    }

    @JvmStatic
    fun removeReaderAudios(context: Context, readerWebId: String) {
        readerDirectory(context, readerWebId).deleteRecursively()
    }

    @JvmStatic
    fun removeSurahAudios(context: Context, readerWebId: String, surahId: Int) {
        File(readerDirectory(context, readerWebId), surahId.toString()).deleteRecursively()
    }

    /**
     * Downloads the entity's surah, ayah by ayah, skipping files already there.
     */
    suspend fun downloadSura(context: Context, helper: DownloadQuranAudioHelper, scope: CoroutineScope) {
        val entity = helper.entity
        // Seeding the count from disk lets the increments in downloadSurahAyat continue from the
        // real total.
        entity.readerDownloadedAyatNumber = countAyatOfReader(context, entity.readerWebId)
        downloadSurahAyat(context, helper, scope)
    }

    /**
     * Downloads every surah for the entity's reader, moving the entity from surah to surah.
     */
    suspend fun downloadAllQuran(context: Context, helper: DownloadQuranAudioHelper, scope: CoroutineScope) {
        val entity = helper.entity
        entity.readerDownloadedAyatNumber = countAyatOfReader(context, entity.readerWebId)
        for (surah in DatabaseAdapter.getInstance(context).allSowar) {
            // Checked before each surah; cancellation ends the whole loop rather than skipping to
            // the next surah.
            if (!scope.isActive || helper.isCancelled) return
            entity.surahId = surah.getID()
            entity.suraName = surah.englishName ?: ""
            entity.surahAyatNumber = surah.ayatNumber
            // A false result stops every later surah, while a surah cancelled in reader mode
            // returns true and the loop continues.
            if (!downloadSurahAyat(context, helper, scope)) return
        }
    }

    /**
     * Adds up the .mp3 files in every subfolder of the reader's folder, numeric or not.
     */
    private fun countAyatOfReader(context: Context, readerWebId: String) =
        readerDirectory(context, readerWebId).listFiles()?.sumOf { countAyat(it) } ?: 0

    /**
     * Returns false when the download stopped (cancelled or failed).
     */
    private suspend fun downloadSurahAyat(context: Context, helper: DownloadQuranAudioHelper, scope: CoroutineScope): Boolean {
        val entity = helper.entity
        val surahDirectory = File(readerDirectory(context, entity.readerWebId), entity.surahId.toString())
        // The surah count starts from the files already present, so skipped files are already
        // included.
        entity.suraDownloadedAyatNumber = countAyat(surahDirectory)
        for (verse in 1..entity.surahAyatNumber) {
            if (!scope.isActive || helper.isCancelled) return false
            // A surah cancelled inside a whole-reader download is skipped, not the whole reader.
            if (helper.isSurahCancelled) return entity.isForReader
            val ayahAudioId = audioId(entity.surahId, verse)
            entity.ayahAudioId = ayahAudioId
            val file = File(surahDirectory, "$ayahAudioId.mp3")
            // An existing file is kept unless it is a missing ayah whose replacement is not yet
            // marked updated; such a stale copy is fetched again.
            if (file.exists() && !MissingAndShiftedAyatControl.isMissedAyahNeedToUpdate(ayahAudioId, entity.readerWebId)) continue
            // Captured before downloading, so replacing an existing file does not raise the counts
            // a second time.
            val existed = file.exists()
            if (!downloadAyah(context, entity.readerWebId, entity.surahId, verse, file)) return false
            if (!existed) {
                entity.suraDownloadedAyatNumber++
                entity.readerDownloadedAyatNumber++
            }
            // Reported only after an actual download; skipped files produce no progress call.
            helper.updateProgress?.invoke()
        }
        // A final call reports the surah as finished even when every file was skipped.
        helper.updateProgress?.invoke()
        return true
    }

    private suspend fun downloadAyah(context: Context, readerWebId: String, surahId: Int, verse: Int, file: File): Boolean {
        val ayahAudioId = audioId(surahId, verse)
        return try {
            if (MissingAndShiftedAyatControl.isAyahMissed(ayahAudioId, readerWebId)) {
                // For reader "a/b" and ayah "002005" the key is "002005_a_b".
                val key = ayahAudioId + "_" + readerWebId.replace("/", "_")
                val failure = SpacesFileRepository().downloadToFile(key, MISSING_AYAT_FOLDER, ".mp3", file)
                if (failure == null) {
                    // The ayah is marked updated in the database and in memory only after a
                    // successful save, so later passes keep the file.
                    MissingAndShiftedAyatControl.updateMissedAyahState(DatabaseAdapter.getInstance(context), readerWebId, ayahAudioId)
                }
                failure == null
            } else {
                // The web id can differ from ayahAudioId for a shifted range, but the file is
                // still saved under the unshifted name.
                val webId = MissingAndShiftedAyatControl.getAyahWebIdForDownloading(verse, surahId, readerWebId)
                val body = EveryAyahClient.retrofit.create(VoicesService::class.java)
                    .getVoice("data/$readerWebId/$webId.mp3") ?: return false
                file.parentFile?.mkdirs()
                // The bytes go to a ".part" file first, so an interrupted write never leaves a
                // partial file under the .mp3 name.
                val partFile = File(file.parentFile, file.name + ".part")
                partFile.writeBytes(body.bytes())
                // The rename's success is the method's result.
                partFile.renameTo(file)
            }
        } catch (e: Exception) {
            // Any exception, including a coroutine cancellation raised while suspended, counts as
            // a failed ayah, and downloadSurahAyat stops.
            false
        }
    }
}
