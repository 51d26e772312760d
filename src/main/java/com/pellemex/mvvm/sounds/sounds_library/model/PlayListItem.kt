/*
 * Room entity for the PlayList table that is also Parcelable; only name, id and surahCount become
 * columns, while @Ignore fields hold runtime data.
 */
package com.pellemex.mvvm.sounds.sounds_library.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Entity(tableName = "PlayList")
@Parcelize
data class PlayListItem(
    var name: String,
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    var surahCount: Int,
    @Ignore
    var items: MutableList<PlayListItemData>,
    @Ignore
    var images: MutableList<String>,
    @Ignore
    var isPlaying: Boolean,
    @Ignore
    var readerSuraCount:Int,
) : Parcelable {
    /**
     * Passes id 0, which Room's autoGenerate treats as unset so an id is assigned on insert; lists
     * start empty and flags false.
     */
    constructor(name: String, surahCount: Int) : this(name, 0, surahCount, mutableListOf(), mutableListOf(), false,0)

}
