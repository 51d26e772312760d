package com.pellemex.mvvm.popUps.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.pellemex.ui.rateDialog

object RateAppDialogContent {
  internal val content: @Composable () -> Unit =
      {
        rateDialog()
      }

  /**
   * Wraps content in MaterialTheme so rateDialog gets theme colors and typography.
   */
  internal val themedContent: @Composable () -> Unit =
      {
        MaterialTheme {
          content()
        }
      }
}
