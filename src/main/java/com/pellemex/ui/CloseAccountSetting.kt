/*
 * Hides the modal sheet and, only once that suspending hide returns, sets the view model's
 * closeAccontSetting flag to true.
 */
package com.pellemex.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import com.pellemex.mvvm.viewmodels.quran.AccountSettingViewModel

@OptIn(ExperimentalMaterial3Api::class)

 suspend fun closeAccountSetting(
    modalSheetState: SheetState,
    viewModel: AccountSettingViewModel
) {

    modalSheetState.hide()
    viewModel.closeAccontSetting.value = true
}
