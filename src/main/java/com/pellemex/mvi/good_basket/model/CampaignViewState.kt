/*
 * Immutable single-campaign screen state: a loading flag, an optional campaign and an optional
 * error message.
 */
package com.pellemex.mvi.good_basket.model

data class CampaignViewState(
        val loading: Boolean = false,
        val campaign: Campaign? = null,
        val error: String? = null
    )
