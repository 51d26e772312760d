/*
 * Mutable pair of a success flag and a ResultLikeData, where success is false when a Kotlin caller
 * omits it.
 */
package com.pellemex.mvvm.data.model

data class ResultLikeComment(
    var success: Boolean = false,
    var response: ResultLikeData
)
