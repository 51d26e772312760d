/*
 * Parcelable record that pairs a reason string with an id; both default to empty strings, so it
 * can be built with no arguments.
 */
package com.pellemex.mvvm.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Report(
    var reason: String = "",
    var id: String = ""

)  : Parcelable
