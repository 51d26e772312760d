/*
 * Fetches one subscription product's details from Google Play Billing, matches it against a plan
 * list kept as JSON in shared preferences, and saves the plan name, a currency-and-price string
 * and the billing period back to preferences. The other helpers read those saved values. The
 * period is converted to months and added to the stored purchase date to give the next renewal
 * date, and a status text is chosen from purchase flags. getExpiryDate force-unwraps the stored
 * period, so getProducts must have saved it first.
 */
package com.pellemex.mvvm.billing

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.gson.Gson
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.assetsPack.MainControl
import com.pellemex.media.Utilities
import com.pellemex.mvvm.billing.data.source.local.Subscription
import com.pellemex.mvvm.billing.data.source.local.SubscriptionResult
import java.text.SimpleDateFormat
import java.util.Calendar

class BillingUtilities {
    companion object {
        @JvmStatic
        fun getProducts(
            billingClient: BillingClient,
            purchaseId: String,
            context: Context
        ) {

            // Only one SUBS product is requested, so the callback reads index 0 of the result
            // list.
            val subscriptionsList: MutableList<QueryProductDetailsParams.Product> = mutableListOf()
            subscriptionsList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(purchaseId)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
            )

            val params = QueryProductDetailsParams.newBuilder()
                    .setProductList(subscriptionsList)
                    .build()
            billingClient.queryProductDetailsAsync(params,
                    ProductDetailsResponseListener { billingResult, productDetailsResult ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            val details = productDetailsResult
                            // Takes the first pricing phase of the first offer; the !! throws
                            // inside the callback if any link in the chain is null.
                            val price =
                                    details[0].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                                            0
                                    )!!

                            // Micros to a price truncated to two decimals
                            val cost = price.priceAmountMicros / 10000
                            // Example: 4990000 micros / 10000 = 499 (integer division), then 499 /
                            // 100.0 = 4.99.
                            val finalCost = cost.toDouble() / 100
                            val json = SharedPrefrencesMethods.loadSavedPreferencesString(
                                    context,
                                    "inappPurchaseKey"
                            )
                            // The stored JSON is parsed as a SubscriptionResult, whose plans are
                            // then filtered by the queried product id.
                            val subscriptionList = Gson().fromJson(
                                    json,
                                    SubscriptionResult::class.java
                            )

                            val filterList = ArrayList<Subscription>()

                            val subList = subscriptionList.plans
                            subList.forEach { plan ->
                                if (plan.subscription_id == details[0].productId) {
                                    filterList.add(plan)
                                }
                            }

                            // If no stored plan has a matching subscription_id, filterList is
                            // empty and index 0 throws.
                            SharedPrefrencesMethods.savePreferences(
                                    context,
                                    "APP_PURCHASED_NAME",
                                    filterList[0].subscription_name
                            )


                            // Stored as the currency code, a tab, then the price, for example
                            // "USD\t4.99".
                            SharedPrefrencesMethods.savePreferences(
                                    context,
                                    "APP_PURCHASED_COST",
                                    "${
                                        details[0].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                                                0
                                        )!!.priceCurrencyCode
                                    }\t${finalCost}"
                            )

                            // billingPeriod is an ISO 8601 duration such as "P1M" or "P1Y", which
                            // calculatePlanPeriod later turns into months.
                            SharedPrefrencesMethods.savePreferences(
                                    context,
                                    "APP_PURCHASED_PERIOD", details[0].subscriptionOfferDetails?.get(
                                    0
                            )!!
                                            .pricingPhases.pricingPhaseList[0].billingPeriod
                            )

                        }
                    })
        }

        @JvmStatic
        fun getPurchaseStatus(
            context: Context
        ): String {
            // An active subscription takes priority, and a past purchase without an active one
            // gives the cancelled text.
            return if (MainControl.isAppPurchased(context)) {
                context.getString(R.string.subscribed)
            } else {
                if (MainControl.isAppPurchasedOnce(context)) {
                    context.getString(R.string.cancel_subscribe)
                } else {
                    context.getString(R.string.not_subscribed)
                }
            }
        }

        /**
         * Handles a single year or month unit only, for example "P1Y" gives 12 and "P3M" gives 3.
         * Other units such as weeks ("P1W") give 0.
         */
        fun calculatePlanPeriod(
            period: String
        ): Int {
            return if (period.endsWith("Y")) {
                period.removePrefix("P").removeSuffix("Y").toInt() * 12
            } else if (period.endsWith("M")) {
                period.removePrefix("P").removeSuffix("M").toInt()
            } else {
                0
            }
        }

        fun getExpiryDate(context: Context): String {
            val billingPeriod = SharedPrefrencesMethods.loadSavedPreferencesString(
                    context,
                    "APP_PURCHASED_PERIOD"
            )
            val planPeriod = calculatePlanPeriod(billingPeriod!!)
            val purchaseDate = Utilities.fromMilliSecndsToDate(
                    SharedPrefrencesMethods.loadSavedPreferencesLong(
                            context, "APP_PURCHASED_date"
                    )
            )
            val nowDate = Calendar.getInstance()

            // Roll the renewal date forward until it is no longer in the past
            purchaseDate.add(Calendar.MONTH, planPeriod)
            // The planPeriod > 0 guard stops an endless loop when the period is 0. Example:
            // purchase on 10 Jan, monthly plan, today 20 Mar gives 10 Feb, then 10 Mar, then 10
            // Apr, which is returned.
            while (planPeriod > 0 && purchaseDate.timeInMillis - nowDate.timeInMillis < 0) {
                purchaseDate.add(Calendar.MONTH, planPeriod)
            }

            // The leading spaces are part of the returned text, and month names follow the default
            // locale.
            return SimpleDateFormat("  dd MMM yyyy").format(purchaseDate.time)
        }
    }

}
