/*
 * Pairs a success flag with an AddReplyData payload, both required, as one Parcelable result.
 */
package com.pellemex.mvvm.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddReplyResult(
    var isSucces: Boolean,
    var response: AddReplyData

):Parcelable
