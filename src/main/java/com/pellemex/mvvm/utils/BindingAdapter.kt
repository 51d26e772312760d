/*
 * Top-level data binding adapters that map layout attributes to Android view properties: switch
 * states, visibility, text and background colors, localized names, counts shown as text, and
 * images loaded with Glide. Most adapters pick a value from a night-mode flag, a theme number and
 * an app language code, with night mode usually checked before the theme. Localized text goes
 * through the two private getValueByLang helpers. The adapters keep no state between calls, so
 * each binding pass fully recomputes the property it owns.
 */
package com.pellemex.mvvm.utils

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.pellemex.R
import com.pellemex.database.quran.Surah
import com.pellemex.mvvm.data.model.QuranVoiceCategory
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.quran_memorization.utils.QuranMemorizationHelper
import com.pellemex.view.CircleImageView
import com.pellemex.view.NewFontTextView

@BindingAdapter("is_linked_repetition_enabled")
fun SwitchCompat.isLinkedRepetitionEnabled(isLinkedRepetitionEnabled: Boolean) {
    isChecked = isLinkedRepetitionEnabled
}

@BindingAdapter("is_test_enabled")
fun SwitchCompat.isTestEnabled(isTestEnabled: Boolean) {
    isChecked = isTestEnabled
}

/**
 * A selected reader shows this mark; an unselected one removes it from layout with GONE, not
 * INVISIBLE.
 */
@BindingAdapter("is_reader_selected")
fun ImageView.setIsReaderSelected(isReaderSelected: Boolean) {
    visibility = if (isReaderSelected) View.VISIBLE else View.GONE
}

@BindingAdapter("is_background_night_mode", "light_background_color", "night_background_color")
fun View.setBackgroundLightOrNightMode(
    isNightMode: Boolean,
    lightColor: Int,
    nightColor: Int
) {
    setBackgroundColor(if (isNightMode) nightColor else lightColor)
}

/**
 * The when arms run top to bottom, so night mode wins over the theme for a selected reader. A
 * selected reader with a theme outside 0..2 falls through to black.
 */
@BindingAdapter("is_reader_selected", "is_night_mode", "theme_number")
fun TextView.isReaderSelected(isReaderSelected: Boolean, isNightMode: Boolean, themeNumber: Int) {
    when {
        isReaderSelected && isNightMode   -> {
            setTextColor(ContextCompat.getColor(context, R.color.night_mode_theme_txt_color))
        }
        isReaderSelected && themeNumber == 0 -> {
            setTextColor(ContextCompat.getColor(context, R.color.meaning_blue))
        }
        isReaderSelected && themeNumber == 1 -> {
            setTextColor(ContextCompat.getColor(context, R.color.meaning_green))
        }
        isReaderSelected && themeNumber == 2 -> {
            setTextColor(ContextCompat.getColor(context, R.color.meaning_black))
        }
        isReaderSelected && !isNightMode  -> setTextColor(ContextCompat.getColor(context, R.color.black))
        // Only unselected readers in night mode turn white; unselected in day mode use the else
        // arm and stay black.
        !isReaderSelected && isNightMode  -> setTextColor(ContextCompat.getColor(context, R.color.white))
        else                              -> setTextColor(ContextCompat.getColor(context, R.color.black))
    }
}

/**
 * Whatever the two flags are, this clears the background to transparent.
 */
@BindingAdapter("is_reader_selected", "is_night_mode")
fun View.isReaderSelected(isReaderSelected: Boolean, isNightMode: Boolean) {
    setBackgroundResource(android.R.color.transparent)
}

@BindingAdapter("app_language", "surah")
fun NewFontTextView.setSurahName(
    appLanguage: Int,
    surah: Surah?
) {
    // A null surah blanks the label so a recycled view does not keep the previous name.
    if (surah == null) {
        text = ""
        return
    }
    text = getValueByLang(appLanguage,
        surah!!)
}

/**
 * The number comes first, then the localized surah name. For example, 3 with Arabic code 0 reads
 * "3 " followed by the Arabic name.
 */
@BindingAdapter("app_language", "surah", "ayah_number")
fun NewFontTextView.setAyahNumber(
    appLanguage: Int,
    surah: Surah,
    ayahNumber: Int
) {
    text = "$ayahNumber ${getValueByLang(appLanguage,
        surah)}"
}

/**
 * Counts map to fixed strings for 0, 1 and 2 and to formatted strings above that. For example, 5
 * fills the more_than_two_times format with 5 and 11 uses more_than_ten_times. A negative count
 * also lands in the else arm.
 */
@BindingAdapter("times_count")
fun NewFontTextView.setTimesValue(count: Int) {
    text = when (count) {
        0 -> {
            context.getString(R.string.without)
        }
        1 -> {
            context.getString(R.string.one_time)
        }
        2 -> {
            context.getString(R.string.two_times)
        }
        in 3..10 -> {
            String.format(  context.getString(R.string.more_than_two_times), count)
        }
        else -> {
            String.format(  context.getString(R.string.more_than_ten_times), count)
        }
    }
}

/**
 * The text is chosen the same way as in the single-argument overload. Only counts from 3 upward
 * also get a colored span over the first two characters.
 */
@BindingAdapter("times_count", "theme_number", "is_nightMode")
fun NewFontTextView.setTimesValue(
    count: Int,
    themeNumber: Int,
    isNightMode: Boolean
) {

    when (count) {
        0 -> {
            text = context.getString(R.string.without)
        }
        1 -> {
            text = context.getString(R.string.one_time)
        }
        2 -> {
            text = context.getString(R.string.two_times)
        }
        in 3..10 -> {
            // The plain formatted text is assigned first, so the SpannableString below is built
            // from it.
            text  = String.format(  context.getString(R.string.more_than_two_times), count)

            // Highlight the first two characters of the text
            // The span is set on a new Spannable built from the current text. It shows only after
            // that Spannable is assigned back to text.
            val spannable: Spannable = SpannableString(text)
            // The span color follows night mode first, then theme 0's fixed blue. Every other
            // theme asks ThemesHandler for its themed secondary color.
            if (isNightMode) {
                spannable.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.secondry_color_night_mode)),
                    0,
                    2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else if (themeNumber == 0) {
                spannable.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.third_color_blue)),
                    0,
                    2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                spannable.setSpan(
                    ForegroundColorSpan(ThemesHandler.getColorWithThemes(context = context, "secondry_color", isNightMode)),
                    0,
                    2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Assigning the Spannable back replaces the plain text set above.
            text = spannable
        }
        else -> {
            // This arm repeats the 3..10 branch, only with the more_than_ten_times format.
            text  = String.format(  context.getString(R.string.more_than_ten_times), count)

            // Highlight the first two characters of the text
            val spannable: Spannable = SpannableString(text)
            if (isNightMode) {
                spannable.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.secondry_color_night_mode)),
                    0,
                    2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else if (themeNumber == 0) {
                spannable.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.third_color_blue)),
                    0,
                    2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                spannable.setSpan(
                    ForegroundColorSpan(ThemesHandler.getColorWithThemes(context = context, "secondry_color", isNightMode)),
                    0,
                    2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            text = spannable
        }
    }
}

@BindingAdapter("ayah_number")
fun NewFontTextView.setAyahWithNumberText(ayahNumber: Int) {
    text =
        String.format(context.getString(R.string.ayah_with_number), ayahNumber)
}



@BindingAdapter("app_language", "en_reader_name", "ar_reader_name", "in_reader_name")
fun TextView.setReaderName(
    appLanguage: Int,
    enName: String,
    arName: String,
    inName: String
) {
    // French is passed as an empty name, so language code 5 shows a blank reader name.
    text = getValueByLang(appLanguage, enName, arName, inName, "")
}

/**
 * Same language selection as the three-name overload, but it reads the names from a Reader object.
 */
@BindingAdapter("app_language", "reader_name")
fun NewFontTextView.setReaderName(
    appLanguage: Int,
    reader: Reader
) {
    text = getValueByLang(appLanguage,
        reader.readerEngName,
        reader.readerArName,
        reader.readerIndoName,
        "")
}

@BindingAdapter("reader_downloaded_ayat", "is_night_mode")
fun ImageView.setReaderDownloadPercentage(downloadedAyat: Int, isNightMode: Boolean) {

    // The Int count is compared with a float zero, so any count of 1 or more shows the downloaded
    // icon in its day or night variant.
    if (downloadedAyat > 0f) {
        visibility = View.VISIBLE
        if (isNightMode) {
            setImageResource(R.drawable.audio_player_reader_completely_downloaded_icon_night_mode)
        } else {
            setImageResource(R.drawable.audio_player_reader_completely_downloaded_icon)
        }
    } else {
        visibility = View.GONE
    }
}

/**
 * This variant is bound for TextViews and leaves the view untouched.
 */
@BindingAdapter("reader_downloaded_ayat")
fun TextView.setReaderDownloadPercentage(downloadedAyat: Int) {
    // No-op.
}

@BindingAdapter("app_language", "reader_category")
fun TextView.setReaderCategory(
    appLanguage: Int,
    category: QuranVoiceCategory?
) {
    // A missing category hides the whole label. Otherwise visibility is reset to VISIBLE first, so
    // a recycled, hidden view shows again.
    if (category == null) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        text = getValueByLang(appLanguage, category.enName, category.arName, category.inName, "")
    }

}

// Language codes: 0 = Arabic, 5 = French, 7 = Indonesian, anything else = English
private fun getValueByLang(appLanguage: Int, enName: String, arName: String, inName: String, frName: String): String {
    return when (appLanguage) {
        0 -> arName
        5 -> frName
        7 -> inName
        else -> enName
    }
}

/**
 * Surah names come straight from the Surah fields. Code 5 has no French field here and returns an
 * empty string, so setSurahName shows nothing for it.
 */
private fun getValueByLang(appLanguage: Int, surah: Surah): String {
    return when (appLanguage) {
        0 -> surah.arabicName
        5 -> ""
        7 -> surah.indoName
        else -> surah.englishName
    }
}

/**
 * The binding attributes are named top, bottom, left, right, but View.setPadding takes left, top,
 * right, bottom. So top=4, bottom=8, left=1, right=2 becomes setPadding(1, 4, 2, 8).
 */
@BindingAdapter("top", "bottom", "left", "right")
fun TextView.setPadding(
    top: Int,
    bottom: Int,
    left: Int,
    right: Int
) {
    setPadding(left, top, right, bottom)
}

@BindingAdapter("is_night_mode", "light_color", "night_color")
fun TextView.setTextLightOrNightMode(
    isNightMode: Boolean,
    lightColor: Int,
    nightColor: Int
) {
    setTextColor(if (isNightMode) nightColor else lightColor)
}

/**
 * Text and background colors switch together on the same flag, so a view never mixes a day text
 * color with a night background.
 */
@BindingAdapter("is_night_mode", "light_color", "night_color", "light_background_color", "night_background_color")
fun NewFontTextView.setTextLightOrNightMode(
    isNightMode: Boolean,
    lightColor: Int,
    nightColor: Int,
    lightBackgroundColor: Int,
    nightBackgroundColor: Int
) {
    setTextColor(if (isNightMode) nightColor else lightColor)
    setBackgroundColor(if (isNightMode) nightBackgroundColor else lightBackgroundColor)
}

/**
 * The themeNumber argument is not read here. ThemesHandler resolves the drawable from a resource
 * base name and the night flag, using "fav" when the item is a favorite and "bookmark_article"
 * otherwise.
 */
@BindingAdapter("themeNumber", "isFav", "is_night_mode")
fun ImageView.fav(
        themeNumber: Int,
        isFav: Boolean,
        isNightMode: Boolean
) {
    if (!isFav) {
        setImageResource(ThemesHandler.getImageResourceInNightModeWithThemes(context,"bookmark_article", isNightMode))
    } else {

        setImageResource(ThemesHandler.getImageResourceInNightModeWithThemes(context, "fav", isNightMode))
    }
}

@BindingAdapter("themeNumber", "is_night_mode")
fun View.themeNumber(
        themeNumber: Int,
        isNightMode: Boolean
) {

    // In night mode the background is set by resource ID, and each theme gets a resolved color.
    // Any theme other than 0 or 1 gets the black theme background.
    if (isNightMode) {
        setBackgroundResource(R.color.color_2d2c2b)
    } else if (themeNumber == 0) {
        setBackgroundColor(context.resources.getColor(R.color.pellemex_background_blue))
    } else if (themeNumber == 1) {
        setBackgroundColor(context.resources.getColor(R.color.pellemex_background_green))
    } else {
        setBackgroundColor(context.resources.getColor(R.color.pellemex_background_black))
    }
}

@BindingAdapter("themeNumber", "isLike", "is_night_mode")
fun TextView.commentActionColor(
        themeNumber: Int,
        isLike: Boolean,
        isNightMode: Boolean
) {

    // Branch order matters: a liked action in night mode is white for every theme. Liked actions
    // then take the theme color, with unknown themes treated like theme 2. Unliked actions use one
    // of two grays by night mode.
    if (isLike && isNightMode) {

        setTextColor(ContextCompat.getColor(context, R.color.white))
    }else if (themeNumber == 0 && isLike) {
        setTextColor(context.resources.getColor(R.color.theme_txt_color_blue))
    }else if (themeNumber == 1 && isLike) {
        setTextColor(context.resources.getColor(R.color.theme_txt_color_green))
    }else if (isLike) {
        setTextColor(context.resources.getColor(R.color.theme_txt_color_black))
    }else if (!isLike && isNightMode) {
        setTextColor(ContextCompat.getColor(context, R.color.color_959FAF))
    }else setTextColor(ContextCompat.getColor(context, R.color.color_5f5f5f))

}

@BindingAdapter("is_enabled", "is_night_mode", "themeNumber")
fun ImageView.tint(
        isEnabled: Boolean,
        isNightMode: Boolean,
        themeNumber: Int
) {

    // An enabled icon in day mode with a theme outside 0..2 matches no branch and keeps whatever
    // filter it had before. Only a disabled icon has its filter cleared.
    if (isEnabled && isNightMode)  setColorFilter(ContextCompat.getColor(context, R.color.white))
    else if (isEnabled && themeNumber == 0)  setColorFilter(ContextCompat.getColor(context, R.color.theme_txt_color_blue))
    else if (isEnabled && themeNumber == 1)  setColorFilter(ContextCompat.getColor(context, R.color.theme_txt_color_green))
    else if (isEnabled && themeNumber == 2)  setColorFilter(ContextCompat.getColor(context, R.color.theme_txt_color_black))
    else if(!isEnabled)  colorFilter = null
}

/**
 * Loads a possibly null URL into a circular avatar. On failure the listener shows a fixed profile
 * drawable chosen by night mode.
 */
@BindingAdapter("imageUrl2", "is_night_mode")
fun setImageUrl2(imageView: CircleImageView, url: String?, isNightMode: Boolean) {
    Glide.with(imageView.context)
        .load(url)
        .apply(RequestOptions())
        .listener(object : RequestListener<Drawable?> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>,
                isFirstResource: Boolean
            ): Boolean {
                if (!isNightMode){
                  imageView.setImageResource(R.drawable.delete_profile1)
                } else{
                    imageView.setImageResource(R.drawable.delete_profile1_night_mode)
                }
                // Returning true tells Glide the failure is handled, so Glide does not apply its
                // own error handling to the target after the drawable set above.
                return true
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable?>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide place the loaded drawable into the view as usual.
                return false
            }
        })
        .into(imageView)
}



/**
 * Same flow as setImageUrl2 for any ImageView, with a single placeholder drawable on failure and
 * no night variant.
 */
@BindingAdapter("imageUrl")
fun setImageUrl(imageView: ImageView, url: String?) {
    Glide.with(imageView.context)
        .load(url)
        .apply(RequestOptions())
        .listener(object : RequestListener<Drawable?> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>,
                isFirstResource: Boolean
            ): Boolean {
                imageView.setImageResource(R.drawable.placeholder)
                return true
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable?>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        })
        .into(imageView)
}


/**
 * Same as setImageUrl, plus DiskCacheStrategy.ALL, which keeps both the source data and the
 * decoded resource on disk for later loads.
 */
@BindingAdapter("imageUrlWitchCache")
fun setImageUrlWitchCache(imageView: ImageView, url: String?) {
    Glide.with(imageView.context)
        .load(url)
        .apply(RequestOptions())
        .listener(object : RequestListener<Drawable?> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>,
                isFirstResource: Boolean
            ): Boolean {
                imageView.setImageResource(R.drawable.placeholder)
                return true
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable?>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }
        })
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(imageView)
}


@BindingAdapter("is_night_mode", "color_name")
fun ImageView.setTintLightOrNightMode(
    isNightMode: Boolean,
    colorName: String
) {
    // QuranMemorizationHelper turns the color name and night flag into a color resource ID. Its
    // ColorStateList replaces the image tint.
    imageTintList =
        ContextCompat.getColorStateList(context, QuranMemorizationHelper.getLightOrNightModeColorId(isNightMode, colorName))
}

/**
 * Any positive count shows the container; zero or a negative count removes it from layout.
 */
@BindingAdapter("linked_repetition_container_visibility")
fun ConstraintLayout.setLinkedRepetitionContainerVisibility(count: Int) {
    visibility = if (count > 0) View.VISIBLE else View.GONE
}
