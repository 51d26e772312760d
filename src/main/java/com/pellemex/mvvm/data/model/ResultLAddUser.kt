/*
 * Immutable wrapper that holds one ResultUserId under result; it has no default, so every caller
 * must supply it.
 */
package com.pellemex.mvvm.data.model

data class ResultLAddUser(
    val result: ResultUserId
)
