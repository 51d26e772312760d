package com.pellemex.ui

import androidx.compose.material3.SheetState
import com.pellemex.mvvm.sounds.sounds_library.viewModel.CreatePlayListViewmodel

/**
 * Hides the sheet before clearing the view model flag. If the coroutine is cancelled
 * mid-animation, hide() throws and the flag stays set.
 */
suspend fun hideCreatePlayListSheet(modalSheetState: SheetState, viewModel: CreatePlayListViewmodel) {
    modalSheetState.hide()
    viewModel.hideCreateBottomSheet()
}
