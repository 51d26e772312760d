/*
 * Writes mArticle through articleDAO on the IO dispatcher, skipping the write when articleDAO is
 * null.
 */
package com.pellemex.mvvm.view.fragments.quran

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CommentsFragment.saveArticle() {
    withContext(Dispatchers.IO) {
        articleDAO?.update(mArticle)
    }
}
