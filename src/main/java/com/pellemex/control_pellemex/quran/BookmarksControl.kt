/*
 * Wraps the DatabaseAdapter singleton to add, look up, toggle and remove ayah bookmarks and to
 * read the khatma record, showing a bookmark toast when adding or removing. Toggling first asks
 * getBookmarkByAyahId, then hands off to addAyahToBookMarks or removeBookmarkByAyahId. Lookups
 * treat a bookmark whose aya id is not positive as absent.
 */
package com.pellemex.control_pellemex.quran

import android.app.Activity
import android.content.Context
import android.widget.Toast

import com.pellemex.Entities.Bookmark
import com.pellemex.Entities.KhatmaDb
import com.pellemex.R
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Ayah
import com.pellemex.media.Utilities

class BookmarksControl(private val context: Context) {
    private val da: DatabaseAdapter

    init {
        da = DatabaseAdapter.getInstance(context)
    }

    /**
     * Requires ayah.page, its id, ayah.sorah and its arabicName to be non-null, or the !!
     * operators throw before anything is saved. The constructor context must be an Activity, or
     * the cast fails.
     */
    fun addAyahToBookMarks(ayah: Ayah) {
        val bookmark = Bookmark()
        bookmark.setAyaId(ayah.id)
        bookmark.setVerse(ayah.verse)
        bookmark.setPageId(ayah.page!!.id!!)
        bookmark.setAyaText(ayah.originalText)

        bookmark.setSourahName(ayah.sorah!!.arabicName!!)
        Utilities.showCustomBookmarkToast(
            context as Activity?,
            context.resources.getString(R.string.added_bookmark),
            Toast.LENGTH_SHORT
        )
        da.addAyahToBookMarks(bookmark)
    }

    /**
     * Returns true when the ayah had no bookmark and one is now added, and false when an existing
     * bookmark was removed. The passed context is used for this method's own toast, while the
     * called methods use the constructor context for theirs.
     */
    fun addRemoveBookmarkByAyahId(ayah: Ayah, context: Context): Boolean {
        if (getBookmarkByAyahId(ayah.id) == null) {
            Utilities.showCustomBookmarkToast(
                context as Activity?,
                context.resources.getString(R.string.added_bookmark),
                Toast.LENGTH_SHORT
            )
            addAyahToBookMarks(ayah)
            return true
        } else {
            removeBookmarkByAyahId(ayah.id)
            Utilities.showCustomBookmarkToast(
                context as Activity?,
                context.resources.getString(R.string.removed_bookmark),
                Toast.LENGTH_SHORT
            )
            return false
        }
    }

    val allBookMarks: List<Bookmark> get() {
        return da.getAllBookmarks()
    }

    val allBookMarksOrderedByPellemexPosition: List<Bookmark> get() {
        return da.getAllBookMarksOrderedByPellemexPosition().filterNotNull()
    }

    fun getBookmarkByAyahId(ayahId: Int): Bookmark? {
        val bookmark = da.getBookmarkByAyahId(ayahId)

        // an aya id that is not positive means no bookmark was found
        return if (bookmark.getAyaId() > 0) {
            bookmark
        } else null
    }

    val khatma: KhatmaDb? get() {
        return da.khatmaDb
    }

    fun removeAllBookmarks() {
        da.removeAllBookmarks()
    }

    fun removeBookmarkByAyahId(ayahId: Int) {
        // Only the aya id is filled in before the bookmark is handed to the adapter for removal.
        val bookmark = Bookmark()
        bookmark.setAyaId(ayahId)
        Utilities.showCustomBookmarkToast(
            context as Activity?,
            context.resources.getString(R.string.removed_bookmark),
            Toast.LENGTH_SHORT
        )
        da.removeBookMark(bookmark)
    }
}
