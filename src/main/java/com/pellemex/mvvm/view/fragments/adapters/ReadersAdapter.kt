/*
 * Shows one RecyclerView list that mixes QuranVoiceCategory headers with Reader rows, and picks a
 * header or item holder from each element's runtime type. Lists arrive through filterList and are
 * handed to ListAdapter, which diffs them with ReadersComparator by id and then by equality. Each
 * bind pushes the adapter's language, night mode, theme number and click listener into the
 * data-binding layout. Item rows also get a divider visibility worked out from the element that
 * follows them. updateSelectedReader flips isSelected on the Reader objects held in currentList
 * and redraws only the rows whose flag changed.
 */
package com.pellemex.mvvm.view.fragments.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.databinding.ReaderHeaderItemBinding
import com.pellemex.databinding.ReaderItemBinding
import com.pellemex.mvvm.data.model.QuranVoiceCategory
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.listeners.ListItemClickListener

/**
 * These constructor values are read again on every bind, so all rows of one adapter share the same
 * language, night mode, theme and listener.
 */
class ReadersAdapter(val appLanguage: Int, val isNightMode: Boolean, val itemClickListener: ListItemClickListener<Reader>, val themeNumber: Int) : ListAdapter<Any, RecyclerView.ViewHolder>(ReadersComparator) {
    /**
     * These view type codes are returned by getItemViewType and compared in onCreateViewHolder,
     * and every element that is not a QuranVoiceCategory gets VIEW_TYPE_ITEM.
     */
    private var VIEW_TYPE_HEADER = 0
    private val VIEW_TYPE_ITEM = 1
    /**
     * A null list leaves the current contents as they are and only forces a full rebind.
     * Submitting null first empties the list, so the new list is inserted whole rather than diffed
     * item by item against the old one.
     */
    fun filterList(filterlist: List<Any>?) {
        if (filterlist != null) {
            submitList(null)
            submitList(filterlist)
        }
        notifyDataSetChanged()
    }
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is QuranVoiceCategory) {
            VIEW_TYPE_HEADER
        } else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is HeaderViewHolder) {
            // HeaderViewHolder is created only for VIEW_TYPE_HEADER, which getItemViewType gives
            // only to QuranVoiceCategory elements, so this cast matches the element.
            holder.bind(appLanguage, isNightMode, getItem(position) as QuranVoiceCategory)
        } else {
            // The divider shows only when a next element exists and is not a header. For [Header
            // A, R1, R2, Header B, R3], R1 is VISIBLE, R2 is GONE because a header follows, and R3
            // is GONE because it is last. The itemCount check keeps getItem(position + 1) inside
            // the list.
            var lineVisibility: Int = if (position!=itemCount - 1 && getItem(position + 1) !is QuranVoiceCategory) {
                View.VISIBLE
            } else
                View.GONE
            (holder as ItemViewHolder).bind(appLanguage, isNightMode, getItem(position) as Reader, lineVisibility, itemClickListener,themeNumber)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER) {
            HeaderViewHolder.from(parent)
        } else
            ItemViewHolder.from(parent)
    }

    /**
     * The constructor is private, so holders are built only through from(). That method inflates
     * without attaching because RecyclerView attaches the row view itself.
     */
    class ItemViewHolder private constructor(private val binding: ReaderItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {

            fun from(parent: ViewGroup): ItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ReaderItemBinding.inflate(layoutInflater, parent, false)
                return ItemViewHolder(binding)
            }
        }

        /**
         * This only sets binding variables; the layout's expressions decide what is drawn from
         * them.
         */
        fun bind(appLanguage: Int, isNightMode: Boolean, reader: Reader, lineVisibility: Int, clickListener: ListItemClickListener<Reader>, themeNumber: Int) {
            binding.themeNumber = themeNumber
            binding.reader = reader
            binding.isNightMode = isNightMode
            binding.clickListener = clickListener
            binding.appLanguage = appLanguage
            binding.lineVisibility = lineVisibility
        }
    }

    class HeaderViewHolder private constructor(private val binding: ReaderHeaderItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {

            fun from(parent: ViewGroup): HeaderViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ReaderHeaderItemBinding.inflate(layoutInflater, parent, false)
                return HeaderViewHolder(
                    binding
                )
            }

        }

        fun bind(
            appLanguage: Int,
            isNightMode: Boolean,
            category: QuranVoiceCategory
        ) {
            binding.isNightMode =
                isNightMode
            binding.appLanguage = appLanguage
            binding.category = category
                // A new QuranControl is built on each bind. In day mode the background is the
                // themed "shade2" colour, and in night mode it is the fixed liver2 colour with
                // white text.
                val quranControl = QuranControl(binding.root.context)
                if (!isNightMode) {
                    binding.pinHeader.setBackgroundColor(
                        quranControl.getColorWithThemes("shade2", isNightMode)
                    )
                } else {

                    binding.pinHeader.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.pinHeader.context,
                            R.color.liver2
                        )
                    )
                    binding.pinHeader.setTextColor(
                        ContextCompat.getColor(
                            binding.pinHeader.context,
                            R.color.white
                        )
                    )
                }

            }
        }


    /**
     * Two elements count as the same item only when both have the same type and the same id. A
     * header and a reader never match, so swapping one for the other at a position is handled as a
     * removal plus an insertion.
     */
    object ReadersComparator :
        DiffUtil.ItemCallback<Any>() {

        override fun areItemsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean {

            if (oldItem is QuranVoiceCategory && newItem is QuranVoiceCategory) {
                return oldItem.id == newItem.id
            } else if (oldItem is Reader && newItem is Reader) {
                return oldItem.id == newItem.id
            }
            return false


        }

        /**
         * Contents are compared with equals on same-type pairs, and any mixed pair is reported as
         * changed.
         */
        override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean {
            if (oldItem is QuranVoiceCategory && newItem is QuranVoiceCategory) {
                return oldItem == newItem
            } else if (oldItem is Reader && newItem is Reader) {
                return oldItem == newItem
            }
            return false


        }
    }
    /**
     * The passed reader is located by equality in a copy of currentList. The copy holds the same
     * element references, so setting isSelected changes the objects the adapter is showing.
     */
    fun updateSelectedReader(reader: Reader) {
      //  Get selected object and passed Object index
        val mutableList = currentList.toMutableList()
        val newObjectPostion = mutableList.indexOf(reader)

        var selectedReader: Any? = null
        var selectedPosition: Int = -1
        // first reader currently marked as selected; headers are skipped
        for (item in mutableList) {
            if ((item as? Reader)?.isSelected == true) {
                selectedReader = item
                selectedPosition = mutableList.indexOf(item)
                break
            }
        }
        reader.isSelected = true
        // update the item
        notifyItemChanged(newObjectPostion, Unit)
        // Tapping the reader that is already selected sends only one notification. Otherwise, for
        // example with R2 selected at position 2 and R5 tapped at position 5, position 5 is
        // redrawn as selected and position 2 as unselected.
        if (selectedReader != null && selectedPosition != newObjectPostion) {
            (selectedReader as Reader).isSelected = false
            notifyItemChanged(selectedPosition, Unit)
        }
    }

}
