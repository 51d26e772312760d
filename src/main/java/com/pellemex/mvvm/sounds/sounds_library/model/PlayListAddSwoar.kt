/*
 * Immutable state for a list of Surah items with a loading flag.
 */
package com.pellemex.mvvm.sounds.sounds_library.model

import com.pellemex.database.quran.Surah

data class PlayListAddSwoar(
    val items: List<Surah>,
    val isLoading: Boolean,
    val selectId: Int = -1,
    val unSelectId: Int = -1
)
