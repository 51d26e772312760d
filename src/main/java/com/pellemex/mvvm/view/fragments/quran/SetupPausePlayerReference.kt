package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.data.model.Reader

/**
 * Callback that pauses the given reader through onPausePlayer and holds the fragment.
 */
private class SetupPausePlayerReference(private val fragment: QuranSoundsReadersFragment) :
    (Reader) -> Unit {
    override fun invoke(reader: Reader) {
        // Second argument left at its default value
        fragment.onPausePlayer(reader)
    }
}
