/*
 * Forwards a reader to the fragment's showDeleteAllDialog, exposing that method as a function that
 * takes a Reader.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.data.model.Reader

private class ShowDeleteAllDialogRef(private val fragment: QuranSoundsSwarFragment) :
    (Reader) -> Unit {
    override fun invoke(reader: Reader) = fragment.showDeleteAllDialog(reader)
}
