package com.pellemex.mvvm.view.fragments.quran

/**
 * The adapter state the audio player shares through PellemexSharedViewModel.mAyahImagesPagerAdapter:
 * the ayah that is being recited and is to be shown selected.
 */
class AyahImagesPagerAdapter {
    var selectedAyah: Any? = null
}
