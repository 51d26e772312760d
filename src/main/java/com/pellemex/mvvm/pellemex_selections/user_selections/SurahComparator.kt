/*
 * Tells DiffUtil that two selections are the same row when their surah ids match. The row counts
 * as unchanged when their surah arabicName values match, and the aya fields are not compared.
 */
package com.pellemex.mvvm.pellemex_selections.user_selections

import androidx.recyclerview.widget.DiffUtil
import com.pellemex.mvvm.pellemex_selections.main.SelectionSurah

object SurahComparator : DiffUtil.ItemCallback<SelectionSurah>() {
    override fun areItemsTheSame(oldItem: SelectionSurah, newItem: SelectionSurah): Boolean {
        return oldItem.surah.id == newItem.surah.id
    }

    override fun areContentsTheSame(oldItem: SelectionSurah, newItem: SelectionSurah): Boolean {
        return oldItem.surah.arabicName == newItem.surah.arabicName
    }
}
