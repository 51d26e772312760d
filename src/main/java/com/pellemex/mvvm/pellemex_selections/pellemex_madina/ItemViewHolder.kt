/*
 * Draws one selection row: `from` inflates the row binding and wraps it, and `bind` fills that row
 * from a `SelectionsModel` and the caller's click callback. On each bind it sets the night flag
 * and theme number as binding variables, shows the title, picks the image by item type, tints the
 * image and arrow for night or day, and sends the item to the callback on a click.
 */
package com.pellemex.mvvm.pellemex_selections.pellemex_madina

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.ItemSelectionsBinding
import com.pellemex.mvvm.pellemex_selections.SelectionsModel

/**
 * The constructor is private, so rows are only made through `from`.
 */
class ItemViewHolder private constructor(
    private val binding: ItemSelectionsBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): ItemViewHolder {
            // Passing false for attachToParent leaves adding the view to the RecyclerView.
            val binding = ItemSelectionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding)
        }
    }

    fun bind(
        item: SelectionsModel,
        onClick: (SelectionsModel) -> Unit
    ) {
        binding.apply {
            // These values are read again on every bind, so a recycled row picks up the current
            // night and theme state.
            isNightMode = App.IS_NIGHT
            themeNumber = ThemesControl.getThemeNumber(root.context)

            // Name
            nameTv.text = item.title

            // Image
            image.let {
                // Type 0 gets the type0 image and any other value gets the type1 image. The tint
                // is the same for both types and changes only with the night flag.
                val (drawable, colorFilter) = if (item.type == 0) {
                    R.drawable.selections_type0_img to if (App.IS_NIGHT) R.color.white_icon else R.color.liver2
                } else {
                    R.drawable.selections_type1_img to if (App.IS_NIGHT) R.color.white_icon else R.color.liver2
                }
                it.setImageResource(drawable)
                it.setColorFilter(ContextCompat.getColor(it.context, colorFilter))
            }

            // Arrow
            arrow.setColorFilter(
                ContextCompat.getColor(
                    arrow.context,
                    if (App.IS_NIGHT) R.color.color_CBCBCB else R.color.color_5f5f5f
                )
            )

            // Click
            container.setOnClickListener {
                // The listener is replaced on every bind, so a recycled row reports the item it
                // was last bound to.
                onClick(item)
            }
        }
    }
}
