/*
 * Holds a mutable list of Configuration entries, and unlike the other models here it is not
 * Parcelable.
 */
package com.pellemex.mvvm.data.model

import java.util.ArrayList

data class AppGeneralInfo(
    var config: ArrayList<Configuration>
)
