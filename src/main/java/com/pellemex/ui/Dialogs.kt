/*
 * Builds the Compose bodies of several pop-up dialogs: bookmarks help, duaa help, two
 * end-of-memorization screens, rate and share prompts, plus a looping Lottie view. Each dialog
 * reads the night-mode flag from shared preferences and, in most of them, the theme number, all
 * during composition. It paints its background with getSurfaceBackColor and takes themed colors
 * and images from ThemesHandler by key name. User actions never navigate from here. They set a
 * Boolean flag on, or call a method of, a view model obtained through viewModel(), so the result
 * of each tap depends on that view model and whatever observes it.
 */
package com.pellemex.ui

import android.animation.ValueAnimator
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.airbnb.lottie.LottieAnimationView
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.mvvm.duaa.viewmodels.DuaaHelpViewModel
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.popUps.viewModel.BookmarksHelpDialogViewModel
import com.pellemex.mvvm.popUps.viewModel.RateAppViewModel
import com.pellemex.mvvm.popUps.viewModel.ShareAppDialogViewModel
import com.pellemex.mvvm.viewmodels.quran.FinishTahfizViewModel

/**
 * Bookmarks help dialog: a close icon with a "new" badge, a theme-dependent guide image, a title,
 * a sentence with one highlighted phrase and an OK button. Close sets the view model's close flag
 * and OK sets its ok flag; nothing else changes state.
 */
@Composable
fun BookmarksHelp() {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so a flag set
    // here is visible to anything holding that same instance.
    val myDialogViewModel: BookmarksHelpDialogViewModel = viewModel()
    val context = LocalContext.current
    // The preference is read on every composition and not remembered, so a changed night-mode
    // setting shows up at the next recomposition of this dialog.
    val isNightModeEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
    val themNumber = ThemesControl.getThemeNumber(context)
    Surface(
        color = getSurfaceBackColor(LocalContext.current),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Themed color fetched by key; it fills the rounded "new" badge beside the close icon.
            val secColor = ThemesHandler.getComposeColorWithThemes(LocalContext.current, "secondry_color")
            val whiteColor = colorResource(R.color.white)
            // White bold centred text, meant to sit on the secColor badge fill.
            var badgeTextStyle = TextStyle(
                color = whiteColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // close
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 4.dp, end = 4.dp, top = 0.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The close icon resource is picked by ThemesHandler from the "meaning_close" key
                // and the night-mode flag. The icon is the only element in the header that reacts
                // to taps.
                Image(
                    painter = painterResource(ThemesHandler.getImageResourceInNightModeWithThemes(LocalContext.current, "meaning_close", isNightModeEnabled)),
                    contentDescription = "Image Description",
                    modifier = Modifier.clickable(onClick = {
                        myDialogViewModel.close.value = true
                    })
                )
                // height(22.dp) comes before fillMaxHeight(), so fillMaxHeight can only fill the
                // exact 22dp constraint and the badge stays 50 by 22dp. The 24dp corner radius
                // exceeds half the height, which rounds the ends fully.
                Box(
                    modifier = Modifier
                        .background(secColor, RoundedCornerShape(24.dp, 24.dp, 24.dp, 24.dp))
                        .width(50.dp)
                        .height(22.dp)
                        .align(Alignment.CenterVertically)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.CenterStart
                ) {
                    val text = context.getString(R.string.new_item)
                    Text(
                        text = text,
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        style = badgeTextStyle
                    )
                }
            }
            // guide img
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Bottom
            ) {
                // theme numbers: 0 blue, 1 green, anything else black
                val img = painterResource(
                    if (isNightModeEnabled) {
                        // Night mode is checked first, so with the flag set every theme number, 0,
                        // 1 or any other, shows this image.
                        R.drawable.bookmarks_help_night_mode
                    } else {
                        if(themNumber == 0){
                            R.drawable.bookmarks_help_blue
                        }else if (themNumber == 1){
                            R.drawable.bookmarks_help_green
                        }else {
                           R.drawable.bookmarks_help_black
                        }
                    }
                )
                // ContentScale.Crop keeps the image's aspect ratio and clips whatever overflows
                // the bounds instead of stretching it.
                Image(
                    painter = img,
                    contentDescription = "content description",
                    modifier = Modifier
                        .padding(1.dp)
                        .fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )

            }
            // temp
            var titleTextStyle = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
            )
            // undo
            titleTextStyle = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            // ok
            var buttonTextStyle = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
            )
            Spacer(modifier = Modifier.height(10.dp))
            val title = context.getString(R.string.undo_stop_sign)
            // Title color depends only on night mode: white on the dark surface, black otherwise.
            val colorText = if(isNightModeEnabled) colorResource(R.color.white)else colorResource(R.color.black)
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = colorText,
                textAlign = TextAlign.Center,
                style = titleTextStyle
            )
            Spacer(modifier = Modifier.height(3.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 0.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // Joins three strings with single spaces and colors only the middle one. For
                // example, parts "Tap", "undo" and "to restore" produce "Tap undo to restore" with
                // "undo" in color_43B5FF.
                val annotatedText = buildAnnotatedString {
                    append(context.getString(R.string.undo_txt1) + " ")
                    withStyle(style = SpanStyle(color = colorResource(R.color.color_43B5FF))) {
                        append(context.getString(R.string.undo_txt2))
                    }
                    append(" " + context.getString(R.string.undo_txt3))
                }
                // This color applies to the unstyled first and last parts. The SpanStyle color
                // above overrides it for the middle part.
                var txtColr =if(isNightModeEnabled)  colorResource(R.color.color_CBCBCB) else  colorResource(R.color.liver2)
                Text(
                    text = annotatedText,
                    modifier = Modifier.fillMaxWidth(),
                    color = txtColr,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 21.sp,
                    )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // ok
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(0.dp)
                    .height(45.dp),
                onClick = {
                    myDialogViewModel.ok.value = true
                },
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = ThemesHandler.getComposeColorWithThemes(LocalContext.current, "theme_txt_color"),
                    contentColor = if (isNightModeEnabled) Color.Black else Color.White,
                )
            )
            {
                // The copy of buttonTextStyle carries no color, so the label takes the button's
                // contentColor: black in night mode, white otherwise.
                val label = context.getString(R.string.ok)
                Text(text = label, style = buttonTextStyle.copy())
            }
        }
    }
}

/**
 * Duaa help dialog: a close icon, a theme-dependent intro image, a title, two right-to-left
 * content blocks and a single button. It uses DuaaHelpViewModel, whose closeDuaaHelp and openDuaa
 * flags are the two outputs.
 */
@Composable
fun DoaaHelp() {
    val myDialogViewModel: DuaaHelpViewModel = viewModel()
    val context = LocalContext.current
    // Read on every composition, like the other dialogs, so no value is cached between
    // recompositions.
    val isNightModeEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
    val themNumber = ThemesControl.getThemeNumber(context)
    Surface(
        color = getSurfaceBackColor(LocalContext.current),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // close
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 0.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(ThemesHandler.getImageResourceInNightModeWithThemes(LocalContext.current, "meaning_close", isNightModeEnabled)),
                    contentDescription = "Image Description",
                    modifier = Modifier.clickable(onClick = {
                        myDialogViewModel.closeDuaaHelp.value = true
                    })
                )
            }
            // guide img
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Bottom
            ) {
                // theme numbers: 0 blue, 1 green, anything else black
                val img = painterResource(
                    if (isNightModeEnabled) {
                        // As in BookmarksHelp, night mode overrides the theme number when choosing
                        // the image.
                        R.drawable.duaa_intro_night_mode
                    } else {
                        if(themNumber == 0){
                            R.drawable.duaa_intro_blue
                        }else if (themNumber == 1){
                            R.drawable.duaa_intro_green
                        }else {
                            R.drawable.duaa_intro_black
                        }
                    }
                )
                Image(
                    painter = img,
                    contentDescription = "content description",
                    modifier = Modifier
                        .padding(1.dp)
                        .fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )
            }
            // Shared by both right-to-left blocks below, so their body text matches in size and
            // weight.
            val bodyTextStyle = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
            )
            var titleTextStyle = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            // ok
            var buttonTextStyle = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
            )
            // Title color depends only on night mode: white on the dark surface, black otherwise.
            val titleDoaaHelp = if(isNightModeEnabled) colorResource(R.color.white)else colorResource(R.color.black)
            val title = context.getString(R.string.duaa_intro_title_1)
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = titleDoaaHelp,
                textAlign = TextAlign.Center,
                style = titleTextStyle
            )
            Spacer(modifier = Modifier.height(10.dp))
            // The provider forces right-to-left layout only for the content composed inside it.
            // The title, image and button outside keep the inherited direction.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                doaaHelpRtlContent(isNightModeEnabled, context, bodyTextStyle)
            }
            Spacer(modifier = Modifier.height(10.dp))
            // A separate provider block is needed because the spacer between the two sections sits
            // outside the right-to-left scope.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                doaaHelpDirectionContent(isNightModeEnabled, context, bodyTextStyle)
            }
            Spacer(modifier = Modifier.height(10.dp))

            // open duaa
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .height(45.dp),
                onClick = {
                    myDialogViewModel.openDuaa.value = true
                },
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = ThemesHandler.getComposeColorWithThemes(LocalContext.current, "theme_txt_color"),
                    contentColor = if (isNightModeEnabled) Color.Black else Color.White,
                )
            )
            {
                // The label reads "ok", but the click sets openDuaa rather than a close flag. Any
                // change to the label should keep that action in mind.
                val label = context.getString(R.string.ok)
                Text(text = label, style = buttonTextStyle.copy())
            }
        }
    }
}


/**
 * Hosts a classic LottieAnimationView inside Compose and plays the share_animation raw resource on
 * an endless loop. The caller can override the default full-width modifier.
 */
@Composable
fun LoadLottie(modifier: Modifier = Modifier.fillMaxWidth()) {
    val context = LocalContext.current
    // remember keeps the same view across recompositions, so AndroidView's factory hands back the
    // existing view instead of building a new one each time.
    val lottieView = remember { LottieAnimationView(context) }
    // The update block runs after the view is created. It sets the animation, starts playback and
    // sets repeatCount to ValueAnimator.INFINITE, so the animation loops until the view leaves
    // composition.
    AndroidView(
        factory = { lottieView },
        modifier = modifier,
        update = { view ->
            view.setAnimation(R.raw.share_animation)
            view.playAnimation()
            view.repeatCount = ValueAnimator.INFINITE
        }
    )
}

/**
 * End-of-memorization dialog that offers to start a new session. The close icon and the outlined
 * bottom row both call finish() on FinishTahfizViewModel. The filled button calls
 * startNewSession().
 */
@Composable
fun finishMemorization() {
    val myDialogViewModel: FinishTahfizViewModel = viewModel()
    val context = LocalContext.current
    val isNightModeEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
    val themNumber = ThemesControl.getThemeNumber(context)
    Surface(
        color = getSurfaceBackColor(LocalContext.current),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // close
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 0.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Closing is routed through finish(), the same call as the outlined row at the
                // bottom, so the two exits behave the same.
                Image(
                    painter = painterResource(ThemesHandler.getImageResourceInNightModeWithThemes(LocalContext.current, "meaning_close", isNightModeEnabled)),
                    contentDescription = "Image Description",
                    modifier = Modifier.clickable(onClick = {
                        myDialogViewModel.finish()
                    })
                )
            }
            // This row does not fill the width. The parent Column's CenterHorizontally alignment
            // centres it, and the image inside is fixed at 145 by 145dp.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Bottom
            ) {
                val img =painterResource(R.drawable.finish_tahfiz)

                Image(
                    painter = img,
                    contentDescription = "content description",
                    modifier = Modifier
                        .padding(1.dp)
                        .height(145.dp)
                        .width(145.dp))
            }
            val titleTextStyle = TextStyle(
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
            )
            var detailTextStyle = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            // In night mode the title uses a fixed resource color. Otherwise it uses the themed
            // "map_color" key, so it follows the selected theme.
            val titleColor = if(isNightModeEnabled) colorResource(R.color.secondry_color_night_mode)else ThemesHandler.getComposeColorWithThemes(LocalContext.current,"map_color")
            val title = context.getString(R.string.congratulations)
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = titleColor,
                textAlign = TextAlign.Center,
                style = titleTextStyle
            )
            Spacer(modifier = Modifier.height(10.dp))
            val colorText = if(isNightModeEnabled) colorResource(R.color.white)else colorResource(R.color.black)
            val message = context.getString(R.string.finish_tahfiz_txt1)
            // The second line reuses titleTextStyle, so it is as large and bold as the congratulations
            // title.
            Text(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                color = colorText,
                textAlign = TextAlign.Center,
                style = titleTextStyle)
            Spacer(modifier = Modifier.height(10.dp))
            // The detail text is white in night mode and the mid-gray color_5f5f5f otherwise,
            // which is softer than the black message above it.
            val detailColor = if(isNightModeEnabled) colorResource(R.color.white)else colorResource(R.color.color_5f5f5f)
            val detail = context.getString(R.string.finish_tahfiz_txt2)
            Text(
                text = detail,
                modifier = Modifier.fillMaxWidth(),
                color = detailColor,
                textAlign = TextAlign.Center,
                style = detailTextStyle)
            Spacer(modifier = Modifier.height(10.dp))

            // The 16dp padding comes after fillMaxWidth, so the button is 32dp narrower than the
            // column. The label Text has no style, so it takes contentColor: black in night mode,
            // white otherwise.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .height(45.dp),
                onClick = {
                    myDialogViewModel.startNewSession()
                },
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = ThemesHandler.getComposeColorWithThemes(LocalContext.current, "theme_txt_color"),
                    contentColor = if (isNightModeEnabled) Color.Black else Color.White,
                )
            )
            {
                val label = context.getString(R.string.start_new_seesion)
                Text(text = label)
            }
            // Modifier order matters: clickable comes first, so the tap area spans the full width
            // including the 16dp side padding. The border is drawn only around the padded
            // 40dp-high area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = {
                        myDialogViewModel.finish()
                    })
                    .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 0.dp)
                    .height(40.dp)
                    .border(
                        1.dp,
                        ThemesHandler.getComposeColorWithThemes(LocalContext.current, "theme_txt_color"),
                        shape = RoundedCornerShape(8.dp)
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val finish_tahfiz = context.getString(R.string.finish_tahfiz)
                // The label uses the same theme_txt_color as the border, giving an outlined-button
                // look without a Button.
                Text(text = finish_tahfiz, color = ThemesHandler.getComposeColorWithThemes(LocalContext.current, "theme_txt_color"))
            }
        }
    }
}

/**
 * Same layout as finishMemorization with different actions. The filled button calls startTest(),
 * the outlined row calls startNewSession(), and the close icon still calls finish().
 */
@Composable
fun finishMemorizationAndShowTest() {
    val myDialogViewModel: FinishTahfizViewModel = viewModel()
    val context = LocalContext.current
    val isNightModeEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
    val themNumber = ThemesControl.getThemeNumber(context)
    Surface(
        color = getSurfaceBackColor(LocalContext.current),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // close
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 0.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Closing here also calls finish(), so this is the only way out of this dialog
                // that does not start a test or a session.
                Image(
                    painter = painterResource(ThemesHandler.getImageResourceInNightModeWithThemes(LocalContext.current, "meaning_close", isNightModeEnabled)),
                    contentDescription = "Image Description",
                    modifier = Modifier.clickable(onClick = {
                        myDialogViewModel.finish()
                    })
                )
            }
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Bottom
            ) {
                val img =painterResource(R.drawable.finish_tahfiz)

                Image(
                    painter = img,
                    contentDescription = "content description",
                    modifier = Modifier
                        .padding(1.dp)
                        .height(145.dp)
                        .width(145.dp))
            }
            val titleTextStyle = TextStyle(
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
            )
            var detailTextStyle = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            val titleColor = if(isNightModeEnabled) colorResource(R.color.secondry_color_night_mode)else ThemesHandler.getComposeColorWithThemes(LocalContext.current,"map_color")
            val title = context.getString(R.string.congratulations)
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = titleColor,
                textAlign = TextAlign.Center,
                style = titleTextStyle
            )
            Spacer(modifier = Modifier.height(10.dp))
            val colorText = if(isNightModeEnabled) colorResource(R.color.white)else colorResource(R.color.black)
            val message = context.getString(R.string.finish_tahfiz_txt1)
            Text(
                text = message,
                modifier = Modifier.fillMaxWidth(),
                color = colorText,
                textAlign = TextAlign.Center,
                style = titleTextStyle)
            Spacer(modifier = Modifier.height(10.dp))
            val detailColor = if(isNightModeEnabled) colorResource(R.color.white)else colorResource(R.color.color_5f5f5f)
            val detail = context.getString(R.string.finish_tahfiz_txt2)
            Text(
                text = detail,
                modifier = Modifier.fillMaxWidth(),
                color = detailColor,
                textAlign = TextAlign.Center,
                style = detailTextStyle)
            Spacer(modifier = Modifier.height(10.dp))

            // start test
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .height(45.dp),
                onClick = {
                    myDialogViewModel.startTest()
                },
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = ThemesHandler.getComposeColorWithThemes(LocalContext.current, "theme_txt_color"),
                    contentColor = if (isNightModeEnabled) Color.Black else Color.White,
                )
            )
            {
                // The filled button runs startTest(); its unstyled label takes the button's
                // contentColor.
                val label = context.getString(R.string.start_test)
                Text(text = label)
            }
            // In this variant the outlined row starts a new session instead of finishing. The
            // clickable-then-padding order gives the same full-width tap area as in
            // finishMemorization.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = {
                        myDialogViewModel.startNewSession()
                    })
                    .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 0.dp)
                    .height(40.dp)
                    .border(
                        1.dp,
                        ThemesHandler.getComposeColorWithThemes(LocalContext.current, "theme_txt_color"),
                        shape = RoundedCornerShape(8.dp)
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val start_new_seesion = context.getString(R.string.start_new_seesion)
                Text(text = start_new_seesion, color = ThemesHandler.getComposeColorWithThemes(LocalContext.current, "theme_txt_color"))
            }
        }
    }
}

/**
 * Picks the dialog background from night mode and theme number, reading both from storage on each
 * call. Every dialog here calls it once per composition.
 */
private fun getSurfaceBackColor(context: Context): Color {
    val isNightModeEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
    val themeNumber = ThemesControl.getThemeNumber(context)

    // The when checks the branches in order, so night mode wins over any theme. Theme numbers
    // outside 0 to 4, negative ones included, fall to the final warm near-white.
    return when {
        // Lightness 0.165 with 2% saturation gives a near-neutral dark gray.
        isNightModeEnabled -> Color.hsl(0f, 0.02f, 0.165f, 1.0f)
        // With HSL lightness 1.0 the hue and saturation have no effect, so theme 0 yields pure
        // white.
        themeNumber == 0 -> Color.hsl(220f, 1.0f, 1.0f, 1.0f)
        // Lightness 0.99 to 0.98 in this and the following themes leaves only a faint tint of each
        // hue over white.
        themeNumber == 1 -> Color.hsl(80f, 1.0f, 0.99f, 1.0f)
        themeNumber == 2 -> Color.hsl(38f, 1.0f, 0.98f, 1.0f)
        themeNumber == 3 -> Color.hsl(0f, 1.0f, 0.98f, 1.0f)
        themeNumber == 4 -> Color.hsl(184f, 1.0f, 0.98f, 1.0f)
        else -> Color.hsl(35f, 1.0f, 0.98f, 1.0f)
    }
}

/**
 * Rate-the-app prompt with a right-aligned title and subtitle beside an image, and two equal-width
 * buttons. "Remind me later" sets remindLater and "Rate now" sets rateApp. No close icon is drawn,
 * so these two buttons are the only tappable elements.
 */
@Composable
fun rateDialog() {
    val myDialogViewModel: RateAppViewModel = viewModel()
    val context = LocalContext.current
    val isNightModeEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
    Surface(
        color = getSurfaceBackColor(LocalContext.current),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The color is built into the style, so any Text using it ignores the surrounding
            // button's contentColor.
            val outlinedButtonTextStyle = TextStyle(
                color = ThemesHandler.getComposeColorWithThemes(LocalContext.current, "theme_txt_color"),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
            )
            // TextAlign.Right pins text to the right edge whatever the layout direction, unlike
            // TextAlign.End.
            val titleTextStyle = TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Right,
            )
            val bodyTextStyle = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Right,
            )
            // Arrangement.End pushes the text column and the image to the end of the row. Under
            // left-to-right layout the image sits at the far right.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Bottom
            ) {
                Column(
                    modifier = Modifier.padding(10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    // The same variable is reused. The title gets white or black first, then the
                    // subtitle gets the softer color_CBCBCB or liver2.
                    var textColr = if(isNightModeEnabled) colorResource(R.color.white)else colorResource(R.color.black)
                    Text(text = context.getString(R.string.rate_app_title1), color =textColr , style = titleTextStyle)
                    Spacer(modifier = Modifier.height(4.dp))
                    textColr = if(isNightModeEnabled) colorResource(R.color.color_CBCBCB)else colorResource(R.color.liver2)
                    Text(text = context.getString(R.string.rate_app_title2), color =textColr , style = bodyTextStyle)
                }
                val imghead = painterResource(R.drawable.rate_img)
                Image(
                    painter = imghead,
                    contentDescription = "Image Description",
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }
            Spacer(modifier = Modifier.height(8.dp))

            // bottom buttons
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Bottom
            ) {
                // The outlined button takes the themed page background as its fill, so only its
                // border and label show the theme color.
                val mush_back_col = ThemesHandler.getComposeColorWithThemes(LocalContext.current, "pellemex_background")
                val neutral = if(isNightModeEnabled) Color.Black else Color.White
                val shape = RoundedCornerShape(8.dp)
                // Both buttons use weight(1f), so they split the row's remaining width equally,
                // each with 4dp side padding.
                Button(
                    modifier = Modifier
                        .padding(horizontal = 4.dp, vertical = 0.dp)
                        .weight(1f)
                        .border(1.dp, ThemesHandler.getComposeColorWithThemes(LocalContext.current, "theme_txt_color"), RoundedCornerShape(8.dp))
                        .height(45.dp),
                    onClick = {
                        myDialogViewModel.remindLater.value = true
                    },
                    shape = shape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = mush_back_col,
                        contentColor = neutral
                    )
                )
                {
                    val label = context.getString(R.string.remind_me_later)
                    // outlinedButtonTextStyle carries its own color, theme_txt_color, which overrides the
                    // button's contentColor for this label. The neutral color therefore never
                    // reaches the text.
                    Text(text = label, style = outlinedButtonTextStyle.copy())
                }
                val rateNowShape = RoundedCornerShape(8.dp)
                // The filled primary button uses theme_txt_color as its fill, the color the
                // outlined button uses for its border and text.
                Button(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 4.dp, vertical = 0.dp)
                        .height(45.dp),
                    onClick = {
                        myDialogViewModel.rateApp.value = true
                    },
                    shape = rateNowShape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = ThemesHandler.getComposeColorWithThemes(LocalContext.current, "theme_txt_color"),
                        contentColor = if (isNightModeEnabled) Color.Black else Color.White,
                    )
                )
                {
                    val label = context.getString(R.string.rate_now)
                    // bodyTextStyle sets no color, so this label takes the button's contentColor and
                    // stays readable on the theme-colored fill.
                    Text(text = label, style = bodyTextStyle.copy())
                }
            }
        }
    }
}

/**
 * Share-the-app prompt with a close icon, a centred title, right-to-left body content built with
 * the view model, and a "remind me later" button. The dialog itself writes only the close and
 * remindLater flags.
 */
@Composable
fun shareDialog() {
    val myDialogViewModel: ShareAppDialogViewModel = viewModel()
    val context = LocalContext.current
    val isNightModeEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
    val themNumber = ThemesControl.getThemeNumber(context)
    Surface(
        color = getSurfaceBackColor(LocalContext.current),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // close
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 0.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The close icon sets the close flag on ShareAppDialogViewModel; it does not touch
                // remindLater.
                Image(
                    painter = painterResource(ThemesHandler.getImageResourceInNightModeWithThemes(LocalContext.current, "meaning_close", isNightModeEnabled)),
                    contentDescription = "Image Description",
                    modifier = Modifier.clickable(onClick = {
                        myDialogViewModel.close.value = true
                    })
                )
            }
            // As in rateDialog, this style's built-in color overrides the button's contentColor
            // for the remind-later label.
            val outlinedButtonTextStyle = TextStyle(
                color = ThemesHandler.getComposeColorWithThemes(LocalContext.current, "theme_txt_color"),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
            )
            val titleTextStyle = TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            val contentTextStyle = TextStyle(
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
            val titleColor = if(isNightModeEnabled) colorResource(R.color.white)else colorResource(R.color.black)
            Text(
                text = context.getString(R.string.share_app_title1),
                modifier = Modifier.fillMaxWidth(),
                color = titleColor,
                textAlign = TextAlign.Center,
                style = titleTextStyle)
            Spacer(modifier = Modifier.height(10.dp))
            // ShareDialogContent is called with the context, night flag, centred content style and
            // view model, and its result is invoked at once inside a right-to-left scope. Only
            // that content is mirrored.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                ShareDialogContent(context, isNightModeEnabled, contentTextStyle, myDialogViewModel)()
            }
            // The page background again fills the outlined button, so the themed border and label
            // carry its color.
            val mush_back_col = ThemesHandler.getComposeColorWithThemes(LocalContext.current, "pellemex_background")
            // The border is drawn after the 16dp horizontal padding, so it outlines the visible
            // 45dp button, not the full column width.
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .border(1.dp, ThemesHandler.getComposeColorWithThemes(LocalContext.current, "theme_txt_color"), RoundedCornerShape(8.dp))
                    .height(45.dp),
                onClick = {
                    myDialogViewModel.remindLater.value = true
                },
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = mush_back_col,
                    contentColor = if (isNightModeEnabled) Color.Black else Color.White,
                )
            )
            {
                val label = context.getString(R.string.remind_me_later)
                Text(text = label, style = outlinedButtonTextStyle.copy())
            }
        }
    }
}
