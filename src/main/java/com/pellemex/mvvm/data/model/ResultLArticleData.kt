/*
 * Pairs a time offset, kept as a String rather than a number, with the Article stored in benefit.
 */
package com.pellemex.mvvm.data.model

data class ResultLArticleData(
    val timeOffset: String,
    val benefit: Article
)
