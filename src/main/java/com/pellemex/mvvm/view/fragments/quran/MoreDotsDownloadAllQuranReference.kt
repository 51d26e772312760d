/*
 * Function object that passes a reader to the fragment's downloadAllQuranByReader, holding a
 * strong reference to that fragment.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.data.model.Reader

private class MoreDotsDownloadAllQuranReference(private val fragment: QuranSoundsReadersFragment) :
    (Reader) -> Unit {
    override fun invoke(reader: Reader) {
        fragment.downloadAllQuranByReader(reader)
    }
}
