/*
 * Binds one comment row. It marks the comment and each of its replies as gold when purchaseStatus
 * equals the subscribed string, gives the layout the theme, the comment, the account guid and the
 * view model, and, when replyCount is above zero, fills a nested list of replies with a new
 * RepliesAdapter. Rows are made only through from.
 */
package com.pellemex.mvvm.view.fragments.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.R
import com.pellemex.databinding.CommentItemBinding
import com.pellemex.mvvm.data.model.Comment
import com.pellemex.mvvm.viewmodels.quran.CommentsViewModel
import com.pellemex.mvvm.viewmodels.quran.RepliesViewModel

class CommentViewHolder private constructor(private val binding: CommentItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        themeNumber: Int,
        isNightMode: Boolean,
        comment: Comment,
        viewModel: CommentsViewModel,
        repliesViewModel: RepliesViewModel,
        position: Int,
        isComments: Boolean,
        timeofsset: String,
        onGoldMedalClick: () -> Unit
    ) {
        // The flag is written onto the comment model itself on every bind.
        comment.isGoldUser =
            comment.purchaseStatus == binding.root.context.getString(R.string.subscribed)

        binding.themeNumber = themeNumber
        binding.isNightMode = isNightMode
        binding.currentComment = comment
        binding.accountGuid = viewModel.accountGuid
        binding.commentsViewModel = viewModel

        // The offset is set on the shared replies view model, so the latest bound row's value
        // applies.
        repliesViewModel.timeOffset = timeofsset
        comment.replies.forEach {
            it.isGoldUser =
                it.purchaseStatus == binding.root.context.getString(R.string.subscribed)
        }

        binding.replyRv.setOnClickListener {}

        binding.goldMedalImg.setOnClickListener {
            onGoldMedalClick()
        }
        binding.isComments = isComments
        if (comment.replyCount > 0) {

            val repliesAdapter = RepliesAdapter(
                isNightMode,
                themeNumber,
                repliesViewModel,
                timeofsset,
                comment.guid,
            )

            // In the comments list at most the first three replies show, so 5 replies show 3;
            // elsewhere all show.
            if (comment.replies.size > 3 && isComments)
                repliesAdapter.submitList(comment.replies.subList(0, 3))
            else
                repliesAdapter.submitList(comment.replies)
            binding.replyRv.adapter = repliesAdapter
        }
    }

    companion object {
        fun from(parent: ViewGroup): CommentViewHolder {
            // Inflated against the parent for its layout params, but not attached; the
            // RecyclerView adds the row itself.
            val binding = CommentItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CommentViewHolder(binding)
        }
    }


}
