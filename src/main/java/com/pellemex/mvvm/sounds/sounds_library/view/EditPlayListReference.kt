/*
 * Exposes a bound SoundsLibraryFragment's changeName as a one-argument String function; invoke
 * casts the receiver, so any other receiver throws.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import kotlin.jvm.internal.FunctionReferenceImpl

internal class EditPlayListReference(boundReceiver: Any?) :
    FunctionReferenceImpl(1, boundReceiver, SoundsLibraryFragment::class.java, "changeName", "changeName(Ljava/lang/String;)V", 0),
    Function1<String, Any?> {
    override fun invoke(name: String) {
        (receiver as SoundsLibraryFragment).changeName(name)
    }
}
