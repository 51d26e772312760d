/*
 * Immutable dialog state: Boolean flags default to false and error to null, so a no-argument
 * instance sets nothing; changing a field needs copy().
 */
package com.pellemex.mvi.good_basket.model

data class SendQuestionDialogViewState(
    val closeDialog: Boolean = false,
    val showLoading: Boolean = false,
    val error: String? = null,
    val editName: Boolean = false,
    val editEmail: Boolean = false,
    val editMsg: Boolean = false,
    val editWhats: Boolean = false,
    val uploadClick: Boolean = false,
    val uploadMoreClick: Boolean = false,
)
