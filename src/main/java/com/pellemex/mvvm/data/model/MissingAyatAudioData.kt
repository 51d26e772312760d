/*
 * Holds two mutable lists, of MissingAyat and ShiftedAyat entries, both empty by default.
 */
package com.pellemex.mvvm.data.model

data class MissingAyatAudioData(
    var missedAyat: List<MissingAyat> = emptyList(),
    var shiftedAyat: List<ShiftedAyat> = emptyList()
)
