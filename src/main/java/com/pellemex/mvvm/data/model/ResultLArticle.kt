/*
 * Immutable wrapper that holds one ResultLArticleData under result; it is a plain data class and
 * is not Parcelable.
 */
package com.pellemex.mvvm.data.model

data class ResultLArticle(
    val result: ResultLArticleData
)
