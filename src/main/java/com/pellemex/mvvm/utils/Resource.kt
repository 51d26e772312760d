/*
 * Pairs optional data and a message with a SUCCESS, ERROR or LOADING status, and the companion
 * factories decide which fields get set.
 */
package com.pellemex.mvvm.utils

data class Resource<out T>(val status: Status, val data: T?, val message: String?, val flag: Int = 0) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {

        /**
         * Only this factory lets the caller set flag; error and loading always pass 0.
         */
        fun <T> success(data: T, flag:Int=0): Resource<T> {
            return Resource(Status.SUCCESS, data, null, flag)
        }

        fun <T> error(message: String, data: T? = null): Resource<T> {
            return Resource(Status.ERROR, data, message, 0)
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(Status.LOADING, data, null, 0)
        }

    }
}
