/*
 * Holds a playlist screen's UI state as one PlayList value in a StateFlow and replaces that whole
 * value on every action. A LoadPlayLists intent sent through processIntent publishes the current
 * contents of playLists. Each other public method publishes a fresh PlayList that sets one flag or
 * a selected item and leaves the list empty. Every update is launched on viewModelScope, so it is
 * tied to the view model's lifetime. playLists must be filled before the load intent is sent,
 * because that intent reads it as it stands.
 */
package com.pellemex.mvvm.sounds.sounds_library.viewModel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.pellemex.mvvm.sounds.player.PlayerSurah
import com.pellemex.mvvm.sounds.sounds_library.model.PlayList
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SoundLibraryViewModel() : AudioPlayerParentViewModel() {

    /**
     * LoadPlayLists is the only intent, so the when in processIntent has one branch.
     */
    sealed class PlayListIntent {
        object LoadPlayLists : PlayListIntent()
    }

    fun processIntent(intent: PlayListIntent) {
        when (intent) {
            is PlayListIntent.LoadPlayLists -> {
                // Passes this view model's own playLists field, not an argument from the caller.
                loadPlayLists(playLists)
            }
        }
    }

    /**
     * Only the load intent reads this list; every other action publishes an empty list in its
     * place.
     */
    var playLists: SnapshotStateList<PlayListItem> = mutableStateListOf()

    var playListsSuraPlayer: ArrayList<PlayerSurah> = ArrayList()

    // isOptions is left at its default value
    private val _state = MutableStateFlow(
        PlayList(
            listOf(),           // playLists
            false,    // isLoading
            false,              // isCreatePlayListBottomSheet
            false,              // isHideCreatePlayListBottomSheet
            false,              // isPlayList
            null,               // singlePlayList
            playAudio = false
        )
    )

    /**
     * Read-only view of _state; collectors receive each replacement value.
     */
    val state: StateFlow<PlayList>
        get() = _state

    var inSearchMode: Boolean = false

    var position: Int = 0

    fun playItem(position: Int, lastPosition: Int) {

    }

    // Each action replaces the whole state rather than copying the previous one
    private fun loadPlayLists(playLists: List<PlayListItem>) {
        viewModelScope.launch {
            // Arguments are positional, in the same order as the labelled initial state: list,
            // isLoading, isCreatePlayListBottomSheet, isHideCreatePlayListBottomSheet, isPlayList,
            // singlePlayList.
            _state.value = PlayList(
                playLists,
                false,
                false,
                false,
                false,
                null,
                playAudio = false
            )
        }
    }

    /**
     * Returns every flag to false and empties the list, as in the initial state.
     */
    fun resetClicks() {
        viewModelScope.launch {
            _state.value = PlayList(
                emptyList(),
                false,
                false,
                false,
                false,
                null,
                playAudio = false
            )
        }
    }
    /**
     * Sets isHideCreatePlayListBottomSheet and clears isCreatePlayListBottomSheet, so the two
     * sheet flags are never both true from these methods.
     */
    fun hideCreateBottomSheet() {
        viewModelScope.launch {
            _state.value = PlayList(
                emptyList(),
                false,
                false,
                true,
                false,
                null,
                playAudio = false
            )
        }
    }
    fun showCreateBottomSheet() {

        viewModelScope.launch {
            _state.value = PlayList(
                emptyList(),
                false,
                true,
                false,
                false,
                null,
                playAudio = false
            )
        }

    }
    /**
     * Carries the chosen item as singlePlayList and leaves isOptions at its default.
     */
    fun openSinglePlayList(playList: PlayListItem) {

        viewModelScope.launch {
            _state.value = PlayList(
                emptyList(),
                false,
                false,
                false,
                false,
                playList,
                playAudio = false
            )
        }

    }
    /**
     * Unlike openSinglePlayList, passes two more positional values (true, then false) after the
     * item instead of leaving a default and naming playAudio.
     */
    fun showOptionsForItem(playList: PlayListItem) {
        viewModelScope.launch {
            _state.value = PlayList(
                emptyList(),
                false,
                false,
                false,
                false,
                playList,
                true,
                false
            )
        }

    }

    fun showOptions() {
        viewModelScope.launch {
            _state.value = PlayList(
                emptyList(),
                false,
                false,
                false,
                false,
                null,
                true,
                false
            )
        }

    }

    /**
     * The only method that publishes playAudio as true; the list and the selected item are both
     * cleared.
     */
    fun playAudio() {
        viewModelScope.launch {
            _state.value = PlayList(
                emptyList(),
                false,
                false,
                false,
                false,
                null,
                playAudio = true
            )
        }

    }

}
