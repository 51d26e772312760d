package com.pellemex.mvvm.data.model

/**
 * Boolean outcome under the result field, as the user calls send it.
 */
data class BooleanResultResponse(
    val result: Boolean
)
