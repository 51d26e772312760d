package com.pellemex.mvvm.popUps.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.pellemex.ui.BookmarksHelp

object BookmarksHelpDialogContent {
  internal val content: @Composable () -> Unit =
      {
        BookmarksHelp()
      }

  /**
   * Wraps content in MaterialTheme, so BookmarksHelp picks up theme colors and typography.
   */
  internal val themedContent: @Composable () -> Unit =
      {
        MaterialTheme {
          content()
        }
      }
}
