/*
 * Takes the saved reading page from the shared view model and, if it is usable, marks it as the
 * page to show.
 */
package com.pellemex.mvvm.view.activities.mainscreen

import com.pellemex.control_pellemex.QuranControl
import com.pellemex.database.quran.Page

internal class ReadingSpotRestorer(private val activity: MainActivity) {

    // Restores the saved reading spot unless translation or tafseer mode is active
    fun restore() {
        val page: Page? = activity.sharedViewModel.getReadingSpotSavedPage(activity)
        val quranControl = QuranControl(activity)

        // A null page, a page with id 0, or active translate or tafseer mode leaves both view
        // model fields untouched.
        if (page != null && page.id != 0 && !quranControl.getIsTranslate() && !quranControl.getIsTafseer()) {
            activity.sharedViewModel.tempPage = true
            activity.sharedViewModel.readingSpotPage = page
        }
    }
}
