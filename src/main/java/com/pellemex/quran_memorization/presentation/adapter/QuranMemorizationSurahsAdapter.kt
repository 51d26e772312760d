/*
 * Displays a list of Surah items in a RecyclerView, each row backed by a data-binding layout.
 * Items arrive through ListAdapter's submitList, while language, night mode and the click listener
 * arrive through submitValues and are kept in fields. Each onBindViewHolder call passes the
 * current field values and the item to ItemViewHolder.bind, which copies them into binding
 * variables for the layout to use.
 */
package com.pellemex.quran_memorization.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.database.quran.Surah
import com.pellemex.databinding.QuranMemorizationSurahItemBinding
import com.pellemex.mvvm.listeners.ListItemClickListener
import javax.inject.Inject

class QuranMemorizationSurahsAdapter @Inject constructor() : ListAdapter<Surah, QuranMemorizationSurahsAdapter.ItemViewHolder>(SurahsComparator) {

    /**
     * Read on every bind, so submitValues must run before the first row is bound or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: ListItemClickListener<Surah>
    private var isNightMode: Boolean = false
    /**
     * Stays -1 until submitValues supplies a value.
     */
    private var appLanguage: Int = -1

    /**
     * ListAdapter calls this when submitList diffs the old list against the new one.
     */
    object SurahsComparator : DiffUtil.ItemCallback<Surah>() {
        override fun areItemsTheSame(oldItem: Surah, newItem: Surah): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Surah, newItem: Surah): Boolean {
            return oldItem.id == newItem.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val current: Surah = getItem(position)
        holder.bind(appLanguage, isNightMode, current, itemClickListener)
    }

    /**
     * Only stores the values; nothing is re-bound, so rows already on screen keep their old
     * settings until they are bound again.
     */
    fun submitValues(appLanguage: Int, isNightMode: Boolean, itemClickListener: ListItemClickListener<Surah>) {
        this.appLanguage = appLanguage
        this.isNightMode = isNightMode
        this.itemClickListener = itemClickListener
    }

    class ItemViewHolder private constructor(private val binding: QuranMemorizationSurahItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(appLanguage: Int, isNightMode: Boolean, surah: Surah, clickListener: ListItemClickListener<Surah>) {
            binding.surah = surah
            binding.appLanguage = appLanguage
            binding.isNightMode = isNightMode
            binding.clickListener = clickListener
        }

        companion object {
            fun from(parent: ViewGroup): ItemViewHolder {
                // attachToRoot is false because RecyclerView attaches each row view itself.
                val binding = QuranMemorizationSurahItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ItemViewHolder(binding)
            }
        }
    }
}
