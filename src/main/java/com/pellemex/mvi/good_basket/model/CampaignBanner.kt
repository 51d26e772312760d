/*
 * Mutable banner data that can be passed between Android components as a Parcelable.
 */
package com.pellemex.mvi.good_basket.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CampaignBanner constructor(
    var code: Int = 0,
    var bannerImage: String = "",
    var donationUrl: String = "",
    var isFromBrowser: Boolean = false,
    var charityName: String = "",
    var animationTitle: String = "",
    var animationSubTitle: String = "",
    var animationLogo: String = ""
): Parcelable {
}
