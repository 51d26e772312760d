/*
 * Fills one khatma row of the list from a KhatmaObject: the title, the daily amount, a status
 * line, a progress bar with its percent, and a click handler. The adapter creates holders through
 * from and calls bind for each position. It passes the shared click callback, the running flag and
 * the selected id. bind also writes the flags isNightMode, isChecked, isRunning and rate into the
 * layout binding.
 */
package com.pellemex.mvvm.khatma.bottom_sheet

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.Application.App
import com.pellemex.Entities.KhatmaObject
import com.pellemex.R
import com.pellemex.databinding.ItemKhatmaBinding
import com.pellemex.mvvm.khatma.KhatmaUtil
import com.pellemex.mvvm.listeners.ThemesHandler

internal class ItemViewHolder private constructor(private val binding: ItemKhatmaBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * selectedKhatmaId is 0 when the adapter has no selected khatma.
     */
    fun bind(item: KhatmaObject, onClick: (KhatmaObject) -> Unit, isKhatmaRunning: Boolean, selectedKhatmaId: Int) {

        val colorPrimary =
            ThemesHandler.getColorWithThemes(binding.root, "secondry_color", false)
        val context = binding.root.context

        binding.isNightMode = App.IS_NIGHT
        binding.isChecked = item.id == selectedKhatmaId
        // isRunning is false only for the selected row while no khatma is running. For example,
        // running false with matching ids gives false, and any other combination gives true.
        binding.isRunning = isKhatmaRunning || item.id != selectedKhatmaId

        binding.arrowIm.setColorFilter(
            ContextCompat.getColor(
                context,
                if (App.IS_NIGHT) R.color.white_icon else R.color.liver2
            )
        )


        binding.titleText.text = item.name
        binding.khatmaAmountText.text =
            "${item.rateValue} ${context.getString(KhatmaUtil.getKhamaUnit(item.werdUnitId))} ${
                context.getString(R.string.daily)
            }"

        binding.khatmaAmountText.text =
            "${item.rateValue} ${context.getString(KhatmaUtil.getKhamaUnit(item.werdUnitId))} ${
                context.getString(R.string.daily)
            }"

        // Order of cases: a selected row with nothing running shows khatma_av_rate2 first.
        // Otherwise lateness wins over advance, and only a row that is neither late nor advanced
        // shows the normal text with a page fraction.
        if (isKhatmaRunning.not() && item.id == selectedKhatmaId){
            binding.khatmaRateText.text = context.getString(R.string.khatma_av_rate2)
            binding.khatmaDescTextRate.text = ""
        }else {
            if (item.isLate > 0) {
                binding.khatmaRateText.text =
                    "${context.getString(R.string.late)} ${item.isLate} ${context.getString(R.string.page_)}"
                binding.khatmaDescTextRate.text = ""
                // rate is 0 for late, 2 for advanced and 1 for normal.
                binding.rate = 0
            } else {
                if (item.isAdvanced > 0) {
                    binding.khatmaRateText.text =
                        "${context.getString(R.string.you_advanced)} ${item.isAdvanced} ${context.getString(R.string.page_)}"
                    binding.khatmaDescTextRate.text = ""
                    binding.rate = 2
                } else {
                    binding.khatmaRateText.text =
                        context.getString(R.string.normal)
                    binding.rate = 1
                    // Example: endPageNumber 30, startWerdPageNumberDaily 21 and currentPageNumber
                    // 25 give 30 - 20 = 10 and 25 - 21 + 1 = 5, so the text is "10/5".
                    val text =
                        SpannableString("${item.endPageNumber - (item.startWerdPageNumberDaily - 1)}/${item.currentPageNumber - item.startWerdPageNumberDaily + 1}")
                    // Both spans run from just after the slash to the end, so in "10/5" indices 3
                    // to 4 mark only "5" in colorPrimary and bold.
                    text.setSpan(
                        ForegroundColorSpan(colorPrimary),
                        text.toString().indexOf("/") + 1,
                        text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    text.setSpan(
                        StyleSpan(Typeface.BOLD),
                        text.toString().indexOf("/") + 1,
                        text.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.khatmaDescTextRate.text = text
                }
            }
        }
            // Progress is set for every row, whichever status case ran, from the current and
            // initial page numbers through KhatmaUtil.
            val progress =
                KhatmaUtil.getProgress(item.currentPageNumber, item.startInitialPageNumber)
            binding.progressBar.progress = progress
            binding.khatmaProgressText.text = "$progress%"


        // The listener is replaced on each bind, so a recycled row reports the item it now shows.
        binding.root.setOnClickListener {
            onClick(item)
        }

    }

    companion object {
        /**
         * Holders are built only here, since the constructor is private. The row is inflated
         * against parent without being attached, and RecyclerView adds it later.
         */
        fun from(parent: ViewGroup): ItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemKhatmaBinding.inflate(layoutInflater, parent, false)
            return ItemViewHolder(binding)
        }
    }
}
