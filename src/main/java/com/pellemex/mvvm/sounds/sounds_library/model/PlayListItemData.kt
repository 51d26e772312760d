/*
 * Describes one surah of one reader inside one playlist, both as a Room row in table PlayListData
 * and as a Parcelable. Stored rows are keyed by reader web id, surah id and playlist id. The two
 * @Ignore flags for selection and playback are not stored columns. The constructor taking a Reader
 * and SurahAudio copies the reader's download state and sets the id, playlist id and position to
 * 0.
 */
package com.pellemex.mvvm.sounds.sounds_library.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.data.model.SurahAudio
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = "PlayListData", primaryKeys = ["readerWebId", "surahId", "playListId"])
data class PlayListItemData(
    val surahId: Int,
    val surahName: String,
    var id: Int,
    var playListId: Int,
    val ayatNumber: Int ,
    val readerId: Int,
    val readerWebId: String,
    val readerArName: String,
    val readerEngName: String,
    val readerIndoName: String,
    val readerImg: String,
    val downloadedAyatNumberReader: Int = 0,
    val ayatDownloadedInSurahMap: MutableMap<Int, Int> = mutableMapOf(),
    val isDownloadingReader: Boolean = false,
    val position: Int = 0,
    @Ignore var isSelected: Boolean = false,
    @Ignore var isPlaying: Boolean = false

) : Parcelable {
    constructor(
        surahId: Int,
        surahName: String,
        id: Int,
        playListId: Int,
        ayatNumber: Int,
        readerId: Int,
        readerWebId: String,
        readerArName: String,
        readerEngName: String,
        readerIndoName: String,
        readerImg: String,
        downloadedAyatNumberReader: Int = 0,
        ayatDownloadedInSurahMap: MutableMap<Int, Int> = mutableMapOf(),
        isDownloadingReader: Boolean = false,
        position: Int
    ) : this(
        surahId, surahName, id, playListId, ayatNumber, readerId,
        readerWebId, readerArName, readerEngName, readerIndoName,
        readerImg, downloadedAyatNumberReader, ayatDownloadedInSurahMap,
        isDownloadingReader, position, false, false
    )

    /** A new (not yet stored) entry for one surah of one reader. */
    constructor(reader: Reader, surahAudio: SurahAudio) : this(
        surahAudio.id, surahAudio.name, 0, 0, surahAudio.ayatNumber, reader.id,
        reader.readerWebId, reader.readerArName, reader.readerEngName, reader.readerIndoName,
        reader.imageUrl, reader.downloadedAyatNumber, reader.ayatDownloadedInSurahMap,
        reader.isDownloading, 0, false, false
    )

    // Two items are the same entry when surah, reader and playlist match.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PlayListItemData
        // Names, position and download state do not affect equality, so an item whose position
        // changed still matches its older copy.
        return other.surahId == surahId && other.readerId == readerId && other.playListId == playListId
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, so equal items share a hash; surahId
        // 2, readerId 5, playListId 1 gives (2*31+5)*31+1 = 2078.
        var result = surahId
        result = 31 * result + readerId
        result = 31 * result + playListId
        return result
    }
}
