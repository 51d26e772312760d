/*
 * Parcelable wrapper pairing a success flag with the replies result payload.
 */
package com.pellemex.mvvm.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RepliesResultResponse(
    var isSucces: Boolean,
    var response: RepliesResultData
) : Parcelable
