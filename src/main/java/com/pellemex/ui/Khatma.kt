/*
 * Draws the khatma screens in Jetpack Compose: list rows for active and finished khatmas, a
 * scrolling details screen, and a SwitchCompat that turns a khatma's alarm on or off. The two
 * lists copy their items from KhatmaMainViewModel on each composition and render one row per
 * KhatmaObject. Paused rows are dimmed and ignore taps. The details screen mutates the
 * KhatmaObject directly and passes edit, pause, repeat and alarm changes to
 * KhatmaDetailsViewModel, whose isPauseClck flag is set by a pause click and consumed by the
 * switch listener. The file-level OptIn is needed for the experimental combinedClickable API.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.pellemex.ui

import android.net.Uri
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.pellemex.Application.App
import com.pellemex.Entities.KhatmaObject
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.media.Utilities
import com.pellemex.mvvm.khatma.KhatmaUtil
import com.pellemex.mvvm.khatma.details.KhatmaDetailsViewModel
import com.pellemex.mvvm.khatma.main.KhatmaMainViewModel
import com.pellemex.mvvm.khatma.main.getEnumType
import com.pellemex.mvvm.listeners.ThemesHandler
import java.util.Calendar
import kotlin.math.abs

// region CustomSwitchButton
@Composable
fun CustomSwitchButton(
    isNightMode: Boolean,
    modifier: Modifier,
    khatmaObject: KhatmaObject,
    isChecked :Boolean,
    viewModel: KhatmaDetailsViewModel,
    isEnabled:Boolean,
    ) {
    val context = LocalContext.current
    val customView = remember { SwitchCompat(context) }
    // AndroidView hosts a real SwitchCompat. The factory builds the view once and attaches the
    // listener, and update re-applies the theme resources and the checked and enabled values from
    // the current parameters. Because the factory runs only once, the listener keeps the
    // khatmaObject and viewModel from the first composition; passing a different object later
    // changes only what update applies.
    AndroidView(
        factory = {
            SwitchCompat(context).apply {
                // Setting isChecked from the update block also fires this listener whenever the
                // value actually changes. User taps and programmatic syncs therefore both arrive
                // here and are told apart only by the checks inside.
                setOnCheckedChangeListener(
                    object : CompoundButton.OnCheckedChangeListener {
                        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                            // While isPauseClck is true, the next checked change does nothing
                            // except clear the flag, so each pause click drops exactly one event.
                            // If no change arrives after a pause click, the flag stays set and the
                            // next change of any kind is the one dropped.
                            if (!viewModel.isPauseClck){

                                // Only a change that disagrees with the stored isAlarmEnabled
                                // value is acted on. When update sets isChecked to match the
                                // stored flag (for example isChecked true while isAlarmEnabled is
                                // already 1), neither branch runs and checkKhatmaAlarm is not
                                // called a second time.
                                if (isChecked && khatmaObject.isAlarmEnabled ==0 ) {
                                    // Toggle is enabled

                                    khatmaObject.isAlarmEnabled = 1
                                    // The flag is written on the shared object before
                                    // checkKhatmaAlarm runs, so the view model reads the new value
                                    // 1 from the same instance.
                                    viewModel.checkKhatmaAlarm(khatmaObject)

                                } else if (!isChecked && khatmaObject.isAlarmEnabled == 1){
                                    // Turning off mirrors the on branch: 0 is stored first, then
                                    // the view model acts on the updated object.
                                    khatmaObject.isAlarmEnabled = 0
                                    viewModel.checkKhatmaAlarm(khatmaObject)
                                    // Toggle is disabled
                                }
                            }else{
                                // a pause click toggled the switch programmatically, so skip it once
                                viewModel.isPauseClck = false
                            }

                        }
                    }
                )
            }
        },
        modifier = modifier,
        update = { switchCompat ->
            var mImageResource = ThemesHandler.getImageResourceInNightModeWithThemes(switchCompat, "custom_track",  isNightMode);
            switchCompat.setTrackResource(mImageResource)

            mImageResource = ThemesHandler.getImageResourceInNightModeWithThemes(switchCompat, "custom_thumb",  isNightMode);
            switchCompat.setThumbResource(mImageResource)

            switchCompat.isChecked = isChecked
            switchCompat.isEnabled = isEnabled
        }
    )


}
// endregion

// region KhatmaItem
@Composable
@Preview
public fun KhatmaItem(
    position: Int,
    khatmaObject: KhatmaObject,
    onItemClick: (KhatmaObject) -> Unit = { },
    onItemLongClick: (KhatmaObject) -> Unit = { },
    ) {

    // Reads the themed colours by name through ThemesHandler; each lookup below runs again on
    // every recomposition.
    val context = LocalContext.current;
    var viewModel: KhatmaMainViewModel = viewModel();
    // Night mode here comes from the saved preference, read on each composition. It picks the
    // colours of the name, the status and the icons, while the type badge text uses App.IS_NIGHT
    // instead.
    val isNightModeEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref");
    // The holder is remembered, and the next line rewrites it on every composition so it equals
    // khatmaObject.isStoped == 1 at that point. The click lambdas read .value when the tap
    // happens, so they see the pause state from the latest composition rather than the first one.
    val stopedState = remember { mutableStateOf(khatmaObject.isStoped == 1) }
    stopedState.value = khatmaObject.isStoped == 1

    // Forcing Rtl makes start mean the right edge. The icon column sits on the right, the text
    // column to its left, and each status row reads right to left in the order its children are
    // written.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {


        // Modifier order sets the card frame. The background fills the full row, then the 10dp
        // start and top padding insets the rounded 12dp border, so a strip of background shows
        // above and beside each card and none shows below or on the end side. Because the click
        // modifiers come after the padding and border, only the bordered area responds to touches.
        Row(modifier = Modifier
            .fillMaxWidth()
            .background(
                ThemesHandler.getComposeColorWithThemes(
                    context,
                    "pellemex_background"
                )
            )
            .padding(start = 10.dp, top = 10.dp, end = 0.dp, bottom = 0.dp)
            .border(
                BorderStroke(1.dp, ThemesHandler.getComposeColorWithThemes(
                    context,
                    "theme_txt_color"
                )
                ),
                shape = RoundedCornerShape(size = 12.dp)
            )
            .clickable(indication = null, interactionSource = remember { MutableInteractionSource() }, onClick = {
                if (!stopedState.value) {
                    // A paused khatma is not opened: onItemClick runs only when stopedState is
                    // false at the moment of the tap.
                    onItemClick(khatmaObject)
                }

            })
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    if (!stopedState.value) {
                        // combinedClickable covers the same area and adds the long press. Its tap
                        // branch uses the same pause check, but the long-press branch has no
                        // check, so a paused khatma still reaches onItemLongClick.
                        onItemClick(khatmaObject)
                    }

                },
                onLongClick = {
                    onItemLongClick(khatmaObject)
                })
        ,

            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ){


            // The icon column drops to 30% opacity when paused, and the text column applies the
            // same alpha. The card border and background sit outside both columns and stay at full
            // opacity.
            Column(
                modifier = Modifier
                    .alpha(if (stopedState.value) 0.3f else 1f)
                    .padding(start = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.SpaceEvenly

            ) {


                // Read and contruct the drawable
                var imgResource = khatmaObject.getEnumType().imageRes;
                // The URI names the drawable by its resource id inside this package so that Coil
                // can load it. It is remembered with imgResource as the key, so it is rebuilt only
                // when the khatma type maps to a different image.
                val uri = remember(imgResource) {
                    Uri.parse("android.resource://${context.packageName}/${imgResource}")
                }

                // The image has a null contentDescription, so accessibility services treat it as
                // decorative. The success and error callbacks are empty, and no error painter is
                // given, so a failed load leaves the 35dp slot blank.
                AsyncImage(
                    modifier = Modifier
                        .size(35.dp)
                        .align(alignment = Alignment.CenterHorizontally)
                        .padding(top = 5.dp),
                    model = uri,
                    contentDescription = null,
                    onSuccess = {},
                    onError = {  },

                    )



                // Width and height are set before the padding, so the fixed 65 by 25dp box
                // includes the 10dp top padding. The border is drawn around the remaining 65 by
                // 15dp, and the 12sp label sits in that band. KhatmaItemFinished orders these
                // modifiers differently.
                Text(
                    modifier = Modifier
                        .align(alignment = Alignment.CenterHorizontally)
                        .width(65.dp)
                        .height(25.dp)
                        .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 0.dp)
                        .border(
                            BorderStroke(1.dp, ThemesHandler.getComposeColorWithThemes(
                                context,
                                "theme_txt_color"
                            )
                            ),
                            shape = RoundedCornerShape(size = 12.dp)
                        )
                    ,
                    text = stringResource(khatmaObject.getEnumType().nameRes),
                    color =  Color(ThemesHandler.getColorWithThemes(context, "theme_txt_color", App.IS_NIGHT)),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,

                )

            }

            Column(
                modifier = Modifier
                    .alpha(if (stopedState.value) 0.3f else 1f)
                    .padding(
                        start = 0.dp,
                        end = 10.dp,
                        bottom = 0.dp
                    ),
                verticalArrangement = Arrangement.SpaceEvenly

            ) {

                // The khatma name is bold, white or black depending on the saved preference. No
                // maxLines is set, so a long name wraps within the text column instead of being
                // cut to one line.
                Text(
                     text= khatmaObject.name,
                    fontWeight = FontWeight.Bold,
                    color = if (isNightModeEnabled)  colorResource(R.color.white) else colorResource(R.color.black),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start
                )


                // The status row is fixed at 20dp tall, so both icons and all three 14sp texts
                // share that height. Under Rtl the children appear right to left: clock, status,
                // bar, book, rate.
                Row(modifier = Modifier
                    .height(20.dp)
                    .padding(bottom = 0.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {

                    // In night mode the tint is a fixed colour resource; otherwise it is the
                    // themed theme_txt_color looked up through ThemesHandler.
                    Icon(painter = painterResource(id = R.drawable.clock),
                        contentDescription = "Image Description",
                        modifier = Modifier
                            .align(alignment = Alignment.CenterVertically)
                            .size(16.dp),
                        tint = if (isNightModeEnabled) colorResource(R.color.night_mode_theme_txt_color) else ThemesHandler.getComposeColorWithThemes(
                            context,
                            "theme_txt_color"
                        )
                    )
                    // The default text is ends_in, the day count and days, joined by tabs.
                    // endsInDays is a Long narrowed with toInt before formatting, so a value of 5
                    // gives the ends_in string, 5 as formatted by
                    // Utilities.getFormatedNumberInArabic, then the days string.
                    var statusText: String = context.getString(R.string.ends_in) + "\t" + Utilities.getFormatedNumberInArabic(khatmaObject.endsInDays.toInt()) + "\t" + context.getString(
                        R.string.days
                    )
                    // Once isFinished() is true, the completed text replaces the countdown.
                    if (khatmaObject.isFinished()) {
                        statusText = context.getString(R.string.khatma_completed)
                    }
                    // This check runs after the finished check and overwrites it, so in this row a
                    // finished khatma with endsInDays of 0 or below shows the late text. The
                    // details screen uses else-if, so there completed wins.
                    if (khatmaObject.endsInDays <= 0L) {
                        // endsInDays reads one more than stored, counting the end day, so late
                        // days are |endsInDays - 1|: 0 shows 1 day late and -2 shows 3.
                        statusText = context.getString(R.string.late) + "\t" + Utilities.getFormatedNumberInArabic(
                            abs(khatmaObject.endsInDays - 1L).toInt()
                        ) + "\t" + context.getString(R.string.days)
                    }


                    // The computed status is coloured white in night mode, otherwise with the
                    // liver2 resource, which matches the rate text at the end of the row.
                    Text(
                     text= statusText,
                    modifier = Modifier
                        .padding(all = 2.dp),
                    color =if (isNightModeEnabled)  colorResource(R.color.white) else colorResource(R.color.liver2),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start
                )

                    // A plain vertical bar separates the status from the daily rate. It uses the
                    // divider colour, or color_5f5f5f in night mode.
                    Text(
                        text= "|",
                        modifier = Modifier
                            .padding(all = 2.dp),
                        color =if (isNightModeEnabled)  colorResource(R.color.color_5f5f5f) else colorResource(R.color.divider),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start
                    )

                    // The book icon, tinted by the same rule as the clock icon, marks the start of
                    // the daily-rate text.
                    Icon(painter = painterResource(id = R.drawable.book),
                        contentDescription = "Image Description",
                        modifier = Modifier
                            .align(alignment = Alignment.CenterVertically)
                            .size(16.dp),
                        tint = if (isNightModeEnabled) colorResource(R.color.night_mode_theme_txt_color) else ThemesHandler.getComposeColorWithThemes(
                            context,
                            "theme_txt_color"
                        )
                    )
                    // The daily rate joins, with tabs, the number from getRateValue(), the unit
                    // string whose resource id KhatmaUtil.getKhamaUnit returns for werdUnitId, and
                    // the daily string. The unit goes through stringResource, so its resource id
                    // must be valid for the current configuration.
                    var dailyRateText: String? = null;
                    dailyRateText = Utilities.getFormatedNumberInArabic(khatmaObject.getRateValue())  + "\t" + stringResource(
                        KhatmaUtil.getKhamaUnit(khatmaObject.werdUnitId)
                    ) + "\t" + context.getString(R.string.daily)


                        // The rate text uses the same colours and padding as the status text, so
                        // both halves of the row look the same.
                        Text(
                            text= (dailyRateText ?: "\u064b"),
                        modifier = Modifier
                            .padding(all = 2.dp),
                        color =if (isNightModeEnabled)  colorResource(R.color.white) else colorResource(R.color.liver2),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start
                    )

                }




            }

        }


    }
}
// endregion

// region KhatmaItemFinished
@Composable
@Preview
public fun KhatmaItemFinished(
    position: Int,
    khatmaObject: KhatmaObject,
    onItemClick: (KhatmaObject) -> Unit = { },
    onItemLongClick: (KhatmaObject) -> Unit = { },
    ) {

    // Reads the themed colours by name in the same way as KhatmaItem; the finished row shares that
    // row's frame and colours.
    val context = LocalContext.current;
    var viewModel: KhatmaMainViewModel = viewModel();
    // This is the same saved night-mode preference as in KhatmaItem. It only selects colours here.
    val isNightModeEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref");
    // Pause state is tracked as in KhatmaItem, so a finished khatma that is also paused is dimmed
    // and ignores taps, while long presses still get through.
    val stopedState = remember { mutableStateOf(khatmaObject.isStoped == 1) }
    stopedState.value = khatmaObject.isStoped == 1

    // Rtl puts the icon column on the right, matching the active row so that both lists line up.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {


        // The card frame matches KhatmaItem: themed background, a 10dp start and top inset, a 12dp
        // rounded border, taps blocked while paused and long presses always forwarded.
        Row(modifier = Modifier
            .fillMaxWidth()
            .background(
                ThemesHandler.getComposeColorWithThemes(
                    context,
                    "pellemex_background"
                )
            )
            .padding(start = 10.dp, top = 10.dp, end = 0.dp, bottom = 0.dp)
            .border(
                BorderStroke(
                    1.dp, ThemesHandler.getComposeColorWithThemes(
                        context,
                        "theme_txt_color"
                    )
                ),
                shape = RoundedCornerShape(size = 12.dp)
            )
            .clickable(
                indication = null,
                interactionSource = remember { MutableInteractionSource() },
                onClick = {
                    if (!stopedState.value) {
                        // The tap handler opens the khatma only when it is not paused, using the
                        // state read at tap time.
                        onItemClick(khatmaObject)
                    }

                })
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    if (!stopedState.value) {
                        // The tap branch of the combined handler repeats the same pause check; its
                        // long-press branch has none.
                        onItemClick(khatmaObject)
                    }

                },
                onLongClick = {
                    onItemLongClick(khatmaObject)
                })
        ,

            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ){


            // Unlike KhatmaItem, this column adds 10dp of bottom padding, which gives the card
            // some height below the type badge.
            Column(
                modifier = Modifier
                    .alpha(if (stopedState.value) 0.3f else 1f)
                    .padding(start = 10.dp, bottom = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.SpaceEvenly

            ) {


                // Read and contruct the drawable
                var imgResource = khatmaObject.getEnumType().imageRes;
                // The drawable URI is rebuilt only when the image resource id changes, as in
                // KhatmaItem.
                val uri = remember(imgResource) {
                    Uri.parse("android.resource://${context.packageName}/${imgResource}")
                }

                // The type icon has the same 35dp slot and the same empty callbacks as the active
                // row.
                AsyncImage(
                    modifier = Modifier
                        .size(35.dp)
                        .align(alignment = Alignment.CenterHorizontally)
                        .padding(top = 5.dp),
                    model = uri,
                    contentDescription = null,
                    onSuccess = {},
                    onError = {  },

                    )



                // Here the padding comes before width and heightIn, so the 10dp gap sits outside
                // the border. The bordered badge is 65dp wide and at least 25dp tall, and it grows
                // taller when the type name needs more lines.
                Text(
                    modifier = Modifier
                        .align(alignment = Alignment.CenterHorizontally)
                        .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 0.dp)
                        .width(65.dp)
                        .heightIn(min = 25.dp)
                        .border(
                            BorderStroke(
                                1.dp, ThemesHandler.getComposeColorWithThemes(
                                    context,
                                    "theme_txt_color"
                                )
                            ),
                            shape = RoundedCornerShape(size = 12.dp)
                        )
                    ,
                    text = stringResource(khatmaObject.getEnumType().nameRes),
                    color = Color(
                        ThemesHandler.getColorWithThemes(
                            context,
                            "theme_txt_color",
                            App.IS_NIGHT
                        )
                    ),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,

                )

            }

            Column(
                modifier = Modifier
                    .alpha(if (stopedState.value) 0.3f else 1f)
                    .padding(
                        start = 0.dp,
                        end = 10.dp,
                        bottom = 0.dp
                    ),
                verticalArrangement = Arrangement.SpaceEvenly

            ) {

                // The bold name uses the saved-preference colours and is allowed to wrap.
                Text(
                    text= khatmaObject.name,
                    fontWeight = FontWeight.Bold,
                    color = if (isNightModeEnabled)  colorResource(R.color.white) else colorResource(R.color.black),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start
                )


                // A 20dp status row with the same right-to-left order as in KhatmaItem.
                Row(modifier = Modifier
                    .height(20.dp)
                    .padding(bottom = 0.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {

                    // The clock icon keeps its place even though the status here never shows a
                    // countdown.
                    Icon(painter = painterResource(id = R.drawable.clock),
                        contentDescription = "Image Description",
                        modifier = Modifier
                            .align(alignment = Alignment.CenterVertically)
                            .size(16.dp),
                        tint = if (isNightModeEnabled) colorResource(R.color.night_mode_theme_txt_color) else ThemesHandler.getComposeColorWithThemes(
                            context,
                            "theme_txt_color"
                        )
                    )
                    // The status is always the completed string here; endsInDays, the late count
                    // and isFinished() are not consulted for this row.
                    val statusText: String = context.getString(R.string.khatma_completed)


                    // The completed text uses the same colours as the status in the active row.
                    Text(
                        text= statusText,
                        modifier = Modifier
                            .padding(all = 2.dp),
                        color =if (isNightModeEnabled)  colorResource(R.color.white) else colorResource(R.color.liver2),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start
                    )

                    // The divider bar between status and rate.
                    Text(
                        text= "|",
                        modifier = Modifier
                            .padding(all = 2.dp),
                        color =if (isNightModeEnabled)  colorResource(R.color.color_5f5f5f) else colorResource(R.color.divider),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start
                    )

                    // The book icon before the daily rate.
                    Icon(painter = painterResource(id = R.drawable.book),
                        contentDescription = "Image Description",
                        modifier = Modifier
                            .align(alignment = Alignment.CenterVertically)
                            .size(16.dp),
                        tint = if (isNightModeEnabled) colorResource(R.color.night_mode_theme_txt_color) else ThemesHandler.getComposeColorWithThemes(
                            context,
                            "theme_txt_color"
                        )
                    )
                    // The rate text is built the same way as in KhatmaItem: getRateValue(), then
                    // the unit resource for werdUnitId, then daily, joined by tabs.
                    var dailyRateText: String? = null;
                    dailyRateText = Utilities.getFormatedNumberInArabic(khatmaObject.getRateValue())  + "\t" + stringResource(
                        KhatmaUtil.getKhamaUnit(khatmaObject.werdUnitId)
                    ) + "\t" + context.getString(R.string.daily)


                    // The daily-rate text closes the status row.
                    Text(
                        text= (dailyRateText ?: "\u064b"),
                        modifier = Modifier
                            .padding(all = 2.dp),
                        color =if (isNightModeEnabled)  colorResource(R.color.white) else colorResource(R.color.liver2),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start
                    )

                }




            }

        }


    }
}
// endregion

// region khatmaDetailsScreen
//The Selected Khatma details screen
@Composable
@Preview
public fun khatmaDetailsScreen(
    khatmaObject: KhatmaObject,
    onStartKhatmaClick: (KhatmaObject) -> Unit,
    openCalendar: (KhatmaObject) -> Unit
) {

    val context = LocalContext.current
    // The scroll state is remembered, so the scroll position survives recompositions of the
    // details screen.
    val scrollState = rememberScrollState()
    // The KhatmaDetailsViewModel comes from the nearest ViewModelStoreOwner. The edit, pause and
    // repeat handlers below and khatmaDetailsActions all use this one instance. The isPauseClck
    // handshake only reaches a CustomSwitchButton that was given this same instance.
    var viewModel: KhatmaDetailsViewModel = viewModel()
    // This holder drives everything that depends on the pause state: edit button alpha and click
    // guard, the stop-date row and the pause label. It is re-synced from the object on every
    // composition on the next line.
    val isStoped = remember { mutableStateOf(khatmaObject.isStoped == 1) }
    isStoped.value = khatmaObject.isStoped == 1
    // The saved night-mode preference picks most colours on this screen and is passed to
    // khatmaDetailsProgress and khatmaDetailsActions. Several backgrounds and the button text use
    // App.IS_NIGHT instead.
    val isNightModeEnabled =
        SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")

    // The outer column applies 16dp side margins and a rounded themed background, fills the
    // available size, then scrolls vertically. The final 12dp top padding is part of the scrolled
    // content.
    Column(modifier = Modifier
        .padding(horizontal = 16.dp, vertical = 0.dp)
        .background(
            color = Color(
                ThemesHandler.getColorWithThemes(
                    context,
                    "pellemex_background",
                    App.IS_NIGHT
                )
            ),
            shape = RoundedCornerShape(12.dp),
        )
        .fillMaxSize()
        .verticalScroll(scrollState)
        .padding(top = 12.dp),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The Box stacks its children at the top start, and later children are drawn over earlier
        // ones. The details panel comes first, then the round type image and the type badge on top
        // of it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
            ,
            contentAlignment = Alignment.TopStart
        ) {

            // Only the details panel is forced to Rtl. The image and badge columns after it use
            // the surrounding layout direction.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {


                //Khatma details panel
                Column(
                    modifier = Modifier
                        .padding(top = 50.dp, bottom = 12.dp)
                        .background(
                            color = Color(
                                ThemesHandler.getColorWithThemes(
                                    context,
                                    "pellemex_background",
                                    App.IS_NIGHT
                                )
                            ),
                            shape = RoundedCornerShape(12.dp),
                        )
                        .border(
                            width = 1.dp,
                            color = if (isNightModeEnabled) colorResource(R.color.color_5f5f5f) else colorResource(
                                R.color.color_E8EBF0
                            ),
                            shape = RoundedCornerShape(12.dp)
                        )
                        .fillMaxWidth()
                        .padding(top = 12.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {


                    // The panel starts 50dp down and adds 12dp of inner top padding, and the name
                    // adds 40dp more. The name therefore begins 102dp from the top of the Box,
                    // exactly where the 94dp image ends after its 8dp top padding.
                    Text(
                        text = khatmaObject.name,
                        modifier = Modifier
                            .padding(top = 40.dp),
                        color = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(
                            R.color.black
                        ),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )


                    // The outer Row holds a single inner Row carrying the clock, status, bar, book
                    // and rate items, with 4dp below it.
                    Row(horizontalArrangement = Arrangement.Start) {

                        Row(
                            modifier = Modifier
                        .padding(bottom = 4.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {



                    // The clock icon is tinted like the list rows, using the fixed night colour or
                    // the themed text colour.
                    Icon(painter = painterResource(id = R.drawable.clock),
                        contentDescription = "Image Description",
                        modifier = Modifier
                                    .size(16.dp)
                                    .align(alignment = Alignment.CenterVertically)
                            ,
                        tint = if (isNightModeEnabled) colorResource(R.color.night_mode_theme_txt_color) else ThemesHandler.getComposeColorWithThemes(
                            context,
                            "theme_txt_color"
                        )
                    )


                            // Remaining days by default, late once endsInDays is 0 or below, and
                            // completed once finished, with completed taking precedence.
                            var statusText: String = context.getString(R.string.ends_in) +"\t" + Utilities.getFormatedNumberInArabic(khatmaObject.endsInDays.toInt()) +"\t"+ context.getString(R.string.days)
                            // With else-if, completed wins over late. When not finished and
                            // endsInDays is -4, the late count is abs(-4 - 1) = 5 days.
                            if (khatmaObject.isFinished()){
                                statusText = context.getString(R.string.khatma_completed)
                            } else if (khatmaObject.endsInDays <= 0L) {
                                // The late count is passed through toInt before formatting, the
                                // same way as the remaining-days count.
                                statusText = context.getString(R.string.late) + "\t" + Utilities.getFormatedNumberInArabic(
                                    abs(khatmaObject.endsInDays - 1L).toInt()
                                ) + "\t" + context.getString(R.string.days)
                            }




                // The status text, coloured white in night mode, otherwise with the liver2
                // resource.
                Text(
                    text= statusText,
                    modifier = Modifier
                        .padding(all = 2.dp),
                    color =  if (isNightModeEnabled) colorResource(R.color.white) else colorResource(
                                R.color.liver2
                            ),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start
                )




                // A vertical bar separating the status and the rate, using the divider colour.
                Text(
                    text= "|",
                    modifier = Modifier
                        .padding(all = 2.dp),
                    color =  if (isNightModeEnabled) colorResource(R.color.color_5f5f5f) else colorResource(
                        R.color.divider
                    ),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start
                )

                // The book icon marks the start of the daily-rate text.
                Icon(painter = painterResource(id = R.drawable.book),
                    contentDescription = "Image Description",
                            modifier = Modifier
                                .size(16.dp)
                                .align(alignment = Alignment.CenterVertically),
                    tint = if (isNightModeEnabled) colorResource(R.color.night_mode_theme_txt_color) else ThemesHandler.getComposeColorWithThemes(
                        context,
                        "theme_txt_color"
                    )
                )


                            var dailyRateText = ""
                             // This reads the rateValue property where the list rows call
                             // getRateValue(). The joining order (number, unit resource for
                             // werdUnitId, daily) and the tab separators match the rows.
                             dailyRateText = Utilities.getFormatedNumberInArabic(khatmaObject.rateValue)  + "\t" + stringResource(
                            KhatmaUtil.getKhamaUnit(khatmaObject.werdUnitId)
                        )+ "\t" + context.getString(R.string.daily)


                  // The rate text, with the same colours and padding as the status text.
                  Text(
                            text= (dailyRateText ?: "\u064b"),
                      modifier = Modifier
                          .padding(all = 2.dp),
                            color = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(
                                R.color.liver2
                            ),
                            fontSize = 14.sp,
                            textAlign = TextAlign.Start
                        )




                        }

                    }

                            // The progress part is laid out left to right, overriding the panel's
                            // Rtl. It receives the saved night-mode preference rather than
                            // App.IS_NIGHT.
                            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                                khatmaDetailsProgress(
                                    khatmaObject= khatmaObject,
                                    isNightModeEnabled= isNightModeEnabled)



                            }

                        // The button row has 8dp side and 16dp vertical padding. Each button has
                        // weight 1f, so the edit button and the pause or repeat button split the
                        // width equally, with 8dp padding on their facing sides.
                        Row(
                            modifier = Modifier
                                    .padding(horizontal = 8.dp)
                                    .padding(vertical = 16.dp),

                            horizontalArrangement = Arrangement.Start,

                            verticalAlignment = Alignment.CenterVertically) {

                            // One text style is built per composition and shared by the edit,
                            // pause and repeat labels. Its colour follows App.IS_NIGHT.
                            val buttonTextStyle = TextStyle(
                                color = Color(
                                    ThemesHandler.getColorWithThemes(
                                        context,
                                        "theme_txt_color",
                                        App.IS_NIGHT
                                    )
                                ),

                                fontSize = 16.sp,


                            )


                            // The edit button is dimmed to 30% opacity while paused, and its
                            // onClick does nothing then. Its border colour is looked up with the
                            // saved preference rather than App.IS_NIGHT.
                            Button(
                                modifier = Modifier
                                    .padding(end = 8.dp)
                                    .weight(1f)
                                    .alpha(if (isStoped.value) 0.3f else 1f)
                                    .border(
                                        border = BorderStroke(
                                            width = 1.dp,
                                            color = Color(
                                                ThemesHandler.getColorWithThemes(
                                                    context,
                                                    "theme_txt_color",
                                                    isNightModeEnabled
                                                )
                                            )
                                        ),
                                        shape = RoundedCornerShape(
                                            size = 8.dp
                                        )
                                    )
                                    .height(45.dp),
                                onClick = {
                                    if (!isStoped.value) {
                                        // editKhatma receives the same KhatmaObject instance shown
                                        // on this screen.
                                        viewModel.editKhatma(khatmaObject)
                                    }
                                },
                                shape = RoundedCornerShape(8.dp),
                                contentPadding = PaddingValues(horizontal = 8.dp),
                                colors =
                                    ButtonDefaults.buttonColors(
                                        containerColor = Color(
                                            ThemesHandler.getColorWithThemes(
                                                context,
                                                "pellemex_background",
                                                App.IS_NIGHT
                                            )
                                        ),
                                    ),
                            ) {

                                // The label content for the edit button, drawn with the shared
                                // text style.
                                EditKhatmaLabel(context = context, textStyle = buttonTextStyle)

                            }

                            // An unfinished khatma gets a pause or resume toggle. A finished one
                            // gets a repeat button in the same slot, with the same frame and
                            // colours.
                            if (!khatmaObject.isFinished()) {
                                // The pause button is never dimmed, so a paused khatma can always
                                // be resumed from here.
                                Button(
                                    modifier = Modifier
                                        .padding(start = 8.dp)
                                        .weight(1f)
                                        .border(
                                            border = BorderStroke(
                                                width = 1.dp,
                                                color = Color(
                                                    ThemesHandler.getColorWithThemes(
                                                        context,
                                                        "theme_txt_color",
                                                        isNightModeEnabled
                                                    )
                                                )
                                            ),
                                            shape = RoundedCornerShape(
                                                size = 8.dp
                                            )
                                        )
                                        .height(45.dp),
                                    onClick = {
                                        // toggle the paused state
                                        if (khatmaObject.isStoped == 0) {
                                            // The object is mutated in place. Writing
                                            // isStoped.value afterwards is what redraws the parts
                                            // that read the pause state.
                                            khatmaObject.setIsStoped(1)
                                        } else {
                                            // Resuming clears the flag; the branch below then
                                            // moves the end date and clears pauseDate.
                                            khatmaObject.setIsStoped(0)
                                        }
                                        isStoped.value = khatmaObject.isStoped == 1
                                        if (khatmaObject.isStoped == 1) {
                                            // Pausing stamps the current time in milliseconds. The
                                            // resume branch later uses it as the start of the
                                            // paused span.
                                            khatmaObject.setPauseDate(Calendar.getInstance().timeInMillis)
                                        } else {
                                            // resuming: push the end date forward by the paused days
                                            val calendar = Calendar.getInstance()
                                            // A single Calendar instance gives the current time
                                            // for both the end-date shift and the day count, so
                                            // both use the same moment. In both calls the later
                                            // date is passed first, and the sign for a late khatma
                                            // is applied outside the call.
                                            khatmaObject.setEndDate(
                                                KhatmaUtil.getEndDateConsideringPauseDays(
                                                    calendar.timeInMillis,
                                                    khatmaObject.pauseDate,
                                                    khatmaObject.endDate
                                                )
                                            )
                                            // Must run after setEndDate, because it reads
                                            // khatmaObject.endDate and needs the value just
                                            // written. An end date still passed counts the days
                                            // late, negated.
                                            khatmaObject.setEndsInDays(
                                                if (khatmaObject.endDate < calendar.timeInMillis) -KhatmaUtil.getDaysDiffenceInTwoDates(
                                                    calendar.timeInMillis,
                                                    khatmaObject.endDate
                                                ) else KhatmaUtil.getDaysDiffenceInTwoDates(
                                                    khatmaObject.endDate,
                                                    calendar.timeInMillis
                                                )
                                            )
                                            // pauseDate goes back to 0 only after the end date has
                                            // been recomputed from it. The view model then
                                            // receives the updated object through pauseKhatma, and
                                            // isPauseClck is raised for the switch listener in
                                            // CustomSwitchButton.
                                            khatmaObject.setPauseDate(0L)
                                        }
                                        viewModel.pauseKhatma(khatmaObject)
                                        viewModel.isPauseClck = true
                                    },

                                    shape = RoundedCornerShape(8.dp),
                                    contentPadding = PaddingValues(horizontal = 8.dp),
                                    colors =
                                        ButtonDefaults.buttonColors(
                                            containerColor = Color(
                                                ThemesHandler.getColorWithThemes(
                                                    context,
                                                    "pellemex_background",
                                                    App.IS_NIGHT
                                                )
                                            ),
                                        ),
                                ) {
                                    // The label receives the state holder rather than a plain
                                    // Boolean, so it reads the live pause state.
                                    PauseKhatmaLabel(
                                        context = context,
                                        textStyle = buttonTextStyle,
                                        isStopedState = isStoped
                                    )

                                }

                            } else {
                                // A finished khatma offers repeat instead of pause. The click
                                // passes the object to repeatKhatma with no pause check.
                                Button(
                                    modifier = Modifier
                                        .padding(start = 8.dp)
                                        .weight(1f)
                                        .border(
                                            border = BorderStroke(
                                                width = 1.dp,
                                                color = Color(
                                                    ThemesHandler.getColorWithThemes(
                                                        context,
                                                        "theme_txt_color",
                                                        isNightModeEnabled
                                                    )
                                                )
                                            ),
                                            shape = RoundedCornerShape(
                                                size = 8.dp
                                            )
                                        )
                                        .height(45.dp),
                                    onClick = {
                                        viewModel.repeatKhatma(khatmaObject)
                                    },

                                    shape = RoundedCornerShape(8.dp),
                                    contentPadding = PaddingValues(horizontal = 8.dp),
                                    colors =
                                        ButtonDefaults.buttonColors(
                                            containerColor = Color(
                                                ThemesHandler.getColorWithThemes(
                                                    context,
                                                    "pellemex_background",
                                                    App.IS_NIGHT
                                                )
                                            ),
                                        ),
                                ) {
                                    // The repeat label is drawn with the shared text style and
                                    // also receives the pause state holder.
                                    RepeatKhatmaLabel(
                                        context = context,
                                        textStyle = buttonTextStyle,
                                        isStopedState = isStoped
                                    )

                                }
                            }



                        }


                }

            }

                // Khatma image
                Column(modifier = Modifier
                    .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {


                            // Read and contruct the drawable
                            var placeholderDrawable = khatmaObject.getEnumType().imageRes
                            // The placeholder and the error image use the same drawable as the
                            // model, so the same picture shows while loading and if loading fails.
                            var errorDrawable = khatmaObject.getEnumType().imageRes



                            // The image is 94dp, with 8dp padding on top and 16dp below. It spans
                            // 8 to 102dp from the Box top, so its lower 52dp overlaps the panel,
                            // which starts at 50dp.
                            AsyncImage(
                                modifier = Modifier
                                    .padding(all = 8.dp)
                                    .padding(bottom = 8.dp)
                                    .align(alignment = Alignment.CenterHorizontally)
                                    .size(94.dp)
                                    .border(
                                        2.dp,
                                        color = if (isNightModeEnabled) colorResource(R.color.color_5f5f5f) else colorResource(
                                            R.color.color_E8EBF0
                                        ),
                                        shape = CircleShape
                                    ),
                                model = khatmaObject.getEnumType().imageRes,

                                contentDescription = null,
                                placeholder = painterResource(id = placeholderDrawable),

                                error = painterResource(id = errorDrawable),

                            )

                }




                // This column is drawn last in the Box, so the type badge sits over the top of the
                // image area.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {


                    // The badge is centred, but its 30dp start padding comes before the
                    // background. The visible rounded chip is therefore offset 15dp toward the end
                    // from the centre, with 10dp of inner horizontal padding around the text.
                    Text(
                        text= stringResource(khatmaObject.getEnumType().nameRes),
                        modifier = Modifier
                            .height(25.dp)
                            .align(alignment = Alignment.CenterHorizontally)
                            .padding(
                                start = 30.dp,
                            )
                            .background(
                                color = if (isNightModeEnabled) colorResource(R.color.color_5f5f5f) else colorResource(
                                    R.color.color_E8EBF0
                                ),
                                shape = RoundedCornerShape(size = 24.dp),
                            )
                            .padding(vertical = 0.dp, horizontal = 10.dp),
                        color = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(
                            R.color.black
                        ),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )


                }

        }


                // The action area is forced to Rtl. It receives the same isStoped holder and view
                // model, so a pause made with the button above is visible to it on the next
                // composition.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {


                    // The context, the saved night-mode preference, the object, the pause state,
                    // both callbacks and the view model are passed in that positional order.
                    khatmaDetailsActions(
                        context,
                        isNightModeEnabled,
                        khatmaObject,
                        isStoped,
                        onStartKhatmaClick,
                        openCalendar,
                        viewModel
                    )

                }
                

                // Additional data panel
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {

                        // The section heading uses a fixed 12dp top and 6dp bottom gap, and bold
                        // text in the primary name colour.
                        Text(
                            text = context.getString(R.string.additional_data),
                            modifier = Modifier
                                .padding(
                                    start = 0.dp, top = 12.dp, end = 8.dp, bottom = 6.dp
                                )
                                .fillMaxWidth(),
                            color = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(
                                R.color.black
                            ),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Start
                        )

                    // The additional data card has a rounded 8dp background, color_2d2c2b in night
                    // mode or white_smoke otherwise. The 16dp spacers at both ends give it
                    // vertical padding.
                    Column(modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = if (isNightModeEnabled) colorResource(R.color.color_2d2c2b) else colorResource(
                                R.color.white_smoke
                            ),
                            shape = RoundedCornerShape(size = 8.dp),
                        ),

                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {


                        // Top inner spacing for the card.
                        Spacer(modifier = Modifier.height(16.dp))

                        // Each data row is a label with a value after it, with 16dp horizontal
                        // padding. Under Rtl the label sits on the right.
                        Row(
                            modifier = Modifier
                                .align(alignment = Alignment.Start)
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),

                            horizontalArrangement = Arrangement.Start,

                            verticalAlignment = Alignment.Top,

                        ) {


                            // Labels use a muted colour, color_CBCBCB at night or liver2 by day,
                            // to set them apart from the values.
                            Text(
                                text = context.getString(R.string.creation_date),
                                color = if (isNightModeEnabled) colorResource(R.color.color_CBCBCB) else colorResource(
                                    R.color.liver2
                                ),
                                modifier = Modifier.padding(end = 8.dp),
                                textAlign = TextAlign.Center

                            )

                            // The creation date is formatted from startDate with the dd MMM yyyy
                            // pattern. A null result is shown as an empty string.
                            Text(
                                text = KhatmaUtil.convertDateTimeToString(
                                    khatmaObject.startDate,
                                    "dd MMM yyyy"
                                ) ?: "",

                                color = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(
                                    R.color.black
                                ),
                                modifier = Modifier.padding(end = 8.dp),
                                textAlign = TextAlign.Center

                            )

                        }


                        // The end date row. Resuming a paused khatma rewrites endDate, and this
                        // row shows the value after that shift.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),

                            horizontalArrangement = Arrangement.Start,

                            verticalAlignment = Alignment.Top,

                            ) {


                            // Label for the end date.
                            Text(
                                text = context.getString(R.string.end_date),
                                color = if (isNightModeEnabled) colorResource(R.color.color_CBCBCB) else colorResource(
                                    R.color.liver2
                                ),
                                modifier = Modifier.padding(end = 8.dp),
                                textAlign = TextAlign.Center

                            )

                            // endDate is formatted with the same pattern as the creation date,
                            // with an empty fallback.
                            Text(
                                text = KhatmaUtil.convertDateTimeToString(
                                    khatmaObject.endDate,
                                    "dd MMM yyyy"
                                ) ?: "",

                                color = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(
                                    R.color.black
                                ),
                                modifier = Modifier.padding(end = 8.dp),
                                textAlign = TextAlign.Center

                            )

                        }


                        // The stop date appears only while isStoped is true. Resuming clears
                        // pauseDate to 0 at the same moment the row is hidden.
                        if (isStoped.value){


                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),

                                horizontalArrangement = Arrangement.Start,

                                verticalAlignment = Alignment.Top,

                                ) {


                                Text(
                                    text = context.getString(R.string.stop_date),
                                    color = if (isNightModeEnabled) colorResource(R.color.color_CBCBCB) else colorResource(
                                        R.color.liver2
                                    ),
                                    modifier = Modifier.padding(end = 8.dp),
                                    textAlign = TextAlign.Center

                                )

                                // pauseDate is formatted with the same date pattern and drawn in
                                // the fixed color_D15A57 resource in both modes.
                                Text(
                                    text = KhatmaUtil.convertDateTimeToString(
                                        khatmaObject.pauseDate,
                                        "dd MMM yyyy"
                                    ) ?: "",

                                    color = colorResource(R.color.color_D15A57),
                                    modifier = Modifier.padding(end = 8.dp),
                                    textAlign = TextAlign.Center

                                )

                            }

                        }


                        // The full khatma row describes the reading range.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),

                            horizontalArrangement = Arrangement.Start,

                            verticalAlignment = Alignment.Top,

                            ) {


                            // Label for the full khatma range.
                            Text(
                                text = context.getString(R.string.full_khatma),
                                color = if (isNightModeEnabled) colorResource(R.color.color_CBCBCB) else colorResource(
                                    R.color.liver2
                                ),
                                modifier = Modifier.padding(end = 8.dp),
                                textAlign = TextAlign.Center
                            )

                            var fullKhatmaTextView = ""

                            // The range text is start_from_, then startInitalSurahName, then
                            // till_pellemex_end, joined by tabs.
                            fullKhatmaTextView = context.getString(
                                R.string.start_from_
                            ) + "\t" + khatmaObject.startInitalSurahName + "\t" + context.getString(
                                R.string.till_pellemex_end
                            )

                            // The assembled range text, coloured like the other values.
                            Text(
                                text = fullKhatmaTextView ?: "",
                                color = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(
                                    R.color.black
                                ),
                                modifier = Modifier.padding(end = 8.dp),
                                textAlign = TextAlign.Center
                            )


                        }


                        // Bottom inner spacing that closes the card.
                        Spacer(modifier = Modifier.height(16.dp))

                    }



                }




    }



}
//endregion



@Composable
fun khatmaList(list:List<KhatmaObject>,
                onItemClick: (KhatmaObject) -> Unit = { },
                onItemLongClick: (KhatmaObject) -> Unit = { },
) {

    // Active khatma list. Items come from viewModel.khatmatList on every composition. The
    // remembered state list is cleared and refilled each time, so it mirrors the view model and
    // does not accumulate entries across recompositions.
    val context = LocalContext.current;
    // The items come from this view model; the list parameter is not read.
    var viewModel: KhatmaMainViewModel = viewModel();
    val khatmaItems = remember { mutableStateListOf<KhatmaObject>() }
    khatmaItems.clear();
    khatmaItems.addAll(viewModel.khatmatList)
    // The coroutine scope and the list state are remembered, so the scroll position of the
    // LazyColumn survives recomposition.
    val  scope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    // The list has a themed background, no padding and the remembered state. No item keys are
    // given, so items are identified by their position.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                ThemesHandler.getComposeColorWithThemes(
                    context,
                    "pellemex_background"
                )
            )
            .padding(horizontal = 0.dp, vertical = 0.dp),
        state = listState,
        contentPadding = PaddingValues(0.dp),
    ) {
        // For each index, KhatmaListItemContent is built from the whole list and both callbacks,
        // then called with this item scope and the index. The row it draws is defined by that
        // function.
        itemsIndexed(items = khatmaItems) { index, _ ->
            KhatmaListItemContent(khatmaItems, onItemClick, onItemLongClick)(this, index)
        }




    }

}

/**
 * The finished-khatma list follows the same pattern as khatmaList. It refills a remembered state
 * list from viewModel.finshedKhatmatList on every composition and draws each entry with
 * KhatmaItemFinished. The list parameter is not read.
 */
@Composable
fun khatmaListFinished(list:List<KhatmaObject>,
                onItemClick: (KhatmaObject) -> Unit = { },
                onItemLongClick: (KhatmaObject) -> Unit = { },
) {

    val context = LocalContext.current;
    var viewModel: KhatmaMainViewModel = viewModel();
    // The state list is cleared and refilled on each composition, so it mirrors finshedKhatmatList
    // instead of growing.
    val khatmaItems = remember { mutableStateListOf<KhatmaObject>() }
    khatmaItems.clear();
    khatmaItems.addAll(viewModel.finshedKhatmatList)
    val  scope = rememberCoroutineScope()
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                ThemesHandler.getComposeColorWithThemes(
                    context,
                    "pellemex_background"
                )
            )
            .padding(horizontal = 0.dp, vertical = 0.dp),
        state = listState,
        contentPadding = PaddingValues(0.dp),
    ) {
        // Each row's position comes from indexOf, the first index whose element equals the item.
        // Two equal entries therefore both report the lower index. The callbacks ignore their
        // argument and forward the captured item, the same object the row shows.
        items(items = khatmaItems) { item ->
            KhatmaItemFinished(position = khatmaItems.indexOf(item), khatmaObject = item, onItemClick = { selectedItem ->
                onItemClick(item)
            },
                onItemLongClick = { selectedItem ->
                    onItemLongClick(item)
                })

        }




    }

}
