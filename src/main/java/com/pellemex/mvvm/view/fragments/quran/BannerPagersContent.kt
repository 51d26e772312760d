package com.pellemex.mvvm.view.fragments.quran

import androidx.compose.runtime.Composable
import com.pellemex.mvi.good_basket.view.PagerBanners

class BannerPagersContent(private val fragment: MenuSettingFragment) {

    @Composable
    fun Content() {
        // The unnamed false must stay fourth, since Kotlin accepts it after named arguments only
        // in its own position.
        PagerBanners(
            viewModel = fragment.sharedViewModel,
            clickBanner = ClickBannerReference(fragment),
            showIndicator = true,
            false,
            patternName = "sala_banner_menu_"
        )
    }
}
