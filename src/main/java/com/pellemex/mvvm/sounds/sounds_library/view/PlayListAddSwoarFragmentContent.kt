package com.pellemex.mvvm.sounds.sounds_library.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.pellemex.ui.SwoarList

object PlayListAddSwoarFragmentContent {
  internal val content: @Composable () -> Unit = {
      SwoarList()
  }

  /**
   * Wraps content in MaterialTheme so SwoarList gets Material 3 theme values.
   */
  internal val themedContent: @Composable () -> Unit = {
      MaterialTheme(content = PlayListAddSwoarFragmentContent.content)
  }
}
