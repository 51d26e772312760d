/*
 * Pairs a user id string with a register flag, the same fields that SendTokenResponseResult
 * carries.
 */
package com.pellemex.mvvm.data.model

data class ResultUserId(
    val userId: String,
    val register: Boolean
)
