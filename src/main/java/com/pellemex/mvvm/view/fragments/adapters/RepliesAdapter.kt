/*
 * Binds each Reply into its data-binding row and gives every row the same RepliesViewModel, which
 * the layout can use together with the view model's accountGuid. The time offset and comment guid
 * passed to the constructor are the same for every row. There is one view type, so every element
 * must be a Reply.
 */
package com.pellemex.mvvm.view.fragments.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.pellemex.databinding.ReplyItemBinding
import com.pellemex.mvvm.data.model.Reply
import com.pellemex.mvvm.viewmodels.quran.RepliesViewModel

class RepliesAdapter(val isNightMode: Boolean, val themeNumber: Int, val viewModel: RepliesViewModel, val timeofsset: String, val commentGuid : String) : ListAdapter<Any, RecyclerView.ViewHolder>(RepliesComparator) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(themeNumber, isNightMode, getItem(position) as Reply, viewModel, position, timeofsset, commentGuid)
    }


    /**
     * creates the ViewHolder (appropriate class and its specified view) for each view type
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return ItemViewHolder.from(parent)
    }

    /**
     * The holder is built only through from(), which inflates the row without attaching it to the
     * parent.
     */
    class ItemViewHolder private constructor(private val binding: ReplyItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {

            fun from(parent: ViewGroup): ItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ReplyItemBinding.inflate(layoutInflater, parent, false)
                return ItemViewHolder(binding)
            }
        }

        fun bind(
            themeNumber: Int,
            isNightMode: Boolean,
            reply: Reply,
            viewModel: RepliesViewModel,
            position: Int,
            timeofsset: String,
            commentGuid : String
        ) {
            // Each bind writes the adapter's time offset into the shared view model before the
            // layout reads it. Every row writes the same value.
            viewModel.timeOffset = timeofsset
            binding.themeNumber = themeNumber
            binding.isNightMode = isNightMode
            binding.currentReply = reply
            // accountGuid is read from the view model when the row is bound, so a later change to
            // it shows only on rows bound after the change.
            binding.accountGuid = viewModel.accountGuid
            binding.isNightMode = isNightMode
            binding.repliesViewModel = viewModel
            binding.commentGuid = commentGuid


        }
    }

}
