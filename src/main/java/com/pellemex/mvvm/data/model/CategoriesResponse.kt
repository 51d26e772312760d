package com.pellemex.mvvm.data.model

import com.google.gson.annotations.SerializedName

/**
 * Categories list under the result field.
 */
data class CategoriesResponse(
    @SerializedName("result")
    val categoriesData: CategoriesData?
) {
    data class CategoriesData(
        val categories: ArrayList<Category>?
    )
}
