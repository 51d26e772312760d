package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem

/**
 * Exposes onPlayListCreated as a function value for callers that expect a (PlayListItem) -> Unit
 * callback.
 */
fun QuranSoundsSwarFragment.addToPlayListRef(): (PlayListItem) -> Unit = ::onPlayListCreated
