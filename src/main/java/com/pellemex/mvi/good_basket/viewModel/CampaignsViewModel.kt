/*
 * Loads the current user's campaigns through CampaignRepo and publishes them as a single
 * CampaignsListViewState flow. handleIntent forwards LoadCampaigns to getAllCampaigns, which
 * builds the request map from the stored user ID, country ISO, app version and fixed values. It
 * then runs the repository call in viewModelScope and replaces the state with either the result
 * list or an error message. updateCampaignAmount edits the list already held in that state, so it
 * has an effect only after a successful load.
 */
package com.pellemex.mvi.good_basket.viewModel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.media.Utilities
import com.pellemex.mvi.good_basket.CampaignIntent
import com.pellemex.mvi.good_basket.model.CampaignsListViewState
import com.pellemex.mvi.good_basket.repository.CampaignRepo
import com.pellemex.mvvm.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CampaignsViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val campaignRepo: CampaignRepo
) : BaseViewModel() {

    // Single StateFlow holding the list, loading and error state
    private val _state = MutableStateFlow(CampaignsListViewState())
    /**
     * The UI observes this read-only view, and only this class writes to _state.
     */
    val state: StateFlow<CampaignsListViewState> = _state

    fun getAllCampaigns(context: Context) {
        // isLoading is set and any old error cleared before the user check; a null or empty
        // user ID clears isLoading again and sends no request.
        _state.value = _state.value.copy(loading = true, error = null)
        val errorcatchHandler = CoroutineExceptionHandler { _, throwable -> }
        val requestParams = HashMap<String, Any>()
        val userID = Constants.getUserID(context)
        if (userID != null) {
            if (userID.isNotEmpty()) {
                // Country falls back to an empty string when no ISO is found, while categoryId,
                // platform and language are sent as fixed numbers.
                requestParams["categoryId"] = 0
                requestParams[Constants.Urls.COUNTRY] = UtilitiesKt.getCountryIso(context) ?: ""
                requestParams[Constants.Urls.P_PLATFORM] = 2
                requestParams[Constants.Urls.LANG] = 1
                requestParams["userGuid"] = Constants.getUserID(context)
                requestParams[Constants.Urls.V_VERSION] = Utilities.getAppVersion(context)


                // Running in viewModelScope on Dispatchers.Main means the request is cancelled
                // when the ViewModel is cleared, and the state writes happen on the main thread.
                viewModelScope.async(Dispatchers.Main + errorcatchHandler) {
                    try {
                        val response =
                            campaignRepo.getAllCampaigns(requestParams)
                        // A fresh state object replaces the old one, so any earlier error is
                        // dropped along with the loading flag.
                        _state.value = CampaignsListViewState(
                            loading = false,
                            campaigns = response.result
                        )
                    } catch (e: Exception) {
                        // The earlier campaigns list is not carried into this new state.
                        _state.value = CampaignsListViewState(
                            loading = false,
                            error = e.message ?: "Error fetching movies"
                        )
                    }
                }
            } else {
                _state.value = _state.value.copy(loading = false)
            }
        }
    }

    fun handleIntent(intent: CampaignIntent) {
        // Intents other than LoadCampaigns are ignored.
        viewModelScope.launch {
            when (intent) {
                is CampaignIntent.LoadCampaigns -> getAllCampaigns(context)
                else -> {}
            }
        }
    }

    // Updates the amount of the campaign with the given code
    fun updateCampaignAmount(campaignId: Int, newAmount: Long) {
        // Get current list
        val currentState = _state.value
        val currentCampaigns = currentState.campaigns
        // A null or empty list leaves the state untouched. With codes 5 and 7 loaded,
        // updateCampaignAmount(7, 300) copies only the campaign with code 7, setting its
        // cashAmountTillNow to 300. Every entry sharing that code would be changed.
        if (!currentCampaigns.isNullOrEmpty()) {
            val updated = currentCampaigns.map { campaign ->
                if (campaign.code == campaignId) {
                    campaign.copy(cashAmountTillNow = newAmount)
                } else {
                    campaign
                }
            }

            // Update only the campaigns list without triggering loading/error
            _state.value = CampaignsListViewState(
                loading = false,
                campaigns = updated
            )
        }
    }
}
