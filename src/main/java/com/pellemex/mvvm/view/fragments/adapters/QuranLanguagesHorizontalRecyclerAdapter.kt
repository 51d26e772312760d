/*
 * Shows translation languages as a horizontal row of chips with one selected, and reports the
 * tapped chip's language through onSelectLang. One adapter-wide selectedPosition is shared by all
 * holders. updateAll sets it by matching a language value, and a tap moves it and redraws the old
 * and new chips. Each bind compares the holder's position with it to pick the styling.
 * changeNightMode updates the flag both stylings read and redraws every row.
 */
package com.pellemex.mvvm.view.fragments.adapters

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.databinding.ItemPellemexChipsBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseRecyclerAdapter
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl
import com.pellemex.mvvm.data.model.QuranLanguage
import com.pellemex.mvvm.extentions.animateScaleClick
import com.pellemex.mvvm.listeners.ThemesHandler

class QuranLanguagesHorizontalRecyclerAdapter(
    private var isNightMode: Boolean,
    private val onSelectLang: (PellemexTranslationsControl.TranslationsLanguages) -> Unit
) :
    BaseRecyclerAdapter<QuranLanguage, QuranLanguagesHorizontalRecyclerAdapter.QuranLanguagesViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun changeNightMode(isNightMode: Boolean) {
        this.isNightMode = isNightMode
        notifyDataSetChanged()
    }

    /**
     * Starts at 0, so the first language chip is selected until updateAll finds a match or the
     * user taps.
     */
    var selectedPosition = 0
        private set


    /**
     * Stores the index of the first item whose language equals the given one. If none matches or
     * items is null, the old index is kept, even when it no longer fits the new list, and is
     * returned unchanged.
     */
    fun updateAll(
        items: List<QuranLanguage>?,
        language: PellemexTranslationsControl.TranslationsLanguages
    ): Int {
        if (items != null) {

            val item = items.find { it.language == language }
            if (item != null) {
                selectedPosition = items.indexOf(item)
            }
        }

        // The index is updated before the base update runs, so rows rebound by it see the new
        // selection.
        super.updateAll(items)

        return selectedPosition
    }

    inner class QuranLanguagesViewHolder(private val binding: ItemPellemexChipsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var item: QuranLanguage
        /**
         * Stays -1 until bindItem, and the click handler reads it as this chip's index.
         */
        var mPosition = -1


        private fun setupItemView() {
            // Here the item's name is a string resource id, so it is resolved through the context
            // rather than shown directly.
            binding.nameTv.text = binding.root.context.getString(item.name)

            if (selectedPosition == mPosition) {
                setupViewIfItemSelected()
            } else {
                setupViewIfItemNotSelected()
            }

            binding.nameTv.setOnClickListener {
                it.animateScaleClick {

                    // Only the newly tapped and the previously selected positions are redrawn,
                    // e.g. 2 and 0. Tapping the selected chip still calls onSelectLang.
                    val oldSelectedPos = selectedPosition
                    selectedPosition = mPosition
                    notifyItemChanged(selectedPosition)
                    if(oldSelectedPos != -1) notifyItemChanged(oldSelectedPos)

                    onSelectLang(item.language)

                }
            }

        }

        private fun setupViewIfItemNotSelected() {
            val quranControl = QuranControl(binding.root.context)
            val adapter = this@QuranLanguagesHorizontalRecyclerAdapter
            binding.parentView.backgroundTintList = ColorStateList.valueOf(
                quranControl.getColorWithThemes(
                    "translate_tv_bg",
                    isNightMode
                )
            )
            // Hides a check icon left over from a recycled holder's selected state.
            binding.checkIv.visibility = View.GONE

            binding.nameTv.setTextColor(
                binding.root.context.resources.getColor(if (adapter.isNightMode) {
                    R.color.color_CBCBCB
                } else {
                    R.color.color_5f5f5f

                })

            )

        }

        private fun setupViewIfItemSelected() {
            val quranControl = QuranControl(binding.root.context)
            val adapter = this@QuranLanguagesHorizontalRecyclerAdapter
            // Unlike the unselected style, this background call does not receive isNightMode.
            binding.parentView.backgroundTintList = ColorStateList.valueOf(
                ThemesHandler.getColorWithThemes(
                    binding.root.context,
                    "theme_txt_color"
                )
            )
            binding.checkIv.setImageDrawable(
                Utilities.getMDrawable(
                    binding.root.context,
                    quranControl.getDrawableImageAndInNightModeWithThemesOld(
                        "pellemex_type_check",
                        adapter.isNightMode
                    )
                )
            )
            binding.checkIv.visibility = View.VISIBLE
            binding.nameTv.setTextColor(
                if (adapter.isNightMode) {
                    Color.BLACK
                } else {
                    Color.WHITE
                }
            )

        }

        /**
         * The position stored here is the one the click listener later makes selected.
         */
        fun bindItem(position: Int) {
            item = data[position]
            mPosition = position

            setupItemView()
        }

    }

    override fun onBindViewHolder(holder: QuranLanguagesViewHolder, position: Int) {
        holder.bindItem(position)
    }

    /**
     * attachToRoot is false, since RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuranLanguagesViewHolder {
        return QuranLanguagesViewHolder(
            ItemPellemexChipsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

}
