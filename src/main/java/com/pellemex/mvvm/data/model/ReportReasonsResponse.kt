/*
 * Parcelable holder of an isSucces flag and a mutable list of Report entries; neither field has a
 * default.
 */
package com.pellemex.mvvm.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReportReasonsResponse(
    var isSucces: Boolean,
    var response: ArrayList<Report>
)  : Parcelable
