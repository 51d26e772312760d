/*
 * Lists sowar as selectable rows using the top-level ItemViewHolder, passing position + 1 so
 * numbering starts at 1. Each tap forwards the toggled item to onClick, and rows are diffed by
 * SelectionSurahComparator.
 */
package com.pellemex.mvvm.pellemex_selections.user_selections.bottom_sheet

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.mvvm.pellemex_selections.main.SelectionSurah

class SurahAdapter(private val onClick: (SelectionSurah) -> Unit) : ListAdapter<SelectionSurah, RecyclerView.ViewHolder>(SelectionSurahComparator) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as ItemViewHolder).bind(item, onClick, position + 1)
    }
}
