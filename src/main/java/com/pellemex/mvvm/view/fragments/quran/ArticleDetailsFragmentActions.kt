package com.pellemex.mvvm.view.fragments.quran

import android.webkit.WebChromeClient
import androidx.compose.runtime.Composable
import com.pellemex.mvi.good_basket.view.PagerBanners
import com.pellemex.mvvm.data.model.Article
import com.pellemex.mvvm.data.model.ArticleLikes
import com.pellemex.ui.MyWebChromeClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The article details screen's handlers for its view model's states and its save and like
 * actions (called from ArticleDetailsFragment).
 */

/** Full-screen video and other web content of the article body go through the activity. */
internal fun ArticleDetailsFragment.createWebChromeClient(): WebChromeClient = MyWebChromeClient(activity)

/** Related articles loaded, or a request finished: see showLoadingState. */
internal fun onLoadingState(fragment: ArticleDetailsFragment, isLoading: Boolean) =
    fragment.showLoadingState(isLoading)

/** The article fetched by id (opened from a link or a push) arrived: it is shown. */
internal fun onArticleState(fragment: ArticleDetailsFragment, loaded: Boolean) = fragment.showArticle(loaded)

/**
 * Applies the stored favourites and likes to the related articles, as the articles list does,
 * and shows them.
 */
internal suspend fun onRefreshVisibleItem(fragment: ArticleDetailsFragment, data: List<Article>) {
    val favourites = withContext(Dispatchers.IO) { fragment.articleDAO?.getAllArticles() ?: emptyList() }
    val likes = withContext(Dispatchers.IO) { fragment.likesDAO?.getAllLikedArticles() ?: emptyList() }
    for (article in data) {
        article.isFav = favourites.contains(article)
        article.likeId = likes.firstOrNull { it.articleId == article.articleId }?.likeId ?: 0
    }
    fragment.mAdapter?.submitList(data)
    fragment.mAdapter?.notifyDataSetChanged()
}

/**
 * Saves the article as a favourite, or removes it when it is one already (the same toggle as the
 * articles list); runs on the caller's dispatcher.
 */
internal fun updateFavouriteArticle(article: Article, fragment: ArticleDetailsFragment) {
    if (!article.isFav) {
        article.isFav = true
        fragment.articleDAO?.insert(article)
    } else {
        fragment.articleDAO?.delete(article)
        article.isFav = false
    }
}

/** The save button of the shown article: toggles it in the favourites. */
internal suspend fun markArticleAsRead(fragment: ArticleDetailsFragment) {
    withContext(Dispatchers.IO) { updateFavouriteArticle(fragment.mArticle, fragment) }
    fragment.binding.isFav = fragment.mArticle.isFav
    fragment.sharedViewModel.refreshState.value = true
}

/**
 * The server answered a like (likeId > 0) or an unlike (0): the stored like and the saved copy of
 * the article follow it.
 */
internal suspend fun onRefreshLike(fragment: ArticleDetailsFragment, likeId: Int) {
    val article = fragment.mArticle
    article.likeId = likeId
    withContext(Dispatchers.IO) {
        val like = ArticleLikes(article.articleId, likeId)
        if (likeId > 0) fragment.likesDAO?.insert(like) else fragment.likesDAO?.delete(like)
        if (article.isFav) fragment.articleDAO?.update(article)
    }
    fragment.binding.article = article
}

/** The donation banners under the article. */
@Composable
internal fun ArticleContent(fragment: ArticleDetailsFragment) {
    PagerBanners(fragment.sharedViewModel, fragment::onClickBanner, false, false, "sala_banner_benefit_details_")
}
