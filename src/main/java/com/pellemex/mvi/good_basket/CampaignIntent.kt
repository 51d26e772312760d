/*
 * Two payload-free intents, each a singleton object, so equality is identity.
 */
package com.pellemex.mvi.good_basket

sealed class CampaignIntent {
    object LoadCampaigns : CampaignIntent()
    object LoadCampaignDetails : CampaignIntent()
}
