/*
 * Function object that passes a reader to the fragment's addToPlayList. Equality is by instance
 * only, since equals is not overridden.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.data.model.Reader

private class MoreDotsAddToPlayListReference(private val fragment: QuranSoundsReadersFragment) :
    (Reader) -> Unit {
    override fun invoke(reader: Reader) {
        fragment.addToPlayList(reader)
    }
}
