/*
 * Runs a Compose subscription screen backed by Google Play Billing. It builds a billing client
 * into the shared top-level billingClient and asks the view model for plans with it. Purchases
 * reported by the client's listener, or found when the screen resumes after a plan click, go to
 * the view model's verifySubPurchase. View model state is collected while the activity is STARTED
 * and passed to render, which logs analytics, launches the billing flow, records the selected plan
 * or closes the screen. createBillingClient must run before getPlans, because every client use is
 * guarded by billingClient?.let and would otherwise do nothing.
 */
package com.pellemex.mvvm.billing.view

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.media.Utilities
import com.pellemex.mvvm.billing.data.source.local.Subscription
import com.pellemex.mvvm.billing.data.source.local.SubscriptionData
import com.pellemex.mvvm.billing.viewmodel.InAppPurchaseViewModel
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AppPurchaseActivity : Hilt_AppPurchaseActivity<InAppPurchaseViewModel>() {
    /**
     * Activity-scoped view model; the code here uses this property directly rather than
     * getViewModel.
     */
    private val mViewModel: InAppPurchaseViewModel by viewModels()


    override fun getViewModel(): InAppPurchaseViewModel? {
        TODO("Not yet implemented")
    }

    override fun getLayoutResource(): Int {
        return 0
    }

    override fun getCurrentFragmentId(): Int {
        TODO("Not yet implemented")
    }

    override fun initializeComponents() {

    }

    override fun isEnableToolbar(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun isEnableBack(): Boolean {
        return false
    }

    override fun hideInputType(): Boolean {
        return false
    }

    /**
     * Stores the new client in the file-level billingClient, so it outlives this instance. The
     * listener acts only when the response is OK and the list is non-null. Any other result, such
     * as a cancelled purchase, is ignored. Pending purchases are enabled for one-time products
     * only.
     */
    fun createBillingClient() {
        billingClient = BillingClient.newBuilder(this@AppPurchaseActivity)
            .setListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (purchase in purchases) {
                        if (purchase != null) {
                            billingClient?.let {
                                mViewModel.verifySubPurchase(
                                    purchase,
                                    it,
                                    this@AppPurchaseActivity,
                                    false
                                )
                            }
                        }
                    }
                }
            }
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            )
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features have to be requested before content is added, so this comes before
        // super.onCreate and setContent.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Immersive full-screen flags are applied only when the activity starts in landscape.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }

        // On API 28 and above, the layout also extends into the display cutout along the short
        // edges.
        if (Build.VERSION.SDK_INT >= 28) {
            window.setFlags(512, 512)
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        super.onCreate(savedInstanceState)
        Utilities.addEvent(this, "subscription_screen")
        setContent {
            AppPurchaseScreen()
        }
        // Must come before getPlans below. Otherwise billingClient may still be null there and the
        // plans would never load.
        createBillingClient()
        lifecycleScope.launch {
            // The block passed to repeatOnLifecycle is executed when the lifecycle
            // is at least STARTED and is cancelled when the lifecycle is STOPPED.
            // It automatically restarts the block when the lifecycle is STARTED again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collect the view model state while the lifecycle is STARTED
                // and stop collecting when the lifecycle is STOPPED
                mViewModel.state.collect {
                    render(it)
                }
            }
        }
        billingClient?.let { mViewModel.getPlans(this, it) }

    }


    override fun onResume() {
        super.onResume()
        // The flag is set by viewPlanOnGooglePlay. Only subscriptions that are PURCHASED but not
        // yet acknowledged are verified. The !! throws if no client was ever created.
        if (isSubscripeClcked) {
            billingClient!!.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
            ) { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    for (purchase in purchases) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged)
                            billingClient?.let {
                                mViewModel.verifySubPurchase(
                                    purchase,
                                    it,
                                    this@AppPurchaseActivity,
                                    false
                                )
                            }
                    }
                }
            }
            // Cleared right after the async query starts, without waiting for its callback, so
            // each plan click triggers at most one query.
            isSubscripeClcked = false
        }
    }

    /**
     * checkSub is handled on its own. After that, only the first matching case runs, in the order
     * purchased, buyPlan, finish, then subscriptions.
     */
    fun render(state: SubscriptionData) {

        // check Subscription clicked
        if (state.checkSub) {
            Utilities.addEvent(this@AppPurchaseActivity, "restore_subscription_click")
            billingClient?.let { mViewModel.checkSubscription(this@AppPurchaseActivity, it) }
        }
        if (state.purchased) {
            // A period of 1 logs the monthly event and 12 logs the annual event; any other value
            // logs nothing. This reads the plan at selectedIndex and throws if subscriptionResult
            // has no value yet.
            if (mViewModel.subscriptionResult.value!!.plans[mViewModel.selectedIndex].subscription_period == 1)
                Utilities.addEvent(this@AppPurchaseActivity, "buy_monthly_plan")
            else if (mViewModel.subscriptionResult.value!!.plans[mViewModel.selectedIndex].subscription_period == 12)
                Utilities.addEvent(this@AppPurchaseActivity, "buy_annual_plan")
            val adjustEvent = AdjustEvent("l6mfso")
            // Revenue comes from the plan's cost string parsed as a Double, so "9.99" becomes
            // 9.99; a null or non-numeric cost throws.
            adjustEvent.setRevenue(
                mViewModel.subscriptionResult.value!!.plans[mViewModel.selectedIndex].cost!!.toDouble(),
                mViewModel.subscriptionResult.value!!.plans[mViewModel.selectedIndex].currency
            )
            Adjust.trackEvent(adjustEvent)

            // On a successful purchase, main screen is told via the extra that it was opened from
            // here, and this screen is closed.
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("fromSubscription", true)
            startActivity(intent)
            finish()
        }
        // buy plan
        else if (state.buyPlan != null) {
            billingClient?.let { mViewModel.launchBillingFlow(this, state.buyPlan!!, it) }
        }
        // finishing state
        else if (state.finish) {
            finish()
        }
        // List Of Prices
        else if (state.subscriptions.isNotEmpty()) {
            // selectedIndex is the position in rank order. For example, ranks [3, 1, 2] sort to
            // [1, 2, 3], and if the rank-2 item has selected == 1, selectedIndex becomes 1. If
            // several items are flagged, the last one wins; if none are, the index stays as it
            // was.
            val newOrder = state.subscriptions.sortedWith(compareBy { it.rank })
            for ((index, item) in newOrder.withIndex()) {
                if (item.selected == 1)
                    mViewModel.selectedIndex = index
            }
            mViewModel.loading.value = false
        }

    }


    /**
     * Raises the flag checked in onResume, then asks the view model to buy the plan by its id.
     */
    fun viewPlanOnGooglePlay(subscription: Subscription) {
        isSubscripeClcked = true
        mViewModel.buyBasePlans(subscription.subscription_id)
        SharedPrefrencesMethods.savePreferences(
            this@AppPurchaseActivity,
            "APP_PURCHASED_NAME",
            subscription.subscription_name
        )

        // Saves the billing period, an ISO 8601 duration string, of the first pricing phase of the
        // first offer. Throws if the product details or their offer details are null.
        val subOfferDetails = subscription.productDetails!!.subscriptionOfferDetails
        val subPricingPeriod = subOfferDetails!![0].pricingPhases
        val mPeriod = subPricingPeriod.pricingPhaseList[0].billingPeriod
        SharedPrefrencesMethods.savePreferences(this@AppPurchaseActivity, "APP_PURCHASED_PERIOD", mPeriod)
    }


}
