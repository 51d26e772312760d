/*
 * Renders the fragment's banner pager in Compose, using the fragment's shared view model and
 * sending each banner click back to the fragment through ClickBannerReference.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.compose.runtime.Composable
import com.pellemex.mvi.good_basket.view.PagerBanners

class BannerPagersContent(private val fragment: MenuSettingFragment) {

    @Composable
    fun Content() {
        PagerBanners(
            viewModel = fragment.sharedViewModel,
            onClickBanner = ClickBannerReference(fragment),
            conerRadius = true,
            fromFwa2d = false,
            screenName = "sala_banner_menu_"
        )
    }
}
