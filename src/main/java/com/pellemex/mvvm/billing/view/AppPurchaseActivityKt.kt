/*
 * Holds top-level state shared by the purchase activity across instances.
 */
@file:JvmName("AppPurchaseActivityKt")

package com.pellemex.mvvm.billing.view

import com.android.billingclient.api.BillingClient

internal var isSubscripeClcked = false

private var fromNotification = false

var billingClient: BillingClient? = null
