package com.pellemex.mvvm.sounds.sounds_library.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.pellemex.ui.playListSingleScreen

object ComposableSingletonsSinglePlayListScreenKt {
  internal val lambda_1: @Composable () -> Unit = {
      playListSingleScreen()
  }

  internal val lambda_2: @Composable () -> Unit = {
      MaterialTheme(content = ComposableSingletonsSinglePlayListScreenKt.lambda_1)
  }

  /**
   * Same content as lambda_1 but a separate instance; lambda_4 themes it the way lambda_2 themes
   * lambda_1.
   */
  internal val lambda_3: @Composable () -> Unit = {
      playListSingleScreen()
  }

  internal val lambda_4: @Composable () -> Unit = {
      MaterialTheme(content = ComposableSingletonsSinglePlayListScreenKt.lambda_3)
  }
}
