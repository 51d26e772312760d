/*
 * Builds the Compose screen of a dialog for sending a question about a Campaign, with name, email,
 * message and optional phone fields, file attachments and a send button. SendQuestionDialog reads
 * every field value and error string from SendQuestionDialogViewModel state and sends each edit
 * back through the view model's setters. Each field goes through TextFieldWithValidation and then
 * OutLinedTextField. The phone field (showPrefix = true) adds a flag and dial-code prefix, seeded
 * from the device's country ISO code; CountriesPopUp lets the user pick another country, which is
 * written to viewModel.selectedCountry. Attachments are picked through launchLauncher and the
 * OpenDocument contract and kept in a list local to the dialog; after a connectivity check they go
 * to sendQuestion together with the current field values.
 */
package com.pellemex.mvi.good_basket.view

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.InternetConnectionControl
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.media.Utilities
import com.pellemex.mvi.good_basket.model.Campaign
import com.pellemex.mvi.good_basket.model.Country
import com.pellemex.mvi.good_basket.viewModel.SendQuestionDialogViewModel
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.ui.CustomFontTexViewBold
import com.pellemex.ui.CustomFontTexViewRegular
import com.pellemex.ui.Loading
import java.util.Locale

/**
 * Shows a scrollable list of countries in a popup and reports the tapped one through onItemClick.
 * The caller owns the open/closed state through show, and closes the popup itself in both
 * callbacks.
 */
@Composable
fun CountriesPopUp(
    show: Boolean,
    items: List<Country>,
    onDismiss: () -> Unit,
    onItemClick: (Country) -> Unit,
    anchorBounds: IntRect,
    color: Color,
    textColor: Color
) {
    // The early return comes before remember, so showPopup exists only while show is true. Each
    // time the caller reopens the popup, showPopup starts again at true.
    if (!show) return

    // Hides the popup as soon as a dismiss request arrives, before the caller has reacted by
    // setting show to false.
    var showPopup by remember { mutableStateOf(true) }
    if (showPopup) {
        // The offset is taken from the anchor's right and top edges. focusable = true gives the
        // popup input focus so it can be dismissed, and dismissOnClickOutside sends a tap outside
        // through onDismissRequest.
        Popup(
            alignment = Alignment.BottomStart,
            offset = IntOffset(anchorBounds.right, anchorBounds.top),
            onDismissRequest = {
                showPopup = false
                onDismiss()
            },
            properties = PopupProperties(focusable = true, dismissOnClickOutside = true)
        ) {
            // Fixed 200dp width with height capped at 300dp; a longer list scrolls inside the
            // Column below instead of growing the card.
            Card(
                modifier = Modifier
                    .width(200.dp)
                    .heightIn(max = 300.dp),
                colors = CardDefaults.cardColors(containerColor =color),
                elevation = CardDefaults.cardElevation(8.dp)
            ) {
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    // One plain Text row per country, showing only its name. Tapping a row hands
                    // that Country object to onItemClick unchanged.
                    items.forEach { country ->
                        Text(
                            text = country.name,
                            color = textColor,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onItemClick(country) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a bordered text field whose border colour follows focus and error state. When showPrefix
 * is true it also draws a country flag, dial code and arrow before the input, and these open
 * CountriesPopUp. The hint is the placeholder for ordinary fields; for prefixed fields it becomes
 * the digits of an example mobile number for the current country.
 */
@Composable
fun OutLinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    imeAction: ImeAction = ImeAction.Default,
    keyboardType: KeyboardType,
    initialHint: String = "",
    viewModel: SendQuestionDialogViewModel,
    isNightModeEnabled: Boolean,
    showPrefix: Boolean,
    isError: Boolean,
    singleLine: Boolean
) {

    val context = LocalContext.current
    // libphonenumber singleton that supplies the dial codes and example numbers used below.
    val phoneUtil = PhoneNumberUtil.getInstance()
    // Remembered without a key, so later changes to initialHint do not replace a hint that is
    // already stored.
    var hint by remember { mutableStateOf(initialHint) }
    // The ISO country code may be null. In that case the name, code and flag below keep their
    // empty or zero defaults.
    val iso = UtilitiesKt.getCountryIso(context)
    var countryName = ""
    var countryCode = 0
    var flagEmoji = ""
    if (iso != null) {
        countryName = Locale("", iso).displayCountry
        // Region codes are upper-cased before the lookup. libphonenumber returns 0 for a region it
        // does not know, and that 0 becomes the dial-code string "0" below. For "us" the lookup
        // gets "US" and returns 1.
        countryCode = phoneUtil.getCountryCodeForRegion(iso.uppercase())
        flagEmoji = UtilitiesKt.getFlagEmoji(iso)
        if (showPrefix) {
            // The example number can be null when the library has no mobile example for the
            // region, and then the hint stays as it was.
            val example =
                phoneUtil.getExampleNumberForType(
                    iso.uppercase(),
                    PhoneNumberUtil.PhoneNumberType.MOBILE
                )
            example?.let {
                val formatted = phoneUtil.format(it, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
                // Keeps digits only. For example, a national format "(201) 555-0123" becomes the
                // hint "2015550123".
                hint = formatted.replace(Regex("\\D"), "")
            }
        }
    }
    // Seeds the selected country from the device only while its name is empty, so a country picked
    // from the popup survives recomposition. If iso was null the seeded name is empty, and the
    // seeding repeats on every composition.
    if (viewModel.selectedCountry.value.name.isEmpty()) {
        viewModel.selectedCountry.value = Country(
            countryName,
            iso ?: "",
            countryCode.toString(),
            flagEmoji
        )
    }

    // The list reference is captured once at first composition and passed unchanged to
    // CountriesPopUp.
    val countries = remember { viewModel.countries }
    var isFocused by remember { mutableStateOf(false) }
    var expanded by remember { mutableStateOf(false) }
    // Starts as IntRect.Zero and, in this function, is only read when it is passed to
    // CountriesPopUp as the popup's anchor.
    var anchorBounds by remember { mutableStateOf(IntRect.Zero) }
    val textColor = colorResource(if (isNightModeEnabled) R.color.white else R.color.black)

    // Prefixed (phone) fields align text to the start; all other fields align to the end, and the
    // hint below uses the same rule.
    val alignment = if (showPrefix) TextAlign.Start else TextAlign.End
    Box(modifier = Modifier.fillMaxWidth()) {
        // The caller's modifier gets wrapContentWidth. All visible chrome, including the border,
        // prefix and hint, is drawn in decorationBox around innerTextField.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.wrapContentWidth(),
            textStyle = TextStyle(color = textColor, textAlign = alignment),
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType,
                imeAction = imeAction
            ),singleLine=singleLine,
            cursorBrush = SolidColor(value = if (isNightModeEnabled) Color.White else Color.Black),
            decorationBox = { innerTextField ->
                val everChangedTextColor = when {
                    // Focus is checked first, so a focused field shows the normal white/black
                    // border even when isError is true; the red shades appear only once the field
                    // loses focus.
                    isFocused -> if (isNightModeEnabled) colorResource(R.color.white) else colorResource(R.color.black)
                    // Error colours differ by night mode. Without focus or an error, a grey border
                    // is used.
                    isError -> if (isNightModeEnabled) colorResource(R.color.color_FE2A2A) else colorResource(R.color.color_D15A57)
                    else -> if (isNightModeEnabled) colorResource(R.color.color_5f5f5f) else colorResource(R.color.color_CBCBCB)
                }
                val borderColor = everChangedTextColor

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, borderColor, shape = RoundedCornerShape(8.dp))
                        .onFocusChanged { isFocused = it.isFocused }
                        .padding(horizontal = 12.dp, vertical = 10.dp),
                    verticalAlignment = if (showPrefix) Alignment.CenterVertically else Alignment.Top,
                    horizontalArrangement = Arrangement.End
                ) {
                    // Only the prefixed variant draws the country controls; other fields go
                    // straight to the input Box.
                    if (showPrefix) {
                        // The flag is nullable in Country. When it is null, neither the flag nor
                        // the per-country example hint below is drawn or computed.
                        if (viewModel.selectedCountry.value.flag != null) {
                            Text(
                                text = viewModel.selectedCountry.value.flag!!,
                                modifier = Modifier.composed {
                                    // No ripple (indication = null). Each composed modifier
                                    // remembers its own interaction source, and tapping the flag
                                    // only opens the list; it does not toggle.
                                    clickable(
                                        indication = null,
                                        interactionSource = remember { MutableInteractionSource() }
                                    ) { expanded = true }
                                })
                            // Recomputes the hint from the currently selected country's ISO code,
                            // so after a country is picked from the popup the hint shows that
                            // country's example number in digits only.
                            val example =
                                phoneUtil.getExampleNumberForType(
                                    viewModel.selectedCountry.value.iso?.uppercase(),
                                    PhoneNumberUtil.PhoneNumberType.MOBILE
                                )
                            example?.let {
                                val formatted = phoneUtil.format(
                                    it,
                                    PhoneNumberUtil.PhoneNumberFormat.NATIONAL
                                )
                                hint = formatted.replace(Regex("\\D"), "")
                            }
                        }
                        Spacer(Modifier.width(4.dp))
                        // The dial code is also a tap target that only opens the list.
                        Text(
                            text = viewModel.selectedCountry.value.dialCode,
                            modifier = Modifier.composed {
                                clickable(
                                    indication = null,
                                    interactionSource = remember { MutableInteractionSource() }
                                ) { expanded = true }
                            },
                            color = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(
                                R.color.black
                            )
                        )
                        // Unlike the flag and dial code, the arrow toggles, so it can close an
                        // open list. Its drawable follows expanded.
                        Icon(
                            painter = painterResource(if (expanded) R.drawable.ic_up_arrow_white else R.drawable.ic_arrow_down_white),
                            contentDescription = "remaining time Icon",
                            tint = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(
                                R.color.black
                            ),
                            modifier = Modifier.composed {
                                clickable(
                                    indication = null,
                                    interactionSource = remember { MutableInteractionSource() }
                                ) { expanded = !expanded }
                            }
                        )
                        Spacer(Modifier.width(8.dp))
                        // The country list is laid out right-to-left
                        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                            // Visible only while expanded is true. Picking a country stores it in
                            // the view model, where both the prefix and the hint read it, and then
                            // closes the list. Dismissing closes it without changing the
                            // selection.
                            CountriesPopUp(
                                show = expanded,
                                items = countries,
                                onDismiss = { expanded = false },
                                onItemClick = {
                                    viewModel.selectedCountry.value = it
                                    expanded = false
                                },
                                anchorBounds = anchorBounds,
                                color = if (isNightModeEnabled) Color.Black else Color.White,
                                textColor = if (isNightModeEnabled) Color.White else Color.Black
                            )
                        }
                    }

                    // weight(1f) gives the input all the row width left after the prefix.
                    Box(
                        modifier = Modifier
                            .weight(1f),
                        contentAlignment = if (showPrefix) Alignment.TopStart else Alignment.TopEnd
                    ) {
                        // The hint is drawn only while the value is empty, in the same Box as
                        // innerTextField, so the two overlap at the same alignment.
                        if (value.isEmpty()) {
                            Text(
                                text = hint,
                                color = Color.LightGray,
                                modifier = Modifier.fillMaxWidth(),
                                textAlign = if (showPrefix) TextAlign.Start else TextAlign.End
                            )
                        }
                        innerTextField()
                    }
                }
            }
        )
    }

}

/**
 * Lays out the whole question dialog: a close button and title, the four labelled fields, the
 * attachment area, a loading overlay and a send button pinned to the bottom. Attachments live only
 * in selectedFiles here and reach the view model only through sendQuestion.
 */
@Composable
fun SendQuestionDialog(
    viewModel: SendQuestionDialogViewModel,
    isNightModeEnabled: Boolean,
    campaign: Campaign
) {
    val context = LocalContext.current
    // The outer Box stacks the scrollable content and the send button; the button is aligned to
    // the bottom and drawn over the content.
    Box {
        // A snapshot list, so adding or removing a Uri recomposes the attachment list. It is
        // remembered at dialog level and passed as-is to sendQuestion.
        val selectedFiles = remember { mutableStateListOf<Uri>() }
        val screenState = rememberScrollState()
        Box(
            modifier = Modifier
                .verticalScroll(screenState)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalArrangement =
                    Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Icon resource resolved by name through the theme and night-mode handler; tapping
                // it calls closeDialog on the view model.
                Image(
                    painter = painterResource(
                        ThemesHandler.getImageResourceInNightModeWithThemes(
                            LocalContext.current,
                            "meaning_close",
                            isNightModeEnabled
                        ),
                    ),
                    contentDescription = "close  Icon",
                    modifier = Modifier.clickable { viewModel.closeDialog() }.size(24.dp)
                )
                CustomFontTexViewBold(
                    stringResource(R.string.send_question_title),
                    modifier = Modifier.padding(start = 10.dp)
                        .fillMaxWidth(),
                    fontSize = 18.sp,
                    textColor = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(
                        R.color.black
                    ),
                    alignment = TextAlign.End
                )
            }
            // Holds the form column and the loading overlay, so the overlay is centred over the
            // form.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            ) {
                // The paddings stack: 16dp on every side, plus 40dp more at the top to clear the
                // header row and 80dp more at the bottom so the last content can scroll clear of
                // the overlaid send button.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(16.dp)
                        .padding(top = 40.dp)
                        .padding(bottom = 80.dp)
                        .imePadding()
                        .wrapContentHeight(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Spacer(modifier = Modifier.height(16.dp))
                    // Each field follows the same pattern: an end-aligned label, an 8dp gap, then
                    // TextFieldWithValidation. isError is true exactly when the view model's error
                    // string for that field is non-empty, and that same string is shown as the
                    // message.
                    CustomFontTexViewRegular(
                        stringResource(R.string.the_name),
                        modifier = Modifier.padding(start = 10.dp)
                            .fillMaxWidth(),
                        fontSize = 14.sp,
                        textColor = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(
                            R.color.black
                        ),
                        alignment = TextAlign.End
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Only the first 35 characters of nameValue are shown. The edited text still
                    // goes in full to setname, so what is stored depends on setname.
                    TextFieldWithValidation(
                        value = viewModel.nameValue.value.take(35),
                        placeholder = stringResource(R.string.name_hint),
                        onChange = { viewModel.setname(it) },
                        isError = viewModel.nameError.value.isNotEmpty(),
                        errorMessage = viewModel.nameError.value,
                        keyboardType = KeyboardType.Text,
                        modifier = Modifier.fillMaxWidth(),
                        isNightModeEnabled = isNightModeEnabled,
                        viewModel = viewModel,
                        showPrefix = false,
                        singleLine = true
                    )

                    // Email Field
                    Spacer(modifier = Modifier.height(20.dp))
                    CustomFontTexViewRegular(
                        stringResource(R.string.the_email),
                        modifier = Modifier.padding(start = 10.dp)
                            .fillMaxWidth(),
                        fontSize = 14.sp,
                        textColor = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(
                            R.color.black
                        ),
                        alignment = TextAlign.End
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Same pattern as the name field, with the email keyboard and no display
                    // truncation.
                    TextFieldWithValidation(
                        value = viewModel.emailValue.value,
                        placeholder = stringResource(R.string.email_hint),
                        onChange = { viewModel.setEmail(it) },
                        isError = viewModel.emailError.value.isNotEmpty(),
                        errorMessage = viewModel.emailError.value,
                        keyboardType = KeyboardType.Email,
                        modifier = Modifier.fillMaxWidth(),
                        isNightModeEnabled = isNightModeEnabled,
                        viewModel = viewModel,
                        showPrefix = false,
                        singleLine = true
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    CustomFontTexViewRegular(
                        stringResource(R.string.msg_txt_),
                        modifier = Modifier.padding(start = 10.dp)
                            .fillMaxWidth(),
                        fontSize = 14.sp,
                        textColor = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(
                            R.color.black
                        ),
                        alignment = TextAlign.End
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The only multi-line field. The 150dp height is in the modifier, which
                    // TextFieldWithValidation applies both to its column and to the inner field.
                    TextFieldWithValidation(
                        value = viewModel.msgValue.value,
                        placeholder = stringResource(R.string.msg_hint),
                        onChange = { viewModel.setmsg(it) },
                        isError = viewModel.msgError.value.isNotEmpty(),
                        errorMessage = viewModel.msgError.value,
                        keyboardType = KeyboardType.Text,
                        modifier = Modifier.fillMaxWidth().height(150.dp),
                        isNightModeEnabled = isNightModeEnabled,
                        viewModel = viewModel,
                        showPrefix = false,
                        singleLine = false
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    CustomFontTexViewRegular(
                        stringResource(R.string.whats_optional),
                        modifier = Modifier.padding(start = 10.dp)
                            .fillMaxWidth(),
                        fontSize = 14.sp,
                        textColor = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(
                            R.color.black
                        ),
                        alignment = TextAlign.End
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The only field with showPrefix = true, so it alone gets the country flag,
                    // the dial code and the example-number hint. It uses the phone keyboard.
                    TextFieldWithValidation(
                        value = viewModel.whatsValue.value,
                        placeholder = stringResource(R.string.whats_hint),
                        onChange = { viewModel.setwhats(it) },
                        isError = viewModel.whatsError.value.isNotEmpty(),
                        errorMessage = viewModel.whatsError.value,
                        keyboardType = KeyboardType.Phone,
                        modifier = Modifier.fillMaxWidth(),
                        isNightModeEnabled = isNightModeEnabled,
                        viewModel = viewModel,
                        showPrefix = true,
                        singleLine = true
                    )

                    Spacer(modifier = Modifier.height(20.dp))
                    CustomFontTexViewRegular(
                        stringResource(R.string.attach_file_optional),
                        modifier = Modifier.padding(start = 10.dp)
                            .fillMaxWidth(),
                        fontSize = 14.sp,
                        textColor = if (isNightModeEnabled) colorResource(R.color.white) else colorResource(
                            R.color.black
                        ),
                        alignment = TextAlign.End
                    )
                    // Counts attachments alongside selectedFiles: it is incremented on each
                    // accepted pick and decremented on each removal, so 0 means the empty picker
                    // button is shown and any other value means the file list is shown.
                    var addMoreCount by remember { mutableStateOf(0) }
                    // OpenDocument hands back null when the user cancels, and null is ignored. A
                    // picked Uri is accepted only if it passes the size check and is not already
                    // in the list.
                    val launcher = rememberLauncherForActivityResult(
                        ActivityResultContracts.OpenDocument()
                    ) { uri: Uri? ->
                        uri?.let {

                            // The picked file is kept only when the value from getFileSizeFromUri
                            // is below 6; any other value shows the max_file_size toast and the
                            // list does not change.
                            if (Utilities.getFileSizeFromUri(context, it) < 6) {
                                // Duplicates are detected by Uri equality. Picking the same
                                // document twice shows file_already_there and leaves addMoreCount
                                // unchanged.
                                if (!selectedFiles.contains(it)) {
                                    selectedFiles.add(it)
                                    addMoreCount++
                                } else {
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.file_already_there),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                Toast.makeText(
                                    context,
                                    context.getString(R.string.max_file_size),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }


                        }
                    }
                    // Draws the dashed rounded border of the attachment area with drawBehind
                    // instead of a border modifier, because it needs a dash path effect.
                    Box(
                        modifier = Modifier.Companion.fillMaxWidth().padding(vertical = 11.dp).clickable { }
                            .drawBehind {
                                // Grey border whose lightness is 0.37 in night mode and 0.80
                                // otherwise.
                                val borderColor = if (isNightModeEnabled) {
                                    Color.Companion.hsl(0f, 0f, 0.37f)
                                } else {
                                    Color.Companion.hsl(0f, 0f, 0.80f)
                                }

                                // A 2dp stroke with 10px dashes and 10px gaps, starting at phase
                                // 0.
                                val stroke = Stroke(
                                    width = 2.dp.toPx(),
                                    pathEffect = PathEffect.Companion.dashPathEffect(
                                        intervals = floatArrayOf(10f, 10f),
                                        phase = 0f
                                    )
                                )
                                drawRoundRect(
                                    color = borderColor,
                                    style = stroke,
                                    cornerRadius = CornerRadius(8.dp.toPx())
                                )
                            }
                    ) {
                        // With no attachments, a full-width button opens the picker with
                        // moreClicked = false.
                        if (addMoreCount == 0) {
                            Button(
                                onClick = {
                                    launchLauncher(launcher, false, viewModel)
                                },
                                modifier = Modifier.Companion.padding(0.dp).fillMaxWidth(),
                                shape = RoundedCornerShape(5.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = if (isNightModeEnabled) {
                                        colorResource(R.color.taupee)
                                    } else {
                                        Color.Companion.White
                                    },
                                    contentColor = if (isNightModeEnabled) {
                                        colorResource(R.color.taupee)
                                    } else {
                                        Color.Companion.White
                                    },
                                    disabledContainerColor = if (isNightModeEnabled) {
                                        colorResource(R.color.taupee)
                                    } else {
                                        Color.Companion.White
                                    }
                                )
                            ) {
                                Text(text = "")
                            }
                        } else {
                            Column(modifier = Modifier.Companion, horizontalAlignment = Alignment.Companion.Start) {
                                // Each Uri gets a row: a remove icon, its file name taking the
                                // remaining width, and a type icon.
                                selectedFiles.forEach() {
                                    Row(
                                        modifier = Modifier.Companion.padding(vertical = 5.dp),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.Companion.Top
                                    ) {
                                        Image(
                                            painter = painterResource(
                                                ThemesHandler.getImageResourceInNightModeWithThemes(
                                                    context,
                                                    "meaning_close",
                                                    isNightModeEnabled
                                                )
                                            ),
                                            contentDescription = "close  Icon",
                                            modifier = Modifier.Companion.clickable {
                                                // Removes this Uri and keeps addMoreCount in step
                                                // with the list. Removing the last file brings back
                                                // the empty picker button.
                                                selectedFiles.remove(it)
                                                addMoreCount--
                                            }
                                                .padding(horizontal = 8.dp).width(22.dp)
                                        )
                                        CustomFontTexViewRegular(
                                            Utilities.getFileName(context, it),
                                            modifier = Modifier.Companion.padding(start = 8.dp)
                                                .weight(1f),
                                            fontSize = 16.sp,
                                            textColor = if (isNightModeEnabled) colorResource(R.color.color_CBCBCB) else colorResource(
                                                R.color.color_5f5f5f
                                            ),
                                            alignment = TextAlign.End,
                                            1
                                        )
                                        Icon(
                                            painter = painterResource(
                                                when {
                                                    // Compares the result of getMimeType
                                                    // case-insensitively: "pdf" or "PDF" gives the pdf
                                                    // icon, "mp4" gives the video icon, and every other
                                                    // value, including other video types, falls through
                                                    // to the image icon.
                                                    Utilities.getMimeType(context, it)
                                                        .equals("pdf", true) -> R.drawable.pdf_item

                                                    Utilities.getMimeType(context, it)
                                                        .equals("mp4", true) -> R.drawable.video_item

                                                    else -> R.drawable.image_item
                                                }
                                            ),
                                            contentDescription = "remaining time Icon",
                                            modifier = Modifier.Companion.width(40.dp).padding(horizontal = 8.dp),
                                            tint = if (isNightModeEnabled) colorResource(R.color.color_CBCBCB) else colorResource(
                                                R.color.color_5f5f5f
                                            )
                                        )

                                    }

                                }
                            }


                        }

                    }
                    // The "add more files" row appears only after at least one attachment has been
                    // accepted.
                    if (addMoreCount != 0) {

                        Row(
                            modifier = Modifier.Companion.fillMaxWidth().padding(0.dp).clickable {
                                // The picker is blocked once the list holds more than 4 files.
                                // With 4 files it still opens, so a fifth can be added; with 5
                                // files the max_file_count toast is shown instead.
                                if (selectedFiles.size > 4) {
                                    Toast.makeText(
                                        context, context.getString(R.string.max_file_count),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    // Passes moreClicked = true, unlike the first pick, so the
                                    // view model can tell additional picks from the first one.
                                    launchLauncher(launcher, true, viewModel)
                                }
                            },
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.Companion.Top
                        ) {

                            CustomFontTexViewRegular(
                                context.getString(R.string.add_more_files),
                                modifier = Modifier.Companion.padding(start = 8.dp),
                                fontSize = 16.sp,
                                textColor = if (isNightModeEnabled) colorResource(R.color.color_CBCBCB) else colorResource(
                                    R.color.color_5f5f5f
                                ),
                                alignment = TextAlign.End
                            )
                            Icon(
                                painter = painterResource(R.drawable.plus),
                                contentDescription = "remaining time Icon",
                                tint = if (isNightModeEnabled) colorResource(R.color.color_CBCBCB) else ThemesHandler.getComposeColorWithThemes(
                                    context,
                                    "theme_txt_color"
                                )
                            )
                        }

                    }
                }
                // While the view model reports loading, a spinner is drawn centred over the form;
                // the fields underneath are still composed.
                if (viewModel.loading.value) {
                    Column(
                        Modifier.Companion.padding(16.dp).align(Alignment.Center),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Companion.CenterHorizontally
                    ) {
                        Loading()
                    }
                }
            }
        }
        // Sits outside the scrolling Box, so it stays pinned to the bottom while the form scrolls
        // beneath it.
        Button(
            onClick = {
                if (InternetConnectionControl(context).checkInternetConnection()) {
                    // Runs only when the connectivity check passes. It sends the current field
                    // values as they are stored in the view model, not as displayed (for example,
                    // the name is not cut to 35), together with the live selectedFiles list.
                    viewModel.sendQuestion(
                        context,
                        campaign,
                        viewModel.nameValue.value,
                        viewModel.emailValue.value,
                        viewModel.msgValue.value,
                        viewModel.whatsValue.value,
                        selectedFiles
                    )
                } else {
                    // Without a connection nothing is sent; the user only sees the no_internet
                    // toast.
                    Toast.makeText(
                        context,
                        context.getString(R.string.no_internet),
                        Toast.LENGTH_SHORT
                    ).show()
                }

            },
            modifier = Modifier.Companion
                .background(Color(ThemesHandler.getColorWithThemes(context, "pellemex_background", App.IS_NIGHT)))
                .padding(10.dp)
                .height(40.dp)
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            shape = RoundedCornerShape(5.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = ThemesHandler.getComposeColorWithThemes(context, "theme_txt_color"),
                contentColor = if (isNightModeEnabled) {
                    Color.Companion.Black
                } else {
                    Color.Companion.White
                },
                disabledContainerColor = ThemesHandler.getComposeColorWithThemes(context, "theme_txt_color_20")
            )
        ) {
            Icon(
                painter = painterResource(R.drawable.send_icon),
                contentDescription = "remaining time Icon",
                tint = if (isNightModeEnabled) Color.Companion.Black else Color.Companion.White
            )
            CustomFontTexViewRegular(
                context.getString(R.string.send_your_question),
                modifier = Modifier.Companion.padding(start = 8.dp),
                fontSize = 16.sp,
                textColor = if (isNightModeEnabled) colorResource(R.color.black) else colorResource(
                    R.color.white
                )
            )
        }
    }
}

/**
 * Wraps OutLinedTextField and, when isError is true, adds an end-aligned error message below it.
 * The placeholder is passed on as the inner field's initial hint.
 */
@Composable
fun TextFieldWithValidation(
    value: String,
    placeholder: String,
    onChange: (String) -> Unit,
    isError: Boolean,
    errorMessage: String,
    imeAction: ImeAction = ImeAction.Default,
    keyboardType: KeyboardType,
    showPrefix: Boolean,
    modifier: Modifier = Modifier,
    isNightModeEnabled: Boolean,
    viewModel: SendQuestionDialogViewModel,
    singleLine: Boolean
) {
    // The caller's modifier is applied to this Column and also passed down to OutLinedTextField,
    // so size constraints act at both levels.
    Column(modifier = modifier.fillMaxSize(), horizontalAlignment = Alignment.End) {
        // Every argument is forwarded unchanged, except that placeholder becomes initialHint and
        // onChange becomes onValueChange.
        OutLinedTextField(
            value = value,
            onValueChange = onChange,
            initialHint = placeholder,
            imeAction = imeAction,
            isNightModeEnabled = isNightModeEnabled,
            viewModel = viewModel,
            keyboardType = keyboardType,
            modifier = modifier,
            showPrefix = showPrefix,
            singleLine=singleLine,
            isError = isError
        )
    }
    // The error Text is emitted outside the Column, so it becomes a separate child of the caller's
    // layout, placed directly after the field column in the form.
    if (isError) {
        Text(
            text = errorMessage,
            color = if (isNightModeEnabled) colorResource(R.color.color_FE2A2A) else colorResource(R.color.color_D15A57),
            style = MaterialTheme.typography.labelSmall,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.End
        )
    }
}

/**
 * Opens the system document picker restricted to the listed image, PDF and video MIME types, then
 * reports the click to the view model. The picked Uri arrives later in the launcher's result
 * callback in SendQuestionDialog, not here.
 */
fun launchLauncher(
    launcher: ActivityResultLauncher<Array<String>>,
    moreClicked: Boolean,
    viewModel: SendQuestionDialogViewModel
) {
    // Define the allowed MIME types
    launcher.launch(
        arrayOf(
            "image/jpg", "image/jpeg", "image/jpg", "image/png", "image/bmp",
            "image/gif", "application/pdf", "video/mp4", "video/x-msvideo", "video/quicktime",
            "video/x-ms-wmv", "video/x-flv", "video/x-matroska", "video/webm"
        )
    )
    // launch only starts the picker and returns at once, so uploadClick runs before the user has
    // chosen or cancelled. It is called whatever the outcome of the pick.
    viewModel.uploadClick(moreClicked)
}
