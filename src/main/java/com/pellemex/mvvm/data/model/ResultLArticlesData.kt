/*
 * Immutable holder for a list of Article items, alongside a count, minimum and maximum ids, and a
 * time offset string.
 */
package com.pellemex.mvvm.data.model

data class ResultLArticlesData(
    val count : Int,
    val maxId : Int,
    val minId : Long,
    val timeOffset : String,
    val benefits : List<Article>
)
