/*
 * Immutable wrapper that holds one ResultLArticlesData under result, in the same shape as the
 * single-article wrapper.
 */
package com.pellemex.mvvm.data.model

data class ResultLArticles(
    val result: ResultLArticlesData
)
