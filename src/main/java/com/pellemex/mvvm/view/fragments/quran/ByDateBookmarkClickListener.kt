/*
 * Handles events from the by-date bookmark list for the fragment. When every bookmark is deleted,
 * it hides the delete-all icon. A bookmark or khatm click logs an event, posts the ayah to the
 * shared gotoPage, leaves the screen and closes the settings fragment.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.view.View
import com.pellemex.Application.App
import com.pellemex.database.quran.Ayah
import com.pellemex.media.Utilities

class ByDateBookmarkClickListener(private val fragment: BookmarkFragment) :
    BookmarksOrderByDateFragment.OnBookmarkClickListner {
    override fun allBookmarksDeleted() {
        fragment.binding.fragmentBookmarksDeleteAllIm.visibility=View.INVISIBLE
    }

    override fun onBookmarkItemClicked(ayah: Ayah) {
        // A null bookmarksByDate throws here; with no bookmarks the click does nothing, whereas
        // onKhatmClicked has no such guard.
        if(fragment.bookmarksByDate!!.isNotEmpty()) {
            Utilities.addEvent(fragment.activity,"bookmarkCard_click")
            App.ORIENTATION_CHANGED=false
            fragment.sharedViewModel.gotoPage.value = ayah
            fragment.onBackPressed()
            fragment.sharedViewModel.closeSettingFragment()
        }
    }

    override fun onKhatmClicked(ayah: Ayah) {
        Utilities.addEvent(fragment.activity,"stopmarkCard_click")
        App.ORIENTATION_CHANGED=false
        fragment.sharedViewModel.gotoPage.value = ayah
        fragment.onBackPressed()
        fragment.sharedViewModel.closeSettingFragment()
    }
}
