/*
 * Renders a single pager page as a composable function object. When videoCode is non-empty, page 0
 * shows an embedded video and every other page shows a remote image from images. Until playVideo
 * becomes true, a video thumbnail and a play icon are drawn over the web view. Tapping the icon
 * sets playVideo and stopScroll, which are shared with the caller through MutableState. Image
 * pages shift their index by videoPages.element, so that value has to match whether page 0 is
 * taken by the video.
 */
package com.pellemex.mvi.good_basket.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.pellemex.R
import com.pellemex.ui.WebViewScreen
import kotlin.jvm.internal.Ref

/**
 * Implements the pager's page-content function type, so an instance can stand in for the content
 * lambda. videoPages is a Ref.IntRef, so its element is read on each invocation rather than fixed
 * at construction.
 */
class PagerPageContent(
    private val indicatorScrollState: LazyListState,
    private val videoCode:String,
    private val isNightModeEnabled: Boolean,
    private val playVideo: MutableState<Boolean>,
    private val stopScroll: MutableState<Boolean>,
    private val images: List<String>,
    private val videoPages: Ref.IntRef,
    private val drawable: android.graphics.drawable.Drawable,
) : @Composable (PagerScope, Int) -> Unit {

    @Composable
    override fun invoke(pagerScope: PagerScope, index: Int) {
        // Takes the index of the last indicator item laid out as visible, or 0 when none is
        // visible. With an empty indicator list, the video page's flag below is therefore still
        // true.
        val visibleItemIndex = indicatorScrollState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0

        // Only page 0 can hold the video, so images must skip it through videoPages.element.
        if (videoCode.isNotEmpty() && index == 0) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier.height(200.dp).fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    if (videoCode.isNotEmpty()) {
                        // The second argument is true only when that last visible indicator index
                        // equals this page's index, which is 0 in this branch.
                        WebViewScreen(videoCode, visibleItemIndex == index)
                        // Box stacks its children in order, so the thumbnail and play icon cover
                        // WebViewScreen. Once playVideo is true, recomposition drops them.
                        if(!playVideo.value) {
                            // The night or day drawable serves both while the thumbnail loads and
                            // when it fails.
                            val placeholder = if (isNightModeEnabled) R.drawable.dafualt_night else R.drawable.defualt_day
                            AsyncImage(
                                model = "https://img.youtube.com/vi/" + videoCode + "/mqdefault.jpg",
                                placeholder = painterResource(placeholder),
                                modifier = Modifier.fillMaxSize(),
                                error = painterResource(placeholder),
                                contentScale = ContentScale.FillBounds,
                                contentDescription = null,
                            )

                            Image(
                                painter = painterResource(R.drawable.play),
                                contentDescription = "remaining time Icon",
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .composed {
                                        // composed is used here so that remember can run inside
                                        // the modifier chain and keep one interaction source
                                        // across recompositions.
                                        clickable(
                                            interactionSource = remember { MutableInteractionSource() },
                                            indication = null // disables ripple
                                        ) {
                                            // Both flags are set together by a single tap, and
                                            // nothing in this class sets either flag back to
                                            // false.
                                            playVideo.value = true
                                            stopScroll.value = true
                                        }
                                    }
                            )
                        }
                    }
                }
            }
        } else {
            // The drawable is painted behind the image, scaled with Fit, and the remote image
            // fills the box above it, with 8 dp of bottom padding.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // This repeats the video branch's theme choice, so image pages show the same night
                // or day placeholder on load and on error.
                val placeholder = if (isNightModeEnabled) R.drawable.dafualt_night else R.drawable.defualt_day
                // Page index is shifted by videoPages.element, e.g. videoPages.element = 1 makes page 3 show
                // images[2]. index minus videoPages.element must fall within images, or this throws.
                AsyncImage(
                    model = images[index.minus(videoPages.element)],
                    placeholder = painterResource(placeholder),
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .paint(
                            painter = rememberDrawablePainter(drawable = drawable),
                            contentScale = ContentScale.Fit
                        )
                        .fillMaxSize(),
                    error = painterResource(placeholder),
                    contentScale = ContentScale.FillBounds,
                    contentDescription = null
                )
            }
        }
    }
}
