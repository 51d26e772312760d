package com.pellemex.mvvm.sounds.sounds_library.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.pellemex.ui.PlayListListOptions

object ComposableSingletonsPlayListOptionsBottomSheetKt {
  /**
   * Both branches amount to passing isDeleteAll straight through; showAddOption is read again on
   * each composition.
   */
  internal val lambda_1: @Composable () -> Unit = {
      if (PlayListOptionsBottomSheet.isDeleteAll) {
          PlayListListOptions(true, PlayListOptionsBottomSheet.showAddOption)
      } else {
          PlayListListOptions(false, PlayListOptionsBottomSheet.showAddOption)
      }
  }

  internal val lambda_2: @Composable () -> Unit = {
      MaterialTheme(content = ComposableSingletonsPlayListOptionsBottomSheetKt.lambda_1)
  }
}
