/*
 * Collects a PlayList flow by passing each emitted value to the held fragment's render method.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import com.pellemex.mvvm.sounds.sounds_library.model.PlayList

import kotlinx.coroutines.flow.FlowCollector

class PlayListRenderCollector(private val fragment: SoundsLibraryFragment) :
    FlowCollector<PlayList> {
    override suspend fun emit(value: PlayList) {
        fragment.render(value)
    }
}
