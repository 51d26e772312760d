/*
 * Shows categories as a horizontal row of chips with exactly one marked as selected, and reports
 * each tap through onSelectCategory. The selection is a single adapter-wide index,
 * selectedPosition, shared by every view holder: updateAll sets it from a category id, and a tap
 * moves it and redraws the old and new chips. Each bind compares the holder's own position with
 * that index to choose the selected or unselected styling. changeNightMode stores the flag both
 * stylings read and redraws every row.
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
import com.pellemex.mvvm.data.model.Category
import com.pellemex.mvvm.extentions.animateScaleClick
import com.pellemex.mvvm.listeners.ThemesHandler

class QuranCategoriesAdapter(
    private var isNightMode: Boolean,
    private val onSelectCategory: (Category) -> Unit
) :
    BaseRecyclerAdapter<Category, QuranCategoriesAdapter.QuranCategoriesViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun changeNightMode(isNightMode: Boolean) {
        this.isNightMode = isNightMode
        notifyDataSetChanged()
    }

    /**
     * Starts at 0, so the first chip shows as selected until updateAll finds a matching id or the
     * user taps.
     */
    var selectedPosition = 0
        private set


    /**
     * Finds the category whose id equals selectedId and stores its index, e.g. ids [0, 5, 9] with
     * selectedId 9 give 2. If no id matches or items is null, the previous index is kept and
     * returned, even if it is beyond the new list's end.
     */
    fun updateAll(items: List<Category>?, selectedId: Int): Int {
        if (items != null) {

            val item = items.find { it.id == selectedId }
            if (item != null) {
                selectedPosition = items.indexOf(item)
            }

        }

        // selectedPosition is set before the base update, so any rebinding that the base update
        // causes already uses the new selection.
        super.updateAll(items)

        return selectedPosition
    }

    inner class QuranCategoriesViewHolder(private val binding: ItemPellemexChipsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var item: Category
        /**
         * Holds -1 until bindItem runs, and the click handler uses it as this chip's index.
         */
        var mPosition = -1


        private fun setupItemView() {
            // Category with id 0 stands for "all categories"
            binding.nameTv.text =
                if (item.id == 0) binding.nameTv.context.getString(R.string.txt_all) else item.name

            // Selection is decided by position, not by id, so reordering the list without calling
            // updateAll moves the highlight to a different category.
            if (selectedPosition == mPosition) {
                setupViewIfItemSelected()
            } else {
                setupViewIfItemNotSelected()
            }

            binding.nameTv.setOnClickListener {
                it.animateScaleClick {

                    // Tapping chip 3 while chip 0 is selected redraws positions 3 and 0 only.
                    // Tapping the selected chip redraws it twice and still calls onSelectCategory.
                    val oldSelectedPos = selectedPosition
                    selectedPosition = mPosition
                    notifyItemChanged(selectedPosition)
                    if(oldSelectedPos != -1) notifyItemChanged(oldSelectedPos)

                    onSelectCategory(item)

                }
            }

        }

        private fun setupViewIfItemNotSelected() {
            val quranControl = QuranControl(binding.root.context)
            val adapter = this@QuranCategoriesAdapter
            binding.parentView.backgroundTintList = ColorStateList.valueOf(
                quranControl.getColorWithThemes(
                    "translate_tv_bg",
                    isNightMode
                )
            )
            // A recycled holder may have been selected before, so the check icon is hidden on
            // every unselected bind.
            binding.checkIv.visibility = View.GONE

            binding.nameTv.setTextColor(
                binding.root.context.resources.getColor(
                    if (adapter.isNightMode) {
                        R.color.color_CBCBCB
                    } else {
                        R.color.color_5f5f5f

                    }

                )
            )

        }

        /**
         * The selected style uses the theme colour as background, shows the check icon and sets
         * text to black at night and white by day.
         */
        private fun setupViewIfItemSelected() {
            val quranControl = QuranControl(binding.root.context)
            val adapter = this@QuranCategoriesAdapter
            binding.parentView.backgroundTintList = ColorStateList.valueOf(
                ThemesHandler.getColorWithThemes(
                    binding.root.context,
                    "theme_txt_color",
                    adapter.isNightMode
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
         * The position is captured at bind time and read later by the click listener.
         */
        fun bindItem(position: Int) {
            item = data[position]
            mPosition = position

            setupItemView()
        }

    }

    override fun onBindViewHolder(holder: QuranCategoriesViewHolder, position: Int) {
        holder.bindItem(position)
    }

    /**
     * attachToRoot is false because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuranCategoriesViewHolder {
        return QuranCategoriesViewHolder(
            ItemPellemexChipsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
