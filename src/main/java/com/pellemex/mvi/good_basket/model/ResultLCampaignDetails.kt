/*
 * Wraps one Campaign, rather than a list, in a result property.
 */
package com.pellemex.mvi.good_basket.model

data class ResultLCampaignDetails(
    val result: Campaign
)
