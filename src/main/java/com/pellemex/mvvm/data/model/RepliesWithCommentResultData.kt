/*
 * Parcelable payload with one comment, its replies list, a time zone and a count of new replies.
 */
package com.pellemex.mvvm.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RepliesWithCommentResultData(
    var timeZone: String,
    val comment: Comment,
    var newsReplies: Int,
    var replies: ArrayList<Reply>
) : Parcelable
