/*
 * Exposes notifyPlayList as a (PlayListItem) -> Unit callback value.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem

fun QuranSoundsSwarFragment.notifyPlayListRef(): (PlayListItem) -> Unit = ::notifyPlayList
