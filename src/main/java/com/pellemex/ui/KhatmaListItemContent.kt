package com.pellemex.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.pellemex.Entities.KhatmaObject

class KhatmaListItemContent(
    private val items: List<KhatmaObject>,
    private val onStartKhatmaClick: (KhatmaObject) -> Unit,
    private val onOpenKhatmaDetails: (KhatmaObject) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Scope is unused; index must lie within items, or the lookup throws.
        val khatma = items[index]
        KhatmaItem(
            position = index,
            khatmaObject = khatma,
            onItemClick = onStartKhatmaClick,
            onItemLongClick = onOpenKhatmaDetails
        )
    }
}
