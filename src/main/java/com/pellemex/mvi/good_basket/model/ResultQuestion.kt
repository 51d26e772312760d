/*
 * Wraps one Question in a result property, as the campaign wrappers do.
 */
package com.pellemex.mvi.good_basket.model

data class ResultQuestion(
    val result: Question
)
