/*
 * Contract for streaming an ayah's audio as Resource-wrapped bytes, plus three error-key strings
 * implementations supply.
 */
package com.pellemex.mvvm.repository

import com.pellemex.mvvm.utils.Resource
import kotlinx.coroutines.flow.Flow

interface VoicesRepo {


    suspend fun getAyaVoice(
        readerWebId: String,
        ayahAudioId: String,
        isAyahMissed: Boolean
    ): Flow<Resource<ByteArray>>

    val CONNECTION_ERROR_KEY: String
    val ERROR_KEY: String
    val API_ERROR_KEY: String

}
