/*
 * Compose screens for a signed-in user's account: a bottom sheet with edit, delete and log-out
 * actions, a three-screen delete flow, and an edit screen for the display name and profile image.
 * The sheet does not navigate itself; each action only writes flags on AccountSettingViewModel and
 * then hides the sheet. The delete flow runs from deleteProfile (Continue calls continue_) to
 * deleteSendMail (Delete calls deleteAccount) to deleteConfirmation, which has no actions.
 * editProfile picks an image through the system content picker and hands the name and image choice
 * to EditProfileViewModel.editAccount. Every screen reads the night-mode flag and the theme number
 * on each composition and maps them to colors with the same when order: night mode first, then
 * theme 0, theme 1, and any other number. View models come from LocalViewModelStoreOwner, so
 * screens under the same owner share one instance of each.
 */
package com.pellemex.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.pellemex.R
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.viewmodels.quran.AccountSettingViewModel
import com.pellemex.mvvm.viewmodels.quran.DeleteProfileViewModel
import com.pellemex.mvvm.viewmodels.quran.EditProfileViewModel
import kotlinx.coroutines.launch

/**
 * accountSetting shows a modal bottom sheet with a close icon and title, then three full-width
 * action rows. Each row sets closeAccontSetting, sets one more flag (openEdit, openDelete or
 * logout), and starts hiding the sheet. Both the close icon and a dismissal set only
 * closeAccontSetting.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview
fun accountSetting() {
    // The sheet state is remembered so it survives recomposition; hide() is a suspend call, so it
    // is run from the remembered coroutine scope below.
    val modalSheetState = rememberModalBottomSheetState()
    val coroutineScope = rememberCoroutineScope()
    // checkNotNull throws IllegalStateException with this message when no owner is provided;
    // otherwise viewModel returns the instance already stored in that owner, or creates one.
    val viewModel: AccountSettingViewModel = viewModel(
        checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
    )
    val context = LocalContext.current
    val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
    val themeNumber = ThemesControl.getThemeNumber(context)

    // The themed background value is wrapped in Color(...), which reads it as a packed ARGB
    // number.
    val containerColor = ThemesHandler.getColorWithThemes(context, "pellemex_background" , isNightMode)
    ModalBottomSheet(
        sheetState = modalSheetState,
        containerColor = Color(containerColor),
        onDismissRequest = {
            coroutineScope.launch {
                // hide() suspends until the closing animation ends, so the flag on the next line
                // is set only after the sheet is fully hidden.
                modalSheetState.hide()
                viewModel.closeAccontSetting.value = true
            }
        }
    ) {

        // Read on each composition of the sheet content; it is handed unchanged to
        // viewModel.logout when the log-out row is tapped.
        val type = SharedPrefrencesMethods.loadSavedPreferencesString(context, "user_type_Key")

        // The header row places the close icon at the start and the title at the end, 16dp in from
        // each side.
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),

            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top) {
            Image(

                painter = painterResource(
                    id =  ThemesHandler.getImageResourceInNightModeWithThemes(LocalContext.current , "meaning_close" , isNightModeEnabled = isNightMode)
                ),
                contentDescription = "Image Description",
                modifier = Modifier.clickable {
                    // Unlike the three action rows and onDismissRequest, this sets the flag
                    // without calling hide(), so the sheet is not animated closed here.
                    viewModel.closeAccontSetting.value= true
                }
            )
            Text(
                context.getString(R.string.my_account),
                color = if (isNightMode) {
                    colorResource(R.color.white)
                } else {
                    colorResource(R.color.black)
                },
                fontSize = 18.sp
            )
        }


        HorizontalDivider(
            modifier = Modifier.padding(16.dp),
            thickness = 1.dp,
            color = Color.LightGray
        )
        // The modifier order sets the touch area. clickable comes before padding(16.dp), so the
        // tappable area is 16 + 40 + 16 = 72dp tall. The border comes after padding and height, so
        // it outlines only the inner 40dp box.
        Row(

            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Both flags are set right away, before hide() starts; in onDismissRequest the
                    // flag is set only after hiding completes.
                    viewModel.openEdit.value = true
                    viewModel.closeAccontSetting.value = true
                    coroutineScope.launch { modalSheetState.hide() }


                }
                .padding(16.dp)
                .height(40.dp)
                .border(2.dp,
                    Color(
                        ThemesHandler.getColorWithThemes(
                            context ,
                            "theme_txt_color",
                            isNightMode
                        )
                    )
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                context.getString(R.string.edit_account),
                color =Color( ThemesHandler.getColorWithThemes(
                    context,
                    "theme_txt_color",
                    isNightMode
                )) )
            Spacer(modifier = Modifier.width(8.dp))
            // In night mode the icon is tinted light gray (HSL lightness 0.8). Color.Unspecified
            // leaves the drawable's own colors untouched.
            Icon(
                painter = painterResource(id = R.drawable.edit_account_img),
                contentDescription = "Image Description",
                modifier = Modifier.size(24.dp),
                tint = if (isNightMode) {Color.hsl(0F, 0F, 0.8F)}
                else { Color.Unspecified }
                 )
        }

        Spacer(modifier = Modifier.height(8.dp))
        // This row pads only horizontally, so its tappable area is exactly the 40dp bordered box,
        // not 72dp as in the edit row. Its border has 12dp rounded corners and uses a red shade
        // that depends on night mode.
        Row(

            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // openDelete and closeAccontSetting are set together, so whatever observes
                    // them sees both before the sheet finishes hiding.
                    viewModel.openDelete.value = true
                    viewModel.closeAccontSetting.value = true
                    coroutineScope.launch { modalSheetState.hide() }

                }
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .height(40.dp)

                .border(
                    2.dp,
                    if (isNightMode) {
                        colorResource(R.color.color_FE2A2A)
                    } else {
                        colorResource(R.color.color_D15A57)
                    },
                    RoundedCornerShape(12.dp)
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                context.getString(R.string.delete_account),
                color = if (isNightMode) {
                    colorResource(R.color.color_FE2A2A)
                } else {
                    colorResource(R.color.color_D15A57)
                }

            )
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                tint = if (isNightMode) {Color.hsl(0F, 0F, 0.8F)}
                else { Color.Unspecified },
                painter = painterResource(id = R.drawable.delete_account_img),
                contentDescription = "Image Description",
                modifier = Modifier.size(24.dp) )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The log-out row has no padding or border, and its clickable area is the full width at
        // 40dp height. It reports the stored user type, not a boolean.
        Row(
            modifier = Modifier.fillMaxWidth().clickable {
                viewModel.logout.value = type
                viewModel.closeAccontSetting.value= true
                coroutineScope.launch { modalSheetState.hide() }

            }
                .height(40.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Here the icon comes before the label, the reverse of the edit and delete rows.
            Icon(
                tint = if (isNightMode) {Color.hsl(0F, 0F, 0.8F)}
                else { Color.Unspecified },
                painter = painterResource(id = R.drawable.log_out),
                contentDescription = "Image Description",
                modifier = Modifier.size(24.dp) )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                context.getString(R.string.log_out),
                color = if (isNightMode) { colorResource(R.color.color_CBCBCB) }
                else { colorResource(R.color.liver2) }
                )
        }
        Spacer(modifier = Modifier.height(8.dp))
    }}

@Composable
fun LoginField(value: String, onChange: (String) -> Unit, modifier: Modifier = Modifier, loginField: Boolean) {

}



/**
 * deleteProfile is the first delete step. It shows the saved profile picture in a circle, a bold
 * title and a subtitle. Continue calls viewModel.continue_(); what happens next is left to the
 * view model.
 */
@Composable
fun deleteProfile() {

    // Under the same owner this is the same DeleteProfileViewModel instance that deleteSendMail
    // obtains.
    val viewModel: DeleteProfileViewModel = viewModel(
        checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
    )
    // Turned on during composition when no image string is saved, and never turned off in this
    // function. It selects the 1dp themed border below.
    var isBorderVisible by remember {
        mutableStateOf(false)
    }
    val context = LocalContext.current
    // Reassigned from the stored string on every composition, so it always follows the saved
    // preference.
    var image by remember {
        mutableStateOf<Uri?>(null)
    }
    val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
    val themeNumber = ThemesControl.getThemeNumber(context)

    // Night mode takes priority over the theme number. HSL lightness 1f is pure white whatever the
    // hue, so theme 0 gets a white background. Theme 1 (lightness 0.99) and any other theme (0.98)
    // get faint tints.
    val backgroundColorNightLight = when {
        isNightMode -> colorResource(id = R.color.night_mode_bg) // Dark mode color
        themeNumber == 0 -> Color.hsl(220f, 1f, 1f)
        themeNumber == 1 -> Color.hsl(80f, 1f, 0.99f)
        else -> Color.hsl(38f, 1f, 0.98f)
    }

    Surface(
          color = backgroundColorNightLight
    ) {
        // Read from preferences on every composition, so the image and border follow whatever is
        // saved under imageKey at that moment.
        val img = SharedPrefrencesMethods.loadSavedPreferencesString(context, "imageKey")
        if (img.isNullOrEmpty()) {
            isBorderVisible = true
        }

        image = Uri.parse(img)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp, vertical = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Row(
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.Center
            ) {
                // Coil loads the Uri into a 145dp circle. The delete_profile1 drawable, or its
                // night variant, shows while loading and when loading fails.
                AsyncImage(
                    model = image,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(1.dp)
                        .clip(CircleShape)
                        .height(145.dp)
                        .width(145.dp)
                       .border(
                            if (isBorderVisible) {
                                // The border color follows the shared theme order: night mode,
                                // then theme 0 blue, theme 1 green, and black for any other theme
                                // number.
                                BorderStroke(
                                    1.dp, when {
                                        isNightMode -> colorResource(id = R.color.theme_txt_color_night_mode)
                                        themeNumber == 0 -> colorResource(id = R.color.theme_txt_color_blue)
                                        themeNumber == 1 -> colorResource(id = R.color.theme_txt_color_green)
                                        else -> colorResource(id = R.color.theme_txt_color_black)
                                    }
                                )
                            } else {
                                // A 0dp stroke draws no visible line, so the image keeps the same
                                // layout with or without a border.
                                BorderStroke(0.dp, colorResource(id = R.color.theme_txt_color_night_mode))
                            }  ),
                    placeholder = painterResource(id = if (isNightMode) R.drawable.delete_profile1_night_mode else  R.drawable.delete_profile1 ),
                    error  = painterResource(
                        id = if(isNightMode) {R.drawable.delete_profile1_night_mode} else {R.drawable.delete_profile1}
                    )
                )
            }

            Spacer(modifier = Modifier.height(10.dp))
            val modifier = Modifier

            // Material3 Text uses its explicit color argument over the style's color, so the
            // white/black choice wins and Color.Blue in the style does not show. The style still
            // supplies the 20sp size.
            Text(
                modifier = modifier.fillMaxWidth(),
                color = if (isNightMode) {
                    colorResource(R.color.white)
                } else {
                    colorResource(R.color.black)
                },
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                text = context.getString(R.string.delete_profile_title1),
                style = TextStyle(
                    Color.Blue,
                    fontSize = 20.sp

                )
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                modifier = modifier.fillMaxWidth(),
                color = if (isNightMode) {
                    colorResource(R.color.white)
                } else {
                    colorResource(R.color.black)
                },
                textAlign = TextAlign.Center,
                text = context.getString(R.string.delete_profile_sub1)
            )
            Spacer(modifier = Modifier.height(10.dp))



            val modifierButton = Modifier

            // The container uses the shared theme color, and the text is black in night mode and
            // white otherwise. The click forwards straight to continue_() with no local state
            // change.
            Button(
                colors = ButtonDefaults.buttonColors(
                    containerColor = when {
                        isNightMode -> colorResource(id = R.color.theme_txt_color_night_mode)
                        themeNumber == 0 -> colorResource(id = R.color.theme_txt_color_blue)
                        themeNumber == 1 -> colorResource(id = R.color.theme_txt_color_green)
                        else -> colorResource(id = R.color.theme_txt_color_black)
                    }
                    , contentColor = if (isNightMode){Color.Black} else {Color.White}
                ),
                shape = RoundedCornerShape(5.dp),
                modifier = modifierButton
                    .fillMaxWidth()
                    .padding(10.dp)
                    .height(45.dp),
                onClick = { viewModel.continue_() },
            ) {
                Text(text = context.getString(R.string.continue_))
            }
        }
    }
}

/**
 * deleteSendMail is the second delete step. It shows an illustration, a notice and the saved email
 * address. Tapping Delete hides the button and calls viewModel.deleteAccount(). The button returns
 * when the view model's loading state falls back to false.
 */
@Composable
fun deleteSendMail() {
    // Starts true; it is set false only by the button's own click and back to true only by the
    // effect below.
    var isDeleteButtonVisible by remember { mutableStateOf(true) }
    var isBorderVisible by remember { mutableStateOf(false) }
    val viewModel: DeleteProfileViewModel = viewModel(
        checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
    )
    // The request ended in failure when loading turns false again: Delete shows again to retry.
    val loading by viewModel.loadingState.collectAsState()
    // The effect restarts only when loading changes value. So after a tap, the button comes back
    // only once loading has gone true and then false again. The first run, at composition, just
    // confirms the initial true.
    LaunchedEffect(loading) { if (!loading) isDeleteButtonVisible = true }
    val context = LocalContext.current
    var profileImage by remember { mutableStateOf<Uri?>(null) }
    val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
    val themeNumber = ThemesControl.getThemeNumber(context)

    // Same background mapping as in deleteProfile.
    val backgroundColorNightLight = when {
        // Night mode wins; otherwise themes 0 and 1 get their HSL tints, and any other theme
        // number falls to the last branch.
        isNightMode -> colorResource(id = R.color.night_mode_bg) // Dark mode color
        themeNumber == 0 -> Color.hsl(220f, 1f, 1f)
        themeNumber == 1 -> Color.hsl(80f, 1f, 0.99f)
        else -> Color.hsl(38f, 1f, 0.98f)
    }
    Surface(
       color = backgroundColorNightLight
    ) {
        var openLoginDialog by remember {
            mutableStateOf(String)
        }

        val img = SharedPrefrencesMethods.loadSavedPreferencesString(context, "imageKey")
        if (img.isNullOrEmpty()) {
            isBorderVisible = true
        }
        profileImage = Uri.parse(img)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp, vertical = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Row(
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.Center
            ) {
                // The illustration is a fixed drawable chosen only by night mode; the saved
                // profile picture is not drawn on this screen.
                Image(
                    painter = painterResource(id = if (isNightMode) R.drawable.delete_profile2_night_mode else  R.drawable.delete_profile2 ),
                    contentDescription = "content description",
                    modifier = Modifier
                        .padding(1.dp)
                        .height(145.dp)
                        .width(145.dp),
                )

            }
            val modifier = Modifier

            Text(
                modifier = modifier.fillMaxWidth(),
                color = if (isNightMode) {
                    colorResource(R.color.white)
                } else {
                    colorResource(R.color.black)
                },
                textAlign = TextAlign.Center,
                text =context.getString(R.string.confirm_delete_title),
                 style = TextStyle(Color.Blue, fontSize = 20.sp))

            Spacer(modifier = Modifier.height(10.dp))
            Text(
                modifier = modifier.fillMaxWidth(),
                color = if (isNightMode) {
                    colorResource(R.color.white)
                } else {
                    colorResource(R.color.black)
                },
                textAlign = TextAlign.Center,
                text =context.getString(R.string.we_send_mail))

            Spacer(modifier = Modifier.height(10.dp))
            // The !! makes a missing emailKey throw NullPointerException during composition, so
            // the address must be saved before this screen is shown.
            val email = SharedPrefrencesMethods.loadSavedPreferencesString(context, "emailKey")!!

            Text(
                modifier = modifier.fillMaxWidth(),
                color = if (isNightMode) {
                    colorResource(R.color.white)
                } else {
                    colorResource(R.color.black)
                },
                textAlign = TextAlign.Center,
                text =email)

            Spacer(modifier = Modifier.height(10.dp))
            // The button leaves the composition entirely while hidden, so it cannot be tapped
            // twice during one request.
            if (isDeleteButtonVisible) {
                val modifierButton = Modifier
                // The click sets the visibility flag false before calling deleteAccount(), so the
                // button is gone by the next frame.
                Button(
                    colors = ButtonDefaults.buttonColors(
                        containerColor = when {
                            isNightMode -> colorResource(id = R.color.theme_txt_color_night_mode)
                            themeNumber == 0 -> colorResource(id = R.color.theme_txt_color_blue)
                            themeNumber == 1 -> colorResource(id = R.color.theme_txt_color_green)
                            else -> colorResource(id = R.color.theme_txt_color_black)
                        }
                        , contentColor = if (isNightMode){Color.Black} else {Color.White}
                    ) ,
                    shape = RoundedCornerShape(5.dp),
                    modifier = modifierButton
                        .fillMaxWidth()
                        .padding(10.dp)
                        .height(45.dp),


                    onClick = {isDeleteButtonVisible = false
                        viewModel.deleteAccount()},
                ) {
                    Text(text = context.getString(R.string.delete_account))
                }
            }
        }
    }}

/**
 * deleteConfirmation is the last delete step. It shows a fixed illustration and the request_sent
 * message, centered vertically. It uses no view model and offers no action.
 */
@Composable
fun deleteConfirmation() {
    var isBorderVisible by remember {
        mutableStateOf(false)
    }
    val context = LocalContext.current
    var image by remember {
        mutableStateOf<Uri?>(null)
    }
    val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
    val themeNumber = ThemesControl.getThemeNumber(context)

    // Same background mapping as in deleteProfile.
    val backgroundColorNightLight = when {
        isNightMode -> colorResource(id = R.color.night_mode_bg) // Dark mode color
        themeNumber == 0 -> Color.hsl(220f, 1f, 1f)
        themeNumber == 1 -> Color.hsl(80f, 1f, 0.99f)
        else -> Color.hsl(38f, 1f, 0.98f)
    }
    Surface(
        color = backgroundColorNightLight
    ) {
        val img = SharedPrefrencesMethods.loadSavedPreferencesString(context, "imageKey")
        if (img.isNullOrEmpty()) {
            isBorderVisible = true
        }

        image = Uri.parse(img)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp, vertical = 40.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Row(
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.Center
            ) {
                // CircleShape rounds each corner by half of the smaller side. On this 180 by 165dp
                // box the corner radius is 82.5dp, which leaves a 15dp straight edge along the top
                // and bottom (a stadium shape, not a circle).
                Image(
                    painter = painterResource(id = R.drawable.delete_profile3),
                    contentDescription = "content description",
                    modifier = Modifier
                        .padding(1.dp)
                        .clip(CircleShape)
                        .height(165.dp)
                        .width(180.dp),
                )

            }

            Spacer(modifier = Modifier.height(20.dp))
            val modifier = Modifier

            // As in the other screens, the explicit white/black color overrides Color.Blue in the
            // style, and the style supplies only the 20sp size.
            Text(
                modifier = modifier.fillMaxWidth(),
                color = if (isNightMode) {
                    colorResource(R.color.white)
                } else {
                    colorResource(R.color.black)
                },
                textAlign = TextAlign.Center,
                text =context.getString(R.string.request_sent),
                style = TextStyle(Color.Blue, fontSize = 20.sp))

        }
    }}



/**
 * editProfile edits the display name and profile picture. The avatar area shows the saved image
 * until a new one is picked through ACTION_GET_CONTENT; after that, the picked Uri is listed in
 * its place. Exit calls viewModel.exit(). Save calls editAccount with the text, whether the name
 * changed, and whether an image was picked, then hides both buttons until loading returns to
 * false.
 */
@Composable
fun editProfile() {
    // True means no new image was picked in this session. It switches to false after a successful
    // pick, which hides the AsyncImage and makes !isBorderVisible mean "image changed" in the save
    // check.
    var isBorderVisible by remember {
        mutableStateOf(true)
    }
    // Set true when no image string is saved; it chooses the themed avatar border and is passed to
    // each GlideImagePage entry.
    var isEmptyImg by remember {
        mutableStateOf(false)
    }
    // Hidden by a successful save request; shown again by the loading effect below.
    var isBtnVisible by remember {
        mutableStateOf(true)}

    val viewModel: EditProfileViewModel = viewModel(
        checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
    )
    // The save ended in failure when loading turns false again: the buttons show again to retry.
    val loading by viewModel.loadingState.collectAsState()
    // The effect restarts only when loading changes value, so the buttons reappear only after
    // loading has gone true and back to false.
    LaunchedEffect(loading) { if (!loading) isBtnVisible = true }
     val context = LocalContext.current
    // Read on every composition. It seeds the text state once and is the baseline the Save check
    // compares against.
    val name = SharedPrefrencesMethods.loadSavedPreferencesString(context, "userNameKey")
    // rememberSaveable keeps the typed text across configuration changes. The initial value is
    // taken only on the first composition, so later changes to userNameKey do not overwrite what
    // the user typed.
    val txt = rememberSaveable { mutableStateOf(name) }
    var image by remember {
        mutableStateOf<Uri?>(null)
    }
    val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
    val themeNumber = ThemesControl.getThemeNumber(context)

    // Same background mapping as in deleteProfile.
    val backgroundColorNightLight = when {
        isNightMode -> colorResource(id = R.color.night_mode_bg) // Dark mode color
        themeNumber == 0 -> Color.hsl(220f, 1f, 1f)
        themeNumber == 1 -> Color.hsl(80f, 1f, 0.99f)
        else -> Color.hsl(38f, 1f, 0.98f)
    }
    Surface(
        color = backgroundColorNightLight
    ) {

            // Read on every composition, and an empty or missing string marks the avatar as empty.
            // isEmptyImg is never reset to false within this function.
            val img = SharedPrefrencesMethods.loadSavedPreferencesString(context, "imageKey")
            if (img.isNullOrEmpty()) {
                isEmptyImg = true
            }
            image = Uri.parse(img)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 30.dp, vertical = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.Center
            ) {
                // imageUri is rebuilt on every recomposition; only pickedImages survives, so the
                // picked Uri lives on through the state value, not through this list.
                var imageUri = ArrayList<Uri>()
                // Only this remembered state carries the picked Uri across recompositions; the
                // list it holds contains at most one Uri.
                var pickedImages = remember {
                    mutableStateOf(ArrayList<Uri>())
                }

                // Only RESULT_OK is handled, so cancelling the picker leaves every state
                // unchanged. data.data is the single chosen content Uri. It replaces the list,
                // becomes the avatar image, goes to handleImage as the whole result intent, and
                // marks the image as changed. The state uses structural equality by default, so
                // picking the same Uri twice leaves pickedImages unchanged.
                fun handleActivityResult(result: ActivityResult) {
                    if (result.resultCode == Activity.RESULT_OK) {
                        val data = result.data
                        if (data != null) {
                            val clipData = data.data
                            if (clipData != null) {
                                imageUri.clear()
                                imageUri.add(clipData)
                                pickedImages.value = imageUri
                            }
                        }
                        image = result.data?.data

                        viewModel.handleImage(result.data)
                        isBorderVisible =false
                    }
                }
                // The launcher must be registered during composition and is remembered across
                // recompositions. It is only launched later from the camera icon's click.
                val launcher =
                    rememberLauncherForActivityResult(
                        contract = ActivityResultContracts.StartActivityForResult(),
                        onResult = { result ->
                            handleActivityResult(result)

                        }
                    )



                // The list holds at most one Uri, so this shows a single GlideImagePage once an
                // image has been picked and nothing before that.
                LazyColumn() {
                    val images = pickedImages.value
                    items(images.size) { index ->
                        Row(
                            verticalAlignment = Alignment.Bottom,
                        ) {
                            GlideImagePage(
                                index,
                                isEmptyImg,
                                images[index],

                                )
                        }
                    }

                }
                // Shows the saved avatar only until a pick succeeds. Then the flag turns false and
                // the picked image in the list above takes its place.
                if (isBorderVisible){
                    AsyncImage(

                        model = image,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 40.dp, top = 1.dp, end = 1.dp, bottom = 1.dp)
                            .clip(CircleShape)
                            .height(145.dp)
                            .width(145.dp)
                            .border(
                                if (isEmptyImg) {
                                    BorderStroke(
                                        1.dp, when {
                                            isNightMode -> colorResource(id = R.color.theme_txt_color_night_mode)
                                            themeNumber == 0 -> colorResource(id = R.color.theme_txt_color_blue)
                                            themeNumber == 1 -> colorResource(id = R.color.theme_txt_color_green)
                                            else -> colorResource(id = R.color.theme_txt_color_black)
                                        }
                                    )
                                } else {
                                    BorderStroke(0.dp, colorResource(id = R.color.theme_txt_color_night_mode))
                                }
                            ),
                        placeholder = painterResource(id = if (isNightMode) R.drawable.delete_profile1_night_mode else  R.drawable.delete_profile1 ),
                        error  = painterResource(
                            id = if(isNightMode) {R.drawable.delete_profile1_night_mode} else {R.drawable.delete_profile1}
                        )
                    )
                }

                // The camera icon is shifted 40dp left so it overlaps the avatar's lower edge. A
                // tap sets imageClickeditProfile, then opens a content picker limited to image
                // MIME types.
                Image(
                    painter = painterResource(id = ThemesHandler.getImageResourceInNightModeWithThemes(LocalContext.current , "camera_rotate" , isNightModeEnabled = isNightMode)),
                    contentDescription = "",
                    modifier = Modifier
                        .height(40.dp)
                        .width(40.dp)
                        .offset { IntOffset(-40.dp.roundToPx(), 0) }
                        .clickable {
                            viewModel.imageClickeditProfile.value = true
                            val intent = Intent(Intent.ACTION_GET_CONTENT)
                            intent.type = "image/*"
                            launcher.launch(intent)
                        },
                    alignment = Alignment.BottomEnd,
                    contentScale = ContentScale.Fit,
                )
            }


            Spacer(modifier = Modifier.height(10.dp))
            val fieldModifier = Modifier
            val focusRequester = remember { FocusRequester() }
            val editTxt = remember {  mutableStateOf(false) }
            fieldModifier
                .focusRequester(focusRequester)
                .onFocusChanged { editTxt.value = (it.isFocused) }


            val empty = remember {
                mutableStateOf(TextFieldValue(""))
            }
            // Captured here because composition locals cannot be read inside the keyboard
            // callback; Done uses it to take focus off the field.
            val localFocus = LocalFocusManager.current
            // Built once per composition as a composable lambda and passed to the text field as
            // its trailing icon. It is tinted light gray in night mode like the sheet icons.
            val trailingIcon = @Composable {
                Icon(
                    painter = painterResource(id = R.drawable.edit_account_img),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = if (isNightMode) {Color.hsl(0F, 0F, 0.8F)}
                    else { Color.Unspecified }
                )
            }
            // The selection handle color follows the shared theme order.
            val textSelectColor = when{

                isNightMode -> colorResource(id = R.color.theme_txt_color_night_mode)
                themeNumber == 0 -> colorResource(id = R.color.theme_txt_color_blue)
                themeNumber == 1 -> colorResource(id = R.color.theme_txt_color_green)
                else -> colorResource(id = R.color.theme_txt_color_black)
            }
            // TextSelectionColors takes the handle color first and the highlight background
            // second. With a transparent background, selected text shows tinted handles but no
            // highlight.
            CompositionLocalProvider(LocalTextSelectionColors provides TextSelectionColors(textSelectColor, Color.Transparent)
            ) {
                // singleLine together with ImeAction.Done keeps the name on one line and makes the
                // keyboard's action key clear focus instead of inserting a newline.
                OutlinedTextField(
                    value = txt.value ?: "",
                    onValueChange = { txt.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    trailingIcon = trailingIcon,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { localFocus.clearFocus() })
                )
            }

            Spacer(modifier = Modifier.height(20.dp))


            // Both buttons leave the composition together while a save is pending.
            if (isBtnVisible) {
                Row(
                    modifier = Modifier.weight(2f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Exit has a transparent container with themed text and a 1dp themed border
                    // with 5dp corners. It calls viewModel.exit() whatever the field holds.
                    Button(
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.Transparent, contentColor =  when {
                                isNightMode -> colorResource(id = R.color.theme_txt_color_night_mode)
                                themeNumber == 0 -> colorResource(id = R.color.theme_txt_color_blue)
                                themeNumber == 1 -> colorResource(id = R.color.theme_txt_color_green)
                                else -> colorResource(id = R.color.theme_txt_color_black)
                            },
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(10.dp)
                            .border(
                                BorderStroke(
                                    1.dp,  when {
                                        isNightMode -> colorResource(id = R.color.theme_txt_color_night_mode)
                                        themeNumber == 0 -> colorResource(id = R.color.theme_txt_color_blue)
                                        themeNumber == 1 -> colorResource(id = R.color.theme_txt_color_green)
                                        else -> colorResource(id = R.color.theme_txt_color_black)
                                    }
                                ) , RoundedCornerShape(5.dp))
                            .height(40.dp),
                        onClick = {viewModel.exit()
                        },

                        ) {
                        Text(text = context.getString(R.string.exit))

                    }
                    // Save is filled with the theme color. Its click saves only when the check
                    // below passes; otherwise it does nothing and the buttons stay visible.
                    Button(
                        colors = ButtonDefaults.buttonColors(
                            containerColor = when {
                                isNightMode -> colorResource(id = R.color.theme_txt_color_night_mode)
                                themeNumber == 0 -> colorResource(id = R.color.theme_txt_color_blue)
                                themeNumber == 1 -> colorResource(id = R.color.theme_txt_color_green)
                                else -> colorResource(id = R.color.theme_txt_color_black)
                            }, contentColor = if(isNightMode){Color.Black} else {Color.White},
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(10.dp)
                            .height(40.dp),
                        onClick = {
                            // Save when the name changed to a non-blank value, or a new image was picked and the name is not empty
                            if ((txt.value != name && txt.value.trim().isNotEmpty()) ||
                                (!isBorderVisible && txt.value.isNotEmpty())) {

                                // Worked cases, with a saved name of "abc". Text "abc " is not
                                // equal to the saved name and is not blank after trimming, so it
                                // saves with nameChanged true. Text "   " with a picked image
                                // passes the second clause, because isNotEmpty counts the spaces.
                                // An empty text does not save, even with a new image.
                                viewModel.editAccount(txt.value, txt.value != name, !isBorderVisible)
                                // Both buttons hide while the save runs, so a second tap cannot
                                // resend; they come back when it fails.
                                isBtnVisible = false

                            }
                        },

                        shape = RoundedCornerShape(5.dp),
                    ) {
                        Text(text = context.getString(R.string.SaveChange))
                    }
                }

            }
        }
    }
}

@Composable
fun GlideImagePage(  index: Int, isEmptyImg: Boolean,  uri: Uri) {


}
