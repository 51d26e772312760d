/*
 * Loads the saved purchase name and cost and fetches the subscription expiry on the IO dispatcher.
 * It stores all three values in mySubscription and then posts true to getExpiryDate so observers
 * know the data is ready. The remaining methods open the policy and terms pages through
 * navigateToUrl.
 */
package com.pellemex.mvvm.billing.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.UtilitiesKt.Companion.navigateToUrl
import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.billing.BillingUtilities
import com.pellemex.mvvm.billing.data.source.local.MySubscriptionData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MySubscriptionViewModel() : BaseViewModel() {


    //live data
    val getExpiryDate = MutableLiveData<Boolean>()
    /**
     * Only assigned inside the coroutine in getExpiryDate. Reading it before true has been posted
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mySubscription: MySubscriptionData


    fun getExpiryDate(
        context: Context,
        subscribeCost: String,
        subscribeName: String
    ) {
        // Exceptions from the expiry lookup are only printed. On failure, mySubscription stays
        // unset and true is never posted.
        val handler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }
        viewModelScope.launch(Dispatchers.Main + handler) {
            val downloadTime = async(Dispatchers.IO) {
                BillingUtilities.getExpiryDate(context)
            }
            // Suspends the Main-dispatched coroutine until the IO lookup finishes, so the main
            // thread is not blocked while waiting.
            val time = downloadTime.await()
            mySubscription = MySubscriptionData(subscribeName, time, subscribeCost)
            getExpiryDate.postValue(true)
        }
    }

    fun getSubscriptionData(context: Context) {
        val subscribeName: String? =
            SharedPrefrencesMethods.loadSavedPreferencesString(context, "APP_PURCHASED_NAME")
        val subscribeCost: String? =
            SharedPrefrencesMethods.loadSavedPreferencesString(context, "APP_PURCHASED_COST")
        // The !! operators throw NullPointerException here if either preference is missing, before
        // any coroutine is launched.
        getExpiryDate(context, subscribeCost!!, subscribeName!!)
    }


    fun onPrivacy(context: Context) {
        navigateToUrl(
            "https://vendor.example/privacy/moshafal-madenasecurity.html",
            context
        )
    }

    fun onTerms(context: Context) {
        navigateToUrl(
            "https://vendor.example/TermsandConditions/moshafTermsAndConditions.html",
            context
        )
    }

    fun openPolicy(context: Context) {
        navigateToUrl(
            "https://vendor.example/privacy/moshafal-madenasecurity.html",
            context
        )

    }

    fun openTerms(context: Context) {
        navigateToUrl(
            "https://vendor.example/TermsandConditions/moshafTermsAndConditions.html",
            context
        )
    }

}
