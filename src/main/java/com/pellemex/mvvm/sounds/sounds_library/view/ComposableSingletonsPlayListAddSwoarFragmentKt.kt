package com.pellemex.mvvm.sounds.sounds_library.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.pellemex.ui.SwoarList

object ComposableSingletonsPlayListAddSwoarFragmentKt {
  internal val lambda_1: @Composable () -> Unit = {
      SwoarList()
  }

  /**
   * Wraps lambda_1 in MaterialTheme so SwoarList gets Material 3 theme values.
   */
  internal val lambda_2: @Composable () -> Unit = {
      MaterialTheme(content = ComposableSingletonsPlayListAddSwoarFragmentKt.lambda_1)
  }
}
