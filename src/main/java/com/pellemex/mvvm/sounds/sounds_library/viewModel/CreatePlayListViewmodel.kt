/*
 * Holds which playlist bottom sheet the UI should show, as a BottomSheet value in a StateFlow.
 * Each method replaces the whole value with one flag set, so only one mode is active at a time and
 * the last call wins.
 */
package com.pellemex.mvvm.sounds.sounds_library.viewModel

import androidx.lifecycle.viewModelScope

import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.sounds.sounds_library.model.BottomSheet
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CreatePlayListViewmodel : BaseViewModel() {
    private val _state = MutableStateFlow(
        BottomSheet(false, false, false,addToPlayListClicked = false)
    )

    /**
     * Exposes _state read-only, so only these methods can change it.
     */
    val state: StateFlow<BottomSheet>
        get() = _state

    var playListName = "jhh"
    /**
     * Reading playList before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var playList:PlayListItem

    fun createPlayList(){
        viewModelScope.launch {
            _state.value = BottomSheet(false,true, false,addToPlayListClicked = false)
        }
    }
    fun createPlayListAllSwoar(){
        viewModelScope.launch {
            _state.value = BottomSheet(false,false, false,addToPlayListClicked = true)
        }
    }
    fun editPlayList(){
        viewModelScope.launch {
            _state.value = BottomSheet(false,false, true,addToPlayListClicked = false)
        }
    }
    fun hideCreateBottomSheet(){
        viewModelScope.launch {
            // Sets only the first flag, which clears the other three.
            _state.value = BottomSheet(true,false, false,addToPlayListClicked = false)
        }
    }

}
