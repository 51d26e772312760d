/*
 * Room data access for the ArticleLikes table: an insert that replaces a conflicting row, plus
 * delete, update and an unordered read of all rows.
 */
package com.pellemex.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.pellemex.mvvm.data.model.ArticleLikes

@Dao
interface LikesDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: ArticleLikes)

    @Delete
    fun delete(item: ArticleLikes)

    @Update
    fun update(items: ArticleLikes)

    @Query("SELECT * FROM ArticleLikes ")
    fun getAllLikedArticles(): List<ArticleLikes>
}
