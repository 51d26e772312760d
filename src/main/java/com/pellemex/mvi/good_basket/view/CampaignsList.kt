/*
 * Renders a campaign feed with Jetpack Compose. campaignsList collects the view model's state and
 * sends a load intent. It then shows one of four screens: a loading indicator, an error screen
 * with a retry button, the populated list, or an empty placeholder. campaignList shows a
 * dismissible update banner above a lazy list and keeps one selected index. That index is scrolled
 * into view and reaches each campaigntItem as isActive. campaigntItem wraps its content in a
 * right-to-left card and works out whether the video stays shown. AutoResizeEllipsizeText shrinks
 * its font over repeated layout passes and keeps the text invisible until a final size is reached.
 */
package com.pellemex.mvi.good_basket.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.mvi.good_basket.CampaignIntent
import com.pellemex.mvi.good_basket.model.Campaign
import com.pellemex.mvi.good_basket.viewModel.CampaignsViewModel
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.ui.CustomFontTexViewRegular
import com.pellemex.ui.Loading

/**
 * Fits text by trial layout. Each layout that overflows cuts the font size by 15%, which triggers
 * another layout. Drawing is suppressed until a pass fits or the size is no longer above
 * minFontSize. With the defaults the sizes go 12 → 10.2 → 8.67 → 7.37 sp. 8.67 is still above 8,
 * so one more cut happens. The last size can therefore fall below minFontSize by up to one step.
 */
@Composable
fun AutoResizeEllipsizeText(
    text: String,
    modifier: Modifier = Modifier,
    maxFontSize: TextUnit = 12.sp,
    minFontSize: TextUnit = 8.sp,
    maxLines: Int = 1,
    color: Color
) {
    // The style is remembered with no keys, so it survives changes to text or maxFontSize. Within
    // one composition the size only ever goes down. A longer text can shrink it further, but a
    // shorter text never restores it.
    var textStyle by remember {
        mutableStateOf(
            TextStyle(
                fontSize = maxFontSize, fontWeight = FontWeight.Bold
            )
        )
    }
    // This flag starts false so the intermediate, overflowing sizes are never drawn. Once set it
    // stays true for the life of this composition.
    var readyToDraw by remember { mutableStateOf(false) }

    Text(
        text = text,
        color = color,
        modifier = modifier
            .drawWithContent { if (readyToDraw) drawContent() }
            .padding(start = 8.dp),
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
        onTextLayout = { result ->

            val overflow = if (maxLines == 1) {
                // With a single line the text cannot wrap, so overflow shows up as width. With
                // more lines, maxLines caps the line count and overflow shows up as height
                // instead.
                result.didOverflowWidth
            } else {
                result.didOverflowHeight
            }

            if (overflow) {
                if (textStyle.fontSize > minFontSize) {
                    // Writing new state here recomposes the Text with the smaller style. The new
                    // layout calls onTextLayout again, which is what drives the shrink loop
                    // forward.
                    textStyle = textStyle.copy(
                        fontSize = textStyle.fontSize * 0.85
                    )
                } else {
                    // At or below the minimum the text is drawn anyway, ellipsized by
                    // TextOverflow.Ellipsis.
                    readyToDraw = true
                }
            } else {
                // A fitting layout ends the loop. Because the flag never resets, later overflows
                // (for example from new text) still shrink the font but stay visible while doing
                // so.
                readyToDraw = true
            }
        },
        style = textStyle
    )
}

/**
 * Shows the banner and the lazy list of cards. Only one card is active at a time, and it is chosen
 * by the last tap.
 */
@Composable
fun campaignList(
    campaigns: List<Campaign>,
    onDonate: (Campaign) -> Unit = {},
    onOpenGma3yaDetails: (Campaign, Boolean) -> Unit,
    onShare: (Campaign) -> Unit = {},
    onDismissUpdate: () -> Unit = {},
    playVideo: () -> Unit = {}
) {
    val listState = rememberLazyListState()
    val context = LocalContext.current
    // Night mode is read from shared preferences on every recomposition rather than observed. A
    // changed preference therefore shows only after something else causes this composable to
    // recompose.
    val isNightModeEnabled =
        SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Banner visibility lives only in this composition. It reappears whenever campaignList
        // re-enters composition, for example after the parent switches to loading and back.
        // onDismissUpdate lets the caller react to a dismissal.
        val showUpdateMsg = remember {
            mutableStateOf(
                true
            )
        }
        if (showUpdateMsg.value) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .clip(RoundedCornerShape(24.dp))
                    .border(
                        1.dp,
                        colorResource(id = R.color.color_EABC24),
                        RoundedCornerShape(24.dp)
                    )
                    .padding(horizontal = 16.dp, vertical = 5.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 🔹 Close icon (close_help)
                Image(
                    painter = painterResource(if (isNightModeEnabled) R.drawable.meaning_close_night_mode else R.drawable.close_help),
                    contentDescription = "Right Icon",
                    modifier = Modifier
                        .clickable {
                            // The banner is hidden locally before the caller is notified, so the
                            // UI updates whatever the callback does.
                            showUpdateMsg.value = false
                            onDismissUpdate()
                        },
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The message colour follows the night mode preference, white on dark and
                    // black on light.
                    CustomFontTexViewRegular(
                        textValue = stringResource(R.string.update_every_to_hours),
                        mPadding = Modifier,
                        fontSize = 14.sp,
                        color = if (isNightModeEnabled)
                            colorResource(R.color.white)
                        else
                            colorResource(R.color.black)
                    )
                    // 🔹 Right Icon (triangle)
                    Spacer(modifier = Modifier.width(8.dp))
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.triangle_exclamation),
                        contentDescription = "Right Icon",
                    )
                }
            }
        }

        // A value of -1 means no card is selected. Any other value is a position in campaigns. The
        // banner sits outside the LazyColumn, so that position matches the list item index
        // directly.
        var selectedIndex by remember { mutableStateOf(-1) }

        // The effect is keyed on selectedIndex. A new selection cancels a running scroll and
        // starts a fresh one. Tapping the already selected card sets the same value, so no effect
        // restarts and no scroll happens.
        LaunchedEffect(selectedIndex) {
            if (selectedIndex >= 0) listState.animateScrollToItem(selectedIndex)
        }
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    ThemesHandler.getComposeColorWithThemes(context, "pellemex_background")
                )
                .padding(vertical = 0.dp, horizontal = 0.dp),
            state = listState,
            contentPadding = PaddingValues(
                start = 8.dp,
                top = 0.dp,
                end = 8.dp,
                bottom = 0.dp
            )
        ) {
            // Items are keyed by position only. If the list is replaced or reordered, the
            // selection stays on the same index and no longer on the same campaign. No code path
            // clears the selection back to -1.
            itemsIndexed(
                items = campaigns
            ) { index, campaign ->
                campaigntItem(
                    campaign = campaign,
                    onDonate = onDonate,
                    onOpenGma3yaDetails = onOpenGma3yaDetails,
                    isActive = selectedIndex == index,
                    onClick = { selectedIndex = index },
                    onShare = onShare,
                    isNightModeEnabled = isNightModeEnabled,
                    playVideo = playVideo
                )
            }
        }
    }
}

/**
 * Connects the view model to the screen. Its state decides which of the four bodies is composed,
 * and the callbacks are passed through unchanged to campaignList.
 */
@Composable
fun campaignsList(
    viewModel: CampaignsViewModel,
    onDonate: (Campaign) -> Unit = {},
    onOpenGma3yaDetails: (Campaign, Boolean) -> Unit,
    onShare: (Campaign) -> Unit = {},
    onDismissUpdate: () -> Unit = {},
    playVideo: () -> Unit = {}
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. While
    // paused, the last collected state stays on screen.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // The effect is keyed on viewModel, so LoadCampaigns is sent on first composition and again
    // only when a different instance is passed in. It is not sent on ordinary recomposition.
    LaunchedEffect(viewModel) {
        viewModel.handleIntent(CampaignIntent.LoadCampaigns)
    }
    val context = LocalContext.current
    val isNightModeEnabled =
        SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")

    // Branch order sets the priority. Loading hides everything else, and an error hides any
    // campaigns still in state. The list appears only when neither is active.
    when {
        state.loading -> {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Loading()
            }
        }

        // Any non-null error shows the same connection error screen, whatever the error holds.
        state.error != null -> {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.connection_error),
                    contentDescription = "Right Icon",
                    modifier = Modifier,
                )
                CustomFontTexViewRegular(
                    textValue = stringResource(R.string.connection_erorr),
                    Modifier
                        .padding(top = 12.dp),
                    18.sp,
                    if (isNightModeEnabled)
                        colorResource(R.color.color_CBCBCB)
                    else
                        colorResource(R.color.color_5f5f5f),
                    textAlign = TextAlign.Center
                )

                // Retry sends the same LoadCampaigns intent as the first load. The screen then
                // follows whatever loading and error state the view model emits in response.
                Button(
                    onClick = {
                        viewModel.handleIntent(CampaignIntent.LoadCampaigns)
                    },
                    modifier = Modifier
                        .padding(vertical = 10.dp)
                        .padding(end = 16.dp)
                        .height(40.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor =
                            if (isNightModeEnabled)
                                colorResource(R.color.night_mode_theme_txt_color)
                            else
                                ThemesHandler.getComposeColorWithThemes(
                                    context,
                                    "theme_txt_color"
                                ),
                        contentColor = Color.White,
                        disabledContainerColor =
                            ThemesHandler.getComposeColorWithThemes(
                                context,
                                "theme_txt_color_20"
                            )
                    ),
                ) {
                    // Static text on the left side
                    CustomFontTexViewRegular(
                        context.getString(R.string.try_again),
                        Modifier
                            .padding(end = 8.dp),
                        16.sp,
                        colorResource(R.color.white)
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.retry),
                        contentDescription = "retry",
                        modifier = Modifier
                    )
                }
            }
        }
        // SUCCESS
        !state.campaigns.isNullOrEmpty() -> {
            // Reached only when not loading, with no error, and with a non-null, non-empty
            // campaign list.
            campaignList(
                campaigns = state.campaigns,
                onDonate = onDonate,
                onOpenGma3yaDetails = onOpenGma3yaDetails,
                onShare = onShare,
                onDismissUpdate = onDismissUpdate,
                playVideo = playVideo
            )
        }

        else -> {
            // Covers both a null and an empty campaign list once loading has finished without
            // error.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The placeholder picture switches with night mode, and the text colour below it
                // does the same.
                Image(
                    painter = painterResource(
                        id =
                            if (isNightModeEnabled)
                                R.drawable.no_comments_night_mode
                            else
                                R.drawable.no_comments
                    ),
                    contentDescription = "Right Icon",
                    modifier = Modifier,
                )
                CustomFontTexViewRegular(
                    textValue = stringResource(R.string.no_campaigns),
                    Modifier
                        .padding(top = 12.dp),
                    18.sp,
                    if (isNightModeEnabled)
                        colorResource(R.color.color_CBCBCB)
                    else
                        colorResource(R.color.color_5f5f5f),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Draws one campaign as a card. isActive comes from the list's selection, and onClick reports a
 * tap back to the list. The card body itself is built by campaignCardContent.
 */
@Composable
@Preview
fun campaigntItem(
    campaign: Campaign,
    onDonate: (Campaign) -> Unit = {},
    onOpenGma3yaDetails: (Campaign, Boolean) -> Unit,
    isActive: Boolean = false,
    onClick: () -> Unit,
    onShare: (Campaign) -> Unit = {},
    isNightModeEnabled: Boolean = false,
    playVideo: () -> Unit = {}
) {

    val context = LocalContext.current

    // Forces right-to-left layout inside the card whatever the device locale is. As a result,
    // start and end padding and row order inside the card are mirrored.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // Each item remembers its own video flag. Items are keyed by position, so the flag belongs
        // to the slot and not to the campaign.
        val showVideo = remember { mutableStateOf(false) }
        // The expression ANDs with the flag's own previous value, so it can only keep the flag
        // true or turn it false, never turn it true. Only code holding this MutableState can
        // switch the video on. It is forced off as soon as the card is inactive, has an empty
        // videoCode, or has showVideoinHome false.
        showVideo.value =
            isActive && campaign.videoCode.isNotEmpty() && campaign.showVideoinHome && showVideo.value
        Card(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 6.dp),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.Transparent
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 2.dp
            )
        ) {
            // The MutableState object itself is passed, not its value, so campaignCardContent can
            // both read and write the video flag.
            campaignCardContent(
                isNightModeEnabled,
                onOpenGma3yaDetails,
                campaign,
                onClick,
                showVideo,
                playVideo,
                context,
                onDonate,
                onShare
            )
        }
    }
}
