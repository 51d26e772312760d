/*
 * Wraps an ArrayList of CampaignBanner objects in a single result property.
 */
package com.pellemex.mvi.good_basket.model

import java.util.ArrayList

data class ResultLCampaignBanners(
    val result: ArrayList<CampaignBanner>
)
