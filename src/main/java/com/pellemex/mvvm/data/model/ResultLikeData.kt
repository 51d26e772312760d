/*
 * Holds one mutable like count, which starts at zero when the constructor omits it.
 */
package com.pellemex.mvvm.data.model

data class ResultLikeData(
    var likeCount: Int = 0
)
