/*
 * Renders the lazy-list item at a given index as a DuaaCard for the duaa at that position. It
 * flags the last item, so with 4 duaas index 3 is marked last.
 */
package com.pellemex.mvvm.duaa.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pellemex.mvvm.data.model.Duaa

internal class DuaaRecyclerViewDuaasItem(
    private val duaaList: List<Duaa>
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope,
        index: Int
    ) {
        DuaaCard(
            duaaList[index],
            index,
            index == duaaList.size - 1
        )
    }
}
