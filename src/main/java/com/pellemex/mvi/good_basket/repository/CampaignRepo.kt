/*
 * Gives the rest of the app one entry point for campaign data by delegating every call to the
 * remote data source. It keeps no state, and results and exceptions pass through untouched.
 */
package com.pellemex.mvi.good_basket.repository

import com.pellemex.mvi.good_basket.model.ResultLCampaign
import com.pellemex.mvi.good_basket.model.ResultLCampaignBanners
import com.pellemex.mvi.good_basket.model.ResultLCampaignDetails
import com.pellemex.mvi.good_basket.model.ResultQuestion
import com.pellemex.mvi.good_basket.remote.CampaignRemoteDataSource

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body

class CampaignRepo @Inject constructor(val remote: CampaignRemoteDataSource) {
    suspend fun getAllCampaigns(@Body mapData: HashMap<String, Any>): ResultLCampaign = remote.getAllCampaigns(mapData)

    suspend fun getCampaignBanners(@Body mapData: HashMap<String, Any>): ResultLCampaignBanners = remote.getCampaignBanners(mapData)

    suspend fun getCampaignDetails(@Body mapData: HashMap<String, Any>): ResultLCampaignDetails = remote.getCampaignDetails(mapData)

    /**
     * Callers must already wrap each field as an OkHttp RequestBody and each file as a
     * MultipartBody.Part.
     */
    suspend fun sendQuestion(
        @Body mapData: HashMap<String, RequestBody>,
        files: List<MultipartBody.Part>
    ): Response<ResultQuestion> = remote.sendQuestion(mapData, files)
}
