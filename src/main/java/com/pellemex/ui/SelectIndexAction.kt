/*
 * Click callback that stores a fixed index into a Compose state, which triggers recomposition, and
 * into the view model's selectedIndex.
 */
package com.pellemex.ui

import androidx.compose.runtime.MutableState
import com.pellemex.mvvm.billing.viewmodel.InAppPurchaseViewModel

class SelectIndexAction(
    private val index: Int,
    private val viewModel: InAppPurchaseViewModel,
    private val selectedIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        selectedIndex.value = index
        viewModel.selectedIndex = index
    }
}
