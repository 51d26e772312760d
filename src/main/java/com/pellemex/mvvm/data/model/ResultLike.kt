/*
 * Wraps a single ResultLikeBenefit under the read-only field result, adding no fields of its own.
 */
package com.pellemex.mvvm.data.model

data class ResultLike(
    val result: ResultLikeBenefit,
)
