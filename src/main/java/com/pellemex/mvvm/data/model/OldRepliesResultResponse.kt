/*
 * Parcelable wrapper pairing a success flag with an OldRepliesResult payload that is declared
 * non-null.
 */
package com.pellemex.mvvm.data.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.android.parcel.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class OldRepliesResultResponse(
    var isSucces: Boolean,
    var response: OldRepliesResult
) : Parcelable
