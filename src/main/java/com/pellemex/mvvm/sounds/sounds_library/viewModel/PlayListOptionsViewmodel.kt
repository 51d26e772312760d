/*
 * Drives a playlist-options sheet through one StateFlow of PlayListOptions; each method launches
 * on viewModelScope and writes a fresh value with exactly one of the four booleans true, so the
 * latest call alone decides what observers see.
 */
package com.pellemex.mvvm.sounds.sounds_library.viewModel

import androidx.lifecycle.viewModelScope

import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListOptions

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PlayListOptionsViewmodel : BaseViewModel() {
    /**
     * The initial value has all four flags false, a state that no method writes back.
     */
    private val _state: MutableStateFlow<PlayListOptions> = MutableStateFlow(
        PlayListOptions(
            false,
            false, false, false
        )
    )
    val state: StateFlow<PlayListOptions> = _state
    fun addToPlayList(){
        viewModelScope.launch {
            _state.value= PlayListOptions(false, false, false, true)
        }
    }

        fun editPlayListName(){
                viewModelScope.launch {
                    _state.value= PlayListOptions(false, true, false, false)
                }
            }

        fun deletePlayList(){
            viewModelScope.launch {
                _state.value= PlayListOptions(false, false, true, false)
            }
        }

            fun hideBottomSheet(){
            viewModelScope.launch {
                _state.value= PlayListOptions(true, false, false, false)
            }
        }
    }
