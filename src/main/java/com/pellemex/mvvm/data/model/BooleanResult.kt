package com.pellemex.mvvm.data.model

/**
 * Reply of the comments and benefits calls that only report whether they succeeded.
 */
data class BooleanResult(
    var success: Boolean = false
)
