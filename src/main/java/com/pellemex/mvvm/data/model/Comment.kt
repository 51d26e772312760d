/*
 * Models one comment with its counters, author details and replies as a Parcelable, treating
 * copies with the same guid as the same comment.
 */
package com.pellemex.mvvm.data.model

import android.os.Parcelable
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Comment(
        @PrimaryKey
        var guid: String = "",
        var text: String = "",
        var date: String,
        var likeCount: Int = 0,
        var replyCount: Int = 0,
        var accountGuid: String = "",
        var shareCount: Int = 0,
        var userName: String = "",
        var image: String = "",
        var isLike: Boolean = false,
        var replies: List<Reply>,
        var purchaseStatus: String,
        var isGoldUser: Boolean


) :
        Parcelable {

    // Comments are considered equal when they share the same guid
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        // A null other gives a null class, so null and subclasses both fail here.
        if (other?.javaClass != Comment::class.java) {

            return false
        }

        other as Comment

        return other.guid.toString() == guid.toString()
    }
    /**
     * Hashing guid alone keeps this consistent with equals.
     */
    override fun hashCode(): Int {
        return guid.hashCode()
    }

}
