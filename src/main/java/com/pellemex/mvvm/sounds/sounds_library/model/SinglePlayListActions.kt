/*
 * Immutable flags for one playlist screen's actions; changeOrder defaults to false when it is not
 * passed.
 */
package com.pellemex.mvvm.sounds.sounds_library.model

data class SinglePlayListActions(
    val optionsClicked: Boolean,
    val addItems: Boolean,
    val optionsClickedItem: Boolean,
    val loading : Boolean,
    val playPauseAudioForItem : Boolean,
    val changeOrder : Boolean = false,
)
