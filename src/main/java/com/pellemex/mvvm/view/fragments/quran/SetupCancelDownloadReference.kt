/*
 * Function object that passes a reader to onCancelReaderDownload; its body matches
 * MoreDotsCancelDownloadReference, but instances never compare equal.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.data.model.Reader

private class SetupCancelDownloadReference(private val fragment: QuranSoundsReadersFragment) :
    (Reader) -> Unit {
    override fun invoke(reader: Reader) {
        fragment.onCancelReaderDownload(reader)
    }
}
