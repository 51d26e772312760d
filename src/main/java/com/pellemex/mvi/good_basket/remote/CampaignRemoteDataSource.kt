/*
 * Passes campaign requests straight to the injected Retrofit service and returns its results
 * unchanged, with no mapping, caching or error handling. The three lookups return parsed bodies,
 * so HTTP or parsing failures come out as exceptions from the suspend call. The question upload
 * returns the raw Response, so its status is left to the caller.
 */
package com.pellemex.mvi.good_basket.remote

import com.pellemex.mvi.good_basket.model.ResultLCampaign
import com.pellemex.mvi.good_basket.model.ResultLCampaignBanners
import com.pellemex.mvi.good_basket.model.ResultLCampaignDetails
import com.pellemex.mvi.good_basket.model.ResultQuestion

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

class CampaignRemoteDataSource @Inject constructor(val campaignRetrofitService: CampaignRetrofitService) {
    suspend fun getAllCampaigns(mapData: HashMap<String, Any>): ResultLCampaign =
        campaignRetrofitService.getAllCampaigns(mapData)

    suspend fun getCampaignBanners(mapData: HashMap<String, Any>): ResultLCampaignBanners =
        campaignRetrofitService.getCampaignBanners(mapData)

    suspend fun getCampaignDetails(mapData: HashMap<String, Any>): ResultLCampaignDetails =
        campaignRetrofitService.getCampaignDetails(mapData)

    suspend fun sendQuestion(
        mapData: HashMap<String, @JvmSuppressWildcards RequestBody>,
        files: List<@JvmSuppressWildcards MultipartBody.Part>,
    ): Response<ResultQuestion> = campaignRetrofitService.sendQuestion(mapData, files)
}
