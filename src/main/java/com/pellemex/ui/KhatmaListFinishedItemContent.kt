/*
 * Renders one finished-khatma row: it looks the khatma up in items by index and passes it, with
 * both callbacks, to KhatmaItemFinished.
 */
package com.pellemex.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.pellemex.Entities.KhatmaObject

import kotlin.jvm.internal.Ref

class KhatmaListFinishedItemContent(
    private val items: List<KhatmaObject>,
    private val itemsRef: Ref.ObjectRef<SnapshotStateList<KhatmaObject>>,
    private val repeatKhatma: (khatma: KhatmaObject) -> Unit,
    private val onOpenKhatmaDetails: (khatma: KhatmaObject) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val finishedKhatma = items[index]
        KhatmaItemFinished(
            position = itemsRef.element.indexOf(finishedKhatma),
            finishedKhatma,
            repeatKhatma,
            onOpenKhatmaDetails
        )
    }
}
