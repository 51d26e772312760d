/*
 * Shows a horizontal row of chips, one per PellemexTfseer, with exactly one chip styled as
 * selected. updateAll turns a selected id into a position. Each view holder restyles its chip by
 * comparing its own position with selectedPosition. A click moves the selection, refreshes the old
 * and new chips, then reports the item through onSelectTfseer. The night-mode flag lives in the
 * adapter, so changing it rebinds every chip.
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
import com.pellemex.mvvm.data.model.PellemexTfseer
import com.pellemex.mvvm.extentions.animateScaleClick
import com.pellemex.mvvm.listeners.ThemesHandler

class QuranTfaseerHorizontalRecyclerAdapter(
    private val isArabic: Boolean,
    private var isNightMode: Boolean,
    private val onSelectTfseer: (PellemexTfseer) -> Unit
) : BaseRecyclerAdapter<PellemexTfseer, QuranTfaseerHorizontalRecyclerAdapter.QuranTfseerViewHolder>() {

    /**
     * Starts at 0, so the first chip shows as selected until updateAll finds a matching id or the
     * user clicks; only this class can write it.
     */
    var selectedPosition = 0
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun changeNightMode(isNightMode: Boolean) {
        this.isNightMode = isNightMode
        // Every chip's colors depend on isNightMode, so all rows are rebound, not just the
        // selected one.
        this.notifyDataSetChanged()
    }

    /**
     * If items is null or no id matches, selectedPosition keeps its previous value. For example,
     * with ids [3, 7, 9] and selectedId 7, selectedPosition becomes 1 and 1 is returned.
     */
    fun updateAll(items: MutableList<PellemexTfseer>?, selectedId: Int): Int {
        items?.firstOrNull {
            it.id == selectedId
        }?.let {
            selectedPosition = items.indexOf(it)
        }
        // The selection is set before the base update, so any rebind it causes already sees the
        // new position.
        super.updateAll(items)
        return selectedPosition
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuranTfseerViewHolder {
        val binding = ItemPellemexChipsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return QuranTfseerViewHolder(binding)
    }


    override fun onBindViewHolder(holder: QuranTfseerViewHolder, position: Int) {
        holder.bindItem(position)
    }

    inner class QuranTfseerViewHolder(private val binding: ItemPellemexChipsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var item: PellemexTfseer
        /**
         * Stays -1 until bindItem runs; it is compared with selectedPosition to pick the styling.
         */
        var mPosition = -1

        private fun setupItemView() {
            binding.nameTv.text = if (isArabic) item.arName else item.enName
            // Both branches set every styled property, because recycled holders still carry the
            // previous row's look.
            if (selectedPosition == mPosition) {
                setupViewIfItemSelected()
            } else {
                setupViewIfItemNotSelected()
            }

            binding.nameTv.setOnClickListener {
                it.animateScaleClick {
                    // Refresh both the newly selected and the previously selected chip
                    val oldSelectedPosition = selectedPosition
                    selectedPosition = mPosition
                    // For example, with chip 2 selected, clicking chip 5 sets selectedPosition to
                    // 5, then rebinds 5 and 2.
                    notifyItemChanged(selectedPosition)

                    if (oldSelectedPosition != -1) {
                        notifyItemChanged(oldSelectedPosition)
                    }

                    // Runs after the refresh requests, with the item bound to this holder at click
                    // time.
                    onSelectTfseer(this.item)
                }
            }
        }

        private fun setupViewIfItemNotSelected() {
            val control = QuranControl(binding.root.context)
            binding.parentView.backgroundTintList = ColorStateList.valueOf(
                control.getColorWithThemes("translate_tv_bg", isNightMode)
            )
            binding.checkIv.visibility = View.GONE
            binding.nameTv.setTextColor(
                binding.root.context.resources.getColor(
                    if (isNightMode) R.color.color_CBCBCB else R.color.color_5f5f5f
                )
            )
        }

        private fun setupViewIfItemSelected() {
            val control = QuranControl(binding.root.context)
            binding.parentView.backgroundTintList = ColorStateList.valueOf(
                ThemesHandler.getColorWithThemes(
                    binding.root.context,
                    "theme_txt_color"
                )
            )
            binding.checkIv.setImageDrawable(
                Utilities.getMDrawable(
                    binding.root.context,
                    control.getDrawableImageAndInNightModeWithThemesOld(
                        "pellemex_type_check",
                        isNightMode
                    )
                )
            )
            binding.checkIv.visibility = View.VISIBLE
            // The text contrasts with the theme-colored background applied above.
            binding.nameTv.setTextColor(if (isNightMode) Color.BLACK else Color.WHITE)
        }

        fun bindItem(position: Int) {
            // The position must be a valid index into the base class's data.
            item = data[position]
            mPosition = position
            setupItemView()
        }

    }
}
