/*
 * Maps playlist rows into player objects. Each PlayListItemData is split into a SurahAudio and a
 * Reader, which are wrapped in a PlayerSurah whose third argument is false. One overload converts
 * a single item with an index the caller passes in. The other walks a whole snapshot list and uses
 * each item's position as the index. Both paths build identical objects, so they must be kept in
 * step when fields change.
 */
package com.pellemex.mvvm.sounds.sounds_library.viewModel

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel

import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.data.model.SurahAudio
import com.pellemex.mvvm.sounds.player.PlayerSurah
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData

/*
* This viewModel converts and maps playlist items
* into player surah objects
* */
open class AudioPlayerParentViewModel : ViewModel() {

    fun mappingPlayerSurahObject(
        itemData: PlayListItemData,
        index: Int
    ): PlayerSurah {
        // surahName fills three of the SurahAudio slots and the index is stored last, so a given
        // item and index always yield the same values.
        val surah = SurahAudio(
            itemData.surahId,
            itemData.surahName,
            itemData.surahName,
            itemData.ayatNumber,
            itemData.surahName,
            itemData.downloadedAyatNumberReader,
            itemData.isDownloadingReader,
            index
        )

        val reader = Reader(
            itemData.readerId,
            itemData.readerArName,
            itemData.readerArName,
            itemData.readerEngName,
            itemData.readerIndoName,
            itemData.readerWebId,
        )

        return PlayerSurah(surah, reader, false)
    }

    fun mappingPlayerSurahObject(
        playListsData: SnapshotStateList<PlayListItemData>
    ): ArrayList<PlayerSurah> {
        val surahList = ArrayList<PlayerSurah>()
        // An empty list gives an empty ArrayList, and the result is a new list, so later changes
        // to playListsData do not reach it.
        playListsData.forEachIndexed { index, item ->
            val surah = SurahAudio(
                item.surahId,
                item.surahName,
                item.surahName,
                item.ayatNumber,
                item.surahName,
                item.downloadedAyatNumberReader,
                item.isDownloadingReader,
                index
            )

            val reader = Reader(
                item.readerId,
                item.readerArName,
                item.readerArName,
                item.readerEngName,
                item.readerIndoName,
                item.readerWebId,
            )
            val playerSurah = PlayerSurah(surah, reader, false)
            surahList.add(playerSurah)
        }
        return surahList
    }

}
