/*
 * Immutable playlist screen state: items, loading and sheet flags, the selected item, and options
 * and playback toggles.
 */
package com.pellemex.mvvm.sounds.sounds_library.model

data class PlayList(
    val items: List<PlayListItem>,
    val isLoading: Boolean,
    val showBottomSheet: Boolean,
    val hideBottomSheet: Boolean,
    val showReaders: Boolean,
    val selectedPlayList: PlayListItem?,
    val showOptions: Boolean = false,
    val playAudio: Boolean
    )
