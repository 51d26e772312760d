/*
 * Mutable progress holder; every field defaults to zero or an empty string.
 */
package com.pellemex.Entities

data class KhatmaData(
    var progressRate: Long = 0L,
    var progressText: String = "",
    var progress : Int = 0,
    var progressMax : Int = 0,
    var progressValue : Int = 0
)
