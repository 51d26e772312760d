/*
 * Callbacks for an article list item: opening it, plus like, comment, favourite and share, each
 * receiving the Article.
 */
package com.pellemex.mvvm.listeners

import com.pellemex.mvvm.data.model.Article

interface ListItemClickListenerArticle {
    fun onItemClickListener(article: Article)
    fun onLikeClick(article: Article)
    fun onCommentClick(article: Article)
    fun onFavouriteClick(article: Article)
    fun onShareClick(article: Article)
}
