/*
 * Immutable list-screen state; its defaults mean not loading, an empty list, and no error or
 * selected campaign.
 */
package com.pellemex.mvi.good_basket.model

data class CampaignsListViewState(
        val loading: Boolean = false,
        val campaigns: List<Campaign> = emptyList(),
        val error: String? = null,
        val campaign: Campaign? = null
    )
