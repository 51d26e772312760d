/*
 * Gives a lazy list a content type per subscription index; every index returns null.
 */
package com.pellemex.ui

import com.pellemex.mvvm.billing.data.source.local.Subscription

class AppPurchaseItemContentType(
    val data: List<Subscription>
) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        data[index]
        return null
    }
}
