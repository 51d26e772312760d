/*
 * Shows readers grouped under category headers in one RecyclerView list that mixes
 * QuranVoiceCategory and Reader entries. getItemViewType maps each entry to a header or item view
 * type, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the entry
 * back and binds it. Each reader row also gets a divider visibility that depends on the entry
 * after it. Language, night mode and the click listener come from submitValues and are read at
 * bind time.
 */
package com.pellemex.quran_memorization.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.databinding.QuranMemorizationReaderHeaderItemBinding
import com.pellemex.databinding.QuranMemorizationReaderItemBinding
import com.pellemex.mvvm.data.model.QuranVoiceCategory
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.listeners.ListItemClickListener
import com.pellemex.mvvm.view.fragments.adapters.ReadersAdapter
import javax.inject.Inject

class QuranMemorizationReadersAdapter @Inject constructor() :
    ListAdapter<Any, RecyclerView.ViewHolder>(ReadersAdapter.ReadersComparator) {

    /**
     * Only reader rows read it, so submitValues must run before the first reader row is bound or
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: ListItemClickListener<Reader>
    private var isNightMode: Boolean = false
    private var appLanguage: Int = -1

    private val VIEW_TYPE_ITEM = 1
    private var VIEW_TYPE_HEADER = 0

    override fun getItemViewType(position: Int): Int {
        // Any entry that is not a QuranVoiceCategory becomes an item row, so it has to be a Reader
        // or the cast in onBindViewHolder throws ClassCastException.
        return if (getItem(position) is QuranVoiceCategory)
            VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER)
            HeaderViewHolder.from(parent)
        else
            ItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class follows the view type chosen in getItemViewType for this position, so
        // the cast to QuranVoiceCategory matches the entry here.
        if (holder is HeaderViewHolder) {
            val current = getItem(position)
            holder.bind(appLanguage, isNightMode, current as QuranVoiceCategory)
        } else {
            // Hide the divider line after the last reader of a category
            val lineVisibility = if (position == itemCount - 1 ||
                (position + 1 < itemCount && getItem(position + 1) is QuranVoiceCategory)) View.GONE else View.VISIBLE
            // For entries [Category A, R1, R2, Category B, R3], R1 at position 1 keeps its
            // divider, while R2 (followed by Category B) and R3 (the last entry) get View.GONE;
            // the position + 1 < itemCount check keeps getItem(position + 1) inside the list.
            val current = getItem(position) as Reader
            (holder as ItemViewHolder).bind(appLanguage, isNightMode, current, lineVisibility, itemClickListener)
        }
    }

    /**
     * Only stores the values; nothing is re-bound, so visible rows show the new settings only
     * after they are bound again.
     */
    fun submitValues(appLanguage: Int, isNightMode: Boolean, itemClickListener: ListItemClickListener<Reader>) {
        this.appLanguage = appLanguage
        this.isNightMode = isNightMode
        this.itemClickListener = itemClickListener
    }

    class HeaderViewHolder private constructor(private val binding: QuranMemorizationReaderHeaderItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(appLanguage: Int, isNightMode: Boolean, category: QuranVoiceCategory) {
            binding.isNightMode = isNightMode
            binding.appLanguage = appLanguage
            binding.category = category
        }

        companion object {
            fun from(parent: ViewGroup): HeaderViewHolder {
                // attachToRoot is false because RecyclerView attaches each row view itself.
                val binding = QuranMemorizationReaderHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return HeaderViewHolder(binding)
            }
        }
    }

    class ItemViewHolder private constructor(private val binding: QuranMemorizationReaderItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(appLanguage: Int, isNightMode: Boolean, reader: Reader, lineVisibility: Int, clickListener: ListItemClickListener<Reader>) {
            binding.reader = reader
            binding.isNightMode = isNightMode
            binding.clickListener = clickListener
            binding.appLanguage = appLanguage
            binding.lineVisibility = lineVisibility
        }

        companion object {
            fun from(parent: ViewGroup): ItemViewHolder {
                val binding = QuranMemorizationReaderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ItemViewHolder(binding)
            }
        }
    }
}
