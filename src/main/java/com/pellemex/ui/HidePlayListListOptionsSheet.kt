/*
 * Suspends until the given modal sheet has finished hiding and leaves any view-model state
 * untouched.
 */
package com.pellemex.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hidePlayListListOptionsSheet(modalSheetState: SheetState) {
    modalSheetState.hide()
}
