/*
 * Holds display strings for a subscription's name, expiry date and cost.
 */
package com.pellemex.mvvm.billing.data.source.local

data class MySubscriptionData(
    var name: String,
    var expiryDate: String, var cost: String

)
