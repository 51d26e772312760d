/*
 * Bundles the plan list with a hide flag and an optional billing-flow request; the other three
 * flags default to false.
 */
package com.pellemex.mvvm.billing.data.source.local

import com.android.billingclient.api.BillingFlowParams

data class SubscriptionData(
    val subscriptions: List<Subscription>,
    val hidePlan: Boolean,
    val buyPlan: BillingFlowParams?,
    val purchased:Boolean = false,
    val finish:Boolean = false,
    val checkSub:Boolean = false
)
