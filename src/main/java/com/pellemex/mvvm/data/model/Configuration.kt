/*
 * Pairs a feature name with a string value; both fields are mutable.
 */
package com.pellemex.mvvm.data.model

data class Configuration(
    var feature: String,
    var value: String
)
