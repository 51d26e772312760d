/*
 * Pairs a time zone string with the OldRepliesData lists; parcelable and nested inside
 * OldRepliesResultResponse.
 */
package com.pellemex.mvvm.data.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.android.parcel.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class OldRepliesResult(
    var timeZone: String,
    var comments: OldRepliesData
) : Parcelable
