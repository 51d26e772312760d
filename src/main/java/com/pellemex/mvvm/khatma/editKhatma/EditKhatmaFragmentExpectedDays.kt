package com.pellemex.mvvm.khatma.editKhatma

import com.pellemex.mvvm.khatma.KhatmaUtil

// Recomputes the remaining days from the khatma's start and end dates and shows them.
fun EditKhatmaFragment.updateExpectedDays() {
    // Throws if viewModel.khatmaObject is null. The count is stored on the khatma before it is
    // shown.
    viewModel.khatmaObject!!.endsInDays=KhatmaUtil.getDaysDiffenceInTwoDates(viewModel.khatmaObject!!.endDate, viewModel.khatmaObject!!.startDate )
    binding.expectedDays.text=viewModel.khatmaObject!!.endsInDays.toString()

}
