/*
 * Immutable bottom sheet state: a hide flag plus flags for three clicked actions.
 */
package com.pellemex.mvvm.sounds.sounds_library.model

data class BottomSheet(
    val hideBottomSheet: Boolean,
    val createPlayListClicked: Boolean,
    val editNameClicked: Boolean,
    val addToPlayListClicked: Boolean
)
