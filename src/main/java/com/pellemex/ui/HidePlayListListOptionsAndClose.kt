/*
 * Closes the playlist options sheet from a coroutine: the sheet hides first, then the view model
 * updates its state.
 */
package com.pellemex.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import com.pellemex.mvvm.sounds.sounds_library.viewModel.PlayListOptionsViewmodel

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hidePlayListListOptionsAndClose(
    modalSheetState: SheetState,
    viewModel: PlayListOptionsViewmodel
) {
    modalSheetState.hide()
    // Reached only after hide() resumes, so a cancelled hide skips this call.
    viewModel.hideBottomSheet()
}
