package com.pellemex.mvvm.view.fragments.quran

import android.view.View
import android.widget.Toast
import com.pellemex.databinding.CommentsFragmentBinding
import com.pellemex.media.Utilities

/*
 * What the comments screen does with each state its view model sends (collected in
 * CommentsFragment.collectStates), and the follow-ups after a comment is added or deleted.
 */

/** Not signed in: the typed comment waits while the login screen opens. */
internal fun loginStateAction(fragment: CommentsFragment): suspend (Boolean) -> Unit = { needsLogin ->
    if (needsLogin) {
        Utilities.hideKeyboard(fragment.activity)
        fragment.fromLogin = true
        fragment.replaceFragment(LoginFragment.newInstance(false))
    }
}

/** A request is under way: the keyboard is closed. */
internal fun loadingStateAction(fragment: CommentsFragment, binding: CommentsFragmentBinding): suspend (Boolean) -> Unit = { loading ->
    if (loading) {
        Utilities.hideKeyboard(fragment.activity)
        binding.noComments.visibility = View.GONE
    }
}

/** The comments arrived: the list is shown. */
internal fun getDataAction(
    binding: CommentsFragmentBinding,
    fragment: CommentsFragment,
    isNightModeEnabled: Boolean
): suspend (Boolean) -> Unit = { loaded ->
    fragment.showComments(binding, isNightModeEnabled, loaded)
}

/** A request failed: the loader stops and the message is shown. */
internal fun errorStateAction(fragment: CommentsFragment, binding: CommentsFragmentBinding): suspend (String) -> Unit = { message ->
    if (message.isNotEmpty()) {
        binding.playingAnimation.visibility = View.GONE
        fragment.context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }
}

/** A comment was added: the saved copy of the article keeps the new comment count. */
internal suspend fun dataInsertedFollowUp(fragment: CommentsFragment) = fragment.saveArticle()

/** A comment was deleted: the saved copy of the article keeps the new comment count. */
internal suspend fun commentDeletedFollowUp(fragment: CommentsFragment) = fragment.saveArticle()
