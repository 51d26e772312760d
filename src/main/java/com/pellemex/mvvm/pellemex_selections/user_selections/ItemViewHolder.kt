/*
 * Displays one saved selection as a row in a RecyclerView list. A holder is built only through
 * from(), which inflates the row binding. bind() then fills that binding from a SelectionSurah and
 * the global App.IS_NIGHT flag. It first styles the arrow and map icons for night or day. It then
 * chooses an aya-range layout or a whole-surah layout from the isSelectedAya and isSelectedSurah
 * flags. The click and delete listeners are set again on every bind, so a recycled row reports the
 * item it currently shows.
 */
package com.pellemex.mvvm.pellemex_selections.user_selections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.databinding.ItemUserSelectionsBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.pellemex_selections.main.SelectionSurah

class ItemViewHolder private constructor(private val binding: ItemUserSelectionsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: SelectionSurah,
        onClick: (SelectionSurah) -> Unit,
        onDelete: (SelectionSurah) -> Unit
    ) {
        binding.isNightMode = App.IS_NIGHT

        val context = binding.root.context
        binding.arrowIm.setColorFilter(ContextCompat.getColor(context, if (App.IS_NIGHT) R.color.color_CBCBCB else R.color.color_5f5f5f))

        if (App.IS_NIGHT)
            binding.map.setImageResource(R.drawable.quran_location_night_mode)
        else {
            binding.map.setImageResource(R.drawable.quran_location)

            val colorValue = ThemesHandler.getThemedColorResId(context, "map_color")
            binding.map.setColorFilter(ContextCompat.getColor(context, colorValue))
        }

        // The title uses translatedName when it is present. When it is null or empty, the title
        // falls back to a string resource named by englishNameText.
        val surahNameStr: String = item.surah.let { sorah ->
            if (sorah.translatedName.isNullOrEmpty()) {
                context.getString(R.string.sorah_with_name, context.getString(R.string.sorah), Utilities.getStringResourceByName(context, sorah.englishNameText))
            } else {
                context.getString(R.string.sorah_with_name, context.getString(R.string.sorah), sorah.translatedName)
            }
        }

        // The aya-only case needs the aya flag set and the surah flag clear. With fromAya 3 and
        // toAya 7 the label gets a second part for 7. With fromAya 5 and toAya 5 only the first
        // part appears.
        binding.sorahNameIm.text = if (item.isSelectedAya && !item.isSelectedSurah)
            "\u0627\u0644\u0622\u064a\u0629 (${item.fromAya}) ${if (item.toAya > item.fromAya) ": \u0627\u0644\u0622\u064a\u0629 (${item.toAya})" else ""} "
        else surahNameStr

        binding.surahNameTextView2.text = if (item.isSelectedAya && !item.isSelectedSurah) "${surahNameStr} | " else ""

        // In aya mode this shows the first aya's text, or an empty string when ayatList is empty.
        // Otherwise it shows the surah type and its ayat count, formatted for the locale.
        binding.ayatNumTv.text = if (item.isSelectedAya && !item.isSelectedSurah) item.ayatList.getOrNull(0)?.originalText ?: ""
        else context.getString(
            R.string.ayat_with_count,
            Utilities.getStringResourceByName(context, item.surah.type),
            context.getString(R.string.its_ayat),
            Utilities.getNumStrForLocal(item.surah.ayatNumber)
        )

        // The map is visible only when isSelectedSurah is true and isSelectedAya is false.
        binding.map.visibility = if (item.isSelectedAya || !item.isSelectedSurah) View.GONE else View.VISIBLE

        binding.root.setOnClickListener {
            onClick(item)
        }
        binding.bookmarksListRowRemoveIm.setOnClickListener {
            onDelete(item)
        }
    }

    companion object {
        fun from(parent: ViewGroup): ItemViewHolder {
            val binding = ItemUserSelectionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding)
        }
    }
}
