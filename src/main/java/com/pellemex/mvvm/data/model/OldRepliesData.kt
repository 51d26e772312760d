/*
 * Parcelable holder of two mutable Reply lists, kept apart as replies and newsReplies.
 */
package com.pellemex.mvvm.data.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.android.parcel.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class OldRepliesData(
    var replies: ArrayList<Reply>,
    var newsReplies: ArrayList<Reply>
) : Parcelable
