/*
 * Orders bookmarks by aya id, lowest first.
 */
package com.pellemex.database

import com.pellemex.Entities.Bookmark

import java.util.Comparator

class BookmarkAyaIdComparator : Comparator<Bookmark> {

    override fun compare(o1: Bookmark, o2: Bookmark): Int {
        return compareValues(o1.ayaId, o2.ayaId)
    }
}
