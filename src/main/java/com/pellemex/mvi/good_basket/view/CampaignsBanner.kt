/*
 * Renders a horizontal carousel of campaign banners from the shared view model's state, and
 * renders nothing while that state is loading or has failed. On success the banner list is
 * shuffled, shown one page at a time in a pager, and advanced automatically five seconds after
 * each page settles, with the last page wrapping to the first. Tapping a banner passes that banner
 * to the caller's callback. An analytics event is logged for the list, and indicator dots track
 * the current page when there are at least two banners.
 */
package com.pellemex.mvi.good_basket.view

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.request.RequestOptions
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.media.Utilities
import com.pellemex.mvi.good_basket.model.CampaignBanner
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import com.pellemex.mvvm.viewmodels.quran.UiState
import com.pellemex.ui.findActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * The conerRadius and fromFwa2d flags together decide the outer vertical padding, the border width
 * and the corner rounding of the clip. onClickBanner defaults to a no-op.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalGlideComposeApi::class)
@Composable
fun PagerBanners(
    viewModel: PellemexSharedViewModel,
    onClickBanner: (CampaignBanner) -> Unit = {},
    conerRadius: Boolean,
    fromFwa2d: Boolean = false,
    screenName: String
) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each new state emission recomposes the column, and collection follows the lifecycle of
        // the host.
        val state by viewModel.state.collectAsStateWithLifecycle()
        val context = LocalContext.current
        // checkNotNull throws IllegalStateException with this message when the context does not
        // lead to an Activity, which the analytics call below needs.
        val activity = checkNotNull(LocalContext.current.findActivity()) {
            "Composable is not hosted in an Activity"
        }

        when (state) {
            is UiState.Loading -> {}
            is UiState.Success -> {
                // The cast takes the success payload to be a list of CampaignBanner; any other
                // content would fail when its elements are read.
                val banners = (state as UiState.Success<List<CampaignBanner>>).data
                // Pages, image URLs and click targets are all read from this shuffled copy. The
                // analytics event reads the unshuffled list, so its first entry may not be the
                // first page shown.
                val data = banners.shuffled()
                val pageCount = data.size
                // The lambda supplies the banner count captured in this composition.
                val pagerState = rememberPagerState(pageCount = {
                    pageCount
                })
                val indicatorScrollState = rememberLazyListState()
                // The day or night choice is read from preferences when this branch composes and
                // picks the border, placeholder and indicator colors.
                val isNightModeEnabled: Boolean =
                    SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                        context,
                        "isNightModePref"
                    )
                // Forcing right-to-left puts page 0 at the right, so auto-advance and swipes move
                // leftward, and the dots are laid out right to left as well.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = 0.dp,
                                vertical = if (conerRadius && fromFwa2d == false) 12.dp else 0.dp
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Keyed on the list instance, so the event fires again only when a new
                        // banner list arrives. An empty list logs nothing. The event name is
                        // screenName followed by the first banner's code, so "home" and "A1" give
                        // "homeA1".
                        LaunchedEffect(banners) {
                            if (banners.isNotEmpty()) {
                                Utilities.addEvent(activity, screenName + banners[0].code)
                            }
                        }
                        // Advances to the next banner five seconds after each settled page.
                        LaunchedEffect(Unit) {
                            // collectLatest cancels the pending delay whenever settledPage
                            // changes, so a manual swipe restarts the five-second wait from the
                            // newly settled page.
                            snapshotFlow {
                                pagerState.settledPage
                            }.collectLatest {
                                delay(5000)
                                // The advance is skipped while the user is still dragging. The
                                // pageCount check keeps the modulo below from dividing by zero.
                                if (!pagerState.isScrollInProgress && pageCount > 0){
                                    // The index wraps past the last page: with 3 pages and page 2
                                    // settled, (2 + 1) % 3 gives 0.
                                    val nextIndex = (pagerState.settledPage + 1) % pageCount
                                    pagerState.animateScrollToPage(nextIndex)
                                }
                            }
                        }
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The weight lets the pager take the row's full width at a fixed 75dp
                            // height. Setting beyondViewportPageCount to pageCount composes every
                            // page ahead of time, so every banner image starts loading at once.
                            HorizontalPager(
                                modifier = Modifier
                                    .height(75.dp)
                                    .weight(weight = 1f),
                                state = pagerState,
                                beyondViewportPageCount = pageCount
                            ) { page ->
                                Box(
                                    modifier = Modifier.fillMaxSize(),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // page is a position in the shuffled list, so data[page] is
                                    // the banner both drawn and reported on click.
                                    val bannerImage = data[page].bannerImage

                                    // A 1dp border appears only when both fromFwa2d and
                                    // conerRadius are set. Otherwise the stroke has zero width.
                                    val borderWidth =
                                        if (fromFwa2d && conerRadius) 1.dp else 0.dp
                                    val borderColor =
                                        if (isNightModeEnabled) colorResource(
                                            R.color.color_5f5f5f
                                        )
                                        else colorResource(
                                            R.color.color_E8EBF0
                                        )
                                    // The border is drawn with the same 8dp radius as the clip
                                    // only when both flags are set. With conerRadius alone the
                                    // image is rounded without a visible edge. The placeholder and
                                    // error images use the same day or night drawable, so a failed
                                    // load looks like a load still in progress.
                                    GlideImage(
                                        model = bannerImage,
                                        contentDescription = null,
                                        modifier = Modifier
                                            .composed {
                                                // composed lets remember run inside the modifier
                                                // chain for the interaction source. A null
                                                // indication removes the press ripple.
                                                clickable(
                                                    interactionSource = remember { MutableInteractionSource() },
                                                    indication = null,
                                                    onClick = {
                                                        onClickBanner(data[page])
                                                    }
                                                )
                                            }
                                            .fillMaxSize()
                                            .border(
                                                BorderStroke(
                                                    borderWidth,
                                                    borderColor
                                                ),
                                                RoundedCornerShape(if (fromFwa2d && conerRadius) 8.dp else 0.dp)
                                            )
                                            .clip(
                                                RoundedCornerShape(
                                                    if (conerRadius) 8.dp else 0.dp
                                                )
                                            ),
                                        contentScale = ContentScale.FillBounds,
                                        requestBuilderTransform = { requestBuilder ->
                                            requestBuilder.apply(
                                                RequestOptions().placeholder(
                                                    if (isNightModeEnabled) R.drawable.banner_night
                                                    else R.drawable.banner_day
                                                ).error(
                                                    if (isNightModeEnabled) R.drawable.banner_night
                                                    else R.drawable.banner_day
                                                )
                                            )
                                        }
                                    )
                                }
                            }
                        }
                        // A single banner gets no dots, and an empty list gets none either.
                        if (pageCount > 1) {
                            LazyRow(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = 4.dp)
                                    .wrapContentSize(),
                                state = indicatorScrollState,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // 0..<pageCount makes one dot per page, and each dot gets a stable
                                // key built from its index.
                                for (index in 0..<pageCount) {
                                    item(key = "item$index") {
                                        // The target never changes, so every dot stays at 7dp.
                                        val dotSize by animateDpAsState(
                                            targetValue = 7.dp
                                        )
                                        // currentPage changes partway through a scroll, unlike
                                        // settledPage, so the highlight moves before a swipe
                                        // finishes. Inactive dots use color_c7d1d8. The active dot
                                        // takes the themed text color in day mode and a fixed
                                        // night resource in night mode.
                                        Box(
                                            modifier = Modifier.padding(2.dp)
                                                .background(
                                                    color = if (pagerState.currentPage != index) colorResource(
                                                        R.color.color_c7d1d8
                                                    ) else {
                                                        if (!isNightModeEnabled) {
                                                            ThemesHandler.getComposeColorWithThemes(
                                                                context,
                                                                "theme_txt_color"
                                                            )
                                                        } else {
                                                            colorResource(R.color.theme_txt_color__night_mode)
                                                        }
                                                    },
                                                    shape = CircleShape
                                                )
                                                .size(
                                                    size = dotSize
                                                )
                                        )
                                    }
                                }
                            }

                        }
                    }
                }
            }

            is UiState.Error -> {}
        }
    }

}
