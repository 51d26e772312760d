/*
 * Room data access for the Article table: an insert that replaces a conflicting row, plus delete,
 * update and a read of all rows.
 */
package com.pellemex.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.pellemex.mvvm.data.model.Article

@Dao
interface ArticleDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(items: Article)

    @Delete
    fun delete(item: Article)

    @Update
    fun update(items: Article)

    @Query("SELECT * FROM Article ")
    fun getAllArticles(): List<Article>
}
