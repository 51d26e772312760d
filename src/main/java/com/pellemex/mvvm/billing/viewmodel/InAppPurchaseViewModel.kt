/*
 * Runs a subscription purchase screen on the Play Billing Library: it decodes a saved JSON plan
 * list, connects a BillingClient, queries product details for every plan and fills each plan with
 * its price, per-period cost and saving before publishing the list. Calls must come in order:
 * getPlans fills subscriptionResult, then establishConnection, showProducts and calculations run
 * on billing callbacks. buyBasePlans reads productsWithProductDetails, which calculations fills,
 * and emits BillingFlowParams for the UI to hand to launchBillingFlow. checkSubscription restores
 * existing purchases and verifySubPurchase acknowledges them. Each outcome replaces the whole
 * SubscriptionData in _state.
 */
package com.pellemex.mvvm.billing.viewmodel

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.gson.Gson
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.control_pellemex.assetsPack.MainControl
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.billing.BillingUtilities
import com.pellemex.mvvm.billing.data.source.local.Subscription
import com.pellemex.mvvm.billing.data.source.local.SubscriptionData
import com.pellemex.mvvm.billing.data.source.local.SubscriptionResult

import java.math.RoundingMode

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

class InAppPurchaseViewModel : BaseViewModel() {
    var selectedIndex = 0
    private var alreadyPurchase = false
    /**
     * Set by showProducts to the id of the plan flagged isBasePlan; calculations uses that
     * product's price as the reference for savings, and stays at 0.0 for it while this is still
     * empty.
     */
    private var basePlanId: String = ""
    /**
     * Written by buyBasePlans with the chosen plan's currency-and-cost text.
     */
    private var revenue: String = ""
    /**
     * Decoded in getPlans; showProducts, calculations and verifySubPurchase dereference it with
     * !!, so getPlans must run before any of them.
     */
    var subscriptionResult: MutableState<SubscriptionResult?> = mutableStateOf(null)
    /**
     * Starts true and is not changed within this class.
     */
    var loading = mutableStateOf(true)


    /**
     * Starts with no plans and no buy params; every later emission builds a fresh
     * SubscriptionData, so flags from an earlier value never carry over.
     */
    internal val _state =
        MutableStateFlow(
            SubscriptionData(
                emptyList(), hidePlan = false, buyPlan = null
            )
        )
    val state: StateFlow<SubscriptionData>
        get() = _state


    /**
     * Entry point: the stored JSON must decode to a SubscriptionResult holding the plans, because
     * the billing callbacks that follow assume it is non-null.
     */
    fun getPlans(context: Context, billingClient: BillingClient) {
        val subs =
            SharedPrefrencesMethods.loadSavedPreferencesString(context, "inappPurchaseKey")
        subscriptionResult.value = Gson().fromJson(
            subs,
            SubscriptionResult::class.java
        )
        establishConnection(context, billingClient)


    }

    /**
     * Products are only queried when setup returns OK; on disconnect this calls itself again with
     * the same arguments, which starts a new connection and a new listener.
     */
    fun establishConnection(context: Context, billingClient: BillingClient) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    showProducts(billingClient, context)
                }
            }

            override fun onBillingServiceDisconnected() {
                establishConnection(context, billingClient)
            }
        })

    }

    /**
     * Builds one SUBS product query per plan, in plan order; if several plans are flagged
     * isBasePlan, the last one checked sets basePlanId.
     */
    fun showProducts(billingClient: BillingClient, context: Context) {
        val productList = ArrayList<QueryProductDetailsParams.Product>()
        for (i in 0..<subscriptionResult.value!!.plans.size) {
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(subscriptionResult.value!!.plans[i].subscription_id).setProductType(
                        BillingClient.ProductType.SUBS
                    ).build()
            )
            if (subscriptionResult.value!!.plans[i].isBasePlan) {
                basePlanId = subscriptionResult.value!!.plans[i].subscription_id
            }

        }
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        // The callback runs asynchronously, so calculations and the state emission happen after
        // this method has returned, and only on an OK response.
        billingClient.queryProductDetailsAsync(
            queryProductDetailsParams,
        ) { billingResult, productDetailsResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val productDetailsList = productDetailsResult
                calculations(productDetailsList)

            }
        }
    }

    /**
     * Two passes over the returned details: the first finds the base plan's price, the second
     * fills each matching plan's price fields and stores it in productsWithProductDetails before
     * the list is published.
     */
    private fun calculations(prodDetailsList: List<ProductDetails>?) {
        var lifetimeAmount = 0.0
        val hashMap = productsWithProductDetails
        prodDetailsList?.let { detailsList ->
            for (i in detailsList.indices) {
                if (detailsList[i].productId == basePlanId) {
                    // Takes the first offer's first pricing phase with a positive price, so a free
                    // trial phase is skipped; 59_990_000 micros gives 59.99.
                    lifetimeAmount =
                        detailsList[i].subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.find {
                            it.priceAmountMicros > 0
                        }?.priceAmountMicros!! / 1000000.0
                }
            }
        }

        prodDetailsList?.let { detailsList ->
            var billingPeriod = ""
            // Index of the pricing phase to use: 1 once a free trial phase was found, else 0
            var freeTrial = 0
            for (i in detailsList.indices) {
                for (offer in detailsList[i].subscriptionOfferDetails!!.indices) {
                    val pricingPhases =
                        detailsList[i].subscriptionOfferDetails!![offer].pricingPhases.pricingPhaseList
                    for (phase in pricingPhases) {
                        // A zero-priced phase with a billing period marks a trial; its digits are
                        // kept, so "P7D" gives "7". The break only leaves this offer's phase loop,
                        // and later offers are still scanned.
                        if (phase.priceAmountMicros == 0L && phase.billingPeriod.isNotEmpty()) {
                            billingPeriod = phase.billingPeriod.filter { it.isDigit() }
                            freeTrial = 1
                            break
                        } else if (billingPeriod.isEmpty()) {
                            freeTrial = 0
                        }
                    }
                }
                // Integer division by 10000 truncates to whole cents before dividing by 100.0:
                // 59_990_000 micros gives 5999, then 59.99. The phase index comes from freeTrial,
                // but always from the first offer.
                val cost =
                    (detailsList[i].subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[freeTrial].priceAmountMicros / 10000) / 100.0
                // Finds the plan equal to a probe that carries only this productId, with every
                // other field blank or zero; if no plan matches, index is -1 and the writes below
                // throw.
                val index = subscriptionResult.value!!.plans.indexOf(
                    Subscription(
                        "",
                        detailsList[i].productId,
                        0,
                        0,
                        0,
                        false,
                        "",
                        0,
                        0L,
                        "",
                        false,
                        "",
                        "",
                        false,
                        "",
                        "",
                        null
                    )
                )
                subscriptionResult.value!!.plans[index].productDetails = detailsList[i]
                // Divides the price by the plan's subscription_period and rounds up to two places
                // through BigDecimal: 59.99 / 12 = 4.999… gives 5.0, which is stored as the text
                // "5.0".
                val monthlyCost =
                    (cost / subscriptionResult.value!!.plans[index].subscription_period).toString()
                        .toBigDecimal()
                        .setScale(2, RoundingMode.UP)
                        .toDouble()
                subscriptionResult.value!!.plans[index].monthly_Cost = monthlyCost.toString()
                // priceAmountMicros is a Long, so this division drops the fraction: 59_990_000
                // becomes 59.
                subscriptionResult.value!!.plans[index].cost =
                    detailsList[i].subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[freeTrial]
                        .priceAmountMicros / 1000000
                subscriptionResult.value!!.plans[index].currency =
                    detailsList[i].subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[freeTrial]
                        .priceCurrencyCode
                // Joins the currency code and the whole-unit cost with a tab, for example
                // "USD\t59".
                subscriptionResult.value!!.plans[index].costWithCurreny =
                    detailsList[i].subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[freeTrial]
                        .priceCurrencyCode + "\t" + subscriptionResult.value!!.plans[index].cost


                println("Free trial found with duration: ${detailsList[i].subscriptionOfferDetails!!}")


                for (offer in detailsList[i].subscriptionOfferDetails!!.indices) {
                    val pricingPhases =
                        detailsList[i].subscriptionOfferDetails!![offer].pricingPhases.pricingPhaseList
                    for (phase in pricingPhases) {
                        if (phase.priceAmountMicros == 0L && phase.billingPeriod.isNotEmpty()) {
                            val period = phase.billingPeriod.filter { it.isDigit() }
                        }
                    }
                }


                // Compares text forms, so only a plan whose rounded per-period cost prints exactly
                // like the base price, such as "9.99", counts as the base plan and gets its
                // monthly_Cost cleared to null.
                if (subscriptionResult.value!!.plans[index].monthly_Cost != lifetimeAmount.toString()) {
                    // Saving is 100 minus the rounded percentage of per-period cost to base price:
                    // 5.0 against 9.99 is 50.05, which rounds to 50 and gives "50\t%". The monthly
                    // text then gets the currency code in front of it.
                    subscriptionResult.value!!.plans[index].saving =
                        (100 - (((subscriptionResult.value!!.plans[index].monthly_Cost!!.toDouble() / lifetimeAmount) * 100).roundToInt())).toString() + "\t" + "%"
                    subscriptionResult.value!!.plans[index].monthly_Cost =
                        detailsList[i].subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList[freeTrial]
                            .priceCurrencyCode + "\t" + subscriptionResult.value!!.plans[index].monthly_Cost


                } else {
                    subscriptionResult.value!!.plans[index].monthly_Cost = null

                }

                // Keyed by subscription_id, which is what buyBasePlans is later called with.
                hashMap[subscriptionResult.value!!.plans[index].subscription_id] =
                    subscriptionResult.value!!.plans[index]
            }
        }
        // Reverses the shared plan list in place, so each run of calculations flips the order
        // again before the list is emitted.
        subscriptionResult.value!!.plans.reverse()
        _state.value = SubscriptionData(subscriptionResult.value!!.plans, false, null)

    }

    /**
     * Emits an empty plan list with only checkSub raised.
     */
    fun checkSub() {
        viewModelScope.launch {
            _state.value =
                SubscriptionData(
                    emptyList(), hidePlan = false, buyPlan = null,
                    purchased = false, finish = false, checkSub = true
                )
        }
    }

    /**
     * Does nothing unless the client is already ready. The context is cast to Activity for each
     * purchase found, so callers must pass an Activity.
     */
    fun checkSubscription(context: Context, billingClient: BillingClient) {
        if (billingClient.isReady) {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                        billingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult, list2 ->
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                                // Only PURCHASED entries count; pending ones are treated as having
                                // no plan.
                                val purchasedList = list2.filter {
                                    it.purchaseState == Purchase.PurchaseState.PURCHASED
                                }
                                if (purchasedList.size > 0) {
                                    for (kl in purchasedList) {
                                        // For each purchase found, this logs a restore event,
                                        // marks the app as purchased and starts acknowledgement.
                                        Utilities.addEvent(context as Activity, "restore_done")
                                        MainControl.saveAppPurchased(context, true)
                                        verifySubPurchase(
                                            kl,
                                            billingClient,
                                            context = context,
                                            isRestore = true
                                        )
                                    }
                                } else {
                                    // Marks the app as not purchased and shows the no-plans toast
                                    // from viewModelScope, which runs it on the main thread, not
                                    // on the billing callback thread.
                                    MainControl.saveAppPurchased(context, false)

                                    viewModelScope.launch {
                                        Toast.makeText(
                                            context,
                                            context.getString(R.string.no_plans),
                                            Toast.LENGTH_LONG
                                        )
                                            .show()
                                    }
                                }
                            }
                        }
                    }
                }

                // Unlike establishConnection, this listener does not reconnect.
                override fun onBillingServiceDisconnected() {

                }
            })
        }
    }

    /**
     * Acknowledges a purchased subscription by its token. Only when acknowledgement returns OK
     * does it store the purchase time and token, pass the first product id to
     * BillingUtilities.getProducts and emit the current plans with purchased set. On any other
     * result nothing is emitted.
     */
    fun verifySubPurchase(
        purchases: Purchase,
        billingClient: BillingClient,
        context: Activity,
        isRestore: Boolean
    ) {
        if (purchases.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchases.purchaseToken).build()
        billingClient.acknowledgePurchase(params) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                SharedPrefrencesMethods.savePreferencesLong(
                    context,
                    "APP_PURCHASED_date",
                    purchases.purchaseTime
                )
                SharedPrefrencesMethods.savePreferencesString(
                    context,
                    "APP_PURCHASED_TOKEN",
                    purchases.purchaseToken
                )
                BillingUtilities.getProducts(billingClient, purchases.products[0], context)
                viewModelScope.launch {
                    _state.value = SubscriptionData(
                        subscriptionResult.value!!.plans,
                        hidePlan = false,
                        buyPlan = null,
                        purchased = true,
                    )
                }

            }
        }

    }

    /**
     * Wraps one product and the given offer token into the params needed to start the purchase
     * screen.
     */
    private fun billingFlowParamsBuilder(
        productDetails: ProductDetails,
        offerToken: String
    ): BillingFlowParams {
        val productDetailsParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                    .setProductDetails(productDetails)
                    // Get the offerToken of the selected offer
                    .setOfferToken(
                        offerToken
                    )
                    .build()
            )

        return BillingFlowParams
            .newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
    }

    /**
     * Logs when the client is not ready but still calls launchBillingFlow, and returns that call's
     * response code so the caller can react to it.
     */
    fun launchBillingFlow(
        activity: Activity,
        params: BillingFlowParams,
        billingClient: BillingClient
    ): Int? {
        if (!billingClient.isReady) {
            Log.e(
                "TAG",
                "launchBillingFlow: BillingClient is not ready"
            )
        }

        val billingResult = billingClient.launchBillingFlow(activity, params)
        Log.d(
            "TAG",
            "launchBillingFlow: BillingResponse ${billingResult?.responseCode} ${billingResult?.debugMessage}"
        )
        return billingResult?.responseCode
    }

    /**
     * Does nothing for an id missing from productsWithProductDetails, which only holds plans whose
     * product details have arrived.
     */
    fun buyBasePlans(product: String) {
        val currentSubscription: Subscription?
        currentSubscription = productsWithProductDetails[product]
        currentSubscription?.let {
            val productDetails = it.productDetails

            // Get the list of available offers for the base plan
            val subscriptionOffers = productDetails?.subscriptionOfferDetails?.let { offers ->
                val offerId = offers[0].offerToken

                getOffers(offers, offerId)

            }
            // Find the offer with the least price
            val leastPricedOffer = subscriptionOffers?.let { offers ->
                leastPricedOfferToken(offers)
            }

            // leastPricedOfferToken returns a string and not null, so params are built whenever
            // offer details exist, always with the first offer's token.
            val billingFlowParams = if (leastPricedOffer != null) {
                billingFlowParamsBuilder(
                    productDetails!!,
                    it.productDetails!!.subscriptionOfferDetails!!.first().offerToken
                )

            } else {
                null
            }
            revenue = it.costWithCurreny.toString()
            // Emits an empty plan list with buyPlan set; buyPlan is null when there were no offer
            // details.
            viewModelScope.launch {
                _state.value = SubscriptionData(
                    emptyList(),
                    hidePlan = false,
                    buyPlan = billingFlowParams
                )

            }
        }
    }

    /**
     * The basePlanId parameter shadows the field of the same name; the result is empty when no
     * offer carries the tag.
     */
    private fun getOffers(
        offerDetails: List<ProductDetails.SubscriptionOfferDetails>,
        basePlanId: String
    ): List<ProductDetails.SubscriptionOfferDetails> {
        val offers = mutableListOf<ProductDetails.SubscriptionOfferDetails>()
        for (offerDetail in offerDetails) {
            if (offerDetail.offerTags.contains(basePlanId)
            ) {
                offers.add(offerDetail)
            }
        }
        return offers
    }

    /**
     * Scans every pricing phase of every offer and keeps the token of the offer that owns the
     * lowest price in micros; an empty list yields "".
     */
    private fun leastPricedOfferToken(
        offerDetails: List<ProductDetails.SubscriptionOfferDetails>
    ): String? {
        var offerToken = ""
        var leastPricedOfferDetails = offerDetails
        if (leastPricedOfferDetails.isNotEmpty()) {
            var itemPrice = Int.MAX_VALUE
            for (offerDetails in leastPricedOfferDetails) {
                for (price in offerDetails.pricingPhases.pricingPhaseList) {
                    if (price.priceAmountMicros < itemPrice) {
                        itemPrice = price.priceAmountMicros.toInt()
                        offerToken = offerDetails.offerToken
                    }
                }
            }
        }
        return offerToken

    }

    /**
     * Emits an empty state with only finish raised.
     */
    fun finish() {
        viewModelScope.launch {
            _state.value =
                SubscriptionData(
                    emptyList(),
                    hidePlan = false,
                    buyPlan = null,
                    purchased = false,
                    finish = true
                )
        }

    }

    /**
     * Opens the fixed terms page through UtilitiesKt.navigateToUrl.
     */
    fun onTerms(context: Context) {
        UtilitiesKt.navigateToUrl("https://app-vendor.example/terms/terms-and-conditions.html", context)

    }

    fun onPrivacy(context: Context) {
        UtilitiesKt.navigateToUrl("https://app-vendor.example/privacy/privacy-policy.html", context)

    }


    /**
     * Empty until calculations runs, so buyBasePlans finds nothing if it is called before product
     * details have arrived.
     */
    val productsWithProductDetails = HashMap<String, Subscription>()
}
