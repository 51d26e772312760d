/*
 * Provides playlist-creation sheet content: content forwards four createPlayListBottomSheet values
 * to createPlayList, and themedContent renders that lambda inside MaterialTheme.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.pellemex.ui.createPlayList

object CreatePlayListBottomSheetContent {
  /**
   * Reads the sheet's properties anew each time this lambda runs.
   */
  internal val content: @Composable () -> Unit = {
      createPlayList(createPlayListBottomSheet.isEdit, createPlayListBottomSheet.addAllSwoar,
          createPlayListBottomSheet.readerName, createPlayListBottomSheet.oldPlayListName)
  }

  internal val themedContent: @Composable () -> Unit = {
      MaterialTheme(content = CreatePlayListBottomSheetContent.content)
  }
}
