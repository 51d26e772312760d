/*
 * Runs the fragment's article loading on the IO dispatcher and suspends the caller until it
 * finishes.
 */
package com.pellemex.mvvm.view.fragments.quran

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ArticleDetailsFragment.loadArticleOnIo(articleId: Int?): Unit =
    withContext(Dispatchers.IO) {
        loadArticleInBackground(articleId)
    }
