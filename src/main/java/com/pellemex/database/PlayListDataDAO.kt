/*
 * Room data access for playlist entries, where each row is one surah by one reader in one playlist
 * and its id sets the read order, highest first. Besides insert, update, delete and filtered
 * reads, updatePlayListItemOrder swaps ids between two rows of a playlist in one transaction. The
 * delete queries remove either all of a reader's surahs or a single surah from a playlist.
 */
package com.pellemex.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData

@Dao
interface PlayListDataDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: PlayListItemData): Long

    @Delete
    fun delete(item: PlayListItemData)

    @Update
    fun update(items: PlayListItemData)

    @Query("SELECT * FROM PlayListData ORDER BY id DESC ")
    fun getAllAPlayListsData(): List<PlayListItemData>

    @Query("SELECT * FROM PlayListData where playListId=:playListId ORDER BY id DESC")
    fun getAllAPlayListsDataForPlayList(playListId: Int): List<PlayListItemData>

    @Query("SELECT * FROM PlayListData where playListId=:playListId  and readerWebId=:readerId ORDER BY id DESC")
    fun getAllAPlayListsDataForPlayListAndReader(playListId: Int, readerId: String): List<PlayListItemData>

    @Query("SELECT * FROM PlayListData ORDER BY readerId DESC ")
    fun getAllAPlayListsDataByreaderId(): List<PlayListItemData>

    @Query("Select MAX(id) FROM PlayListData")
    fun getMaxId(): Int

    @Query("delete  FROM PlayListData ")
    fun deleteAll()

    @Query("SELECT id FROM PlayListData where playListId=:playListId AND readerWebId=:readerId AND surahId=:surahId")
    fun getItemId(playListId: Int, readerId: String, surahId: Int): Int

    @Query("UPDATE PlayListData SET id=:newId where playListId=:playListId AND id=:oldId")
    fun changeItemId(playListId: Int, oldId: Int, newId: Int)

    /**
     * Stores one drag move (the list is read by id, newest first): the moved row takes item.id and
     * the row of the same playlist that held that id takes the moved row's old id.
     */
    @Transaction
    fun updatePlayListItemOrder(item: PlayListItemData) {
        // Example: the moved row is stored with id 3 and item.id is 7. oldId becomes 3, the row
        // holding 7 is set to 3, and then update writes 7 to the moved row.
        val oldId = getItemId(item.playListId, item.readerWebId, item.surahId)
        changeItemId(item.playListId, item.id, oldId)
        // This must run after the swap. @Update matches on the composite primary key, so if it ran
        // first both rows would hold 7 and the swap would set both to 3.
        update(item)
    }

    @Query("Delete  FROM PlayListData where playListId=:playListId AND readerWebId=:readerId")
    fun deleteAllSwoarByReader(playListId: Int,readerId: String)

    @Query("Delete  FROM PlayListData where playListId=:playListId AND readerWebId=:readerId AND surahId=:surahId")
    fun deleteSuraForReaderInPlayList(playListId: Int, readerId: String, surahId: Int)

}
