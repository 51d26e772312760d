/*
 * Holds one lazily created Retrofit instance that the repository's service calls share.
 */
package com.evlavio.inappmessaginglibrary.api

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitCreator {


    /**
     * Built on the object's first access. The Gson converter parses JSON responses, and the
     * RxJava2 adapter lets service methods return Single.
     */
    private val retrofit: Retrofit? = Retrofit.Builder()
        .baseUrl(com.pellemex.constants.Constants.serverUrl("https://inappmessage.example/api/InAppApi/"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    fun buildService(): Retrofit? = retrofit

}
