/*
 * Serves a pager two fixed pages: position 0 is the sounds-library fragment and every other
 * position is the readers fragment. Both are built once in init with the same notification flag
 * and search callbacks. closeReadersPlayer lets the host close the readers page's player without
 * holding that fragment.
 */
package com.pellemex.mvvm.sounds.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.sounds.sounds_library.view.SoundsLibraryFragment
import com.pellemex.mvvm.view.fragments.quran.QuranSoundsReadersFragment

class SoundsPagerAdapter(
    fm: FragmentManager,
    fromNotification: Boolean,
    sendSearchEvent: (Reader) -> Unit,
    closeSearchView: () -> Unit,
) : FragmentStatePagerAdapter(fm) {

    private var soundsLibrary: SoundsLibraryFragment? = null
    private var readersFragment: QuranSoundsReadersFragment? = null

    init {
        readersFragment =
            QuranSoundsReadersFragment.getInstance(fromNotification, sendSearchEvent, closeSearchView)
        soundsLibrary =
            SoundsLibraryFragment.getInstance(fromNotification, sendSearchEvent, closeSearchView)
    }

    fun closeReadersPlayer() = readersFragment?.onClosePlayer(null, false)

    /**
     * POSITION_NONE makes the pager drop and rebuild the pages on every notifyDataSetChanged.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    override fun getItem(pos: Int): Fragment {
        return if (pos == 0) soundsLibrary!!
        else readersFragment!!

    }

    override fun getCount(): Int {
        return 2
    }
}
