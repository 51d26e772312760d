/*
 * Key function that ignores its item and always returns null.
 */
package com.pellemex.ui

internal object DefaultItemKey : Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? {
        return null
    }
}
