package com.pellemex.mvvm.sounds.sounds_library.view

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound one-argument reference to changeName; the receiver passed in must be a
 * SoundsLibraryFragment.
 */
internal class EditPlayListReference(p: Any?) :
    FunctionReferenceImpl(1, p, SoundsLibraryFragment::class.java, "changeName", "changeName(Ljava/lang/String;)V", 0),
    Function1<String, Any?> {
    override fun invoke(p1: String) {
        (receiver as SoundsLibraryFragment).changeName(p1)
    }
}
