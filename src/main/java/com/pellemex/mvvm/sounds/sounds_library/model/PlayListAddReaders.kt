/*
 * Immutable state for a list of readers, with loading and data-shown flags.
 */
package com.pellemex.mvvm.sounds.sounds_library.model

import com.pellemex.mvvm.data.model.Reader

data class PlayListAddReaders(
    val items: List<Reader>,
    val isLoading: Boolean,
    val dataShowed: Boolean,
)
