/*
 * Exposes a bound SoundsLibraryFragment's hideBottomSheet as a no-argument function; invoke casts
 * the receiver, so a receiver of any other type throws.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RenderHideBottomSheetReference(boundReceiver: Any?) :
    FunctionReferenceImpl(
        0,
        boundReceiver,
        SoundsLibraryFragment::class.java,
        "hideBottomSheet",
        "hideBottomSheet()V",
        0
    ),
    Function0<Any?> {
    override fun invoke() {
        (receiver as SoundsLibraryFragment).hideBottomSheet()
    }
}
