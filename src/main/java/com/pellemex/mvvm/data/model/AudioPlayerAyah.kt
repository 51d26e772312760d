/*
 * Parcelable playback state for one ayah; ids, verse and surahLength default to -1, and
 * currentPosition may be null.
 */
package com.pellemex.mvvm.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AudioPlayerAyah(
        var ayahId: Int = -1,
        var ayahVerse: Int = -1,
        var surahId: Int = -1,
        var audioId: String = "",
        var surahLength: Int = -1,
        var currentPosition: Int? = 0,
        var isPlaying: Boolean = false,
        var isExpanded: Boolean = true
) : Parcelable
