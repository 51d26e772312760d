/*
 * Renders one lazy list row by casting the item at index to Surah and passing its Arabic name, the
 * index and the theme settings to ListItem.
 */
package com.pellemex.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pellemex.database.quran.Surah
import com.pellemex.mvvm.sounds.sounds_library.viewModel.PlayListAddSwoarFragmentViewModel

@Composable
fun LazyItemScope.SwoarListItem(
    index: Int,
    items: List<Any>,
    themeNumber: Int,
    isNightModeEnabled: Boolean,
    viewModel: PlayListAddSwoarFragmentViewModel
) {
    // Throws if the element at index is not a Surah.
    val item = items[index] as Surah
    val surahName = item.arabicName
    val checkedState = index
    ListItem(surahName, index, themeNumber, isNightModeEnabled, viewModel, checkedState)
}
