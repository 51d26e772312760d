/*
 * A Room entity for the Article table that can also be sent in a Parcel; two Articles count as
 * equal when their articleIds match, whatever their other fields hold.
 */
package com.pellemex.mvvm.data.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = "Article")
data class Article(
    @PrimaryKey
    var articleId: Int = 0,
    var title: String = "",
    var likesCount: Int,
    var details: String = "",
    var commentsCount: Int = 0,
    var commentGuid: String = "",
    var shareCount: Int = 0,
    var image: String = "",
    var isFav: Boolean = false,
    var likeId: Int = 0,
    var shareLink: String = "",
    var detailsApprv: String = ""
) : Parcelable {
    /**
     * These category fields sit outside the constructor, so Room stores no column for them and
     * Parcelize and the data-class copy skip them.
     */
    @Ignore
    var categoryName: String = ""
    @Ignore
    var categoryColor: String = ""
    @Ignore
    var categoryId: Int = 0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other?.javaClass != javaClass) return false

        other as Article

        return other.articleId.toString() == articleId.toString()
    }

    /**
     * Hashes articleId alone to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return articleId.hashCode()
    }

}
