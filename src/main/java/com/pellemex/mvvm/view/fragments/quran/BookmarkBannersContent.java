/*
 * Composable content that draws the campaign banner pager for the bookmark screen and routes each
 * banner click back to the fragment's onClickBanner. The fragment supplies both the shared view
 * model the pager reads and the click target, so it is held for as long as this content is
 * composed.
 */
package com.pellemex.mvvm.view.fragments.quran;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import com.pellemex.mvi.good_basket.model.CampaignBanner;
import com.pellemex.mvi.good_basket.view.CampaignsBannerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BookmarkBannersContent implements Function2<Composer, Integer, Unit> {
    private final BookmarkFragment fragment;

    public BookmarkBannersContent(BookmarkFragment fragment) {
        this.fragment = fragment;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Nothing changed since the last composition: skip this group
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Rebuilt on each composition that is not skipped; the clicked banner is forwarded to the
        // fragment as is.
        Function1<CampaignBanner, Unit> onClick = banner -> {
            fragment.onClickBanner(banner);
            return Unit.INSTANCE;
        };
        // The two false flags and the key prefix go straight through to PagerBanners, which
        // decides their effect.
        CampaignsBannerKt.PagerBanners(fragment.getSharedViewModel(), onClick,
                false, false, "sala_banner_bookmarks_", composer, 3464, 0);
        return Unit.INSTANCE;
    }
}
