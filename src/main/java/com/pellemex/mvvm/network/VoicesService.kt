package com.pellemex.mvvm.network

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

/** Ayah recitation files, e.g. "data/<reader>/<sura><ayah>.mp3" relative to the voices host. */
interface VoicesService {

    @GET
    suspend fun getVoice(@Url url: String): ResponseBody?
}
