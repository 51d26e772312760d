/*
 * Applies each KhatmaCalculationsText emitted by the khatma view model to the edit fragment's
 * views, keeping the fragment's khatmaObject.endsInDays in step with the expected days shown.
 */
package com.pellemex.mvvm.khatma.editKhatma

import com.pellemex.mvvm.khatma.main.KhatmaViewModel

import kotlinx.coroutines.flow.FlowCollector

class EditKhatmaFragmentTextCollector(private val editKhatmaFragment: EditKhatmaFragment): FlowCollector<KhatmaViewModel.KhatmaCalculationsText> {
    override suspend fun emit(value: KhatmaViewModel.KhatmaCalculationsText) {
        if(value.rateText.isNotEmpty())
            editKhatmaFragment.binding.rateText.text = value.rateText
            // Runs whether or not rateText was empty; text "30" sets endsInDays to 29, and
            // non-numeric text makes toLong throw.
            if(value.excpectedText.isNotEmpty()) {
                editKhatmaFragment.binding.expectedDays.text = value.excpectedText
                editKhatmaFragment.khatmaObject.endsInDays=value.excpectedText.toLong()-1
            }
            // Only tab 1 shows the unit picked by selectedUnit; any other tab shows units[3].
            if (editKhatmaFragment.khatmaViewModel.selectedTab==1)
                editKhatmaFragment.binding.expectedWerdQuarter.text =
                    editKhatmaFragment.units[editKhatmaFragment.khatmaViewModel.selectedUnit]
            else editKhatmaFragment.binding.expectedWerdQuarter.text = editKhatmaFragment.units[3]
    }

}
