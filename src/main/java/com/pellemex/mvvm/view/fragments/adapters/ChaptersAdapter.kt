/*
 * Lists Chapter entries in a ListAdapter whose items may be mixed with QuranVoiceCategory headers.
 * The selected index, night mode, theme and click listener are fixed at construction and passed
 * into every row's data binding. onCreateViewHolder always builds a chapter row, and
 * onBindViewHolder returns without binding for anything that is not a Chapter.
 */
package com.pellemex.mvvm.view.fragments.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.database.quran.Chapter
import com.pellemex.databinding.ChapterItemBinding
import com.pellemex.mvvm.data.model.QuranVoiceCategory
import com.pellemex.mvvm.listeners.ListItemClickListener

class ChaptersAdapter(
    val selectedIndex: Int,
    val isNightMode: Boolean,
    val itemClickListener: ListItemClickListener<Chapter>,
    val themeNumber: Int,
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(
        ChaptersComparator
    ) {
    private var VIEW_TYPE_HEADER = 0
    private val VIEW_TYPE_ITEM = 1

    /**
     * Submitting null first clears the current list so the new one replaces it whole. A null
     * filterlist keeps the current items but still forces a full redraw.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun filterList(filterlist: List<Any>?) {
        filterlist?.let {
            submitList(null)
            submitList(filterlist)
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Header items get view type 0 and everything else gets 1, though both end up with the
        // same holder.
        return if (getItem(position) is QuranVoiceCategory) {
            VIEW_TYPE_HEADER
        } else {
            VIEW_TYPE_ITEM
        }
    }

    class ItemViewHolder private constructor(private val binding: ChapterItemBinding) :

        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            isSelected: Boolean,
            isNightMode: Boolean,
            chapter: Chapter,
            lineVisibility: Int,
            clickListener: ListItemClickListener<Chapter>,
            themeNumber: Int,
        ) {
            binding.themeNumber = themeNumber
            binding.isSelected = isSelected
            binding.chapter = chapter
            binding.isNightMode = isNightMode
            binding.clickListener = clickListener
            binding.lineVisibility = lineVisibility
        }

        companion object {
            fun from(parent: ViewGroup): ItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ChapterItemBinding.inflate(layoutInflater, parent, false)
                return ItemViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The separator is hidden on the last row or when a header follows. The left test
        // short-circuits, so position + 1 is never read past the end. For [header, ch1, ch2,
        // header, ch3], ch1 is VISIBLE, and ch2 and ch3 are GONE.
        val lineVisibility =
            if ((position == itemCount - 1) || (getItem(position + 1) is QuranVoiceCategory)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // selectedIndex is compared with the adapter position, which counts headers too.
        val isSelected = selectedIndex == position
        val chapter = getItem(position) as? Chapter ?: return
        (holder as ItemViewHolder).bind(
            isSelected,
            isNightMode, chapter,
            lineVisibility, itemClickListener,
            themeNumber
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ItemViewHolder.from(parent)
    }

}
