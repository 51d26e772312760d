/*
 * Parcelable bundle of a time zone string, a Comment list and a count that defaults to zero; the
 * count is its own field and is not derived from the list size.
 */
package com.pellemex.mvvm.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ResponseComments(
    var timeZone: String= "",
    var comments:  ArrayList<Comment>,
    var commentCount: Int =  0
)  : Parcelable
