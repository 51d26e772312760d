/*
 * Renders a right-to-left list of expandable policy cards. ReturnPolicyScreen fills a remembered
 * state list with four title and text pairs from string resources and passes it to ExpandableList,
 * which picks a card composable by each item's position. Each card keeps its own expanded flag,
 * and tapping the header toggles it: the header color animates, the header's bottom corners square
 * off, and a body panel appears underneath. ExpandableCard shows the item's own description, while
 * ExpandableCardWithBold ignores it and shows one of two fixed sets of string resources. Every
 * color is chosen during composition from App.IS_NIGHT, ThemesHandler lookups and color resources.
 */
package com.pellemex.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.mvvm.listeners.ThemesHandler

/**
 * Draws one card: a tappable header with the title and an arrow, and a collapsible body that shows
 * item.description.
 */
@Composable
fun ExpandableCard(
    item: ExpandableItem
) {

    // Overrides the layout direction for everything inside, so Start means the right edge. The
    // title sits on the right and the arrow ends up on the left whatever the device locale is.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // Uses plain remember rather than rememberSaveable. Each card's open state therefore
        // starts collapsed again after a configuration change, or once its LazyColumn item has
        // been disposed and is composed again.
        var expanded by remember { mutableStateOf(false) }
        val context = LocalContext.current
        // The target color is looked up again from ThemesHandler on every recomposition. Only the
        // change between the two targets is animated, which happens each time expanded flips.
        val backgroundColor by animateColorAsState(
            targetValue = if (expanded) ThemesHandler.getComposeColorWithThemes(
                context,
                "theme_txt_color"
            )
            else ThemesHandler.getComposeColorWithThemes(context, "pellemex_background"),
            label = ""
        )

        // This value is not animated. When the card opens, the header's bottom corners snap to
        // square so the header joins the body panel, and the panel's own bottom corners carry the
        // 8dp rounding.
        val cornerRadius = if (expanded) 0.dp else 8.dp
        // The title contrasts with the header fill. Expanded in night mode gives black and
        // expanded in day mode gives white; a collapsed card falls back to the white or black
        // color resources.
        val titleTextColor = if (expanded && App.IS_NIGHT) Color.Black
        else if (expanded && !App.IS_NIGHT) Color.White
        else if (App.IS_NIGHT) colorResource(R.color.white)
        else colorResource(R.color.black)

        // Makes the same choice as the title color, written as a when. For example, day mode with
        // the card expanded matches none of the three guards, so it lands in else and gives white.
        val iconColor = when {
            App.IS_NIGHT && expanded -> Color.Black
            App.IS_NIGHT && !expanded -> Color.White
            !App.IS_NIGHT && !expanded -> Color.Black
            else -> Color.White
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Modifier order matters here. clip comes before background so the fill is rounded,
            // and the border uses the same shape. clickable comes before padding, so taps anywhere
            // in the padded header toggle the card.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                        RoundedCornerShape(
                            topStart = 8.dp,
                            topEnd = 8.dp,
                            bottomEnd = cornerRadius,
                            bottomStart = cornerRadius
                        )
                    )
                    .background(backgroundColor)
                    .border(
                        BorderStroke(
                            1.dp,
                            Color(
                                ThemesHandler.getColorWithThemes(
                                    context,
                                    "theme_txt_color",
                                    App.IS_NIGHT
                                )
                            )
                        ),
                        RoundedCornerShape(
                            topStart = 8.dp,
                            topEnd = 8.dp,
                            bottomEnd = cornerRadius,
                            bottomStart = cornerRadius
                        )
                    )
                    .clickable { expanded = !expanded }
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all the width the icon does not need. A long title
                // then wraps instead of pushing the arrow out of the row.
                Text(
                    text = item.title,
                    modifier = Modifier.weight(1f),
                    color = titleTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                )

                // The arrow points up while the card is open and down while it is closed. Its
                // contentDescription is null, so accessibility services get no label for it.
                Icon(
                    imageVector = if (expanded)
                        Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    tint = iconColor
                )
            }

            // The body is composed only while expanded. Inside a Column this resolves to the
            // ColumnScope overload, whose default transitions fade the body and expand or shrink
            // it vertically.
            AnimatedVisibility(visible = expanded) {
                // Night mode uses the taupee color resource, and day mode asks ThemesHandler for
                // the shade color.
                val descriptionColor =
                    if (App.IS_NIGHT) colorResource(R.color.taupee) else
                        ThemesHandler.getComposeColorWithThemes(context, "shade")
                // The top corners are square and the bottom corners rounded, mirroring the header
                // so the two read as one card. The Row does not set its own width; the Text inside
                // fills it.
                Row(
                    modifier = Modifier
                        .clip(
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = 8.dp,
                                bottomStart = 8.dp
                            )
                        )
                        .background(descriptionColor),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = item.description,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        color = if (App.IS_NIGHT) colorResource(R.color.white) else
                            colorResource(R.color.black),
                        fontSize = 16.sp
                    )
                }
            }
        }
    }
}

/**
 * Keeps ExpandableCard's header and expand behavior, but the body never reads item.description. It
 * shows fixed string resources, and showTowSections chooses between two fixed layouts.
 */
@Composable
fun ExpandableCardWithBold(
    item: ExpandableItem,
    showTowSections: Boolean
) {

    // Everything from here down to the body row matches ExpandableCard line for line. Any change
    // to the header styling or the colors must be made in both composables.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        var expanded by remember { mutableStateOf(false) }
        val context = LocalContext.current
        val backgroundColor by animateColorAsState(
            targetValue = if (expanded) ThemesHandler.getComposeColorWithThemes(
                context,
                "theme_txt_color"
            )
            else ThemesHandler.getComposeColorWithThemes(context, "pellemex_background"),
            label = ""
        )

        val cornerRadius = if (expanded) 0.dp else 8.dp
        val titleTextColor = if (expanded && App.IS_NIGHT) Color.Black
        else if (expanded && !App.IS_NIGHT) Color.White
        else if (App.IS_NIGHT) colorResource(R.color.white)
        else colorResource(R.color.black)

        val iconColor = when {
            App.IS_NIGHT && expanded -> Color.Black
            App.IS_NIGHT && !expanded -> Color.White
            !App.IS_NIGHT && !expanded -> Color.Black
            else -> Color.White
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(
                        RoundedCornerShape(
                            topStart = 8.dp,
                            topEnd = 8.dp,
                            bottomEnd = cornerRadius,
                            bottomStart = cornerRadius
                        )
                    )
                    .background(backgroundColor)
                    .border(
                        BorderStroke(
                            1.dp,
                            Color(
                                ThemesHandler.getColorWithThemes(
                                    context,
                                    "theme_txt_color",
                                    App.IS_NIGHT
                                )
                            )
                        ),
                        RoundedCornerShape(
                            topStart = 8.dp,
                            topEnd = 8.dp,
                            bottomEnd = cornerRadius,
                            bottomStart = cornerRadius
                        )
                    )
                    .clickable { expanded = !expanded }
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.title,
                    modifier = Modifier.weight(1f),
                    color = titleTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                )

                Icon(
                    imageVector = if (expanded)
                        Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    tint = iconColor
                )
            }

            // Uses the same body panel as ExpandableCard; only the content inside it differs.
            AnimatedVisibility(visible = expanded) {
                val descriptionColor =
                    if (App.IS_NIGHT) colorResource(R.color.taupee) else
                        ThemesHandler.getComposeColorWithThemes(context, "shade")
                Row(
                    modifier = Modifier
                        .clip(
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomEnd = 8.dp,
                                bottomStart = 8.dp
                            )
                        )
                        .background(descriptionColor),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    // When true, the body shows policy_sub2_1 in bold, then policy_sub2_2, a bold
                    // notice heading and policy_sub2_3. When false, it shows policy_sub3, the bold
                    // notice and policy_sub3_2.
                    if (showTowSections) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Only the first Text pads its top, so the group starts 16dp below the
                            // header and the following paragraphs stack with no gaps. None of the
                            // Texts pads its bottom, so the last paragraph ends flush at the
                            // rounded bottom edge.
                            Text(
                                text = stringResource(R.string.policy_sub2_1),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                                color = if (App.IS_NIGHT) colorResource(R.color.white) else
                                    colorResource(R.color.black),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )

                            Text(
                                text = stringResource(R.string.policy_sub2_2),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                color = if (App.IS_NIGHT) colorResource(R.color.white) else
                                    colorResource(R.color.black),
                                fontSize = 16.sp
                            )

                            // The notice heading is the same string resource in both branches and
                            // is always bold.
                            Text(
                                text = stringResource(R.string.notice),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                color = if (App.IS_NIGHT) colorResource(R.color.white) else
                                    colorResource(R.color.black),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )

                            Text(
                                text = stringResource(R.string.policy_sub2_3),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                color = if (App.IS_NIGHT) colorResource(R.color.white) else
                                    colorResource(R.color.black),
                                fontSize = 16.sp
                            )
                        }
                    } else {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Unlike policy_sub2_1 in the other branch, this opening paragraph is
                            // not bold. It carries the same top padding.
                            Text(
                                text = stringResource(R.string.policy_sub3),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                                color = if (App.IS_NIGHT) colorResource(R.color.white) else
                                    colorResource(R.color.black),
                                fontSize = 16.sp
                            )

                            Text(
                                text = stringResource(R.string.notice),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                color = if (App.IS_NIGHT) colorResource(R.color.white) else
                                    colorResource(R.color.black),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )

                            Text(
                                text = stringResource(R.string.policy_sub3_2),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                color = if (App.IS_NIGHT) colorResource(R.color.white) else
                                    colorResource(R.color.black),
                                fontSize = 16.sp
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lays the cards out with 16dp of padding around the list and 12dp between cards. An empty list
 * simply shows nothing.
 */
@Composable
fun ExpandableList(items: List<ExpandableItem>) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Cards are chosen by position, not by content. Index 1 gets the two-section body and
        // index 2 the single-section body, so reordering the list in ReturnPolicyScreen changes which
        // title carries which fixed text.
        items(items.size) { index ->
            when (index) {
                // Shows the two-section body. This relies on ReturnPolicyScreen putting the policy_title2
                // item at index 1.
                1 -> ExpandableCardWithBold(items[index], true)
                // This item gets the single-section body. Every other index falls to
                // ExpandableCard with the item's own description, including 0 and 3 in
                // ReturnPolicyScreen's list and any index past those.
                2 -> ExpandableCardWithBold(items[index], false)
                else -> ExpandableCard(items[index])
            }
        }
    }
}

/**
 * Builds the four policy entries from string resources and shows them through ExpandableList.
 */
@Composable
fun ReturnPolicyScreen() {
    // The context is read during composition and then used inside the effect to resolve the
    // strings.
    val context = LocalContext.current
    // remember keeps the same state list across recompositions. Because it is a
    // mutableStateListOf, clears and adds are observed by the composables that read it.
    val list = remember { mutableStateListOf<ExpandableItem>() }
    // Runs once when ReturnPolicyScreen enters composition. The first frame renders an empty list, and the
    // four cards appear once the effect has filled it.
    LaunchedEffect(Unit) {
        // Clearing first makes sure the effect always leaves exactly four entries, even if the
        // list already held some.
        list.clear()
        // Index 0 is shown by ExpandableCard, with policy_sub1 as its body.
        list.add(
            ExpandableItem(
                context.getString(R.string.policy_title1),
                context.getString(R.string.policy_sub1)
            )
        )
        // Index 1 has policy_sub2_1 as its description, but ExpandableCardWithBold never reads it
        // and prints that string from resources itself.
        list.add(
            ExpandableItem(
                context.getString(R.string.policy_title2),
                context.getString(R.string.policy_sub2_1)
            )
        )
        // Index 2 gets the single-section body, which opens with policy_sub3, the same text given
        // here as its description.
        list.add(
            ExpandableItem(
                context.getString(R.string.policy_title3),
                context.getString(R.string.policy_sub3)
            )
        )
        // Index 3, the last entry, is shown by the plain ExpandableCard with policy_sub4 as its
        // body.
        list.add(
            ExpandableItem(
                context.getString(R.string.policy_title4),
                context.getString(R.string.policy_sub4)
            )
        )
    }
    // Passes the state list itself, so later additions reach the LazyColumn without rebuilding
    // ReturnPolicyScreen.
    ExpandableList(list)
}
