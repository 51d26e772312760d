/*
 * Pairs a like identifier with a like count, both read-only Ints that copy() can replace.
 */
package com.pellemex.mvvm.data.model

data class ResultLikeBenefit(
    val likeId: Int,
    val likesCount: Int
)
