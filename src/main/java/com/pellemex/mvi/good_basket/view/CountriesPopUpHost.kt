/*
 * Connects caller-owned popup state to CountriesPopUp. It reads the expanded flag and anchor
 * rectangle from shared MutableStates and picks night or day colors. It then hands over two
 * callbacks: dismissing only closes the popup, while choosing a country first stores it in the
 * view model's selectedCountry and then closes.
 */
package com.pellemex.mvi.good_basket.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.IntRect
import com.pellemex.R
import com.pellemex.mvi.good_basket.model.Country
import com.pellemex.mvi.good_basket.viewModel.SendQuestionDialogViewModel

@Composable
fun CountriesPopUpHost(
    isNightModeEnabled: Boolean,
    countries: List<Country>,
    expandedState: MutableState<Boolean>,
    anchorBoundsState: MutableState<IntRect>,
    viewModel: SendQuestionDialogViewModel
) {
    // Reading value here subscribes this composable, so changing either state recomposes the popup
    // with the new visibility or anchor.
    val isExpanded = expandedState.value
    val anchorBounds = anchorBoundsState.value
    val popUpBackgroundColor =
        if (isNightModeEnabled) colorResource(R.color.liver2) else colorResource(R.color.white)
    val textColor = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(R.color.black)

    CountriesPopUp(
        isExpanded,
        countries,
        { expandedState.value = false },
        { country ->
            viewModel.selectedCountry.value = country
            expandedState.value = false
        },
        anchorBounds,
        popUpBackgroundColor,
        textColor
    )
}
