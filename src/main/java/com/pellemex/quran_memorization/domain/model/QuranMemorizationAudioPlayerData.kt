/*
 * Holds mutable playback and repetition counters, made Parcelable by @Parcelize so the whole set
 * can be written to and restored from a Parcel; every field defaults to false or zero.
 */
package com.pellemex.quran_memorization.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class QuranMemorizationAudioPlayerData(
    var updateCurrentData: Boolean = false,
    var isPlaying: Boolean = false,
    var currentAyahIndex: Int = 0,
    var currentPosition: Int = 0,
    var ayahRepetitionCount: Int = 0,
    var linkedRepetitionCount: Int = 0,
    var applyingLinkedRepetition: Boolean = false,
    var rangeRepetitionCount: Int = 0,
    var linkedRepetitionIndex: Int = 0,
    var mutedCount: Int = 0,
    var shouldMute: Boolean = false,
    var shouldMuteLinkedRepetition: Boolean = false,
) : Parcelable
