/*
 * Hides the modal sheet, suspending until its hide animation finishes, and only afterwards calls
 * the view model's hideCreateBottomSheet.
 */
package com.pellemex.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import com.pellemex.mvvm.sounds.sounds_library.viewModel.CreatePlayListViewmodel

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideCreatePlayListSheet(
    modalSheetState: SheetState,
    viewModel: CreatePlayListViewmodel
) {
    modalSheetState.hide()
    viewModel.hideCreateBottomSheet()
}
