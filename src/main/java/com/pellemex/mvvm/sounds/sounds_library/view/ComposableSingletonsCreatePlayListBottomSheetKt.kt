package com.pellemex.mvvm.sounds.sounds_library.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.pellemex.ui.createPlayList

object ComposableSingletonsCreatePlayListBottomSheetKt {
  /**
   * Reads the four createPlayListBottomSheet fields on each composition, so the sheet shows
   * whatever values they hold then.
   */
  internal val lambda_1: @Composable () -> Unit = {
      createPlayList(createPlayListBottomSheet.isEdit, createPlayListBottomSheet.addAllSwoar,
          createPlayListBottomSheet.readerName, createPlayListBottomSheet.oldPlayListName)
  }

  internal val lambda_2: @Composable () -> Unit = {
      MaterialTheme(content = ComposableSingletonsCreatePlayListBottomSheetKt.lambda_1)
  }
}
