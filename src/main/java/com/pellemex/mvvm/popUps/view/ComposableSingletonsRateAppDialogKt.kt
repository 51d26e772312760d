package com.pellemex.mvvm.popUps.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.pellemex.ui.rateDialog

object `ComposableSingletons$RateAppDialogKt` {
  internal val lambda_1: @Composable () -> Unit =
      {
        rateDialog()
      }

  /**
   * Wraps lambda_1 in MaterialTheme so rateDialog gets theme colors and typography.
   */
  internal val lambda_2: @Composable () -> Unit =
      {
        MaterialTheme {
          lambda_1()
        }
      }
}
