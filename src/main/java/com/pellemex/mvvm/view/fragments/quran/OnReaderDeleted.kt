/*
 * Handles a deleted reader. It redraws that reader's row at reader.position. If the player child
 * fragment is currently showing a reader with the same id, it closes the player.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.sounds.player.ReadersAudioPlayerFragment

fun QuranSoundsReadersFragment.onReaderDeleted(reader: Reader) {

    readersAdapter.notifyItemChanged(reader.position)


    // A null or mismatched fragment means no player is open, so nothing is closed.
    val fragment =
        childFragmentManager.findFragmentByTag(ReadersAudioPlayerFragment::class.java.name)
    if (fragment != null && fragment is ReadersAudioPlayerFragment) {

        val selectedReader = fragment.selectedReader
        if (selectedReader != null) {
            if (selectedReader.id == reader.id) {
                fragment.closePLayer(true)
            }
        }
    }
}
