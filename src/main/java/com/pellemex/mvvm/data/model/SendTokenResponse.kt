/*
 * Wraps one SendTokenResponseResult, so callers reach the user id and flag through result.
 */
package com.pellemex.mvvm.data.model

data class SendTokenResponse(
    val result: SendTokenResponseResult
)
