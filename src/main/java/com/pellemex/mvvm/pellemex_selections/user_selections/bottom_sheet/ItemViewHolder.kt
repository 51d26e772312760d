/*
 * Binds one surah row of the sowar list and toggles its selection on tap. A click flips
 * isSelectedSurah on the bound item itself before calling onClick, so the callback sees the new
 * state; the row then refreshes its checked flag and text colors. The number shown is the position
 * argument exactly as passed, so SurahAdapter's 1-based value 1 gives "- 1".
 */
package com.pellemex.mvvm.pellemex_selections.user_selections.bottom_sheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.databinding.ItemSelectionsSouraBinding
import com.pellemex.mvvm.pellemex_selections.main.SelectionSurah

internal class ItemViewHolder private constructor(private val binding: ItemSelectionsSouraBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: SelectionSurah,
        onClick: (SelectionSurah) -> Unit,
        position: Int,
    ) {
        binding.isNightMode = App.IS_NIGHT
        binding.isNotChecked = !item.isSelectedSurah
        binding.nameTextView.text = item.surah.arabicNameText
        updateTextColor(item, this)
        binding.numTextView.text = "- $position"

        binding.root.setOnClickListener {
            item.isSelectedSurah = !(item.isSelectedSurah)
            onClick(item)
            binding.isNotChecked = !item.isSelectedSurah
            updateTextColor(item,this)
        }
    }

    private fun updateTextColor(
        surah: SelectionSurah,
        holder: ItemViewHolder
    ) {
        // Selected rows get a muted color, one for night and one for day; unselected rows get
        // white at night and black by day. Both text views always share the chosen color.
        val color: Int = when {
            surah.isSelectedSurah && App.IS_NIGHT -> R.color.color_CBCBCB
            surah.isSelectedSurah -> R.color.color_5f5f5f
            App.IS_NIGHT -> R.color.white
            else -> R.color.black
        }
        holder.binding.nameTextView.setTextColor(ContextCompat.getColor(holder.binding.nameTextView.context, color))
        holder.binding.numTextView.setTextColor(ContextCompat.getColor(holder.binding.numTextView.context, color))
    }

    companion object {
        fun from(parent: ViewGroup): ItemViewHolder {
            val binding = ItemSelectionsSouraBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding)
        }
    }
}
