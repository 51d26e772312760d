/*
 * Lists ayat-range picks as rows, each with a delete button that hands that row's SelectionSurah
 * to the onDelete callback given at construction. ListAdapter diffs each submitted list through
 * SelectionSurahComparator, so rows are matched by surah id. onCreateViewHolder inflates the
 * nested ItemViewHolder and onBindViewHolder fills it with the item at that position.
 */
package com.pellemex.mvvm.pellemex_selections.user_selections.bottom_sheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.Application.App
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.ItemSelectionsAyaBinding
import com.pellemex.mvvm.pellemex_selections.main.SelectionSurah

class AyatAdapter(private val onDelete: (SelectionSurah) -> Unit) : ListAdapter<SelectionSurah, RecyclerView.ViewHolder>(SelectionSurahComparator) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as ItemViewHolder).bind(item, onDelete)
    }

    /**
     * Inside AyatAdapter the name ItemViewHolder resolves to this nested class, not to the
     * top-level holder of the same name.
     */
    class ItemViewHolder private constructor(private val binding: ItemSelectionsAyaBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SelectionSurah, onDelete: (SelectionSurah) -> Unit) {

            binding.isNightMode = App.IS_NIGHT
            binding.themeNumber = ThemesControl.getThemeNumber(binding.root.context)
            // The range end is shown only when toAya exceeds fromAya: fromAya 3 with toAya 7 shows
            // both numbers, while fromAya 5 with toAya 5 shows just the 5.
            binding.ayaNameTextView.text = "الآية (${item.fromAya}) " + (if (item.toAya>item.fromAya) ": الآية (${item.toAya})" else "") + " "
            binding.surahNameTextView.text = "سورة ${item.surah.arabicNameText} | "
            binding.deleteButton.setOnClickListener { onDelete(item) }
        }

        companion object {
            fun from(parent: ViewGroup): ItemViewHolder {
                val binding = ItemSelectionsAyaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ItemViewHolder(binding)
            }
        }
    }
}
