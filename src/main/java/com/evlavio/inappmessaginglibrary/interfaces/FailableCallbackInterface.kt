/*
 * Callback pair for work that ends in success or failure, each carrying an untyped nullable
 * response.
 */
package com.evlavio.inappmessaginglibrary.interfaces

interface FailableCallbackInterface {
    abstract fun OnWorkDone(response: Any?)
    abstract fun onFailed(response: Any?)
}
