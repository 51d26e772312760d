/*
 * Plain country record in which only flag may be null.
 */
package com.pellemex.mvi.good_basket.model

data class Country(
    val name: String,
    val iso: String,
    val dialCode: String,
    val flag: String?
)
