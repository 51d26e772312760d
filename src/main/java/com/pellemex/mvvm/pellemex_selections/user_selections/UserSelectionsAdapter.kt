/*
 * Shows a list of SelectionSurah in a RecyclerView and diffs updates with SurahComparator. Each
 * row binds through ItemViewHolder with the click and delete callbacks given at construction.
 */
package com.pellemex.mvvm.pellemex_selections.user_selections

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.mvvm.pellemex_selections.main.SelectionSurah

class UserSelectionsAdapter(
    private val onClick: (SelectionSurah) -> Unit,
    private val onDelete: (SelectionSurah) -> Unit,
) : ListAdapter<SelectionSurah, RecyclerView.ViewHolder>(SurahComparator) {

    /**
     * The cast holds because onCreateViewHolder only ever creates an ItemViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        (holder as ItemViewHolder).bind(item, onClick, onDelete)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = ItemViewHolder.from(parent)
}
