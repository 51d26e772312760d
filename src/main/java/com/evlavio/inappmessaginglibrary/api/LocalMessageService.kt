/*
 * Declares the three HTTP endpoints as a Retrofit interface, with paths relative to the base URL
 * set in RetrofitCreator.
 */
package com.evlavio.inappmessaginglibrary.api

import com.evlavio.inappmessaginglibrary.database.models.InAppApiResponse

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface LocalMessageService {

    @FormUrlEncoded
    @POST("GetInApp")
    fun getInAppMessage(
        @Field("programId") id: Int?,
        @Field("platform") platform: Int?,
        @Field("language") language: Int?,
        @Field("timeStamp") timeStamp: Long?,
    ): Single<InAppApiResponse>

    /**
     * The guid travels in the query string, and the POST has no body.
     */
    @POST("IncreaseInAppClicks")
    fun increaseInAppClicksield(@Query("guid") guid: String?): Call<ResponseBody>

    @POST("IncreaseViews")
    fun increaseViews(@Query("guid") guid: String?): Call<ResponseBody>
}
