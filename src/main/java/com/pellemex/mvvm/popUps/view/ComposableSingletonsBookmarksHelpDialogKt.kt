package com.pellemex.mvvm.popUps.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.pellemex.ui.BookmarksHelp

object `ComposableSingletons$BookmarksHelpDialogKt` {
  internal val lambda_1: @Composable () -> Unit =
      {
        BookmarksHelp()
      }

  /**
   * Wraps lambda_1 in MaterialTheme, so BookmarksHelp picks up theme colors and typography.
   */
  internal val lambda_2: @Composable () -> Unit =
      {
        MaterialTheme {
          lambda_1()
        }
      }
}
