package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.media.Utilities
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.data.model.SurahAudio
import com.pellemex.mvvm.sounds.bottom_sheets.ReaderOptionsBottomSheetPlayList
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData

/** Opens the play list picker when play lists exist, otherwise starts creating a new play list. */
fun addToPlayListOrCreate(
    playLists: MutableList<PlayListItem>,
    fragment: QuranSoundsSwarFragment,
    reader: Reader,
    surahAudio: SurahAudio
) {
    // A non-empty list means there is a play list to pick; with none, the picker is skipped and a
    // new play list is created at once.
    if (playLists.isNotEmpty()) {
        val bottomSheet: ReaderOptionsBottomSheetPlayList = ReaderOptionsBottomSheetPlayList.newInstance(
            showDelete = false,
            addToPlayListDirectly = fragment::addToPlayList_Directly,
            createPlayListItem = fragment::createPlayList,
            reader,
            surahAudio
        )
        fragment.replaceFragment(bottomSheet)
        Utilities.addEvent(
            fragment.activity,
            "sawtyat_suraCard_mn_addTolist"
        )
    } else {
        // Both reader fields are set before createPlayList runs, so that flow works with this
        // reader.
        fragment.viewModel.selectedReader = reader
        fragment.viewModel.selectedReaderForOptions = reader

        // id and playListId stay 0 until a play list row exists; insertPlayListItem then fills
        // both from it.
        val playListItemData: PlayListItemData = PlayListItemData(
            surahId = surahAudio.id,
            surahName = surahAudio.name,
            id = 0,
            playListId = 0,
            surahTotalAyat = surahAudio.ayatNumber,
            readerId = reader.id,
            readerWebId = reader.readerWebId,
            reader.readerArName,
            reader.readerEngName,
            reader.readerIndoName,
            reader.imageUrl,
            downloadedAyatNumber = reader.downloadedAyatNumber,
            isDownloaded = reader.isDownloaded
        )
        Utilities.addEvent(
            fragment.activity,
            "sawtyat_suraCard_mn_createList"
        )
        fragment.createPlayList(playListItemData)
    }
}
