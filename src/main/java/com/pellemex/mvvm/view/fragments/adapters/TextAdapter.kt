/*
 * Shows a list of strings in a RecyclerView and marks the row whose position equals selectedIndex,
 * which is fixed at construction. submitValues stores the night-mode flag and click listener that
 * onBindViewHolder passes into each row's data binding. It must be called before any row is bound,
 * because reading the lateinit listener earlier throws. ListAdapter diffs each submitted list with
 * TextComparator.
 */
package com.pellemex.mvvm.view.fragments.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.databinding.TextRowBinding
import com.pellemex.mvvm.listeners.ListItemClickListener

/**
 * Recycler view adaptor class to hold the data of recycler view rows for a list of texts
 */
class TextAdapter(val selectedIndex: Int) :
    ListAdapter<String, TextAdapter.ItemViewHolder>(TextComparator) {

    private lateinit var itemClickListener: ListItemClickListener<Int>
    private var isNightMode = false
    private var appLanguage = -1

    fun submitValues(
        appLanguage: Int,
        isNightMode: Boolean,
        itemClickListener: ListItemClickListener<Int>
    ) {
        this.isNightMode = isNightMode
        this.appLanguage = appLanguage
        this.itemClickListener = itemClickListener
    }

    object TextComparator : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(
            oldItem: String,
            newItem: String
        ): Boolean {
            // A string is its own identity, so duplicate strings in one list count as the same
            // item.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: String,
            newItem: String
        ): Boolean {
            return oldItem == newItem
        }

    }

    class ItemViewHolder private constructor(private val binding: TextRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            isSelected: Boolean,
            index: Int,
            isNightMode: Boolean,
            text: String,
            clickListener: ListItemClickListener<Int>
        ) {

            binding.run {
                this.isSelected = isSelected
                name.text = text
                // The row's adapter position goes to the binding next to the listener, so a row
                // moved by a diff gets its new position when it is rebound.
                this.index = index
                this.isNightMode = isNightMode
                this.clickListener = clickListener
            }

        }

        companion object {
            fun from(parent: ViewGroup): ItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the row view itself.
                val binding = TextRowBinding.inflate(layoutInflater, parent, false)
                return ItemViewHolder(binding)
            }
        }

    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Selection goes by position, not value: with selectedIndex 2 only the third row is
        // marked, and a negative or out-of-range index marks none.
        val isSelect = position == selectedIndex
        val item = getItem(position)
        holder.bind(
            isSelect,
            position,
            isNightMode,
            item,
            itemClickListener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder.from(parent)
    }
}
