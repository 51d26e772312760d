/*
 * Parcelable holder for one mutable reply GUID, which has no default and must be supplied.
 */
package com.pellemex.mvvm.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddReplyData(
    var replyGuid: String
):Parcelable
