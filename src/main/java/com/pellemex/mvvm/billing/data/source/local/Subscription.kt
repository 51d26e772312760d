/*
 * Describes one subscription plan for display and purchase: ids, trial and billing periods,
 * nullable price and saving text, selection and rank, and optional billing product details.
 */
package com.pellemex.mvvm.billing.data.source.local

import android.os.Parcelable
import com.android.billingclient.api.ProductDetails
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Subscription(var subscription_name:String,var subscription_id:String,var trial_period:Int,
    var selected:Int, var rank:Int,var discount:Boolean,var period_text:String,
    var subscription_period:Int,
    var cost: Long?,
    var costWithCurreny:String?, var isBasePlan: Boolean,
    var monthly_Cost:String?,var saving:String?,
    var showSaving:Boolean,var duration_text: String, var currency:String?,
    @IgnoredOnParcel var productDetails: ProductDetails? = null): Parcelable {
    /**
     * Equality checks only subscription_id, so two plans with the same id but different prices or
     * flags compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Subscription) {
            return false
        }
        return other.subscription_id == subscription_id
    }
}
