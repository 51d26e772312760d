package com.pellemex.mvvm.view.fragments.quran

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * The bookmarks screen's Compose part: the campaign banners pager of BookmarkBannersContent, a
 * composable written in Java, called through its plain (Composer, Int) form.
 */
@Composable
fun BookmarkFragment.BookmarksBannerContent() {
    val banners: (Composer, Int) -> Unit = BookmarkBannersContent(this)
    banners(currentComposer, 0)
}
