/*
 * Immutable holder of an account guid, user name and user image; all three are non-null strings
 * with no defaults.
 */
package com.pellemex.mvvm.data.model

data class ResultEditUserData(
    val accountGuid: String,
    val userName: String,
    val userImage: String
)
