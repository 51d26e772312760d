package com.pellemex.mvvm.popUps.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.pellemex.ui.shareDialog

object `ComposableSingletons$ShareAppDialogKt` {
  internal val lambda_1: @Composable () -> Unit =
      {
        shareDialog()
      }

  /**
   * Wraps lambda_1 in MaterialTheme so shareDialog gets theme colors and typography.
   */
  internal val lambda_2: @Composable () -> Unit =
      {
        MaterialTheme {
          lambda_1()
        }
      }
}
