/*
 * Declares the campaign endpoints that Retrofit turns into an implementation at runtime: three
 * JSON POST calls that serialize a map as the body, and one multipart upload. The relative paths
 * resolve against the base URL of whichever Retrofit instance builds this interface.
 */
package com.pellemex.mvi.good_basket.remote

import com.pellemex.mvi.good_basket.model.ResultLCampaign
import com.pellemex.mvi.good_basket.model.ResultLCampaignBanners
import com.pellemex.mvi.good_basket.model.ResultLCampaignDetails
import com.pellemex.mvi.good_basket.model.ResultQuestion

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface CampaignRetrofitService {

    //getAllCampaigns
    @Headers("Content-Type: application/json")
    @POST("api/campaign/getAllCampaigns")
    suspend fun getAllCampaigns(@Body mapData: HashMap<String, Any>):ResultLCampaign

    /**
     * Holds the banners path as a compile-time constant, because annotation arguments must be
     * constants; the other endpoints write their paths inline.
     */
    object GET_CAMPAGIN_BANNERS{
        const val VALUE = "api/campaign/getCampaignsBanners"
    }

    @Headers("Content-Type: application/json")
    @POST(GET_CAMPAGIN_BANNERS.VALUE)
    suspend fun getCampaignBanners(@Body mapData: HashMap<String, Any>):ResultLCampaignBanners

    @Headers("Content-Type: application/json")
    @POST("api/campaign/getCampaignDetails")
    suspend fun getCampaignDetails(@Body mapData: HashMap<String, Any>):ResultLCampaignDetails

    @Headers("Accept: application/json")
    @Multipart
    @POST("api/campaign/AddCampaginInquries")
    suspend fun sendQuestion(
        @PartMap mapData: HashMap<String, @JvmSuppressWildcards RequestBody>,
        @Part files: List<@JvmSuppressWildcards MultipartBody.Part>,
    ):Response<ResultQuestion>
}
