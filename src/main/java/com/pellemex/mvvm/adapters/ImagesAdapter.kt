/*
 * Fills a RecyclerView with copies of the same frame drawable, enough of them to cover the screen
 * height. getItemCount reads the screen height on every call and divides it by a fixed row height.
 * Every position binds the same way, so the position is ignored. onCreateViewHolder builds the
 * QuranControl that each holder's setData uses to pick the drawable for the night-mode flag, so a
 * holder must be created before any bind.
 */
package com.pellemex.mvvm.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.databinding.ImageViewItemBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.utils.ScreenUtils
import kotlin.math.ceil

class ImagesAdapter(
    private val context: Context,
    private val isNightModeEnabled: Boolean,
) : RecyclerView.Adapter<ImagesAdapter.ViewPagerViewHolder>() {

    /**
     * Replaced on every onCreateViewHolder call and shared by all holders. setData reads it, so it
     * must be set before the first bind, which RecyclerView's create-then-bind order gives.
     */
    private lateinit var quranControl: QuranControl
    private var height = 0
    private var itemCount = 0

    override fun getItemCount(): Int {
        context.resources.displayMetrics
        // A height of 1920 gives 9 items, because the remainder is kept and ceil rounds it up to
        // one more copy.
        height = ScreenUtils.getScreenHeight(context)
        // floating-point division before rounding up
        return ceil(height / 223.0).toInt()
    }

    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
        holder.setData()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewPagerViewHolder {
        quranControl = QuranControl(context)
        val binding =
            ImageViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewPagerViewHolder(binding)

    }

    inner class ViewPagerViewHolder(val binding: ImageViewItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Ignores the position: every row shows the same frame, picked by name and the night-mode
         * flag passed to the constructor.
         */
        fun setData() {
            val mIsTablet = Utilities.isTablet(context)

            // On tablets the drawable is set as the image content; otherwise it is set as the
            // view's background.
            if (mIsTablet) {
                binding.logo.setImageResource(
                    quranControl.getDrawableImageAndInNightModeWithThemes(
                        "frame_center_hamesh", isNightModeEnabled
                    )
                )

            } else {

                binding.logo.setBackgroundResource(
                    quranControl.getDrawableImageAndInNightModeWithThemes(
                        "frame_center_hamesh", isNightModeEnabled
                    )
                )
            }
        }
    }
}
