/*
 * Function object that ignores its argument and always returns null.
 */
package com.pellemex.ui

object EditProfileItemsNullKey : (Any?) -> Nothing? {
    override fun invoke(ignored: Any?): Nothing? = null
}
