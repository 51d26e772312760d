/*
 * Renders text in the app's language-dependent typeface through the Material3 Text composable.
 * Every public overload forwards to FontText with a bold flag and a line limit. FontText asks
 * appTypeface for the face on each composition and passes it to Text. The @JvmName annotations
 * give overloads whose Kotlin parameter types reduce to the same JVM signature distinct names, so
 * they can all be declared.
 */
package com.pellemex.ui

import android.graphics.Typeface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.pellemex.control_pellemex.LocalizationControl
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity

/*
 * Compose text in the app's fonts, as NewFontTextView picks them for views: GE SS Two for the
 * languages 0, 8 and 9, Arial for the others; Regular is the medium face, Bold the bold one. The
 * overloads differ only in the parameter names their callers use.
 */

private fun appTypeface(bold: Boolean): Typeface? {
    // The index is read on every call rather than cached, so each composition uses the language
    // set at that moment.
    val index = LocalizationControl.getDefaultLanguageIndex()
    return if (index == 0 || index == 8 || index == 9) {
        // The MainActivity fields are nullable, so this returns null when the chosen face is not
        // loaded.
        if (bold) MainActivity.gessTowBold else MainActivity.gessTowMedium
    } else {
        if (bold) MainActivity.faceArialbd else MainActivity.faceArialNormal
    }
}

@Composable
private fun FontText(
    text: String,
    modifier: Modifier,
    fontSize: TextUnit,
    color: Color,
    textAlign: TextAlign?,
    maxLines: Int,
    bold: Boolean
) {
    // Example: language index 3 with bold true gives faceArialbd plus FontWeight.Bold. With a null
    // face, fontFamily is null and Text keeps the style's family, but the weight still applies.
    val face = appTypeface(bold)
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
        fontFamily = if (face != null) FontFamily(face) else null,
        textAlign = textAlign ?: TextAlign.Unspecified,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * The mPadding parameter is used as the whole modifier, not only for padding.
 */
@Composable
fun CustomFontTexViewRegular(
    textValue: String,
    mPadding: Modifier,
    fontSize: TextUnit,
    color: Color,
    textAlign: TextAlign? = null
) = FontText(textValue, mPadding, fontSize, color, textAlign, Int.MAX_VALUE, false)

@Composable
@JvmName("CustomFontTexViewRegularColor")
fun CustomFontTexViewRegular(text: String, modifier: Modifier, fontSize: TextUnit, color: Color) =
    FontText(text, modifier, fontSize, color, null, Int.MAX_VALUE, false)

@Composable
@JvmName("CustomFontTexViewRegularFontColor")
fun CustomFontTexViewRegular(
    text: String,
    modifier: Modifier,
    fontSize: TextUnit,
    fontColor: Color,
    textAlign: TextAlign = TextAlign.Unspecified
) = FontText(text, modifier, fontSize, fontColor, textAlign, Int.MAX_VALUE, false)

/**
 * Only this overload passes the caller's maxLines. The others pass Int.MAX_VALUE, so ellipsis
 * applies only when layout constraints cut the text.
 */
@Composable
@JvmName("CustomFontTexViewRegularTextColor")
fun CustomFontTexViewRegular(
    text: String,
    modifier: Modifier,
    fontSize: TextUnit,
    textColor: Color,
    alignment: TextAlign = TextAlign.Unspecified,
    maxLines: Int = Int.MAX_VALUE
) = FontText(text, modifier, fontSize, textColor, alignment, maxLines, false)

/**
 * Color comes before size here, so callers must use named arguments to reach this overload.
 */
@Composable
@JvmName("CustomFontTexViewRegularSize")
fun CustomFontTexViewRegular(
    text: String,
    modifier: Modifier = Modifier,
    color: Color,
    size: TextUnit,
    textAlignment: TextAlign = TextAlign.Unspecified
) = FontText(text, modifier, size, color, textAlignment, Int.MAX_VALUE, false)

/**
 * This is the bold counterpart of the four-argument regular overload, with alignment fixed to
 * null.
 */
@Composable
fun CustomFontTexViewBold(text: String, modifier: Modifier, fontSize: TextUnit, color: Color) =
    FontText(text, modifier, fontSize, color, null, Int.MAX_VALUE, true)

@Composable
@JvmName("CustomFontTexViewBoldTextColor")
fun CustomFontTexViewBold(
    text: String,
    modifier: Modifier,
    fontSize: TextUnit,
    textColor: Color,
    alignment: TextAlign = TextAlign.Unspecified
) = FontText(text, modifier, fontSize, textColor, alignment, Int.MAX_VALUE, true)

@Composable
@JvmName("CustomFontTexViewBoldSize")
fun CustomFontTexViewBold(text: String, modifier: Modifier = Modifier, color: Color, size: TextUnit) =
    FontText(text, modifier, size, color, null, Int.MAX_VALUE, true)
