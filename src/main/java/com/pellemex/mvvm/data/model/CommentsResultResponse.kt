/*
 * Pairs a comments payload with a success flag, parcelable for Android bundles.
 */
package com.pellemex.mvvm.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CommentsResultResponse(
    val response: ResponseComments,
    val success: Boolean
) : Parcelable
