/*
 * Builds the styled text for one aya of a Quran page. getAyaText assembles a plain string from a
 * surah-name header on the aya's first verse, a line break, an optional basmala and the aya text,
 * and records where the aya and its last two characters sit. getQuranText wraps that string in a
 * SpannableString and draws each collected surah header over its text as a bitmap rendered from a
 * SurahHeaderView. init must run first, since it sets the activity, database adapter, controls,
 * marks and chapter lists that the other methods read; sowarHeaders and the two index lists come
 * from the parent view model.
 */
package com.pellemex.mvvm.viewmodels.quran

import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.DisplayMetrics
import android.util.Log
import android.widget.TextView

import com.pellemex.R
import com.pellemex.activities.ActivityWithFragmentsActivity
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.quran.PageControl
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.QuranPageAyat
import com.pellemex.media.Utilities
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl.TranslationsLanguages
import com.pellemex.mvvm.data.model.AyaIndices
import com.pellemex.view.SurahHeaderView

import java.text.NumberFormat
import java.util.Locale

class QuranPagesAyaItemAdapterViewModel : QuranPagesItemAdapterViewModel() {

    /**
     * Taken from the activity's resources in init; screenWidth is copied from its widthPixels.
     */
    private lateinit var display: DisplayMetrics
    var screenWidth = 0
    /**
     * Stored by init; getAyaText and getQuranText take their own language argument instead.
     */
    private var language: TranslationsLanguages? = null

    /**
     * Returns header, line break, optional basmala and then the cleaned aya text. For example,
     * verse 1 with ENGLISH gives "Surah " plus the English name, a line break, then the aya, while
     * verse 2 gives just a line break followed by the aya.
     */
    private fun getAyaText(
        isFromTranslate: Boolean,
        aya: Ayah,
        language: TranslationsLanguages?,
        ayaCountInPage: Int
    ): String {
        // Fresh lists on every call, so after a call they hold only this aya's entries.
        ayatHeaderInPageIndices = ArrayList()
        ayatInPageIndices = ArrayList()

        val ayaText = StringBuilder()
        //add surah name as a header
        if (aya.verse == 1) {
            // A non-null language gets "Surah " plus the name for that language; null gets a fixed
            // Arabic prefix plus arabicName. The same string goes into sowarHeaders so
            // getQuranText can find it again in the result.
            if (language != null) {
                ayaText.append("Surah ")
                when (language) {
                    TranslationsLanguages.INDONESIAN -> {
                        ayaText.append(aya.sorah?.indoName)
                        sowarHeaders.add("Surah " + aya.sorah?.indoName)
                    }
                    TranslationsLanguages.ENGLISH -> {
                        ayaText.append(aya.sorah?.englishName)
                        sowarHeaders.add("Surah " + aya.sorah?.englishName)
                    }
                    else -> {
                        ayaText.append(aya.sorah?.translatedName)
                        sowarHeaders.add("Surah " + aya.sorah?.translatedName)
                    }
                }
            } else {
                ayaText.append("\u0633\u064f\u0648\u0631\u064e\u0629\u064f ")
                ayaText.append(aya.sorah?.arabicName)
                sowarHeaders.add("\u0633\u064f\u0648\u0631\u064e\u0629\u064f " + aya.sorah?.arabicName)
            }
        }

        // Always appended, so the aya text starts at index 1 or later even when there is no
        // header.
        ayaText.append("\n")

        //add basmala as a header where it's added
        if (aya.verse == 1 && aya.sorah!!.id != 1 && aya.sorah!!.id != 9 && language == TranslationsLanguages.INDONESIAN) {
            // Surah ids 97 and 95 get one fixed string, every other surah a second one.
            if (aya.sorah!!.id == 97) {
                ayaText.append("\u0628\u0651\u0650\u0633\u06e1\u0645\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u06e1\u0645\u064e\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650")
            } else if (aya.sorah!!.id == 95) {
                ayaText.append("\u0628\u0651\u0650\u0633\u06e1\u0645\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u06e1\u0645\u064e\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650")
            } else
                ayaText.append("\u0628\u0650\u0633\u06e1\u0645\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u06e1\u0645\u064e\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650")
            // An extra break after the basmala only when the saved text size is above the default
            // size.
            if (getSavedTextSize() > quranControl.defaultSize)
                ayaText.append("\n")
        }

        // Formats the verse number with the ar-EG locale; replace then swaps every occurrence of
        // that formatted string, so verse 7 becomes the single character U+E007. ayahOriginalText
        // must be non-null.
        val arabicVerseNumber = NumberFormat.getIntegerInstance(Locale("ar", "EG")).format(aya.verse.toLong())
        val text: String
        // replace the verse number with its glyph in the private use area
        text = aya.ayahOriginalText!!.replace(arabicVerseNumber, (0xe000 + aya.verse).toChar().toString() + "")
        // Every "+" is removed from the text.
        var updatedText = text.replace("+", "")
        // Extra spaces are removed only for larger-than-default text or when called from the
        // translation screen.
        if (getSavedTextSize() > quranControl.defaultSize || isFromTranslate) {
            updatedText = QuranControl.removeExtraSpaces(updatedText)
        }

        // Records the aya's half-open range in the returned string. With no header and no basmala,
        // the start is 1, after the line break.
        val indice = AyaIndices()
        indice.startIndex = ayaText.length
        indice.ayahId = aya.id
        ayaText.append(updatedText)
        indice.endIndex = ayaText.length
        ayatInPageIndices.add(indice)

        // Covers the last two characters of the result; a 50-character string gives 48 to 50.
        val headerIndice = AyaIndices()
        headerIndice.startIndex = ayaText.length - 2
        headerIndice.endIndex = ayaText.length
        headerIndice.ayahId = aya.id
        ayatHeaderInPageIndices.add(headerIndice)

        return ayaText.toString()


    }

    /**
     * Appends the current page number to baseStr, so "page" on page 5 resolves "page5"; needs
     * quranPageayat from init.
     */
    private fun getDrawableImage(baseStr: String): Int {
        return Utilities.getDrawableImage(activity, baseStr + quranPageayat!!.pageNo)
    }

    /**
     * Chooses the dark or light background from the saved isNightModePref boolean.
     */
    fun getQuranBackground(): Drawable {
        val nightMode =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(activity, "isNightModePref")
        return if (nightMode) activity.resources.getDrawable(R.drawable.bg_english_localization_moshaf_dark)!! else activity.resources.getDrawable(
            R.drawable.bg_enlish_localization_moshaf
        )!!
    }

    /**
     * Must be called before getQuranText. It casts activity to ActivityWithFragmentsActivity, so
     * any other Activity type throws. It loads marks for the page, and chapter lists for this page
     * and for pageNo + 1.
     */
    fun init(
        activity: Activity,
        quranPageayat: QuranPageAyat,
        textView: TextView,
        language: TranslationsLanguages?
    ) {
        this.activity = activity as ActivityWithFragmentsActivity
        this.quranPageayat = quranPageayat
        display = activity.resources.displayMetrics
        screenWidth = display.widthPixels
        this.textView = textView
        da = DatabaseAdapter.getInstance(activity)
        quranControl = QuranControl(activity)
        pageControl = PageControl(activity)
        this@QuranPagesAyaItemAdapterViewModel.marks =
            getMarksByPageId(quranPageayat.pageNo)
        this@QuranPagesAyaItemAdapterViewModel.chapter =
            da!!.getChaptersListByPageId(quranPageayat.pageNo)
        this@QuranPagesAyaItemAdapterViewModel.chapter2 =
            da!!.getChaptersListByPageId(quranPageayat.pageNo + 1)
        this@QuranPagesAyaItemAdapterViewModel.language = language
    }

    /**
     * Builds the string with getAyaText, then replaces every header found in it with an image
     * span.
     */
    fun getQuranText(
        isFromTranslate: Boolean,
        ayah: Ayah,
        language: TranslationsLanguages?,
        ayahNum: Int
    ): SpannableString {
        val text: String = getAyaText(isFromTranslate, ayah, language, ayahNum)
        val spannableString = SpannableString(text)

        // Header bitmap size comes from integer resources, with separate landscape values.
        var headerWidth = activity.resources.getInteger(R.integer.soura_header_width)
        var headerHeight = activity.resources.getInteger(R.integer.soura_header_height)
        if (QuranControl.isLandscape(activity)) {
            headerWidth = activity.resources.getInteger(R.integer.soura_header_width_land)
            headerHeight = activity.resources.getInteger(R.integer.soura_header_height_land)
        }
        // Loops over every header collected so far. A header is spanned only if its text occurs in
        // this string, and only at its first occurrence. A null bitmap makes the !! throw.
        for (i in sowarHeaders.indices) {
            val surahHeaderView = SurahHeaderView(activity, null)
            surahHeaderView.setData(sowarHeaders[i], isFromTranslate, false)
            val viewBitmap =
                quranControl.createBitmapFromView(surahHeaderView, headerWidth, headerHeight)
            if (spannableString.indexOf(sowarHeaders[i], 0, false) > -1) {
                Log.i(
                    "",
                    "surah header >> index is >>>> " + spannableString.indexOf(
                        sowarHeaders[i],
                        0,
                        false
                    )
                )
                if (spannableString.contains(sowarHeaders[i])) {
                    // The ImageSpan covers exactly the header text, so a header found at index 0
                    // with 11 characters spans 0 to 11. EXCLUSIVE_EXCLUSIVE keeps text inserted at
                    // either edge outside the image.
                    spannableString.setSpan(
                        ImageSpan(
                            activity,
                            viewBitmap!!,
                            DynamicDrawableSpan.ALIGN_CENTER
                        ),
                        spannableString.indexOf(sowarHeaders[i], 0, false),
                        spannableString.indexOf(sowarHeaders[i], 0, false) + sowarHeaders[i].length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            }
        }

        Log.i("", "after set span >>> $spannableString")
        return spannableString
    }


}
