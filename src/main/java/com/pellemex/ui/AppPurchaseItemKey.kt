/*
 * Maps a list index to a lazy-list key by passing the index and its subscription to key.
 */
package com.pellemex.ui

import com.pellemex.mvvm.billing.data.source.local.Subscription

class AppPurchaseItemKey(
    val key: (index: Int, item: Any) -> Any,
    val data: List<Subscription>
) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, data[index])
    }
}
