/*
 * Sends a request to add audio to a play list down one of two paths. If any play lists exist, it
 * shows a ReaderOptionsBottomSheetPlayList wired to the fragment's addToPlayList_Directly and
 * createPlayList callbacks. If none exist, it stores the reader on the view model and goes
 * straight to createPlayList. The QuranSoundsReadersFragment extension works on a whole reader and
 * passes no surah. The QuranSoundsSwarFragment variant passes the surah and, when creating, builds
 * the first item from it. Each branch logs one Utilities.addEvent call.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.media.Utilities
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.sounds.bottom_sheets.ReaderOptionsBottomSheetPlayList
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.data.model.SurahAudio
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData

fun QuranSoundsReadersFragment.addToPlayListOrCreate(playLists: List<PlayListItem>, reader: Reader) {
    if (playLists.isNotEmpty()) {
        // The first argument fills the fromReaders slot, and the surah slot is null, so the sheet
        // only knows the reader.
        val readerOptionsBottomSheetPlayList = ReaderOptionsBottomSheetPlayList.newInstance(
            true,
            ::addToPlayList_Directly,
            ::createPlayList,
            reader,
            null
        )

        replaceFragment(readerOptionsBottomSheetPlayList)
        Utilities.addEvent(activity,"sawtyat_rdCard_mn_addTolist")

    } else {
        // Because createPlayList receives null here, the two view-model fields are the only place
        // the chosen reader is recorded.
        viewModel.selectedReader = reader
        viewModel.selectedReaderForOptions = reader
        createPlayList(null)
        Utilities.addEvent(activity,"sawtyat_rdCard_mn_createList")


    }
}

/** Opens the play list picker when play lists exist, otherwise starts creating a new play list. */
fun addToPlayListOrCreate(
    playLists: MutableList<PlayListItem>,
    fragment: QuranSoundsSwarFragment,
    reader: Reader,
    surahAudio: SurahAudio
) {
    if (playLists.isNotEmpty()) {
        val bottomSheet: ReaderOptionsBottomSheetPlayList = ReaderOptionsBottomSheetPlayList.newInstance(
            fromReaders = false,
            addtoPlayList = fragment::addToPlayList_Directly,
            createNewPlayList = fragment::createPlayList,
            reader,
            surahAudio
        )
        fragment.replaceFragment(bottomSheet)
        Utilities.addEvent(
            fragment.activity,
            "sawtyat_suraCard_mn_addTolist"
        )
    } else {
        fragment.viewModel.selectedReader = reader
        fragment.viewModel.selectedReaderForOptions = reader

        // The item starts with id and playListId set to 0 because it belongs to no play list yet.
        // It takes the surah details from surahAudio and the reader's names, image and download
        // state.
        val playListItemData: PlayListItemData = PlayListItemData(
            surahId = surahAudio.id,
            surahName = surahAudio.name,
            id = 0,
            playListId = 0,
            ayatNumber = surahAudio.ayatNumber,
            readerId = reader.id,
            readerWebId = reader.readerWebId,
            reader.readerArName,
            reader.readerEngName,
            reader.readerIndoName,
            reader.getImageUrl(),
            downloadedAyatNumberReader = reader.downloadedAyatNumber,
            isDownloadingReader = reader.isDownloading
        )
        // In this variant the event is logged before createPlayList is called. The reader variant
        // logs after it.
        Utilities.addEvent(
            fragment.activity,
            "sawtyat_suraCard_mn_createList"
        )
        fragment.createPlayList(playListItemData)
    }
}
