/*
 * Room data access for the PlayList table. Insert replaces a conflicting row and returns its row
 * id. The read lists playlists with the highest id first, and deleteAll empties the table.
 */
package com.pellemex.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem

@Dao
interface PlayListDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: PlayListItem): Long

    @Delete
    fun delete(item: PlayListItem)

    @Update
    fun update(items: PlayListItem)

    @Query("SELECT * FROM PlayList ORDER BY id DESC")
    fun getAllAPlayLists(): List<PlayListItem>

    @Query("delete  FROM PlayList ")
    fun deleteAll()

}
