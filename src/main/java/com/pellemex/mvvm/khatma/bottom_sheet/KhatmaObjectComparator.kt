/*
 * Lets DiffUtil match khatma rows by id, and redraw a row only when its name, current page or
 * stopped flag changes.
 */
package com.pellemex.mvvm.khatma.bottom_sheet

import androidx.recyclerview.widget.DiffUtil
import com.pellemex.Entities.KhatmaObject

object KhatmaObjectComparator : DiffUtil.ItemCallback<KhatmaObject>() {
    override fun areItemsTheSame(oldItem: KhatmaObject, newItem: KhatmaObject): Boolean =
        oldItem.id == newItem.id

    /**
     * Any other field is ignored here, so a change in it alone doesn't rebind the row.
     */
    override fun areContentsTheSame(oldItem: KhatmaObject, newItem: KhatmaObject): Boolean =
        oldItem.name == newItem.name && oldItem.currentPageNumber == newItem.currentPageNumber &&
            oldItem.isStoped == newItem.isStoped
}
