/*
 * Passes each SinglePlayListActions value a flow emits to the screen's render, so collecting the
 * flow drives the screen.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import com.pellemex.mvvm.sounds.sounds_library.model.SinglePlayListActions

import kotlinx.coroutines.flow.FlowCollector

internal class OnCreateViewCollector(private val screen: SinglePlayListScreen) :
    FlowCollector<SinglePlayListActions> {
    override suspend fun emit(value: SinglePlayListActions) {
        screen.render(value)
    }
}
