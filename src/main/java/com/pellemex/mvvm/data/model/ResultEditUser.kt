/*
 * Immutable wrapper that holds one ResultEditUserData under result; unlike the Parcelize models,
 * it is not Parcelable.
 */
package com.pellemex.mvvm.data.model

data class ResultEditUser(
    val result: ResultEditUserData
)
