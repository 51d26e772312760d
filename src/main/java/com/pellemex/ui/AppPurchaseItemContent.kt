/*
 * Renders one subscription plan of a lazy list as a rounded, clickable card. It is a composable
 * function object that the list calls with its item scope and an index. Colors come from
 * ThemesHandler lookups keyed by a theme name and App.IS_NIGHT, and unselected cards in night mode
 * use a fixed dark gray instead. A click writes the chosen index to each Subscription's selected
 * flag, to the view model and to the shared selectedIndex state, and every card reads that state
 * to pick its colors and text style. The price text depends on whether monthly_Cost is present,
 * and a discount badge sits over the card when saving is set.
 */
package com.pellemex.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.mvvm.billing.data.source.local.Subscription
import com.pellemex.mvvm.billing.viewmodel.InAppPurchaseViewModel
import com.pellemex.mvvm.listeners.ThemesHandler

/**
 * Draws one subscription plan card; the whole card is highlighted when selectedIndex equals its
 * index.
 */
class AppPurchaseItemContent(
    val data: List<Subscription>,
    val context: Context,
    val selectedIndex: MutableState<Int>,
    val inAppPurchaseViewModel: InAppPurchaseViewModel,
    val planStyleSelected:TextStyle,
    val planStyle: TextStyle
) :
    @Composable (LazyItemScope, Int) -> Unit {
    /**
     * Reading selectedIndex.value during composition means any change to it recomposes every
     * visible card. An index outside data's range throws at data[index].
     */
    @Composable
    override fun invoke(

        scope: LazyItemScope,
        index: Int
    ) {

        // Only this Subscription's fields feed the card's text and badge.
        val selected = data[index]
        // The theme's "type_border" color survives only for unselected cards in day mode; every
        // other case overwrites it below.
        var borderColor = Color(
            ThemesHandler.getColorWithThemes(
                context,
                "type_border",
                App.IS_NIGHT
            )
        )
        // Night mode with an unselected card gives a 24% lightness gray border. A selected card in
        // either mode gives "theme_txt_color". Day mode with an unselected card keeps
        // "type_border". The final else pairs with the outer night check.
        if (App.IS_NIGHT)
            if (selectedIndex.value != index) {
                borderColor = Color.hsl(0f, 0f, 0.24f, 1f)

            } else {
                borderColor = Color(
                    ThemesHandler.getColorWithThemes(
                        context,
                        "theme_txt_color",
                        App.IS_NIGHT
                    )
                )
            }
        else
        {
            if(selectedIndex.value==index)
                borderColor= Color(
                    ThemesHandler.getColorWithThemes(
                        context,
                        "theme_txt_color",
                        App.IS_NIGHT
                    )
                )
        }
        // A selected card fills with the same "theme_txt_color" used for its border; unselected
        // cards use "shade_".
        val colorsAlert = if (selectedIndex.value == index) {
            Color(
                ThemesHandler.getColorWithThemes(
                    context,
                    "theme_txt_color",
                    App.IS_NIGHT
                )
            )
        }
        else {
            Color(
                ThemesHandler.getColorWithThemes(
                    context,
                    "shade_",
                    App.IS_NIGHT
                )
            )
        }
        // An unselected card in night mode gets the same gray for fill and border. For example, at
        // night with selectedIndex 2, card 0 is gray in both fill and border, while card 2 uses
        // "theme_txt_color" for both.
        val backgroundColor = if (App.IS_NIGHT && selectedIndex.value != index) {
            Color.hsl(0f, 0f, 0.24f, 1f)
        } else {
            colorsAlert
        }
        // fillParentMaxWidth is only defined on LazyItemScope, hence with(scope); it makes the
        // card half the width of the list's viewport. The background is applied after
        // padding(6.dp), so the colored area is inset by 6dp on every side.
        Row(
            modifier = with(scope) { Modifier.fillParentMaxWidth(0.5f) }
                .height(130.dp)
                .padding(6.dp)
                .background(
                    backgroundColor,
                    RoundedCornerShape(12.dp)
                ),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The Box stacks its children from the top-left, so the discount badge is drawn
                // over the bordered column rather than below it.
                Box(contentAlignment = Alignment.TopStart) {
                    // The border is applied before the 18dp top padding, so it encloses that
                    // padding. In the click handler the flags and the view model are updated
                    // before selectedIndex.value, the only change that triggers recomposition.
                    // Because the flag check uses ==, any item equal to the chosen one is also
                    // marked 1.
                    Column(
                        modifier = Modifier
                            .border(1.dp, borderColor, RoundedCornerShape(12.dp))
                            .padding(top = 18.dp)
                            .fillMaxWidth()
                            .height(130.dp)
                            // Selects this plan on click, without a ripple
                            .composed {


                                // Marks this plan selected and clears the others; changing
                                // this state redraws every card, so the old choice loses its
                                // highlight.
                                clickable(
                                    onClick = {
                                        for (item in data) item.selected = if (item == data[index]) 1 else 0
                                        inAppPurchaseViewModel.selectedIndex = index
                                        selectedIndex.value = index
                                    },
                                    interactionSource = remember {
                                        // composed supplies a composable context, so remember
                                        // keeps one interaction source per card across
                                        // recompositions.
                                        MutableInteractionSource()
                                    },
                                    indication = null
                                )

                            },


                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // Name and price are each omitted when null. Both switch to
                        // planStyleSelected only for the selected card.
                        selected.subscription_name?.let {
                            Text(
                                modifier = Modifier.padding(bottom = 8.dp),
                                text = it,

                                style = if (selectedIndex.value == index) {
                                    planStyleSelected
                                } else {
                                    planStyle
                                }
                            )
                        }
                        Spacer(Modifier.width(8.dp))
                        // The explicit fontWeight W600 takes precedence over the weight in the
                        // chosen style.
                        selected.costWithCurreny?.let {
                            Text(
                                modifier = Modifier.padding(bottom = 8.dp),
                                text = it,
                                fontWeight = FontWeight.W600,
                                style = if (selectedIndex.value == index) {
                                    planStyleSelected
                                } else {
                                    planStyle
                                }
                            )
                        }



                        // This check and the one below are complementary, so exactly one period
                        // line is drawn. Example: monthly_Cost "5" and period_text "month" give
                        // "5", then the R.string.only text, then a tab, a slash and a tab, then
                        // "month".
                        if (selected.monthly_Cost != null) {
                            Text(
                                text = selected.monthly_Cost!! + context.getString(R.string.only) + "\t/\t" + selected.period_text,
                                modifier = Modifier
                                    .wrapContentSize(),

                                style = if (selectedIndex.value == index) {
                                    planStyleSelected
                                } else {
                                    planStyle
                                }
                            )
                        }

                        // Without a monthly cost the line is R.string.in_, a tab, then
                        // R.string.the with period_text appended directly.
                        if (selected.monthly_Cost == null) {
                            Text(
                                text = context.getString(
                                    R.string.in_
                                ) + "\t" + context.getString(R.string.the) + selected.period_text,
                                modifier = Modifier
                                    .wrapContentSize(),

                                style = if (selectedIndex.value == index) {
                                    planStyleSelected
                                } else {
                                    planStyle
                                }
                            )
                        }

                    }
                    // The -9dp offset lifts the badge above the Box's top edge so it overlaps the
                    // card border. FillBounds stretches rectangle_purchase to the size of the
                    // wrapped text.
                    if (selected.saving != null)
                        Box(
                            modifier = Modifier
                                .offset(y = (-9).dp)
                                .padding(horizontal = 0.dp)
                                .wrapContentSize()
                                .paint(
                                    painterResource(id = R.drawable.rectangle_purchase),
                                    contentScale = ContentScale.FillBounds
                                ),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The text is the discount string followed by the saving value, drawn
                            // in white, right-aligned and right-to-left.
                            Text(
                                modifier = Modifier.padding(horizontal = 8.dp),
                                text = context.getString(R.string.in_app_purchase_discount)+selected.saving!!,

                                style = TextStyle(
                                    color = Color.White,
                                    textAlign = TextAlign.Right,
                                    textDirection = TextDirection.Rtl,
                                )
                            )

                        }
                    Spacer(Modifier.height(8.dp))

                }
            }
        }

    }

}
