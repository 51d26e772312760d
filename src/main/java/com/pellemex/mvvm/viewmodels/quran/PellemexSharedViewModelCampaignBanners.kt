/*
 * Loads campaign banners off the main thread and publishes them through the view model's state.
 */
package com.pellemex.mvvm.viewmodels.quran

import com.pellemex.control_pellemex.InternetConnectionControl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PellemexSharedViewModel.loadCampaignBanners(
    connectionControl: InternetConnectionControl,
    map: HashMap<String, Any>
) {
    val banners = withContext(Dispatchers.IO) {
        campaignRepo.getCampaignBanners(map)
    }

    // The repository call has already run, so offline its result is dropped and _state keeps its
    // value.
    if (connectionControl.checkInternetConnection()) {
        val bannerResult = banners.result
        // A null or empty list is reported as an error with an empty message.
        if (bannerResult.isNullOrEmpty()) _state.value = UiState.Error("")
        else _state.value = UiState.Success(bannerResult)
        campaignBanners = banners.result
    }
    bannersLoaded.value = true
}
