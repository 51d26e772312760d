package com.pellemex.mvvm.network

/**
 * Outcome of a backend call: the body, or the HTTP code (or another failure's code) with its
 * message.
 */
sealed class NetworkResult<out T> {
    class Success<T>(val data: T) : NetworkResult<T>()
    class Error(val code: Int, val message: String?) : NetworkResult<Nothing>()
    class Loading(val message: String? = null) : NetworkResult<Nothing>()
}
