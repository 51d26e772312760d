/*
 * Keeps the reader's playlist options as one StateFlow that observers collect; each method
 * launches on viewModelScope and replaces the whole PlayListOptionsForReader value, so every call
 * clears whatever the previous one set. The first argument is true only in hideBottomSheet. The
 * lists and position below sit outside the flow, so callers change them directly and nothing is
 * emitted on state.
 */
package com.pellemex.mvvm.sounds.sounds_library.viewModel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope

import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListOptionsForReader

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PlayListOptionsForReaderViewModel : BaseViewModel() {
    /**
     * Starts with all flags false, an empty list and both nullable items null.
     */
    private val _state: MutableStateFlow<PlayListOptionsForReader> = MutableStateFlow(
        PlayListOptionsForReader(
            false,
            emptyList(), null, null, false, false, false
        )
    )
    val state: StateFlow<PlayListOptionsForReader> = _state

    fun addToPlayList(playLists:List<PlayListItem>, playListItemData: PlayListItemData){
        viewModelScope.launch {
            // The item goes in the third slot and the last flag is raised; the fourth slot is
            // null, so any item set by createNewPlayList is dropped.
            _state.value= PlayListOptionsForReader(false, playLists, playListItemData, null, false, false, true)
        }
    }

    fun addToPlayListAllSwoar(playLists: List<PlayListItem>){
        viewModelScope.launch {
            _state.value= PlayListOptionsForReader(false, playLists, null, null, false, true, false)
        }
    }

 fun createNewPlayListAllSwoar(){
        viewModelScope.launch {
            _state.value= PlayListOptionsForReader(false, emptyList(), null, null, true, false, false)
        }
    }

    fun createNewPlayList(playListItemData: PlayListItemData?){
        viewModelScope.launch {
            // Here the item, which may be null, goes in the fourth slot and no flag is raised.
            _state.value= PlayListOptionsForReader(false, emptyList(), null, playListItemData, false, false, false)
        }
    }


    fun hideBottomSheet(){
        viewModelScope.launch {
            _state.value= PlayListOptionsForReader(true, emptyList(), null, null, false, false, false)
        }
    }

     var playLists: SnapshotStateList<PlayListItem> = mutableStateListOf()
     var addedPlayList: SnapshotStateList<PlayListItem> = mutableStateListOf()
     var selectedPlayLists: SnapshotStateList<PlayListItem> = mutableStateListOf()
     var selectedPlayListsOiginal: SnapshotStateList<PlayListItem> = mutableStateListOf()
    var removedList: ArrayList<PlayListItem> = ArrayList()
    var position=0


}
