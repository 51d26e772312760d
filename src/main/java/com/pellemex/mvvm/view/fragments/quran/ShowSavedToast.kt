/*
 * Both functions set sharedViewModel.refreshState to true, then show a toast for 5000 in the
 * fragment's toastContainer. The toast carries a "go to play list" action bound to that fragment's
 * gotoPlayList. One function extends QuranSoundsReadersFragment and the other takes a
 * QuranSoundsSwarFragment.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.R
import com.pellemex.control_pellemex.UtilitiesKt

fun QuranSoundsReadersFragment.showSavedToastWithGoto() {
    sharedViewModel.refreshState.value = true
    UtilitiesKt.showCustomToastWithClick(
        requireActivity(),
        getString(R.string.saved_),
        getString(R.string.goto_play_list),
        5000, mBinding.toastContainer, ::gotoPlayList
    )

}

fun showSavedToast(fragment: QuranSoundsSwarFragment) {
    fragment.sharedViewModel.refreshState.value = true
    UtilitiesKt.showCustomToastWithClick(
        fragment.requireActivity(),
        fragment.getString(R.string.saved_),
        fragment.getString(R.string.goto_play_list),
        5000L,
        fragment.mBinding.toastContainer,
        fragment::gotoPlayList
    )
}
