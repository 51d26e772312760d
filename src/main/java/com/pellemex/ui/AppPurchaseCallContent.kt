/*
 * Builds the Compose body of the purchase screen, top to bottom: a title and subtitle, then a
 * loading placeholder or a horizontal row of subscription plans, then offer lines read from a
 * string array, and finally a bar with terms and privacy links. The caller supplies the text
 * styles, the view model and two MutableState holders, and calling the instance as a function
 * emits the UI. Changes to plans or selectedIndex recompose this section. The same selectedIndex
 * is handed to every plan item, so a selection made in one item is seen by all the others. Night
 * mode comes from a Ref.BooleanRef, which is not Compose state, so changing it does not by itself
 * recompose anything.
 */
package com.pellemex.ui

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.mvvm.billing.data.source.local.Subscription
import com.pellemex.mvvm.billing.viewmodel.InAppPurchaseViewModel
import com.pellemex.mvvm.listeners.ThemesHandler

import kotlin.jvm.internal.Ref

/**
 * Everything is captured once at construction, so new styles, context or view model need a new
 * instance; only the MutableState holders are read live.
 */
internal class AppPurchaseCallContent(
    private val context: Context,
    private val isNightModeEnabled: Ref.BooleanRef,
    private val myHeaderStyle: TextStyle,
    private val mySubHeaderStyle: TextStyle,
    private val viewModel: InAppPurchaseViewModel,
    private val plans: MutableState<ArrayList<Subscription>?>,
    private val selectedIndex: MutableState<Int>,
    private val planStyleSelected: TextStyle,
    private val planStyle: TextStyle,
    private val itemStyle: TextStyle,
) {

    /**
     * Because invoke is an operator, the caller writes AppPurchaseCallContent(...)() inside a
     * composable.
     */
    @Composable
    operator fun invoke() {
            // The nested run blocks only scope local vals such as modifier and mContext, so each
            // section can reuse those names.
            run {
                // Loading is read once at the top, so the whole section uses one value for this
                // composition.
                val loading = viewModel.loading.value
                run {
                    val modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 8.dp,
                            end = 16.dp,
                            bottom = 0.dp
                        )
                    // mContext holds the resolved title text, not a Context.
                    val mContext = context.getString(R.string.purchase_title)
                    // The explicit 20.sp overrides the font size in myHeaderStyle, and the colour
                    // is white in night mode and black otherwise.
                    androidx.compose.material3.Text(text = mContext, modifier = modifier, color = if (isNightModeEnabled.element) Color.White else Color.Black, fontSize = 20.sp, style = myHeaderStyle)
                }
                // A zero-height spacer adds no gap, so the subtitle sits directly under the title.
                Spacer(Modifier.height(0.dp))
                run {
                    val modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 0.dp,
                            end = 16.dp,
                            bottom = 0.dp
                        )
                    val mContext = context.getString(R.string.purschase_subtitle)
                    // An Unspecified colour and font size let mySubHeaderStyle decide both.
                    androidx.compose.material3.Text(text = mContext, modifier = modifier, color = Color.Unspecified, fontSize = TextUnit.Unspecified, style = mySubHeaderStyle)
                }
                Spacer(Modifier.height(16.dp))
                // While loading, only the plan row is swapped for showShimmer(); the offers and
                // links below still render.
                if (loading) {
                    showShimmer()
                } else {
                    // Reading plans.value into a local gives one null and empty check per
                    // composition. A null or empty list shows neither the row nor a placeholder.
                    val currentPlans = plans.value
                    // The plan row is only shown once plans have been loaded
                    if (currentPlans != null && currentPlans.isNotEmpty()) {
                        run {
                            val modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 6.dp,
                                    top = 0.dp,
                                    end = 6.dp,
                                    bottom = 0.dp,
                                )
                            // Plans are laid out side by side, 1.dp apart, and scroll horizontally
                            // when wider than the screen.
                            LazyRow(modifier, horizontalArrangement = Arrangement.spacedBy(1.dp)) {
                                // Each item receives the full list, its own index and the shared
                                // selectedIndex, and is invoked with this LazyItemScope.
                                itemsIndexed(plans.value!!) { index, plan ->
                                    AppPurchaseItemContent(plans.value!!, context, selectedIndex, viewModel, planStyleSelected, planStyle)(this, index)
                                }
                            }
                        }
                    }
                }
                run {
                    // This local context shadows the constructor one for the rest of this block,
                    // so the offer rows and the link clicks use the composition's context.
                    val context = LocalContext.current
                    // The typed array is read on every composition, and each entry becomes one
                    // offer row.
                    val offerList = context.resources.obtainTypedArray(R.array.vip_offers)
                    val modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 12.dp,
                            end = 16.dp,
                            bottom = 12.dp
                        )
                    val mContext = context.getString(R.string.offers_title)
                    androidx.compose.material3.Text(text = mContext, modifier = modifier, color = if (isNightModeEnabled.element) Color.White else Color.Black, fontSize = 20.sp, style = myHeaderStyle)
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(
                            start = 16.dp,
                            top = 0.dp,
                            end = 16.dp,
                            bottom = 0.dp
                        ), verticalArrangement = Arrangement.spacedBy(1.dp), horizontalAlignment = Alignment.Start) {
                        // For example, an array of three entries produces three check-and-text
                        // rows, and an empty array leaves only the offers heading.
                        for (index in 0 until offerList.length()) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // The tint comes from ThemesHandler using App.IS_NIGHT rather than
                                // isNightModeEnabled.
                                Icon(painterResource(R.drawable.check_double), null, modifier = Modifier.size(24.dp), tint = Color(ThemesHandler.getColorWithThemes(context, "map_color", App.IS_NIGHT)))
                                // The padding-only Spacer has no content, so it leaves an 8.dp gap
                                // between the icon and the text.
                                Spacer(Modifier.padding(start = 8.dp, end = 0.dp, top = 0.dp, bottom = 0.dp))
                                // getString returns null for an entry that is not a string, and
                                // that row then shows empty text.
                                val offer = offerList.getString(index) ?: ""
                                androidx.compose.material3.Text(text = offer, color = Color.Unspecified, fontSize = TextUnit.Unspecified, style = itemStyle)
                            }
                        }
                    }
                    run {
                        // The bar background is one of two colour resources, chosen by night mode.
                        val linksBackgroundColor = if (isNightModeEnabled.element) colorResource(R.color.liver2) else colorResource(R.color.color_E8EBF0)
                        // Padding comes before background, so the colour fills only 65 − 8 − 4 =
                        // 53.dp of height, and the top and bottom padding stay uncoloured.
                        val modifier = Modifier
                            .fillMaxWidth()
                            .height(65.dp)
                            .padding(
                                start = 0.dp,
                                top = 8.dp,
                                end = 0.dp,
                                bottom = 4.dp
                            )
                            .background(linksBackgroundColor)
                        Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
                            // The separator uses the same colour and size as the links but has no
                            // underline.
                            var separatorStyle = TextStyle(if (isNightModeEnabled.element) colorResource(R.color.color_CBCBCB) else colorResource(R.color.liver2), 16.sp, FontWeight.Normal)
                            val linkStyle = TextStyle(if (isNightModeEnabled.element) colorResource(R.color.color_CBCBCB) else colorResource(R.color.liver2), 16.sp, FontWeight.Normal, textDecoration = TextDecoration.Underline)
                            val terms = context.getString(R.string.privacy_)
                            // Tapping the terms text passes the composition context to
                            // viewModel.onTerms.
                            androidx.compose.material3.Text(text = terms, modifier = Modifier.clickable {
                                viewModel.onTerms(context)
                            }, color = Color.Unspecified, fontSize = TextUnit.Unspecified, style = linkStyle)
                            // A plain vertical bar with no click handler separates the two links.
                            androidx.compose.material3.Text(text = "|", color = Color.Unspecified, fontSize = TextUnit.Unspecified, style = separatorStyle)
                            val privacy = context.getString(R.string.privacy_policy)
                            // Tapping the privacy text passes the same context to
                            // viewModel.onPrivacy.
                            androidx.compose.material3.Text(text = privacy, modifier = Modifier.clickable {
                                viewModel.onPrivacy(context)
                            }, color = Color.Unspecified, fontSize = TextUnit.Unspecified, style = linkStyle)
                        }
                    }
                }
            }
    }
}
