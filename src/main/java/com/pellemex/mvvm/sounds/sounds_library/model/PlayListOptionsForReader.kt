/*
 * Immutable state for a reader's playlist options: a hide flag, playlists to add to, the chosen or
 * created playlist, and the add-mode flags.
 */
package com.pellemex.mvvm.sounds.sounds_library.model

data class PlayListOptionsForReader(
    val hideBottomSheet: Boolean,
    val addToPlayList: List<PlayListItem>,
    val selectedPlayList: PlayListItemData?,
    val createPlayListClicked: PlayListItemData?,
    val createNewAllSwoar : Boolean,
    val addToPlayListAllSwoar : Boolean,
    val addToPlayListOneSura : Boolean,
)
