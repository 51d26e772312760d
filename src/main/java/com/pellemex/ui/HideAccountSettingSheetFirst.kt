/*
 * Suspends until the given sheet has finished hiding; it does nothing else besides calling hide.
 */
package com.pellemex.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
 suspend fun hideAccountSettingSheetFirst(
    modalSheetState: SheetState,

) {
    modalSheetState.hide()
}
