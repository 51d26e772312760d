package com.pellemex.mvvm.popUps.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.pellemex.ui.shareDialog

object ShareAppDialogContent {
  internal val content: @Composable () -> Unit =
      {
        shareDialog()
      }

  /**
   * Wraps content in MaterialTheme so shareDialog gets theme colors and typography.
   */
  internal val themedContent: @Composable () -> Unit =
      {
        MaterialTheme {
          content()
        }
      }
}
