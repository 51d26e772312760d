/*
 * Parcelable reply record whose identity is its guid alone, so equality and hashing ignore likes,
 * text and every other field.
 */
package com.pellemex.mvvm.data.model

import android.os.Parcelable
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Reply(
    @PrimaryKey
    var guid: String = "",
    var text: String = "",
    var date: String,
    var likeCount: Int = 0,
    var accountGuid: String = "",
    var userName: String = "",
    var image: String = "",
    var isLike: Boolean = false,
    var commentGuid: String,
    var purchaseStatus: String,
    var isGoldUser: Boolean
) : Parcelable {
    // Two replies are the same when their guids match
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        // A null argument gives a null class, so null and any non-Reply value return false here.
        if (other?.javaClass != javaClass)
            return false

        other as Reply
        return other.guid.toString() == guid.toString()
    }

    /**
     * Hashing only the guid keeps hashCode consistent with equals in sets and maps.
     */
    override fun hashCode(): Int {
        return guid.hashCode()
    }
}
