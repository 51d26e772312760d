/*
 * Diff rules for both list adapters: two entries are the same row when their surahs share an id,
 * and unchanged only when SelectionSurah equals says so.
 */
package com.pellemex.mvvm.pellemex_selections.user_selections.bottom_sheet

import androidx.recyclerview.widget.DiffUtil
import com.pellemex.mvvm.pellemex_selections.main.SelectionSurah

object SelectionSurahComparator : DiffUtil.ItemCallback<SelectionSurah>() {

    override fun areItemsTheSame(oldItem: SelectionSurah, newItem: SelectionSurah): Boolean {
        return oldItem.surah.id == newItem.surah.id
    }

    override fun areContentsTheSame(oldItem: SelectionSurah, newItem: SelectionSurah): Boolean {
        return oldItem == newItem
    }
}
