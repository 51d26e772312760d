/*
 * Declares four enum constants; no data or behavior is attached.
 */
package com.pellemex.mvvm.viewmodels.quran

enum class ReadingSpotState {
    SHOWN,
    SHOWN_COLLAPSED,
    HIDDEN,
    CLOSED
}
