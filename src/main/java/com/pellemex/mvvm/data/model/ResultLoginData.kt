/*
 * Groups four read-only strings for one user: id, account guid, name and image.
 */
package com.pellemex.mvvm.data.model

data class ResultLoginData(
    val userId: String,
    val accountGuid: String,
    val userName: String,
    val userImage: String
)
