package com.pellemex.ui

internal object DefaultItemKey : Function1<Any?, Void?> {
    /**
     * Always returns null, whatever item is passed.
     */
    override fun invoke(p0: Any?): Void? {
        return null
    }
}
