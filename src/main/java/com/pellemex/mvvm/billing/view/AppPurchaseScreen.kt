package com.pellemex.mvvm.billing.view

import androidx.compose.runtime.Composable

/**
 * The purchase screen's content: the plans screen (AppPurchaseCall) inside MaterialTheme.
 */
@Composable
fun AppPurchaseScreen() {
    AppPurchaseContent.themedContent()
}
