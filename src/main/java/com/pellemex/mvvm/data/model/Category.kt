package com.pellemex.mvvm.data.model

/**
 * An articles category; id 0 stands for all categories.
 */
data class Category(
    val id: Int,
    val name: String? = null
)
