/*
 * Holds four independent boolean flags in one value; as a data class, it compares field by field.
 */
package com.pellemex.mvvm.sounds.sounds_library.model

data class PlayListOptions(
    val hideBottomSheet :Boolean,
    val editName :Boolean,
    val delete: Boolean,
    val add :Boolean
)
