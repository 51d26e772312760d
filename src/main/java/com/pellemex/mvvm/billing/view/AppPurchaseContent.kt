/*
 * Supplies the purchase screen composable, both bare and wrapped in MaterialTheme, so callers can
 * host it with a theme.
 */
package com.pellemex.mvvm.billing.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.pellemex.ui.AppPurchaseCall

internal object AppPurchaseContent {
    val content: @Composable () -> Unit = {
        AppPurchaseCall()
    }

    val themedContent: @Composable () -> Unit = {
        MaterialTheme {
            content()
        }
    }
}
