/*
 * Wraps an ArrayList of Campaign objects in a single result property.
 */
package com.pellemex.mvi.good_basket.model

import java.util.ArrayList

data class ResultLCampaign(
    val result: ArrayList<Campaign>
)
