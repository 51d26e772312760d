/*
 * Missing and shifted ayat database versions, both defaulting to 1, plus a maximum app version
 * code.
 */
package com.pellemex.mvvm.data.model

data class MissingAndShiftedAyatDbConfigurations(

    var missingAyatDbVersion: Int = 1,

    var shiftedAyatDbVersion: Int = 1,

    var maximumAppVersionCode: Int = 0
)
