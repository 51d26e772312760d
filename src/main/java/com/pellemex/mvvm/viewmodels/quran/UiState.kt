/*
 * Covariant loading, success or error state; Nothing-typed cases fit any UiState<T>.
 */
package com.pellemex.mvvm.viewmodels.quran

sealed class UiState<out T> {
    object Loading : UiState<Nothing>()
    data class Success<T>(val data: T) : UiState<T>()
    data class Error(val message: String) : UiState<Nothing>()
}
