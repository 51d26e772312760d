/*
 * Exposes the fragment's onClickBanner as a (CampaignBanner) -> Unit callback and passes each
 * clicked banner on unchanged.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvi.good_basket.model.CampaignBanner

class ClickBannerReference (private val fragment: MenuSettingFragment): (CampaignBanner) -> Unit {
    override fun invoke(campaignBanner: CampaignBanner) {
        fragment.onClickBanner(campaignBanner)
    }

}
