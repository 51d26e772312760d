/*
 * Wraps a mutable list of subscription plans as one result.
 */
package com.pellemex.mvvm.billing.data.source.local

data class SubscriptionResult(var plans:ArrayList<Subscription>)
