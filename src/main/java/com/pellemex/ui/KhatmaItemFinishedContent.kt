/*
 * Draws one finished-khatma card in Jetpack Compose. The card is a tappable, bordered column. Its
 * top row shows the khatma type's round image with its localized type name, the khatma's name and
 * a daily-portion line. Its bottom row holds a single button that repeats the khatma. The class
 * only stores its constructor inputs, and Content must be called from a composable scope. Content
 * reads isStoped on every recomposition to dim the whole card. A card tap goes to
 * onOpenKhatmaDetails and a button tap goes to onRepeatKhatma, both with the same khatmaObject.
 * Most colours come from the night-mode flag or from ThemesHandler lookups by string key.
 */
package com.pellemex.ui

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.pellemex.Application.App
import com.pellemex.Entities.KhatmaObject
import com.pellemex.R
import com.pellemex.mvvm.khatma.KhatmaUtil
import com.pellemex.mvvm.khatma.main.getEnumType
import com.pellemex.mvvm.listeners.ThemesHandler

/**
 * Holds all inputs as constructor properties, so one instance draws exactly one khatmaObject.
 * isStoped is a MutableState, so when its value changes, any Content that reads it recomposes
 * without building a new instance.
 */
class KhatmaItemFinishedContent(
    private val isNightModeEnabled: Boolean,
    private val context: Context,
    private val isStoped: MutableState<Boolean>,
    private val onOpenKhatmaDetails: (KhatmaObject) -> Unit,
    private val khatmaObject: KhatmaObject,
    private val onRepeatKhatma: (khatmaObject: KhatmaObject) -> Unit

){
    @Composable
    fun Content() {

        // Fills only the outer card: color_2d2c2b at night, white otherwise.
        val backgroundCommonColor =
            if (isNightModeEnabled)
                colorResource(R.color.color_2d2c2b)
            else
                colorResource(R.color.white)

        // Modifier order matters here. The alpha comes first, so it fades everything inside,
        // including the button: 0.3 when isStoped is true, 1 otherwise. The vertical 6dp padding
        // comes before clickable, background and border, so those are inset and leave a 6dp
        // unfilled gap above and below that does not react to taps. The final top padding of 12dp
        // sits inside the border and only pushes the content down.
        Column(
            modifier = Modifier
                .alpha(if (isStoped.value) 0.3f else 1f)
                .padding(vertical = 6.dp)
                .clickable {
                    // Passes the same khatmaObject held since construction, so the caller learns
                    // which card was tapped.
                    onOpenKhatmaDetails(
                        khatmaObject
                    )
                }
                .background(
                    backgroundCommonColor,
                    RoundedCornerShape(12.dp),
                )
                .border(
                    BorderStroke(
                        1.dp,
                        Color(
                            ThemesHandler.getColorWithThemes(
                                context,
                                "shade",
                                isNightModeEnabled
                            )
                        )
                    ),
                    RoundedCornerShape(12.dp)
                )
                .fillMaxWidth()
                .padding(top = 12.dp)
        )
        {
            // Top section: the image-with-label box on the start side, then the text column in the
            // remaining width.
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Stacks the type-name pill over the circular image. The pill is aligned
                // BottomCenter and is 25dp tall, and the image reserves only 8dp of bottom
                // padding, so the pill overlaps the lower edge of the circle.
                Box(
                    contentAlignment = Alignment.TopStart
                ) {

                    // The model, placeholder and error all use the same drawable resource from
                    // getEnumType, so the same image shows while loading and after a failure.
                    // Padding is applied before clip, height, width and border, so the circle is
                    // 70dp with a 1dp ring, and the horizontal padding makes the slot 86dp wide.
                    AsyncImage(
                        model =  khatmaObject.getEnumType().imageRes,
                        placeholder = painterResource(khatmaObject.getEnumType().imageRes),
                        error = painterResource(khatmaObject.getEnumType().imageRes),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = 8.dp)
                            .padding(bottom = 8.dp)
                            .clip(CircleShape)
                            .height(70.dp)
                            .width(70.dp)
                            .border(
                                BorderStroke(
                                    1.dp,
                                    Color(
                                        ThemesHandler.getColorWithThemes(
                                            context,
                                            "theme_txt_color",
                                            isNightModeEnabled
                                        )
                                    )
                                ),
                                CircleShape
                            )
                    )

                    // The label text comes from the type's nameRes. The background and the border
                    // share a 24dp rounded shape, and the padding applied after them keeps the
                    // text 10dp inside the pill on each side.
                    Text(
                        text = stringResource(khatmaObject.getEnumType().nameRes),
                        color = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(R.color.black),
                        fontSize = 12.sp,
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .height(25.dp)
                            .background(
                                Color(
                                    ThemesHandler.getColorWithThemes(
                                        context,
                                        "pellemex_background",
                                        isNightModeEnabled,
                                    )
                                ), shape = RoundedCornerShape(24.dp)
                            )
                            .border(
                                BorderStroke(
                                    1.dp,
                                    Color(
                                        ThemesHandler.getColorWithThemes(
                                            context,
                                            "theme_txt_color",
                                            isNightModeEnabled
                                        )
                                    )
                                ), shape = RoundedCornerShape(24.dp)
                            )
                            .padding(horizontal = 10.dp),
                        textAlign = TextAlign.Center
                    )
                }

                // Right-hand text column with 12dp padding. horizontalAlignment End only affects
                // children narrower than the column; both children here fill its width.
                Column(
                    modifier = Modifier.padding(12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {

                    Row(
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The khatma name is nullable. A null name becomes an empty string, so the
                        // Text always gets a non-null value and the row keeps its place.
                        val status = khatmaObject.name ?: ""

                        Text(
                            text = status,
                            color = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(
                                R.color.black
                            ),
                            fontSize = 16.sp,
                            modifier = Modifier.padding(2.dp),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start
                        )
                    }

                    // Joins the parts with tab separators: the daily werd label, a colon,
                    // rateValue, the unit string picked by werdUnitId, and the daily label. For
                    // rateValue 2 the text reads label, tab, colon, tab, "2", tab, unit, tab,
                    // daily.
                    val readPerDay = context.getString(R.string.daily_werd_) + "\t:\t"+ khatmaObject.rateValue.toString()+ "\t" + stringResource(KhatmaUtil.getKhamaUnit(khatmaObject.werdUnitId)) + "\t" + context.getString(R.string.daily)
                    Text(
                        text = readPerDay,
                        color = if (isNightModeEnabled) colorResource(R.color.color_CBCBCB) else colorResource(
                            R.color.liver2
                        ),
                        fontSize = 14.sp,
                        modifier = Modifier
                            .padding(2.dp)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Start
                    )
                }
            }
            // Bottom section. The bottom_round_bg_12_dp drawable is stretched to the row's bounds
            // with FillBounds and then tinted: taupee at night, otherwise the "shade" theme
            // colour. The drawable is loaded through LocalContext.current and wrapped by
            // rememberDrawablePainter.
            Row(
                modifier = Modifier
                    .paint(
                    rememberDrawablePainter(
                        AppCompatResources.getDrawable(
                            LocalContext.current,
                            R.drawable.bottom_round_bg_12_dp
                        )
                    ),
                    contentScale = ContentScale.FillBounds,
                    colorFilter = ColorFilter.tint(
                        if (isNightModeEnabled)
                            colorResource(R.color.taupee)
                        else
                            Color(
                                ThemesHandler.getColorWithThemes(
                                    context,
                                    "shade",
                                    isNightModeEnabled
                                )
                            )
                    )
                )
                    .fillMaxWidth()
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start
            ) {


                // Text style handed to the button's content. Its colour is looked up with
                // App.IS_NIGHT rather than the constructor flag.
                val style = TextStyle(
                    color = Color(
                        ThemesHandler.getColorWithThemes(
                            context,
                            "theme_txt_color",
                            App.IS_NIGHT
                        )
                    ),
                    fontSize = 16.sp
                )
                // Weight 1f makes this sole child take the full row width. The outer paddings come
                // before the border, so the border wraps a 45dp-tall area inset 8dp from each side
                // and 12dp from the bottom. The container colour is taupee at night, otherwise the
                // "shade" colour from getComposeColorWithThemes.
                Button(
                    modifier = Modifier
                        .weight(1f)
                        .padding(bottom = 12.dp)
                        .padding(horizontal = 8.dp)
                        .border(
                            BorderStroke(
                                1.dp, Color(
                                    ThemesHandler.getColorWithThemes(
                                        context,
                                        "theme_txt_color",
                                        isNightModeEnabled
                                    )
                                )
                            ), RoundedCornerShape(8.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 0.dp)
                        .height(45.dp),

                    onClick = {
                        onRepeatKhatma(khatmaObject)

                    }
                    ,
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = if (isNightModeEnabled)
                            colorResource(R.color.taupee)
                        else

                            ThemesHandler.getComposeColorWithThemes(
                                context,
                                "shade"
                            )


                    )

                ) {
                    // The button's inner content is delegated to KhatmaItemFinishedButtonContent,
                    // which receives the same context and the style built above.
                    KhatmaItemFinishedButtonContent(context, style)
                }
            }


        }
    }


}
