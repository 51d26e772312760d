/*
 * Shows a list of KhatmaObject rows through ItemViewHolder and diffs submitted lists with
 * KhatmaObjectComparator. Every row gets the same click callback and running flag.
 */
package com.pellemex.mvvm.khatma.bottom_sheet

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.Entities.KhatmaObject

class KhatmatAdapter (
    private val selectedKhatma: KhatmaObject?,
    private val isKhatmaRunning: Boolean = true,
    private val onClick: (KhatmaObject) -> Unit
) :
    ListAdapter<KhatmaObject, RecyclerView.ViewHolder>(KhatmaObjectComparator) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder.from(parent)

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        (holder as ItemViewHolder).bind(
            getItem(position),
            onClick,
            isKhatmaRunning,
            selectedKhatma?.id ?: 0
        )
    }
}
