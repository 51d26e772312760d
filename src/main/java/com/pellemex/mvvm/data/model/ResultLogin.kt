/*
 * Wraps one ResultLoginData under result, with the same one-field wrapper shape as ResultLike.
 */
package com.pellemex.mvvm.data.model

data class ResultLogin(
    val result: ResultLoginData,
)
