/*
 * Renders the details card for one khatma as Compose content: a heading, a rounded card whose
 * upper block depends on the khatma's state, and a reminder row with an alarm switch. Inside the
 * card, the code checks three cases in order: finished, advanced by a positive page count, or
 * neither, which shows the start and end werd ranges. Unless the khatma is finished, the card then
 * adds a progress view and a start button. The shared isStoped state fades the button and the
 * reminder row to 0.3 alpha and blocks their callbacks. The view model supplies the alarm time
 * shown and is passed on to the switch.
 */
package com.pellemex.ui

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pellemex.Application.App
import com.pellemex.Entities.KhatmaObject
import com.pellemex.R
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.media.Utilities
import com.pellemex.mvvm.khatma.details.KhatmaDetailsViewModel
import com.pellemex.mvvm.listeners.ThemesHandler

/**
 * Holds everything one details screen needs as constructor values and keeps no state of its own,
 * so each frame is rebuilt from khatmaObject, isStoped and the view model. isStoped is a
 * MutableState, so reading its value during composition makes this content recompose when it
 * changes. The click lambdas read it again at click time.
 */
class KhatmaDetailsContent(
    private val context: Context,
    private val isNightModeEnabled: Boolean,
    private val khatmaObject: KhatmaObject,
    private val isStoped: MutableState<Boolean>,
    private val onStartKhatmaClick: (KhatmaObject) -> Unit,
    private val openCalendar: (KhatmaObject) -> Unit,
    private val viewModel: KhatmaDetailsViewModel
) {

    /**
     * Emits a Text, a Column and a Row straight into the caller's layout without wrapping them, so
     * their stacking and spacing depend on the parent composable that calls invoke.
     */
    @Composable
    fun invoke() {

        // Section heading above the card; its color follows isNightModeEnabled only.
        Text(
            text = context.getString(R.string.current_werd),
            modifier = Modifier
                .padding(0.dp)
                .fillMaxWidth(),
            color = if (isNightModeEnabled)
                colorResource(id = R.color.white)
            else colorResource(id = R.color.black),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start
        )

        // The card's modifiers apply in order, so the 8dp vertical padding sits outside the
        // rounded background and border. Both use the same 12dp corner shape, so the border traces
        // the fill. The background color is looked up with App.IS_NIGHT, so it follows that global
        // flag rather than the isNightModeEnabled constructor value.
        Column(
            modifier = Modifier
                .padding(vertical = 8.dp, horizontal = 0.dp).background(
                    color = Color(
                        ThemesHandler.getColorWithThemes(
                            context, "pellemex_background", App.IS_NIGHT
                        )
                    ), shape = RoundedCornerShape(12.dp)
                ).border(
                    BorderStroke(
                        1.dp,
                        if (isNightModeEnabled) colorResource(id = R.color.color_5f5f5f) else colorResource(
                            id = R.color.color_E8EBF0
                        )
                    ), shape = RoundedCornerShape(12.dp)
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only one of the three header branches is shown. isFinished() is checked first, so a
            // finished khatma shows the completion banner whatever its isAdvanced value.
            if (khatmaObject.isFinished()) {
                // Padding of 12dp above and below keeps the banner off both card edges, since
                // nothing else follows it in the card when the khatma is finished.
                Row(
                    modifier = Modifier.padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The inner row centers the icon and the two text lines against each other,
                    // while the outer row keeps Top alignment.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Star icon at 56dp. In day mode its tint comes from the theme's
                        // "secondry_color" key; in night mode it comes from a fixed resource.
                        Icon(
                            painter = painterResource(id = R.drawable.award_star),
                            contentDescription = "Image Description",
                            modifier = Modifier
                                .size(56.dp)
                                .align(
                                    alignment = Alignment.CenterVertically
                                ),
                            tint = if (isNightModeEnabled) colorResource(id = R.color.night_mode_theme_txt_color)
                            else ThemesHandler.getComposeColorWithThemes(
                                context, "secondry_color"
                            )
                        )

                        // fillMaxWidth takes only the width left after the icon, so both text
                        // lines wrap beside the icon rather than below it.
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            // Same congratulation line as in the advanced branch; only the second
                            // line differs between the two banners.
                            Text(
                                text = context.getString(R.string.well_done_),
                                modifier = Modifier.padding(2.dp),
                                color = if (isNightModeEnabled)
                                    colorResource(id = R.color.color_00DE76)
                                else colorResource(id = R.color.shamrock_green),
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Start
                            )
                            // States that the khatma is complete; this branch shows no numbers.
                            Text(
                                text = context.getString(R.string.khatma_finished),
                                modifier = Modifier.padding(2.dp),
                                color = if (isNightModeEnabled) colorResource(id = R.color.white)
                                else colorResource(id = R.color.black),
                                textAlign = TextAlign.Start
                            )


                        }
                    }

                }
            } else if (khatmaObject.isAdvanced > 0) {
                // Reached only when the khatma is not finished and isAdvanced is positive. This
                // row has top padding only, so the progress view and button that follow sit
                // directly under it.
                Row(
                    modifier = Modifier.padding(top = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Same centering arrangement as the finished banner.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Same icon and tint rules as the finished banner.
                        Icon(
                            painter = painterResource(id = R.drawable.award_star),
                            contentDescription = "Image Description",
                            modifier = Modifier
                                .size(56.dp)
                                .align(
                                    alignment = Alignment.CenterVertically
                                ),
                            tint = if (isNightModeEnabled) colorResource(id = R.color.night_mode_theme_txt_color)
                            else ThemesHandler.getComposeColorWithThemes(
                                context, "secondry_color"
                            )
                        )

                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {

                            Text(
                                text = context.getString(R.string.well_done_),
                                modifier = Modifier.padding(2.dp),
                                color = if (isNightModeEnabled)
                                    colorResource(id = R.color.color_00DE76)
                                else colorResource(id = R.color.shamrock_green),
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Start
                            )
                            // Built by plain concatenation. For isAdvanced = 3, the text is the
                            // you_advanced2 string, then "3", a tab, then the page_ string. The
                            // count is appended as is, without the number formatting used for ayah
                            // and page numbers below.
                            Text(
                                text = context.getString(R.string.you_advanced2) + khatmaObject.isAdvanced + "\t" + context.getString(
                                    R.string.page_
                                ),
                                modifier = Modifier.padding(2.dp),
                                color = if (isNightModeEnabled) colorResource(id = R.color.white)
                                else colorResource(id = R.color.black),
                                textAlign = TextAlign.Start
                            )


                        }
                    }

                }
            } else if (khatmaObject.isAdvanced <= 0) {

                // Covers every remaining case, a khatma that is not finished with isAdvanced zero
                // or below, and shows where the current werd starts. height(IntrinsicSize.Min)
                // sizes the row to its text, so the fillMaxHeight divider stretches to exactly
                // that height. Padding comes before background, so the shade is drawn inside a
                // 12dp horizontal inset, with 6 + 8 = 14dp of space above it and 6dp below.
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                        .padding(top = 8.dp)
                        .background(
                        if (isNightModeEnabled) colorResource(id = R.color.liver2) else Color(
                            ThemesHandler.getColorWithThemes(
                                context, "shade", isNightModeEnabled
                            )
                        )
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Used as a vertical accent bar: the 10dp width minus 8dp end padding leaves a
                    // 2dp stripe in the theme text color, with an 8dp gap between it and the text.
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(10.dp)
                            .padding(end = 8.dp),
                        color = Color(
                            ThemesHandler.getColorWithThemes(
                                context, "theme_txt_color", isNightModeEnabled
                            )
                        )
                    )

                    // Builds the start line as styled spans: "from", "sorah" and the surah name,
                    // then a "|", then "ayah" with the start ayah id, another "|", then "page"
                    // with the start page number. Tabs separate each label and value. Each span
                    // sets its own color, so the separators can be muted while the text keeps the
                    // main color.
                    val startWerd = buildAnnotatedString {

                        withStyle(
                            style = SpanStyle(
                                color = if (isNightModeEnabled) colorResource(id = R.color.white)
                                else colorResource(id = R.color.black),
                            )
                        ) {
                            // This span ends with a tab, so the following "|" starts after a gap.
                            append(
                                context.getString(R.string.from) + "\t" + context.getString(R.string.sorah) + "\t" + khatmaObject.startWerdSurahName + "\t"
                            )
                        }
                        // Separator spans use a muted color, 5f5f5f at night and the divider color
                        // by day, to set the "|" apart from the labels.
                        withStyle(
                            style = SpanStyle(
                                color = if (isNightModeEnabled) colorResource(id = R.color.color_5f5f5f) else colorResource(
                                    id = R.color.divider
                                )
                            )
                        ) {
                            append("|")
                        }
                        withStyle(
                            style = SpanStyle(
                                color = if (isNightModeEnabled) colorResource(id = R.color.white)
                                else colorResource(id = R.color.black)
                            )
                        ) {
                            // The ayah id goes through Utilities.getFormatedNumberInArabic before
                            // it is appended. The leading tab, together with the tab that ended
                            // the surah span, puts space on both sides of the "|".
                            append(
                                "\t" + context.getString(R.string.ayah) + "\t" + Utilities.getFormatedNumberInArabic(
                                    khatmaObject.startWerdAyaId
                                )
                            )
                        }
                        withStyle(
                            style = SpanStyle(
                                color = if (isNightModeEnabled) colorResource(id = R.color.color_5f5f5f) else colorResource(
                                    id = R.color.divider
                                )
                            )
                        ) {
                            append("|")
                        }
                        withStyle(
                            style = SpanStyle(
                                color = if (isNightModeEnabled) colorResource(id = R.color.white)
                                else colorResource(id = R.color.black)
                            )
                        ) {
                            // The start page number is formatted the same way. This last span ends
                            // without a tab.
                            append(
                                "\t" + context.getString(R.string.page) + "\t" + Utilities.getFormatedNumberInArabic(
                                    khatmaObject.startPageNumber
                                )
                            )
                        }

                    }
                    // The Text color here only reaches characters without a span color. Every span
                    // above sets one, so the visible colors all come from the spans.
                    Text(
                        text = startWerd,
                        modifier = Modifier.fillMaxWidth(),
                        color = if (isNightModeEnabled) colorResource(id = R.color.white)
                        else colorResource(id = R.color.black),
                        textAlign = TextAlign.Start
                    )
                }

                // Same layout as the start row but without the extra 8dp top padding, so the two
                // shaded rows are 6 + 6 = 12dp apart.
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                        .background(
                        if (isNightModeEnabled) colorResource(id = R.color.liver2) else Color(
                            ThemesHandler.getColorWithThemes(
                                context, "shade", isNightModeEnabled
                            )
                        )
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Same 2dp stripe as in the start row: 10dp width minus 8dp end padding.
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(10.dp)
                            .padding(end = 8.dp),
                        color = Color(
                            ThemesHandler.getColorWithThemes(
                                context, "theme_txt_color", isNightModeEnabled
                            )
                        )
                    )

                    // Mirrors startWerd, using the end surah name, end ayah id and end page
                    // number, with the same span colors and tab spacing.
                    val endWerd = buildAnnotatedString {

                        withStyle(
                            style = SpanStyle(
                                color = if (isNightModeEnabled) colorResource(id = R.color.white)
                                else colorResource(id = R.color.black),
                            )
                        ) {
                            // Same label-and-name pattern as the start line, starting with the
                            // "to" string instead of "from".
                            append(
                                context.getString(R.string.to) + "\t" + context.getString(R.string.sorah) + "\t" + khatmaObject.endWerdSurahName + "\t"
                            )
                        }
                        withStyle(
                            style = SpanStyle(
                                color = if (isNightModeEnabled) colorResource(id = R.color.color_5f5f5f) else colorResource(
                                    id = R.color.divider
                                )
                            )
                        ) {
                            append("|")
                        }
                        withStyle(
                            style = SpanStyle(
                                color = if (isNightModeEnabled) colorResource(id = R.color.white)
                                else colorResource(id = R.color.black),
                            )
                        ) {
                            // The end ayah id is formatted the same way as the start ayah id.
                            append(
                                "\t" + context.getString(R.string.ayah) + "\t" + Utilities.getFormatedNumberInArabic(
                                    khatmaObject.endWerdAyaId
                                )
                            )
                        }
                        withStyle(
                            style = SpanStyle(
                                color = if (isNightModeEnabled) colorResource(id = R.color.color_5f5f5f) else colorResource(
                                    id = R.color.divider
                                )
                            )
                        ) {
                            append("|")
                        }
                        withStyle(
                            style = SpanStyle(
                                color = if (isNightModeEnabled) colorResource(id = R.color.white)
                                else colorResource(id = R.color.black),
                            )
                        ) {
                            append(
                                "\t" + context.getString(R.string.page) + "\t" + Utilities.getFormatedNumberInArabic(
                                    khatmaObject.endPageNumber
                                )
                            )
                        }


                    }
                    // Unlike the start line, this Text adds 2dp padding on all sides, so the end
                    // line sits slightly further inset from its stripe.
                    Text(
                        text = endWerd,
                        modifier = Modifier
                            .padding(2.dp)
                            .fillMaxWidth(),
                        color = if (isNightModeEnabled) colorResource(id = R.color.white)
                        else colorResource(id = R.color.black),
                        textAlign = TextAlign.Start
                    )
                }
            }

            // The progress view and start button appear whenever the khatma is not finished, after
            // whichever of the advanced or werd branches ran.
            if (!khatmaObject.isFinished()) {
                // Font family built from R.font.quran_font at normal weight and handed to the
                // progress view.
                var mCustomFontFamily = FontFamily(
                    Font(
                        R.font.quran_font,
                        FontWeight.Normal
                    )
                )
                // Forces left-to-right layout for the progress content only; the rest of the card
                // keeps the layout direction it inherits from the caller.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    KhatmaProgressContent(
                        khatmaData = khatmaObject,
                        isNightModeEnabled = isNightModeEnabled,
                        customFontFamily= mCustomFontFamily
                    )
                }

                // The button is never disabled. When isStoped is true it is faded to 0.3 alpha and
                // its onClick does nothing, so clicks are ignored rather than blocked. Its
                // container color comes from the theme's "theme_txt_color" key, looked up with
                // App.IS_NIGHT.
                Button(
                    onClick = {
                        if (!isStoped.value) onStartKhatmaClick(
                            khatmaObject
                        )
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 8.dp, vertical = 8.dp)
                        .height(45.dp).alpha(
                            if (isStoped.value) 0.3f else 1f
                        ),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(
                            ThemesHandler.getColorWithThemes(
                                context, "theme_txt_color",
                                App.IS_NIGHT
                            )
                        )
                    )
                ) {
                    // The label content is delegated and receives the night flag and the context
                    // to pick its own colors and strings.
                    KhatmaStartButtonContent(
                        isNightModeEnabled = isNightModeEnabled,
                        context = context
                    )
                }
            }
        }

        // Reminder row below the card. Fading it to 0.3 alpha when stopped covers the texts and
        // the switch together, because alpha applies to the whole row.
        Row(
            modifier = Modifier
                .alpha(
                    if (isStoped.value) 0.3f else 1f
                )
                .fillMaxWidth()
                // Opens the calendar without a ripple while the khatma is not stopped
                .composed {
                    // composed gives the modifier a composition scope, so remember can keep one
                    // MutableInteractionSource per element across recompositions. A null
                    // indication turns off any press visual.
                    clickable(
                        indication = null,
                        interactionSource = remember { MutableInteractionSource() }
                    ) {
                        // isStoped is read when the tap happens, so a stop made since the last
                        // recomposition still blocks the callback.
                        if (!isStoped.value) openCalendar(khatmaObject)
                    }
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Left part of the row; SpaceBetween on the parent pushes it to the start and the
            // switch to the end.
            Column(
                modifier = Modifier
                    .padding(start = 0.dp)
                    .padding(bottom = 8.dp)
                    .align(
                        Alignment.CenterVertically
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The reminder heading uses the same 16sp bold style as the heading above the
                // card.
                Text(
                    text = context.getString(R.string.khatma_reminder),
                    modifier = Modifier.padding(vertical = 2.dp),
                    color = if (isNightModeEnabled) colorResource(id = R.color.white)
                    else colorResource(id = R.color.black),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start
                )
                // Lays out the schedule as "daily", a muted "|", the hour label and then the alarm
                // time, side by side.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The "daily" label uses a muted gray, lighter at night, so it reads as
                    // secondary to the hour.
                    Text(
                        text = context.getString(R.string.daily),
                        color = if (isNightModeEnabled) colorResource(id = R.color.color_CBCBCB)
                        else colorResource(id = R.color.color_5f5f5f),
                        textAlign = TextAlign.Center
                    )
                    Text(
                        text = "|",
                        modifier = Modifier.padding(2.dp),
                        color = if (isNightModeEnabled) colorResource(id = R.color.color_5f5f5f)
                        else colorResource(id = R.color.divider),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start
                    )
                    // The hour label and the time share one color rule: a fixed resource at night,
                    // and the theme's "theme_txt_color" by day. Each has 8dp end padding to space
                    // them.
                    Text(
                        text = context.getString(
                            R.string.the_hour
                        ),
                        modifier = Modifier.padding(end = 8.dp),
                        color = if (isNightModeEnabled) colorResource(id = R.color.night_mode_theme_txt_color)
                        else Color(
                            ThemesHandler.getColorWithThemes(
                                context, "theme_txt_color", App.IS_NIGHT
                            )
                        ),
                        textAlign = TextAlign.Center
                    )
                    // viewModel.alarmTime.value is read at composition time and passed to
                    // UtilitiesKt.convert24HourTo12Hour. When that returns null, the elvis
                    // operator falls back to an empty string, so the hour label stays but no time
                    // is shown.
                    Text(
                        text = UtilitiesKt.convert24HourTo12Hour(viewModel.alarmTime.value) ?: "",
                        modifier = Modifier.padding(end = 8.dp),
                        color = if (isNightModeEnabled) colorResource(id = R.color.night_mode_theme_txt_color)
                        else Color(
                            ThemesHandler.getColorWithThemes(
                                context, "theme_txt_color", App.IS_NIGHT
                            )
                        ),
                        textAlign = TextAlign.Center
                    )
                }


            }

            // The checked value is true only when isAlarmEnabled equals 1 and the khatma is not
            // stopped, so a stopped khatma shows the switch off even if its alarm flag is 1. The
            // last argument is !isStoped.value || isFinished(). Stopped and unfinished gives
            // false, stopped and finished gives true, and not stopped gives true in every case.
            CustomSwitchButton(
                isNightModeEnabled,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .align(
                        Alignment.CenterVertically
                    ),
                khatmaObject,
                khatmaObject.isAlarmEnabled == 1 && !isStoped.value,
                viewModel,
                !isStoped.value || khatmaObject.isFinished()
            )
        }

    }
}
