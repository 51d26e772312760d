/*
 * Shows comments in a RecyclerView through ListAdapter, with CommentsComparator deciding which
 * rows changed. Every row is a CommentViewHolder, and each bind hands it the comment plus the
 * adapter's theme, night-mode flag, both view models, position, isComments flag, timeofsset and
 * gold-medal callback.
 */
package com.pellemex.mvvm.view.fragments.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.mvvm.data.model.Comment
import com.pellemex.mvvm.viewmodels.quran.CommentsViewModel
import com.pellemex.mvvm.viewmodels.quran.RepliesViewModel

class CommentsAdapter(
    val isNightMode: Boolean,
    val themeNumber: Int,
    val viewModel: CommentsViewModel,
    val repliesViewModel: RepliesViewModel,
    val isComments: Boolean,
    var timeofsset: String,
    val onGoldMedalClick: () -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(CommentsComparator) {


    /**
     * The casts need every holder to be a CommentViewHolder and every list item to be a Comment;
     * any other item type throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as CommentViewHolder).bind(themeNumber, isNightMode, getItem(position) as Comment, viewModel, repliesViewModel,position,isComments,timeofsset,onGoldMedalClick)

    }

    /**
     * viewType is ignored, so every row gets the same holder built by CommentViewHolder.from.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommentViewHolder.from(parent)

    }


}
