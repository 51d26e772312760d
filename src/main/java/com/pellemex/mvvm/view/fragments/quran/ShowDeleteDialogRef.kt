/*
 * Forwards a surah to the fragment's showDeleteDialog, exposing that method as a function that
 * takes a SurahAudio.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.data.model.SurahAudio

private class ShowDeleteDialogRef(private val fragment: QuranSoundsSwarFragment) :
    (SurahAudio) -> Unit {
    override fun invoke(surah: SurahAudio) = fragment.showDeleteDialog(surah)
}
