/*
 * Renders the lazy-grid cell at index i. It reads the image at position i of the typed array and
 * the name and id of the i-th duaa type, then passes them to UserCard with the night-mode flag and
 * a last-item mark.
 */
package com.pellemex.mvvm.duaa.ui

import android.content.res.TypedArray
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.pellemex.mvvm.data.model.DuaaType
import kotlin.jvm.internal.Ref

internal class DuaaRecyclerViewGridItem(
    private val typedArray: Ref.ObjectRef<TypedArray?>,
    private val duaaList: List<DuaaType>,
    private val isNightModeEnabled: Ref.BooleanRef
) {
    @Composable
    operator fun invoke(
        item: LazyGridItemScope,
        index: Int
    ) {
        UserCard(
            imageResource = typedArray.element!!.getResourceId(index, 0),
            name = duaaList[index].duaaTypeText,
            typeId = duaaList[index].duaaTypeId,
            isNightMode = isNightModeEnabled.element,
            isLastItem = index == duaaList.size - 1,

            )
    }
}
