package com.pellemex.mvvm.sounds.sounds_library.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.pellemex.ui.soundsLibraryMain

object SoundsLibraryFragmentContent {
  internal val content: @Composable () -> Unit = {
      soundsLibraryMain()
  }

  /**
   * Wraps content in MaterialTheme so soundsLibraryMain composes under Material 3 theme values.
   */
  internal val themedContent: @Composable () -> Unit = {
      MaterialTheme(content = SoundsLibraryFragmentContent.content)
  }
}
