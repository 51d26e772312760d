/*
 * Only calls hide on the given sheet, so the caller resumes after it is hidden.
 */
package com.pellemex.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
 suspend fun hideAccountSettingSheetThird(
    modalSheetState: SheetState
) {
    modalSheetState.hide()
}
