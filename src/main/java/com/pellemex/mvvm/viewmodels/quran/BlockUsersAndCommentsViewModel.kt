package com.pellemex.mvvm.viewmodels.quran

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.mvvm.data.model.Comment
import com.pellemex.mvvm.data.model.Reply

class BlockUsersAndCommentsViewModel() : ViewModel() {

    /**
     * Assigned in init, so it is never read uninitialized by observers.
     */
    lateinit var reportAccountOrComment: MutableLiveData<Boolean>

    init {
        reportAccountOrComment = MutableLiveData()
    }

    companion object {
        /**
         * Removes, in place, what the report sheet blocked: every comment and reply of a blocked
         * person (BlockedUserIdList), and the hidden comments (BlockedCommentIdList) and replies
         * (BlockedReplyIdList). The lists keep their identity, so an adapter holding them only
         * needs to redraw.
         */
        fun hideBlocked(context: Context, comments: List<Any>) {
            val users = SharedPrefrencesMethods.loadSavedPreferencesList(context, "BlockedUserIdList")
            val hiddenComments = SharedPrefrencesMethods.loadSavedPreferencesList(context, "BlockedCommentIdList")
            val hiddenReplies = SharedPrefrencesMethods.loadSavedPreferencesList(context, "BlockedReplyIdList")
            (comments as MutableList<Any>).removeAll { it is Comment && (it.accountGuid in users || it.guid in hiddenComments) }
            for (comment in comments.filterIsInstance<Comment>())
                (comment.replies as MutableList<Reply>).removeAll { it.accountGuid in users || it.guid in hiddenReplies }
        }
    }
}
