/*
 * Function object whose resume action calls the same downloadAllQuranByReader as a fresh full
 * download, so both act identically.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.data.model.Reader

private class MoreDotsResumeDownloadReference(private val fragment: QuranSoundsReadersFragment) :
    (Reader) -> Unit {
    override fun invoke(reader: Reader) {
        fragment.downloadAllQuranByReader(reader)
    }
}
