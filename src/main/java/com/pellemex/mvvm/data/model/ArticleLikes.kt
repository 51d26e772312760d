/*
 * A Room row pairing an article with its likeId, keyed by articleId so each article has at most
 * one row.
 */
package com.pellemex.mvvm.data.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = "ArticleLikes")
data class ArticleLikes(
    @PrimaryKey
    var articleId: Int = 0,
    var likeId: Int = 0
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other?.javaClass != javaClass) return false

        other as ArticleLikes

        // likeId is not compared, so two rows for one article count as equal.
        return other.articleId.toString() == articleId.toString()
    }

    override fun hashCode(): Int {
        return articleId.hashCode()
    }
}
