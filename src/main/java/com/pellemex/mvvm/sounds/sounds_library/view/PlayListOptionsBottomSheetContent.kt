/*
 * Provides playlist-options sheet content: content picks a PlayListListOptions call from
 * PlayListOptionsBottomSheet flags, and themedContent renders that lambda within MaterialTheme.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.pellemex.ui.PlayListListOptions

object PlayListOptionsBottomSheetContent {
  /**
   * In both branches the first argument equals isDeleteAll, while showAddOption passes through
   * unchanged.
   */
  internal val content: @Composable () -> Unit = {
      if (PlayListOptionsBottomSheet.isDeleteAll) {
          PlayListListOptions(true, PlayListOptionsBottomSheet.showAddOption)
      } else {
          PlayListListOptions(false, PlayListOptionsBottomSheet.showAddOption)
      }
  }

  internal val themedContent: @Composable () -> Unit = {
      MaterialTheme(content = PlayListOptionsBottomSheetContent.content)
  }
}
