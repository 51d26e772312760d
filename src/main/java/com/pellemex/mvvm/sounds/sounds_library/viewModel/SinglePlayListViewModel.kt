/*
 * Holds one playlist's items and its player entries, and turns screen intents into a single
 * StateFlow of SinglePlayListActions flags. processIntent sends each PlayListIntent to a handler.
 * Each handler builds a fresh SinglePlayListActions with at most one of the named flags set, so
 * setting one flag clears any flag set before. Updates are launched in viewModelScope, so the new
 * state is applied in a coroutine and not before the call returns. Stored items come through
 * playListDataDAO, which must be assigned before reading.
 */
package com.pellemex.mvvm.sounds.sounds_library.viewModel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.pellemex.database.PlayListDataDAO
import com.pellemex.mvvm.sounds.player.PlayerSurah
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData
import com.pellemex.mvvm.sounds.sounds_library.model.SinglePlayListActions
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SinglePlayListViewModel : AudioPlayerParentViewModel() {
    var index: Int = 0

    /** Set by the screen before getPlayListItem is called. */
    var playListDataDAO: PlayListDataDAO? = null

    /** The stored items of one playlist in their saved order; call off the main thread. */
    fun getPlayListItem(playListId: Int): List<PlayListItemData> =
        playListDataDAO?.getAllAPlayListsDataForPlayList(playListId) ?: emptyList()
    var position = 0
    /**
     * A Compose snapshot list, so changes to it made on the main thread recompose any UI that
     * reads it.
     */
    var playListsData: SnapshotStateList<PlayListItemData> = mutableStateListOf<PlayListItemData>()

    //player
    var playListsSuraPlayer = ArrayList<PlayerSurah>()
    // Definie state
    private val _state =
        MutableStateFlow(
            SinglePlayListActions(
                optionsClicked = false,
                addItems = false,
                optionsClickedItem = false,
                loading = false,
                playPauseAudioForItem = false
            )
        )

    /**
     * Each object names one user action. The when in processIntent covers every subclass without
     * an else branch, so a new subclass needs a new branch there or the code will not compile.
     */
    sealed class PlayListIntent {
        object AddItemsToPlayList : PlayListIntent()
        object PlayListItemOptions : PlayListIntent()
        object PlayListOptions : PlayListIntent()

        object playPauseAudioForItem : PlayListIntent()

        object startPlaying : PlayListIntent()

        object changeOrder : PlayListIntent()
    }

    /**
     * Replaces the whole state rather than copying it, so with addItems = true, an earlier
     * optionsClicked = true reads as false afterwards.
     */
    private fun addItemsToPlayList() = viewModelScope.launch {
        _state.value = SinglePlayListActions(
            optionsClicked = false,
            addItems = true,
            optionsClickedItem = false,
            loading = false,
            playPauseAudioForItem = false
        )
    }

    private fun openOoptionForSingleItem() = viewModelScope.launch {
        _state.value = SinglePlayListActions(
            optionsClicked = false,
            addItems = false,
            optionsClickedItem = true,
            loading = false,
            playPauseAudioForItem = false
        )
    }

    private fun openOoptions() = viewModelScope.launch {
        _state.value = SinglePlayListActions(
            optionsClicked = true,
            addItems = false,
            optionsClickedItem = false,
            loading = false,
            playPauseAudioForItem = false
        )
    }

    private fun playAudio() = viewModelScope.launch {
        _state.value = SinglePlayListActions(
            optionsClicked = false,
            addItems = false,
            optionsClickedItem = false,
            loading = false,
            playPauseAudioForItem = true
        )
    }

    /**
     * Sets only loading, and uses the same replace-everything pattern as the other handlers.
     */
    private fun showLoading() = viewModelScope.launch {
        _state.value = SinglePlayListActions(
            optionsClicked = false,
            addItems = false,
            optionsClickedItem = false,
            loading = true,
            playPauseAudioForItem = false,
        )
    }
    /**
     * The only handler that passes changeOrder. The others leave it out and get the default that
     * SinglePlayListActions declares for it.
     */
    fun changeOrder() {
        viewModelScope.launch {
            _state.value = SinglePlayListActions(
                optionsClicked = false,
                addItems = false,
                optionsClickedItem = false,
                loading = false,
                playPauseAudioForItem = false,
                changeOrder = true,
            )
        }
    }

    /**
     * Exposes the same flow as read-only, so collectors see each value that the handlers assign.
     */
    val state: StateFlow<SinglePlayListActions>
        get() = _state


    /**
     * startPlaying maps to resetClicks, so starting playback clears every named flag and raises
     * none.
     */
    fun processIntent(intent: PlayListIntent) {
        when (intent) {
            is PlayListIntent.PlayListOptions -> openOoptions()
            is PlayListIntent.AddItemsToPlayList -> addItemsToPlayList()
            is PlayListIntent.PlayListItemOptions -> openOoptionForSingleItem()
            is PlayListIntent.playPauseAudioForItem -> playAudio()
            is PlayListIntent.startPlaying -> resetClicks()
            is PlayListIntent.changeOrder -> changeOrder()
        }
    }
    /**
     * Public, so the screen can also call it directly to return to the initial all-false state.
     */
    fun resetClicks() {
        viewModelScope.launch {
            _state.value = SinglePlayListActions(
                optionsClicked = false,
                addItems = false,
                optionsClickedItem = false,
                loading = false,
                playPauseAudioForItem = false,
            )
        }
    }
    /**
     * Writes the same values as addItemsToPlayList, so observers cannot tell these two paths
     * apart.
     */
    fun showCreateBottomSheet() {
        viewModelScope.launch {
            _state.value = SinglePlayListActions(
                optionsClicked = false,
                addItems = true,
                optionsClickedItem = false,
                loading = false,
                playPauseAudioForItem = false,
            )
        }
    }
}
