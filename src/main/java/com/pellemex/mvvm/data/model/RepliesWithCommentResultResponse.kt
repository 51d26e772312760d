/*
 * Parcelable wrapper pairing a success flag with the comment-and-replies payload.
 */
package com.pellemex.mvvm.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RepliesWithCommentResultResponse(
    var isSucces: Boolean,
    var response: RepliesWithCommentResultData
) : Parcelable
