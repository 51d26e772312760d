package com.pellemex.mvvm.sounds.sounds_library.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.pellemex.ui.soundsLibraryMain

object ComposableSingletonsSoundsLibraryFragmentKt {
  internal val lambda_1: @Composable () -> Unit = {
      soundsLibraryMain()
  }

  /**
   * Wraps lambda_1 in MaterialTheme so soundsLibraryMain composes under Material 3 theme values.
   */
  internal val lambda_2: @Composable () -> Unit = {
      MaterialTheme(content = ComposableSingletonsSoundsLibraryFragmentKt.lambda_1)
  }
}
