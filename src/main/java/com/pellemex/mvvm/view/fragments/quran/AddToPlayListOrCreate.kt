package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.media.Utilities
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.sounds.bottom_sheets.ReaderOptionsBottomSheetPlayList
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem

fun QuranSoundsReadersFragment.addToPlayListOrCreate(playLists: List<PlayListItem>, reader: Reader) {
    if (playLists.isNotEmpty()) {
        // With existing playlists, a bottom sheet lets the user add to one directly or create a
        // new one.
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
        // With no playlists, both reader fields are set before createPlayList so the new list has
        // a reader.
        viewModel.selectedReader = reader
        viewModel.selectedReaderForOptions = reader
        createPlayList(null)
        Utilities.addEvent(activity,"sawtyat_rdCard_mn_createList")


    }
}
