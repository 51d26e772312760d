/*
 * Holds the campaign-details screen state as a StateFlow and fills it through CampaignRepo.
 * handleIntent is the entry point: it routes LoadCampaignDetails to getCampaignDetails and ignores
 * every other intent. getCampaignDetails first marks the state as loading. If a user ID is stored,
 * it sends a request map and then replaces the state with either the result or the error message.
 */
package com.pellemex.mvi.good_basket.viewModel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.pellemex.constants.Constants
import com.pellemex.media.Utilities
import com.pellemex.mvi.good_basket.CampaignIntent
import com.pellemex.mvi.good_basket.model.CampaignViewState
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
class CampaignDetailsViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val campaignRepo: CampaignRepo
) : BaseViewModel() {
    /**
     * Only this class writes the state. Observers get the read-only view.
     */
    private val _state = MutableStateFlow(CampaignViewState())
    val state: StateFlow<CampaignViewState> = _state

    var id: Int = 0


    fun getCampaignDetails(context: Context, campaignId: Int) {
        // copy keeps any campaign already shown during loading and clears any previous error.
        _state.value = _state.value.copy(loading = true, error = null)
        val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->

        }
        // Request parameters are the campaign ID, language 1, the user GUID and the app version.
        var map = HashMap<String, Any>()
        // The request is built and sent only when a non-empty user ID exists. Otherwise nothing is
        // requested and loading is cleared.
        if (null != Constants.getUserID(context) && Constants.getUserID(context).isNotEmpty()) {
            map[Constants.Urls.CAMPAIGN] = campaignId
            map[Constants.Urls.LANG] = 1
            map["userGuid"] = Constants.getUserID(context)
            map["version"] = Utilities.getAppVersion(context)
            // Runs on the main dispatcher, and the suspend repository call runs inside it. The
            // Deferred returned by async is not kept.
            viewModelScope.async(Dispatchers.Main + exceptionHandler) {
                try {
                    val result = campaignRepo.getCampaignDetails(map)
                    // A new CampaignViewState replaces the old one, so every field except loading
                    // and campaign goes back to its default.
                    _state.value =
                        CampaignViewState(loading = false, campaign = result.result)
                } catch (e: Exception) {
                    // A failure also builds a new state, so a campaign loaded earlier is dropped.
                    // A null message falls back to the fixed text.
                    _state.value = CampaignViewState(
                        loading = false,
                        error = e.message ?: "Error fetching movies"
                    )
                }

            }
        } else {
            _state.value = _state.value.copy(loading = false)
        }
    }

    /**
     * The campaign ID is passed separately from the intent. getCampaignDetails receives the
     * injected application context, not a caller's context.
     */
    fun handleIntent(intent: CampaignIntent, campaignId: Int) {
        viewModelScope.launch {
            when (intent) {
                is CampaignIntent.LoadCampaignDetails -> getCampaignDetails(context, campaignId)
                else -> {}

            }
        }
    }

}
