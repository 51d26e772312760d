/*
 * Wraps a calendar-opening callback as a plain click lambda that calls it with the bound khatma
 * only while the shared stop flag is false.
 */
package com.pellemex.ui

import androidx.compose.runtime.MutableState
import com.pellemex.Entities.KhatmaObject

internal class OpenCalendarClick(
    private val openCalendar: (KhatmaObject) -> Unit,
    private val khatmaObject: KhatmaObject,
    private val isStopped: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onClick()
        return
    }

    fun onClick() {
        if (!isStopped.value) openCalendar(khatmaObject)
    }
}
