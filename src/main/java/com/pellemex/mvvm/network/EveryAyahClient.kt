package com.pellemex.mvvm.network

import com.pellemex.constants.Constants
import retrofit2.Retrofit

/** Retrofit for the per-ayah recitation host that VoicesService reads from. */
object EveryAyahClient {

    private const val BASE_URL = "https://everyayah.example/"

    val retrofit: Retrofit by lazy {
        Retrofit.Builder().baseUrl(Constants.serverUrl(BASE_URL)).build()
    }

    @JvmName("retrofitInstance")
    fun getRetrofit(): Retrofit = retrofit
}
