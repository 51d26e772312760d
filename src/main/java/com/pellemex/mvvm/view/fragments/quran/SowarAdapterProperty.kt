/*
 * Gives read and write access to the fragment's sowarAdapter through a property-reference object.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.view.fragments.adapters.QuranSowarNamesRecyclerAdapter
import kotlin.jvm.internal.MutablePropertyReference0Impl

/**
 * The name and getter signature passed here identify the property for reflection and string
 * output.
 */
private class SowarAdapterProperty(private val fragment: QuranSoundsSwarFragment) :
    MutablePropertyReference0Impl(
        fragment,
        QuranSoundsSwarFragment::class.java,
        "sowarAdapter",
        "getSowarAdapter()Lcom/pellemex/mvvm/view/fragments/adapters/QuranSowarNamesRecyclerAdapter;",
        0
    ) {
    override fun get(): Any? = fragment.sowarAdapter

    override fun set(value: Any?) {
        // A value of any other type throws ClassCastException, and null throws as well.
        fragment.sowarAdapter = value as QuranSowarNamesRecyclerAdapter
    }
}
