package com.pellemex.mvvm.sounds.sounds_library.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.pellemex.ui.playListSingleScreen

object SinglePlayListScreenContent {
  internal val content: @Composable () -> Unit = {
      playListSingleScreen()
  }

  internal val themedContent: @Composable () -> Unit = {
      MaterialTheme(content = SinglePlayListScreenContent.content)
  }

  /**
   * The same as content but a separate instance; secondThemedContent themes it the way
   * themedContent themes content.
   */
  internal val secondContent: @Composable () -> Unit = {
      playListSingleScreen()
  }

  internal val secondThemedContent: @Composable () -> Unit = {
      MaterialTheme(content = SinglePlayListScreenContent.secondContent)
  }
}
