/*
 * Displays a list of Ayah items in a RecyclerView, each row backed by a data-binding layout. The
 * host passes language, night mode and the click listener through submitValues, and the items
 * through ListAdapter's submitList. onBindViewHolder reads those stored settings each time and
 * hands them with the item to ItemViewHolder.bind, which only copies them into binding variables.
 */
package com.pellemex.quran_memorization.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.databinding.QuranMemorizationAyahItemBinding
import com.pellemex.mvvm.listeners.ListItemClickListener
import com.pellemex.quran_memorization.domain.model.Ayah
import javax.inject.Inject

class QuranMemorizationAyatAdapter @Inject constructor() : ListAdapter<Ayah, QuranMemorizationAyatAdapter.ItemViewHolder>(AyatsComparator) {

    /**
     * Read on every bind, so submitValues must run before the first row is bound or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: ListItemClickListener<Ayah>
    private var isNightMode: Boolean = false
    /**
     * Stays -1 until submitValues supplies a value.
     */
    private var appLanguage: Int = -1

    /**
     * ListAdapter calls this when submitList diffs the old list against the new one.
     */
    object AyatsComparator : DiffUtil.ItemCallback<Ayah>() {
        override fun areItemsTheSame(oldItem: Ayah, newItem: Ayah): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Ayah, newItem: Ayah): Boolean {
            return oldItem.ayahNumber == newItem.ayahNumber
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val current: Ayah = getItem(position)
        // The flag is true only for the final row: with 5 items, position 4 gets true and
        // positions 0 to 3 get false.
        holder.bind(appLanguage, isNightMode, current, itemClickListener, position == itemCount - 1)
    }

    /**
     * Only stores the values; nothing is re-bound, so rows already on screen keep their old
     * settings until they are bound again.
     */
    fun submitValues(appLanguage: Int, isNightMode: Boolean, itemClickListener: ListItemClickListener<Ayah>) {
        this.appLanguage = appLanguage
        this.isNightMode = isNightMode
        this.itemClickListener = itemClickListener
    }

    class ItemViewHolder private constructor(private val binding: QuranMemorizationAyahItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            appLanguage: Int,
            isNightMode: Boolean,
            ayah: Ayah,
            clickListener: ListItemClickListener<Ayah>,
            lastPosition: Boolean
        ) {
            binding.ayah = ayah
            binding.appLanguage = appLanguage
            binding.isNightMode = isNightMode
            binding.lastPosition = lastPosition
            binding.clickListener = clickListener
        }

        companion object {
            fun from(parent: ViewGroup): ItemViewHolder {
                val binding = QuranMemorizationAyahItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ItemViewHolder(binding)
            }
        }
    }
}
