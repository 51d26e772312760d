package com.pellemex.mvvm.view.fragments.adapters

import androidx.recyclerview.widget.DiffUtil
import com.pellemex.mvvm.data.model.Comment

/**
 * Comments are matched by guid, and contents by every shown field (text, likes, replies), so an
 * edited or liked comment rebinds its row. Pairs of other types never match.
 */
object CommentsComparator : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem is Comment && newItem is Comment && oldItem.guid == newItem.guid

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem is Comment && newItem is Comment && oldItem.guid == newItem.guid &&
            oldItem.text == newItem.text && oldItem.likeCount == newItem.likeCount &&
            oldItem.isLike == newItem.isLike && oldItem.replyCount == newItem.replyCount &&
            oldItem.replies == newItem.replies
}
