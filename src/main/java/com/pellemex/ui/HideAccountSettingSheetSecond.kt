/*
 * Hides the passed sheet state, suspending the caller until the hide completes, with no other
 * effect.
 */
package com.pellemex.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
 suspend fun hideAccountSettingSheetSecond(
    modalSheetStateAcc: SheetState,

) {
    modalSheetStateAcc.hide()
}
