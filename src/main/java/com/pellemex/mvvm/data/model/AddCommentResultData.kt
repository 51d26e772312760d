/*
 * Parcelable record of two GUID strings and a success flag, each with a default, so it can be
 * built without arguments.
 */
package com.pellemex.mvvm.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddCommentResultData(
    var artCommentGuid: String = "",
    var commentGuid: String = "",
    var success: Boolean = false
):Parcelable
