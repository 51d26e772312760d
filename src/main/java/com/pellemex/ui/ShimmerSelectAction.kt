/*
 * A function object that, when invoked, writes its fixed index into the shared selectedIndex
 * state, so Compose readers of that state recompose.
 */
package com.pellemex.ui

import androidx.compose.runtime.MutableState

import kotlin.jvm.functions.Function0

class ShimmerSelectAction(
    val index: Int,
    val selectedIndex: MutableState<Int>
) : Function0<Unit> {

    override fun invoke() {
        selectedIndex.value = index
    }
}
