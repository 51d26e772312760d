/*
 * Read-only user id and register flag; generated equals and hashCode compare both fields.
 */
package com.pellemex.mvvm.data.model

data class SendTokenResponseResult(
    val userId: String,
    val register: Boolean,
)
