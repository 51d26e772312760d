/*
 * Draws one khatma entry as a Jetpack Compose card and sends its taps to callbacks and to the view
 * model. The ColumnScope extension KhatmaItemContent lays out a type image with a name badge, the
 * title, a days-left or days-late line with the daily rate, then either a congratulation when
 * isAdvanced is positive or the current werd's start and end positions, and finally a bottom strip
 * with reading details and the Details and Read buttons. Button taps go through
 * onDetailsFinishClick and onReadClick, which read the shared isStopped state at click time and
 * hold back their main action while it is true. The class KhatmaItemContent wraps
 * KhatmaItemCardContent in a Card, adds a stopped badge driven by khatmaObject.isStoped, and dims
 * the card from the isStoped state.
 */
package com.pellemex.ui

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.pellemex.Application.App
import com.pellemex.Entities.KhatmaObject
import com.pellemex.R
import com.pellemex.media.Utilities
import com.pellemex.mvvm.khatma.KhatmaUtil
import com.pellemex.mvvm.khatma.main.KhatmaMainViewModel
import com.pellemex.mvvm.khatma.main.getEnumType
import com.pellemex.mvvm.listeners.ThemesHandler
import android.graphics.drawable.Drawable
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import com.google.accompanist.drawablepainter.rememberDrawablePainter

/**
 * Builds the body of a khatma card inside a ColumnScope, such as a Card's content slot. Every
 * colour choice branches on isNightModeEnabled, either directly through colorResource or through
 * ThemesHandler lookups by theme key. Nothing is remembered here, so every value is read again on
 * each recomposition. The callbacks, isStopped, viewModel and index are not used for layout; they
 * are only handed on to the click handlers at the bottom of the file.
 */
@Composable
internal fun ColumnScope.KhatmaItemContent(
    isNightModeEnabled: Boolean,
    onOpenKhatmaDetails: (KhatmaObject) -> Unit,
    khatmaObject: KhatmaObject,
    context: Context,
    onStartKhatmaClick: (KhatmaObject) -> Unit,
    isStopped: MutableState<Boolean>,
    viewModel: KhatmaMainViewModel,
    index: Int
) {

    // Modifier order matters here. The 0.5dp outer padding comes before the clip, so a thin gap
    // stays outside the rounded shape. The clip comes before clickable and background, so both the
    // ripple and the fill follow the 12dp corners. The final top padding of 12dp sits inside the
    // coloured area. A tap anywhere on the card calls onOpenKhatmaDetails, and nothing in this
    // chain checks isStopped.
    Column (
        modifier = Modifier
            .padding(start = 0.5.dp, end = 0.5.dp, top = 0.5.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .wrapContentHeight()
            .clickable { onOpenKhatmaDetails(khatmaObject) }
            .background(if(isNightModeEnabled) colorResource(R.color.color_2d2c2b) else colorResource(
R.color.white))
            .fillMaxWidth()
            .padding(top = 12.dp),
    ){
        // The header row puts the circular type image on the leading side and the text column
        // after it.
        Row {
            Box(
                modifier = Modifier
            ) {
                // The model is a drawable resource id taken from the khatma's enum type, and the
                // same resource is used for the placeholder and the error painter, so that image
                // shows while loading and also if loading fails. Padding comes before the clip and
                // the size, so the circle is 70dp across with 8dp of space at the start, end and
                // bottom. The border is drawn after the clip, as a 1dp ring in the theme text
                // colour.
                AsyncImage(
                    model = khatmaObject.getEnumType().imageRes,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(
                            start = 8.dp,
                            end = 8.dp,
                            bottom = 8.dp
                        )
                        .clip(
                            CircleShape
                        )
                        .height(70.dp)
                        .width(70.dp)
                        .border(
                            1.dp,
                            Color(
                                ThemesHandler.getColorWithThemes(
                                    context,
                                    "theme_txt_color",
                                    isNightModeEnabled
                                )
                            ),
                            CircleShape
                        ),
                    error = painterResource(id = khatmaObject.getEnumType().imageRes),
                    placeholder = painterResource(id = khatmaObject.getEnumType().imageRes)
                )
                // The type-name badge is aligned to the bottom centre of the same Box, so it
                // overlaps the lower part of the image area. Its background and its border use the
                // same 24dp rounded shape, and the horizontal padding is applied last, so it
                // spaces the text inside the pill.
                Text(
                    text = stringResource(id = khatmaObject.getEnumType().nameRes),
                    color = if(isNightModeEnabled) colorResource(id = R.color.white) else colorResource(
                                    id = R.color.black
                                ),
                    fontSize = 12.sp,
                    modifier = Modifier
                        .height(25.dp)
                        .align(Alignment.BottomCenter)
                        .background(
                            Color(
                                ThemesHandler.getColorWithThemes(
                                    context,
                                    "pellemex_background",
                                    isNightModeEnabled
                                )
                            ),
                            shape = RoundedCornerShape(24.dp)
                        )
                        .border(
                            1.dp,
                            Color(
                                ThemesHandler.getColorWithThemes(
                                    context,
                                    "theme_txt_color",
                                    isNightModeEnabled
                                )
                            ),
                            shape = RoundedCornerShape(24.dp)
                        )
                        .padding(horizontal = 10.dp),
                    textAlign = TextAlign.Center
                )
            }
            // Text column beside the image. Its children are aligned to the End edge, except those
            // that fill the width themselves.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
                modifier = Modifier.padding(end = 8.dp)
                                    ) {
                // A full-width row with SpaceBetween holding the title. A null name shows as an
                // empty string, not as the text "null".
                Row(modifier = Modifier
                    .fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(
                        text = khatmaObject.name ?: "",
                        modifier = Modifier.padding(2.dp),
                        color = if(isNightModeEnabled) colorResource(id = R.color.white) else colorResource(
                                        id = R.color.black
                                    ),
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Start
                    )
                }
                // A positive endsInDays shows "ends in" with that count. Zero or a negative value
                // shows "late" with abs(endsInDays - 1), as endsInDays reads one more than stored.
                // So 0 shows late 1 and -3 shows late 4; zero counts as one day late, not as
                // "ends in 0".
                val daysStr =
                    if (khatmaObject.endsInDays > 0) context.getString(R.string.ends_in)+"\t"+Utilities.getFormatedNumberInArabic(khatmaObject.endsInDays.toInt()) else context.getString(R.string.late) + "\t" + Utilities.getFormatedNumberInArabic(Math.abs((khatmaObject.endsInDays - 1)).toInt())
                // One Text with three coloured spans: the days phrase, a "|" separator in the
                // divider colour, then the daily rate. Parts are joined with tab characters rather
                // than spaces.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                color = if(isNightModeEnabled) colorResource(id = R.color.color_CBCBCB) else colorResource(
                                                id = R.color.liver2
                                            )
                            )
                        ) {
                            // daysStr already holds the "ends in" or "late" label with its
                            // formatted count; the days word is appended after it. For example, an
                            // endsInDays of 5 reads as the ends-in label, a tab, 5 in Arabic
                            // digits, a tab, then the days word.
                            append(daysStr + "\t" + context.getString(R.string.days) + "\t")
                        }
                        withStyle(
                            style = SpanStyle(
                                color = if(isNightModeEnabled) colorResource(id = R.color.color_5f5f5f) else colorResource(
                                                id = R.color.divider
                                            )
                            )
                        ) {
                            append("|")
                        }
                        withStyle(
                            style = SpanStyle(
                                color = if(isNightModeEnabled) colorResource(id = R.color.color_CBCBCB) else colorResource(
                                                id = R.color.liver2
                                            )
                            )
                        ) {
                            // The rate value goes through getFormatedNumberInArabic.
                            // KhatmaUtil.getKhamaUnit maps werdUnitId to a string resource id,
                            // which stringResource then resolves inside composition, while the
                            // neighbouring labels are read through context.getString.
                            append(
                                Utilities.getFormatedNumberInArabic(khatmaObject.rateValue) +
                                        "\t" + stringResource(id = KhatmaUtil.getKhamaUnit(khatmaObject.werdUnitId)) + "\t" + context.getString(R.string.daily)
                            )
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(2.dp),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start,
                )

                // isAdvanced works as a count. Any positive value shows the congratulation block,
                // and the test at the next branch is its exact complement, so each card shows
                // either this block or the current-werd rows, never both.
                if (khatmaObject.isAdvanced > 0) {
                    Row(
                        modifier = Modifier
                            .padding(top = 12.dp)
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // The award icon is tinted with a fixed night colour in night mode, or
                            // with the theme's "secondry_color" in day mode.
                            Icon(
                                painterResource(
                                    id = R.drawable.award_star
                                ),
                                contentDescription = "Image Description",
                                modifier = Modifier
                                    .size(56.dp)
                                    .align(Alignment.CenterVertically),
                                tint = if (isNightModeEnabled) colorResource(
                                    id = R.color.night_mode_theme_txt_color
                                ) else
                                    ThemesHandler.getComposeColorWithThemes(
                                        context,
                                        "secondry_color"
                                    ),
                            )
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = context.getString(R.string.well_done_),
                                    color = if(isNightModeEnabled) colorResource(id = R.color.color_00DE76) else colorResource(
                                                    id = R.color.shamrock_green
                                                ),
                                    modifier = Modifier.padding(0.dp),
                                    fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Start
                                )
                                // The advance count is concatenated directly after the
                                // you_advanced2 string, through its default toString. It is not
                                // passed through getFormatedNumberInArabic, unlike the other
                                // numbers on the card.
                                Text(
                                    text = context.getString(R.string.you_advanced2) + khatmaObject.isAdvanced + "\t" + context.getString(
                                        R.string.page_
                                    ),
                                    color = if(isNightModeEnabled) colorResource(id = R.color.white) else colorResource(
                                                    id = R.color.black
                                                ),
                                    modifier = Modifier.padding(0.dp),
                                    textAlign = TextAlign.Start
                                )
                            }

                        }
                    }
                }

                // Shown when isAdvanced is zero or negative: a "current werd" heading, then a
                // "from" row and a "to" row giving surah, ayah and page.
                if (khatmaObject.isAdvanced <= 0) {
                    Text(
                        text = context.getString(R.string.current_werd),
                        color = if(isNightModeEnabled) colorResource(id = R.color.white) else colorResource(
                                        id = R.color.black
                                    ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 8.dp),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start
                    )
                    // IntrinsicSize.Min fixes the row height to its tallest child's minimum
                    // intrinsic height. That gives the Divider's fillMaxHeight a bounded height to
                    // fill, so the bar matches the text height instead of stretching to the
                    // incoming maximum.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min)
                            .background(
                                if(isNightModeEnabled) colorResource(id = R.color.liver2) else
                                    Color(
                                        ThemesHandler.getColorWithThemes(
                                            context,
                                            "shade",
                                            isNightModeEnabled
                                        )
                                    )
                            ),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Used as a vertical bar. Its width is 10dp, but the 8dp end padding is
                        // applied after the width, so only about 2dp is coloured and the rest is a
                        // gap before the text.
                        Divider(
                            color = Color(
                                ThemesHandler.getColorWithThemes(
                                    context,
                                    "theme_txt_color",
                                    isNightModeEnabled
                                )
                            ),
                            modifier = Modifier
                                .width(10.dp)
                                .fillMaxHeight()
                                .padding(end = 8.dp)
                        )
                        // Start of the werd, built as spans: "from sorah <name>", then "|", the
                        // ayah number, "|" again, and the page number. The separators use the
                        // divider colour and the rest uses the body text colour. The ayah id and
                        // the page number are both formatted as Arabic digits, while the surah
                        // name is inserted as stored.
                        Text(
                            text = buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(
                                        color = if(isNightModeEnabled) colorResource(id = R.color.white) else colorResource(
                                                        id = R.color.black
                                                    )
                                    )
                                ) {
                                    append(
                                        context.getString(R.string.from) + "\t" +
                                                context.getString(R.string.sorah) + "\t" + khatmaObject.startWerdSurahName + "\t"
                                    )
                                }
                                withStyle(
                                    style = SpanStyle(
                                        color = if(isNightModeEnabled) colorResource(id = R.color.color_5f5f5f) else colorResource(
                                                        id = R.color.divider
                                                    )
                                    )
                                ) {
                                    append("|")
                                }
                                withStyle(
                                    style = SpanStyle(
                                        color = if(isNightModeEnabled) colorResource(id = R.color.white) else colorResource(
                                                        id = R.color.black
                                                    )
                                    )
                                ) {
                                    append(
                                        "\t" + context.getString(R.string.ayah) + "\t" + Utilities.getFormatedNumberInArabic(
                                            khatmaObject.startWerdAyaId
                                        )
                                    )
                                }
                                withStyle(
                                    style = SpanStyle(
                                        color = if(isNightModeEnabled) colorResource(id = R.color.color_5f5f5f) else colorResource(
                                                        id = R.color.divider
                                                    )
                                    )
                                ) {
                                    append("|")
                                }
                                withStyle(
                                    style = SpanStyle(
                                        color = if(isNightModeEnabled) colorResource(id = R.color.white) else colorResource(
                                                        id = R.color.black
                                                    )
                                    )
                                ) {
                                    append(
                                        "\t" + context.getString(R.string.page) + "\t" + Utilities.getFormatedNumberInArabic(
                                            khatmaObject.startPageNumber
                                        )
                                    )
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(2.dp),
                            color = if(isNightModeEnabled) colorResource(id = R.color.white) else colorResource(
                                            id = R.color.black
                                        ),
                            fontSize = 14.sp,
                            textAlign = TextAlign.Start
                        )
                    }
                    // Same layout as the "from" row, but for the end of the werd. Here the 12dp
                    // top padding comes before the background, so the gap above the row stays
                    // unshaded.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min)
                            .padding(top = 12.dp)
                            .background(if(isNightModeEnabled) colorResource(id = R.color.liver2) else Color(ThemesHandler.getColorWithThemes(context, "shade", isNightModeEnabled))),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Same 10dp width minus 8dp end padding as in the start row, which leaves
                        // a thin accent bar beside the text.
                        Divider(
                            color = Color(ThemesHandler.getColorWithThemes(context, "theme_txt_color", isNightModeEnabled)),
                            modifier = Modifier
                                .width(10.dp)
                                .fillMaxHeight()
                                .padding(end = 8.dp)
                        )
                        // Mirrors the start text with the "to" label, endWerdSurahName,
                        // endWerdAyaId and endPageNumber, using the same span colours and tab
                        // separators.
                        Text(
                            text = buildAnnotatedString {
                                withStyle(
                                    style = SpanStyle(
                                        color = if(isNightModeEnabled) colorResource(id = R.color.white)
                                        else colorResource(id = R.color.black)
                                    )
                                ) {
                                    append(
                                        context.getString(R.string.to) + "\t" +
                                                context.getString(R.string.sorah) + "\t" + khatmaObject.endWerdSurahName + "\t"
                                    )
                                }
                                withStyle(
                                    style = SpanStyle(
                                        color = if(isNightModeEnabled) colorResource(id = R.color.color_5f5f5f)
                                        else colorResource(id = R.color.divider)
                                    )
                                ) {
                                    append("|")
                                }
                                withStyle(
                                    style = SpanStyle(
                                        color = if(isNightModeEnabled) colorResource(id = R.color.white)
                                        else colorResource(id = R.color.black)
                                    )
                                ) {
                                    append(
                                        "\t" + context.getString(R.string.ayah) + "\t" + Utilities.getFormatedNumberInArabic(
                                            khatmaObject.endWerdAyaId
                                        )
                                    )
                                }
                                withStyle(
                                    style = SpanStyle(
                                        color = if(isNightModeEnabled) colorResource(id = R.color.color_5f5f5f) else
                                            colorResource(id = R.color.divider)
                                    )
                                ) {
                                    append("|")
                                }
                                withStyle(
                                    style = SpanStyle(
                                        color = if(isNightModeEnabled) colorResource(id = R.color.white) else
                                            colorResource(id = R.color.black)
                                    )
                                ) {
                                    append(
                                        "\t" + context.getString(R.string.page) + "\t" + Utilities.getFormatedNumberInArabic(
                                            khatmaObject.endPageNumber
                                        )
                                    )
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(2.dp),
                            color = if(isNightModeEnabled) colorResource(id = R.color.white) else colorResource(
                                            id = R.color.black
                                        ),
                            fontSize = 14.sp,
                            textAlign = TextAlign.Start
                        )
                    }
                }
            }

        }
        // Fixed 12dp gap between the werd details and the shaded bottom strip.
        Spacer(Modifier.height(12.dp))
        AppCompatResources.getDrawable(LocalContext.current, R.drawable.bottom_round_bg)
        // Bottom strip. It is filled with taupee at night or with the theme "shade" colour by day,
        // and holds the reading label, the reading details and the two buttons.
        Column (
            Modifier
                .background(
                    if(isNightModeEnabled) colorResource(id = R.color.taupee) else Color(
                                    ThemesHandler.getColorWithThemes(
                                        context,
                                        "shade",
                                        isNightModeEnabled
                                    )
                                )
                )
                .fillMaxWidth()
                .padding(vertical = 8.dp),
        ) {
            // The row repeats the strip's background colour, so it blends in with its parent;
            // IntrinsicSize.Min limits its height to its content.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .padding(bottom = 0.dp)
                    .background(if(isNightModeEnabled) colorResource(id = R.color.taupee) else Color(ThemesHandler.getColorWithThemes(context, "shade", isNightModeEnabled))),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ){
                // Forces left-to-right layout for ReadingLabelContent only. The goto_reading Text
                // that follows sits outside this provider and keeps the surrounding direction.
                CompositionLocalProvider(LocalLayoutDirection provides (LayoutDirection.Ltr)) {
                    ReadingLabelContent(khatmaObject, isNightModeEnabled)
                }
                // No colour is passed here, so this label uses the default content colour rather
                // than the night or day colours used by the rest of the card.
                Text(
                    text = context.getString(R.string.goto_reading),
                    modifier = Modifier
                        .padding(end = 8.dp),
                    textAlign = TextAlign.Center
                )
            }
            // The Quran font family is built from R.font.quran_font and handed to
            // ReadingDetailsContent. That content is also laid out left-to-right.
            val font = FontFamily(Font(R.font.quran_font))
            CompositionLocalProvider(LocalLayoutDirection provides (LayoutDirection.Ltr)) {
                ReadingDetailsContent(khatmaObject, isNightModeEnabled, font)
            }
            // Text style for the Details button. Its colour is inverted against the mode, black at
            // night and white by day, so it stands out on the filled button.
            val readerButtonStyle = TextStyle(
                color = if(isNightModeEnabled) colorResource(id = R.color.black) else colorResource(
                                id = R.color.white
                            ),
                fontSize = 16.sp,
                textAlign = TextAlign.Right
            )
            // Text style for the Read button. Its colour comes from the "theme_txt_color" key
            // looked up with App.IS_NIGHT, not with the isNightModeEnabled parameter, so it
            // follows that global flag.
            val readButtonStyle = TextStyle(
                color = Color(
                    ThemesHandler.getColorWithThemes(
                        context,
                        "theme_txt_color",
                        App.IS_NIGHT
                    )
                ),
                fontSize = 16.sp,
            )
            // Button row. The horizontal and bottom padding come before the background, so the
            // fill covers only the inner area; the trailing zero vertical padding changes nothing.
            Row(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .padding(bottom = 8.dp)
                    .background(
                        if(isNightModeEnabled) colorResource(id = R.color.taupee)
                        else colorResource(id = ThemesHandler.getThemedColorResId(context, "shade"))
                    )
                    .padding(vertical = 0.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Alpha for the Read button. Only isWerdFinish == 1 dims it, to 0.3; every other
                // value, 0 included, leaves it fully opaque.
                val transparent = if(khatmaObject.isWerdFinish == 1) (0.3f) else (1.0f)
                // The Details button is filled with the theme text colour, looked up with
                // App.IS_NIGHT like readButtonStyle.
                val readerButtonColor = ButtonDefaults.buttonColors(
                    containerColor =
                        Color(ThemesHandler.getColorWithThemes(context, "theme_txt_color", App.IS_NIGHT))
                )
                // Tapping Details goes through onDetailsFinishClick, which checks the stop state
                // before calling onStartKhatmaClick.
                Button(
                    onClick = {
                        onDetailsFinishClick(khatmaObject, onStartKhatmaClick, isStopped)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 4.dp)
                        .height(45.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = readerButtonColor,
                ) {
                    Text(
                        text = context.getString(R.string.details),
                        style = readerButtonStyle,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }
                // Both buttons take weight 1f, so they share the row width equally. The alpha is
                // applied only to the Read button, which stays clickable while dimmed.
                val alphaModifier = Modifier
                    .alpha(transparent)
                    .weight(1f)
                // The Read button's fill matches the strip behind it: taupee at night, the themed
                // "shade" colour by day. Its visible edge comes from the 1dp border added below.
                val readButtonColor = ButtonDefaults.buttonColors(
                    containerColor =
                            if(isNightModeEnabled) colorResource(id = R.color.taupee)
                            else ThemesHandler.getComposeColorWithThemes(context, "shade")
                )
                // Tapping Read goes through onReadClick. When isWerdFinish is 1 the button is
                // dimmed, and onReadClick's isWerdFinish == 0 test also ignores the tap. When
                // isWerdFinish is 0, it records the index and, unless the khatma is stopped,
                // finishes the werd.
                Button(
                    onClick = {
                        onReadClick(khatmaObject, viewModel, index, context, isStopped)
                    },
                    modifier = alphaModifier
                        .height(45.dp)
                        .padding(start = 4.dp)
                        .border(
                            1.dp,
                            Color(
                                ThemesHandler.getColorWithThemes(
                                    context,
                                    "theme_txt_color",
                                    isNightModeEnabled
                                )
                            ),
                            shape = RoundedCornerShape(8.dp)
                        ),
                    shape = RoundedCornerShape(8.dp),
                    colors = readButtonColor
                ) {
                    Text(
                        text = context.getString(R.string.read),
                        style = readButtonStyle,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }
            }
        }
    }
}

/**
 * Handles the Details button by forwarding the khatma to onStartKhatmaClick, only while isStopped
 * is false.
 */
private fun onDetailsFinishClick(
    khatmaObject: KhatmaObject,
    onStartKhatmaClick: (KhatmaObject) -> Unit,
    isStopped: MutableState<Boolean>
) {
    // isStopped.value is read when the tap happens, not when the card was composed, so a stop that
    // happens after the last recomposition still blocks the call.
    if (isStopped.value.not())
        onStartKhatmaClick(khatmaObject)
}

/**
 * Handles the Read button. The tap does something only when the werd is not finished, that is
 * isWerdFinish == 0.
 */
private fun onReadClick(
    khatmaObject: KhatmaObject,
    viewModel: KhatmaMainViewModel,
    index: Int,
    context: Context,
    isStopped: MutableState<Boolean>
) {
    // Any value other than 0, such as 1 or a negative number, makes the tap do nothing: the index
    // is not recorded and finishWerd is not called.
    if (khatmaObject.isWerdFinish == 0) {
        // The index is stored on the view model before the stop check, so it is updated even when
        // isStopped is true and finishWerd is skipped. It is assigned first, so it is already in
        // place when finishWerd runs.
        viewModel.index = index
        if (isStopped.value.not())
            viewModel.finishWerd(khatmaObject, context)
    }
}

internal class KhatmaItemContent(
    private val khatmaObject: KhatmaObject,
    private val context: Context,
    private val isNightModeEnabled: Boolean,
    private val isStoped: MutableState<Boolean>,
    private val onOpenKhatmaDetails: (KhatmaObject) -> Unit,
    private val onStartKhatmaClick: (KhatmaObject) -> Unit,
    private val viewModel: KhatmaMainViewModel,
    private val index: Int,
) : @Composable () -> Unit {

    /**
     * Draws the optional stopped badge and then the card inside one Box. The Card is emitted after
     * the badge, so it is drawn over the badge wherever the two overlap.
     */
    @Composable
    override fun invoke() {
        // The Box defaults to TopStart alignment; the badge overrides this with its own TopEnd
        // alignment.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The badge is shown only for an isStoped value of exactly 1 on the khatma object.
            // This is independent of the isStoped MutableState used for dimming.
            if (khatmaObject.isStoped == 1) {
                // getDrawable returns a nullable Drawable, and it is passed as it is to
                // rememberDrawablePainter.
                val badgeBackground: Drawable? = AppCompatResources.getDrawable(
                    LocalContext.current,
                    R.drawable.bottom_round_bg_12_dp
                )
                // The badge is a 75dp-wide Text, offset 7dp down and 8dp from the end edge. Its
                // background drawable is painted with FillBounds, so it stretches to the text's
                // bounds, and it is tinted grey according to the mode.
                Text(
                    text = context.getString(R.string.stopped),
                    color = if (isNightModeEnabled) {
                        colorResource(R.color.color_CBCBCB)
                    } else {
                        colorResource(id = R.color.black)
                    },
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(start = 0.dp, top = 7.dp, end = 8.dp, bottom = 0.dp)
                        .width(75.dp)
                        .paint(
                            rememberDrawablePainter(drawable = badgeBackground),
                            contentScale = ContentScale.FillBounds,
                            colorFilter = ColorFilter.tint(
                                if (isNightModeEnabled) {
                                    colorResource(R.color.color_5f5f5f)
                                } else {
                                    colorResource(id = R.color.color_CBCBCB)
                                }
                            ),
                        ),
                )
            }
            // The transparent container leaves the visible colours to the content, while the 2dp
            // elevation still gives the card a shadow. The 6dp vertical padding spaces
            // neighbouring cards. The content is KhatmaItemCardContent, built from the same eight
            // values in the same order as the parameters of the ColumnScope function above.
            Card(
                shape = RoundedCornerShape(12.dp),
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 6.dp)
                    // The card is dimmed while the khatma is stopped
                    .alpha(if (isStoped.value) 0.3f else 1f),
                colors = CardDefaults.cardColors(
                    containerColor = Color.Transparent
                ), elevation = CardDefaults.cardElevation(
                    defaultElevation = 2.dp
                ),
                content = KhatmaItemCardContent(
                    isNightModeEnabled,
                    onOpenKhatmaDetails,
                    khatmaObject,
                    context,
                    onStartKhatmaClick,
                    isStoped,
                    viewModel,
                    index
                )
            )
        }
    }

}
