/*
 * Holds one title and description pair as an immutable value with data-class equality.
 */
package com.pellemex.ui

data class ExpandableItem(
    val title: String,
    val description: String
)
