/*
 * Wraps a click lambda in an open class; onItemClickListener passes each clicked item to it.
 */
package com.pellemex.mvvm.listeners

open class ListItemClickListener<T>(val clickListener: (T) -> Unit) {
    fun onItemClickListener(data: T) = clickListener(data)
}
