package com.pellemex.mvvm.view.fragments.adapters

import androidx.recyclerview.widget.DiffUtil
import com.pellemex.mvvm.data.model.Reply

/**
 * Replies are matched by guid, and contents by their text and likes, so an edited or liked reply
 * rebinds its row. Pairs of other types never match.
 */
object RepliesComparator : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem is Reply && newItem is Reply && oldItem.guid == newItem.guid

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem is Reply && newItem is Reply && oldItem.guid == newItem.guid &&
            oldItem.text == newItem.text && oldItem.likeCount == newItem.likeCount && oldItem.isLike == newItem.isLike
}
