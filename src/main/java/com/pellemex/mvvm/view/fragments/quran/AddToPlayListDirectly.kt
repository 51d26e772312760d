/*
 * Saves one surah entry into each selected play list, then drops it from each deselected list both
 * in storage and in memory, and finally, on the main thread, flags a refresh and shows a
 * confirmation toast.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.lifecycle.lifecycleScope

import com.pellemex.R
import com.pellemex.media.Utilities
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Adds the surah to the chosen play lists and removes it from the deselected ones. */
suspend fun addToPlayListDirectly(it: MutableList<PlayListItem>, removedList: ArrayList<PlayListItem>, data: PlayListItemData?, fragment: QuranSoundsSwarFragment) {
    it.forEach { item ->
        data?.let {
            // The same data object is reused for every list, so id and playListId are set just
            // before each insert; for a list holding 3 items, id becomes 4.
            it.id = item.items.size + 1
            it.playListId = item.id
            fragment.playListDataDao?.insert(it)
        }

    }
    if (removedList.size > 0 && data != null) {
        removedList.forEach {
            // Each delete runs in its own coroutine that is not awaited, so the toast can appear
            // before the deletes finish.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                fragment.playListDataDao?.deleteSuraForReaderInPlayList(it.id, fragment.reader.readerWebId, data.surahId)
            }
            it.items.remove(data)
        }
    }

    withContext(Dispatchers.Main) {
        // Setting the shared refresh flag prompts observers to reload the play lists.
        fragment.sharedViewModel.refreshState.value = true
        Utilities.showCustomToastWithCheckMark(
            fragment.requireActivity(), fragment.getString(R.string.saved_succsefully),
            0
        )
    }
}
