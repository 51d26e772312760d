/*
 * Suspends while the given Material 3 sheet hides, so it must run in a coroutine.
 */
package com.pellemex.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideModalSheet(modalSheetState: SheetState) {
    modalSheetState.hide()
}
