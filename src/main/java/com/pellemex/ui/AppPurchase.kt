/*
 * Composable screens for a subscription purchase page and a subscriber page, plus gradient
 * placeholder modifiers. AppPurchaseCall reads the plan list from InAppPurchaseViewModel and shows
 * showShimmer placeholders while that list is null or empty. Once plans exist, each card's tap
 * stores its index in selectedIndex, and the pay button sends the subscription_id at that index to
 * buyBasePlans unless the model reports loading. Colors come from two sources: the saved
 * "isNightModePref" preference picks the text colors, and ThemesHandler with App.IS_NIGHT picks
 * the backgrounds and button colors. mySubscription shows the offer list and the terms and privacy
 * links.
 */
package com.pellemex.ui

import android.app.Activity
import android.content.res.Configuration
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.media.Utilities
import com.pellemex.mvvm.billing.viewmodel.InAppPurchaseViewModel
import com.pellemex.mvvm.billing.viewmodel.MySubscriptionViewModel
import com.pellemex.mvvm.listeners.ThemesHandler

/**
 * Both overrides return the default implementation's result unchanged, so this connection adds no
 * scroll or fling handling of its own.
 */
val nested = object : NestedScrollConnection {
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        return super.onPostScroll(consumed, available, source)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        return super.onPreFling(available)
    }
}

/**
 * Lays the screen out top to bottom: a header image with close and restore actions, a scrollable
 * right-to-left block of features and plan cards, and a fixed pay area at the bottom.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Preview
@Composable
fun AppPurchaseCall() {
    // The view model is obtained through viewModel(), so the same instance is returned for the
    // same owner across recompositions.
    val model: InAppPurchaseViewModel = viewModel()
    // Starts at 0, so the first plan is highlighted and would be bought unless another card is
    // tapped; plain remember keeps it only while this composition lives.
    var selectedIndex by remember { mutableStateOf(0) }
    val context = LocalContext.current
    // Holds the list the cards are drawn from, seeded from the view model's current subscription
    // result; a null or empty value makes the screen draw placeholders instead of cards.
    var plans by rememberSaveable { mutableStateOf(model.subscriptionResult.value?.plans) }

    // Read from shared preferences on each recomposition; this flag only picks text colors, while
    // the backgrounds below follow App.IS_NIGHT through ThemesHandler.
    val isNightModePref =
        SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")

    // Used for the feature lines: white text in night mode and black otherwise, right aligned.
    val normalTextStyle = TextStyle(
        color = if (isNightModePref) colorResource(id = R.color.white) else colorResource(id = R.color.black),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Right
    )

    // Inverted colors (black in night mode, white otherwise) in bold 18sp; used for the offers
    // title and every pay label.
    val btntextStyle = TextStyle(
        color = if (isNightModePref) colorResource(id = R.color.black) else colorResource(id = R.color.white),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Right
    )

    val normalTextStyleNight = TextStyle(
        color = if (isNightModePref) colorResource(id = R.color.black) else colorResource(id = R.color.white),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Right
    )

    // Muted gray used for the struck-through saving and the duration line of each card.
    val textStyleElses = TextStyle(
        color = if (isNightModePref) colorResource(id = R.color.color_CBCBCB) else colorResource(
            id = R.color.liver2
        ),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Right
    )
    val boldTextStyleElses = TextStyle(
        color = if (isNightModePref) colorResource(id = R.color.color_CBCBCB) else colorResource(
            id = R.color.color_5f5f5f
        ),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Right
    )

    // A pulsing value between 0.5 and 1.0, taking 1000 ms each way because RepeatMode.Reverse
    // plays the tween back and forth.
    val infiniteTransition = rememberInfiniteTransition(label = "Shimmer")
    val alpha by infiniteTransition.animateFloat(
        initialValue = 0.5f,
        targetValue = 1.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "alpha animation"
    )


    // The root column fills the screen and takes its background from the themed color key
    // "pellemex_background".
    Column(
        Modifier
            .fillMaxSize()
            .background(
                Color(
                    ThemesHandler.getColorWithThemes(
                        context,
                        "pellemex_background",
                        App.IS_NIGHT
                    )
                )
            )
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center,
        ) {

            // Portrait keeps the image's aspect ratio across the full width. Landscape shrinks it
            // to 70% of the width and a fixed 150dp height, stretched by FillBounds. Any other
            // orientation value draws no header image.
            when (LocalConfiguration.current.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    GlideImage(
                        model = R.drawable.app_purchase_gif,
                        contentDescription = "A descriptive text for the image",
                        modifier = Modifier
                            .fillMaxWidth(), contentScale = ContentScale.FillWidth
                    )
                }

                Configuration.ORIENTATION_LANDSCAPE -> {
                    GlideImage(
                        model = R.drawable.app_purchase_gif,
                        contentDescription = "A descriptive text for the image",
                        modifier = Modifier
                            .fillMaxWidth(.7f)
                            .height(150.dp)
                        , contentScale = ContentScale.FillBounds
                    )
                }

            }
            // Declared after the image so it is drawn on top of it. Because clickable comes before
            // both paddings, the touch area also covers the 16dp padding and the extra 24dp top
            // padding.
            Image(
                painter = painterResource(id = R.drawable.close_app_puchase),
                contentDescription = "Image Description",
                modifier = Modifier
                    .clickable { model.finish() }
                    .align(Alignment.TopStart)
                    .padding(16.dp)
                    .padding(top = 24.dp)
            )


            // Underlined white text so the restore link reads as a link over the header image.
            val style = TextStyle(
                color = colorResource(id = R.color.white),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textDecoration = TextDecoration.Underline
            )

            // Pinned to the header's top end, mirroring the close icon at top start; a tap calls
            // model.checkSub().
            Text(
                context.getString(R.string.restore_sub), modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(16.dp)
                    .padding(top = 24.dp)
                    .clickable {
                        model.checkSub()
                    },
                style = style
            )
        }

        // weight(1f) gives this column whatever height is left after the header and the 80dp pay
        // area, and verticalScroll lets its content grow past that height.
        Column(
            Modifier
                .weight(1f)
                .padding(0.dp)
                .verticalScroll(rememberScrollState())
                .fillMaxHeight(),
        ) {
            // Under right-to-left layout, "start" is the right edge, so the feature rows and the
            // plan row are placed starting from the right.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {

                Column(
                    Modifier
                        .fillMaxWidth()

                ) {

                    Spacer(Modifier.height(3.dp))

                    // Styled with btntextStyle, so the title uses the inverted colors rather than
                    // the body text colors.
                    Text(
                        context.getString(R.string.offers_title), modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        style = btntextStyle,
                    )

                    Spacer(Modifier.height(4.dp))
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(1.dp)
                    ) {
                        // Reads exactly the indices 0, 1 and 2 of R.array.vip_features2, whatever
                        // the array's length; a null entry is shown as an empty string.
                        for (i in 0..2) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Image(
                                    painter = painterResource(id = R.drawable.crown_small),
                                    contentDescription = null,
                                    modifier = Modifier.size(24.dp)
                                )
                                // A zero-size spacer with 8dp start padding, which yields an 8dp
                                // gap between icon and text.
                                Spacer(Modifier.padding(start = 8.dp))
                                Text(
                                    context.resources.obtainTypedArray(R.array.vip_features2)
                                        .getString(
                                            i
                                        ) ?: "", style = normalTextStyle
                                )
                            }
                        }


                    }

                    // Placeholders stand in for the cards while there is no plan data, so the
                    // layout keeps its height during loading.
                    if (plans.isNullOrEmpty()) showShimmer()
                    else {
                        Spacer(Modifier.height(10.dp))
                        LazyRow(
                            Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            horizontalArrangement = Arrangement.spacedBy(1.dp)
                        ) {
                            // The non-null assertion holds here because this branch runs only when
                            // plans is non-empty.
                            itemsIndexed(plans!!) { index, item ->
                                Column(
                                    Modifier
                                        .width(120.dp)
                                        .wrapContentHeight()
                                        .clickable {
                                            // Stores the card's position in plans; the pay button
                                            // later uses this same position to index the view
                                            // model's plan list. Because background follows
                                            // clickable and precedes padding, the crimson
                                            // highlight covers the whole card, padding included.
                                            selectedIndex = index
                                        }
                                        .background(
                                            if (selectedIndex == index) colorResource(id = R.color.crimson_red2)
                                            else Color.Transparent
                                        )
                                        .padding(8.dp),
                                    verticalArrangement = Arrangement.spacedBy(1.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally

                                ) {
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(32.dp),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        // The plan name sits in a rounded crimson outline, using
                                        // pinned_header_text for the text in night mode and black
                                        // otherwise.
                                        Text(
                                            text = item.subscription_name,
                                            modifier = Modifier
                                                .border(
                                                    1.dp,
                                                    colorResource(id = R.color.crimson_red2),
                                                    RoundedCornerShape(8.dp)
                                                )
                                                .padding(8.dp),
                                            style = TextStyle(
                                                color = if (isNightModePref) colorResource(id = R.color.pinned_header_text) else colorResource(
                                                    id = R.color.black
                                                ),
                                                fontSize = 12.sp,
                                                fontWeight = FontWeight.Bold,
                                                ),
                                            textAlign = TextAlign.Center,

                                            )
                                    }

                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.Center
                                    ) {
                                        // A zero cost shows the free label; otherwise the price with
                                        // its currency.
                                        Text(
                                            text = if (item.cost == 0L) {
                                                "مجانا"
                                            } else {
                                                // Prefers costWithCurreny. Otherwise it joins cost
                                                // and currency with a space, turning each null into
                                                // an empty string; for example cost 5 and currency
                                                // "USD" give "5 USD".
                                                item.costWithCurreny ?: "${item.cost ?: ""} ${item.currency ?: ""}"
                                            },
                                            style = TextStyle(
                                                color = if (selectedIndex == index) {
                                                    // A selected card has a crimson background, so its
                                                    // price is forced to white whatever the theme.
                                                    colorResource(id = R.color.white)
                                                } else {
                                                    if (isNightModePref) colorResource(id = R.color.white) else colorResource(
                                                        id = R.color.black
                                                    )
                                                }, fontFamily = FontFamily.Default,
                                                fontSize = 12.sp
                                            )
                                        )
                                        // The old price appears only when discount is true and
                                        // saving is present, struck through at 9sp on a single
                                        // line.
                                        if (item.discount && item.saving != null) {
                                            Column(
                                                Modifier,
                                                verticalArrangement = Arrangement.Center
                                            ) {
                                                val savingText = item.saving ?: ""
                                                Text(
                                                    text = savingText,
                                                    style = textStyleElses,
                                                    textDecoration = TextDecoration.LineThrough,
                                                    maxLines = 1, fontSize = 9.sp
                                                )
                                            }
                                        }
                                    }

                                    // The plan's duration text.
                                    Text(
                                        text = item.duration_text,
                                        style = textStyleElses,
                                        modifier = Modifier.padding(top = 1.dp),
                                        textAlign = TextAlign.Center,
                                        fontSize = 10.sp
                                    )
                                }
                            }

                        }
                    }

                }
            }
        }

        // The area is 80dp tall with 30dp of bottom padding, which leaves 50dp to center the 45dp
        // button in.
        Box(
            Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(bottom = 30.dp)
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = context.getString(R.string.go_to_paying),
                style = btntextStyle,
            )

            // While model.loading is true a tap does nothing. Otherwise it buys the plan at
            // selectedIndex from the view model's current result and records the
            // "purchase_button_click" event. The context cast requires this screen to be hosted in
            // an Activity.
            Button(
                onClick = {
                    if (selectedIndex != -1) {
                        if (!model.loading.value) {
                            // The purchase is identified by the plan's subscription_id, looked up
                            // with the index the user last tapped.
                            model.buyBasePlans(
                                model.subscriptionResult.value!!.plans[selectedIndex].subscription_id
                            )
                            Utilities.addEvent(context as Activity, "purchase_button_click")
                        }

                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 0.dp)
                    .shimmerButton(8.dp, model.loading.value)
                    .height(45.dp),
                shape = RoundedCornerShape(if (model.loading.value) 8.dp else 0.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(
                        ThemesHandler.getColorWithThemes(
                            context, "theme_txt_color", App.IS_NIGHT
                        )
                    ),
                ),

                ) {
                // While loading, shimmerButton returns the modifier unchanged, so the button draws
                // normally and needs its own label inside.
                if (model.loading.value) {
                    Text(
                        text = context.getString(R.string.go_to_paying),
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,

                        style = btntextStyle,
                    )
                }


            }
            // When not loading, shimmerButton paints a gradient in place of the button's content.
            // The label is therefore a sibling declared after the Button, so it is drawn above the
            // gradient.
            if (!model.loading.value) {
                Text(
                    text = context.getString(R.string.go_to_paying),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,

                    style = btntextStyle,
                )
            }
        }

    }
}

/**
 * Shows a title, a bordered box listing every entry of R.array.vip_offers with a crown icon, and a
 * bottom bar whose links call model.onTerms and model.onPrivacy with the current context.
 */
@Composable
fun mySubscription() {
    val model: MySubscriptionViewModel = viewModel()
    var selectedIndex by remember { mutableStateOf(0) }
    val context = LocalContext.current
    val isNightModePref =
        SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")

    // White text in night mode and black otherwise, used for each offer line.
    val normalTextStyle = TextStyle(
        color = if (isNightModePref) colorResource(id = R.color.white) else colorResource(id = R.color.black),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Right
    )
    // Bold 22sp style whose size and color the title below replaces with its own parameters.
    val btntextStyle = TextStyle(
        color = if (isNightModePref) colorResource(id = R.color.black) else colorResource(id = R.color.white),
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Right
    )

    Column(
        Modifier
            .fillMaxSize()
            .background(
                Color(
                    ThemesHandler.getColorWithThemes(
                        context,
                        "pellemex_background",
                        App.IS_NIGHT
                    )
                )
            )
    ) {


        // The explicit color and fontSize parameters take precedence over the style's values, so
        // the title renders at 18sp in plain white or black.
        Text(
            text = context.getString(R.string.offers_title2),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 6.dp, bottom = 12.dp),
            color = if (isNightModePref) Color.White else Color.Black,
            style = btntextStyle,
            fontSize = 18.sp
        )

        // Rounded 12dp outline around the offers, pinned_header_text in night mode and
        // color_CBCBCB otherwise.
        Column(
            Modifier
                .wrapContentSize()
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .border(
                    1.dp,
                    if (isNightModePref) colorResource(id = R.color.pinned_header_text)
                    else colorResource(id = R.color.color_CBCBCB),
                    RoundedCornerShape(12.dp)
                )
        ) {

            // Right-to-left layout puts the crown icon at the right of each offer line.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {

                Spacer(Modifier.height(4.dp))

                (LocalContext.current.resources.obtainTypedArray(R.array.vip_offers)).let { vipOffers ->
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(1.dp)
                    ) {
                        // Uses the array's own length, so an empty array simply yields no rows.
                        for (i in 0 until vipOffers.length()) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Image(
                                    painter = painterResource(id = R.drawable.crown_small),
                                    contentDescription = null,
                                    modifier = Modifier.size(24.dp)
                                )
                                Spacer(Modifier.padding(start = 8.dp))
                                Text(
                                    vipOffers.getString(
                                        i
                                    ) ?: "", style = normalTextStyle
                                )
                            }
                        }


                    }
                }

            }
        }


        val separatorTextStyle = TextStyle(
            color = if (isNightModePref) colorResource(id = R.color.color_CBCBCB) else colorResource(
                id = R.color.liver2
            ), fontSize = 16.sp, fontWeight = FontWeight.Normal
        )
        val linkTextStyle = TextStyle(
            color = if (isNightModePref) colorResource(id = R.color.color_CBCBCB) else colorResource(
                id = R.color.liver2
            ),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            textDecoration = TextDecoration.Underline
        )

        // This row fills the remaining height and aligns its child to the bottom, which pushes the
        // link bar to the foot of the screen.
        Row(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Bottom
        ) {

            // Night mode uses liver2 as the bar color and color_E8EBF0 otherwise.
            val bgColor = if (isNightModePref) colorResource(id = R.color.liver2)
            else colorResource(id = R.color.color_E8EBF0)
            // The 70dp height includes 16dp top and 8dp bottom padding, and background comes after
            // padding, so the colored strip is 70 − 24 = 46dp tall.
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(70.dp)
                    .padding(top = 16.dp, bottom = 8.dp)
                    .background(bgColor),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The terms link, whose tap hands the current context to model.onTerms.
                Text(
                    text = context.getString(R.string.privacy_),
                    modifier = Modifier.clickable {
                        model.onTerms(context)
                    },
                    style = linkTextStyle
                )
                // A plain separator between the two links, styled without underline.
                Text(
                    text = "|",
                    style = separatorTextStyle
                )
                // The privacy link, whose tap hands the current context to model.onPrivacy.
                Text(
                    text = context.getString(R.string.privacy_policy),
                    modifier = Modifier.clickable {
                        model.onPrivacy(context)
                    },
                    style = linkTextStyle
                )
            }
        }

    }
}

/**
 * composed gives each element its own remembered interaction source, and indication = null removes
 * the ripple and any other press feedback.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }

    this.clickable(
        interactionSource = interactionSource, indication = null, onClick = onClick
    )
}


/**
 * Sweeps a translucent diagonal band across the element and hides whatever the element would draw
 * beneath this modifier.
 */
@Composable
fun Modifier.shimmer(cornerRadius: Dp = 0.dp): Modifier {
    // Light gray ends around a brighter middle form the moving highlight band.
    val shimmerColors = listOf(
        Color.LightGray.copy(alpha = 0.3f),
        Color.White.copy(alpha = 0.6f),
        Color.LightGray.copy(alpha = 0.3f),
    )

    // translateAnim runs from −400 to 1200 pixels over 1600 ms, then restarts from −400, which is
    // infiniteRepeatable's default repeat mode.
    val transition = rememberInfiniteTransition(label = "Shimmer")
    val translateAnim by transition.animateFloat(
        initialValue = -400f,
        targetValue = 1200f,
        animationSpec = infiniteRepeatable(
            animation = tween(1600, easing = FastOutSlowInEasing),
        ),
        label = "Translate"
    )

    // drawWithCache rebuilds its block when the size changes or a state read inside it changes.
    // Reading translateAnim here therefore rebuilds the brush on every animation frame.
    return drawWithCache {
        // The band spans 2/3 of the width diagonally from top to bottom; for example, with a width
        // of 300 px and translateAnim at 0 it runs from (0, 0) to (200, height).
        val brush = Brush.linearGradient(
            colors = shimmerColors,
            start = Offset(translateAnim, 0f),
            end = Offset(translateAnim + size.width / 1.5f, size.height)
        )
        // Converted to pixels using the draw scope's density, so the corners match the dp radius
        // on any screen.
        val cornerRadiusPx = cornerRadius.toPx()
        // Only the gradient is drawn; the content itself is not drawn.
        onDrawWithContent {
            drawRoundRect(
                brush = brush,
                size = size,
                cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx)
            )
        }
    }
}


/**
 * When loading is false, paints an opaque themed gradient (theme_txt_color, aya_header,
 * theme_txt_color) sweeping every 2000 ms and hides the element's content. When loading is true,
 * it returns the receiver unchanged.
 */
@Composable
fun Modifier.shimmerButton(cornerRadius: Dp = 0.dp, loading: Boolean): Modifier {
    if (!loading) {
        val context = LocalContext.current
        // copy(alpha = 1f) makes each themed color fully opaque, so nothing of the button shows
        // through the band.
        val shimmerColors = listOf(
            Color(
                ThemesHandler.getColorWithThemes(
                    context, "theme_txt_color", App.IS_NIGHT
                )
            ).copy(alpha = 1f), Color(
                ThemesHandler.getColorWithThemes(
                    context, "aya_header", App.IS_NIGHT
                )
            ).copy(alpha = 1f), Color(
                ThemesHandler.getColorWithThemes(
                    context, "theme_txt_color", App.IS_NIGHT
                )
            ).copy(alpha = 1f)
        )

        // Same sweep range as shimmer (−400 to 1200 pixels) but slower, at 2000 ms per pass.
        val transition = rememberInfiniteTransition(label = "Shimmer")
        val translateAnim by transition.animateFloat(
            initialValue = -400f, targetValue = 1200f, animationSpec = infiniteRepeatable(
                animation = tween(2000, easing = FastOutSlowInEasing),
            ), label = "Translate"
        )

        // The cache block reads translateAnim, so the brush is rebuilt on every frame of the
        // sweep.
        return drawWithCache {
            val brush = Brush.linearGradient(
                colors = shimmerColors,
                start = Offset(translateAnim, 0f),
                end = Offset(translateAnim + size.width / 1.5f, size.height)
            )
            val cornerRadiusPx = cornerRadius.toPx()
            // Only the gradient is drawn; the content itself is not drawn.
            onDrawWithContent {
                // Because drawContent is never called, the Button's own surface and label are
                // replaced by this rounded gradient.
                drawRoundRect(
                    brush = brush,
                    size = size,
                    cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx)
                )
            }
        }
    } else return this
}

/**
 * Draws two 120 by 110 dp placeholder cards; the count state picks which one gets the themed
 * highlight, starting with index 0.
 */
@Composable
fun showShimmer() {
    var count by remember {
        mutableStateOf(0)
    }
    // The context is needed to resolve the themed highlight color.
    val context = LocalContext.current
    // When called from AppPurchaseCall, this row inherits the right-to-left direction, so the
    // first placeholder sits at the right.
    LazyRow(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(1.dp)
    ) {
        // background precedes padding and shimmer in the chain, so the highlight color still draws
        // around the 8dp padding and behind the translucent band, while shimmer hides only what
        // comes after it.
        items(2) { index ->
            Box(
                Modifier
                    .width(120.dp)
                    .height(110.dp)
                    .clickable { count = index }
                    .background(
                        if (count == index) Color(
                            ThemesHandler.getColorWithThemes(context, "theme_txt_color", App.IS_NIGHT)
                        ) else Color.Transparent
                    )
                    .padding(8.dp)
                    .shimmer(8.dp)
            )
        }
    }


}
