/*
 * Follows the same order for the reader's view model: it waits for the sheet to finish hiding,
 * then calls hideBottomSheet on that model.
 */
package com.pellemex.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import com.pellemex.mvvm.sounds.sounds_library.viewModel.PlayListOptionsForReaderViewModel

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hidePlayListOptionsForReaderAndClose(
    modalSheetState: SheetState,
    viewModel: PlayListOptionsForReaderViewModel
) {
    modalSheetState.hide()
    viewModel.hideBottomSheet()
}
