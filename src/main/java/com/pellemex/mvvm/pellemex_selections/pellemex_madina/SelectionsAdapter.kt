/*
 * Shows selection rows through a ListAdapter that diffs with `SelectionsComparator`. There is a
 * single view type, and every position binds with the same click callback.
 */
package com.pellemex.mvvm.pellemex_selections.pellemex_madina

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.mvvm.pellemex_selections.SelectionsModel

class SelectionsAdapter(
    private val onClick: (SelectionsModel) -> Unit
) : ListAdapter<SelectionsModel, RecyclerView.ViewHolder>(SelectionsComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder.from(parent)
    }

    /**
     * The cast holds because `onCreateViewHolder` only creates ItemViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(getItem(position), onClick)
    }
}
