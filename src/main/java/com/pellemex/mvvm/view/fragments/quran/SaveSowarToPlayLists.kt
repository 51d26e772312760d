/*
 * Suspending routine that fills each given play list with every surah for the reader in
 * viewModel.selectedReaderForOptions. Surahs are read from DatabaseAdapter and reversed. Each
 * surah becomes a PlayListItemData that is inserted through playListDataDao and appended to the
 * play list, and then the play list itself is inserted. Database calls run on the caller's
 * dispatcher. After each play list, the code switches to Main to flag a refresh and show a toast.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.R
import com.pellemex.database.DatabaseAdapter
import com.pellemex.media.Utilities
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun QuranSoundsReadersFragment.saveSowarToPlayLists(playListItem: List<PlayListItem>) {
        for (playList in playListItem) {


            val allSowar = DatabaseAdapter.getInstance(context).allSowar
            // Collections.reverse reorders the fetched list in place before it is iterated.
            Collections.reverse(allSowar)

            // With no selected reader nothing is saved for this play list, yet the toast below
            // still appears.
            if (viewModel.selectedReaderForOptions != null) {
                for (sura in allSowar) {
                    // The third value is read before the add, so it grows per surah: with 2
                    // existing items the first surah gets 3 and the next gets 4.
                    val playListItemData = PlayListItemData(
                        sura.id,
                        sura.arabicName,
                        playList.items.size + 1,
                        playList.id,
                        sura.ayatNumber,
                        viewModel.selectedReaderForOptions!!.id,
                        viewModel.selectedReaderForOptions!!.readerWebId,
                        viewModel.selectedReaderForOptions!!.readerArName,
                        viewModel.selectedReaderForOptions!!.readerEngName,
                        viewModel.selectedReaderForOptions!!.readerIndoName,
                        viewModel.selectedReaderForOptions!!.imageUrl,
                        viewModel.selectedReaderForOptions!!.downloadedAyatNumber,
                        isDownloadingReader = viewModel.selectedReaderForOptions!!.isDownloaded,
                    )

                    // If playListDataDao is null the insert is skipped, but the item is still
                    // added to the in-memory list.
                    playListDataDao?.insert(playListItemData)
                    playList.items.add(playListItemData)

                }

                playListDao?.insert(playList)
            }

            // refreshState and the toast are UI state, so they are set on the main dispatcher.
            withContext(Dispatchers.Main) {
                sharedViewModel.refreshState.value = true

                Utilities.showCustomToastWithCheckMark(
                    requireActivity(),
                    getString(R.string.saved_succsefully),
                    0
                )
            }
        }


}
