/*
 * Serves Quran page screens: it loads ayat grouped by page, builds the styled text of an ayah
 * range for sharing as an image, and forwards auto-scroll and meaning clicks to a host interface.
 * init must run first, because it sets the activity, the database handle, the night-mode flag, the
 * theme number and the page, ayah and Quran controls that the other methods read.
 * getTextToSharedInImage assembles glyph characters and records where each header and ayah sits,
 * then attaches header bitmaps and per-ayah typefaces to those positions. Each click handler logs
 * an event or goes straight to the interface that init stored.
 */
package com.pellemex.mvvm.viewmodels.quran

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView

import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope

import com.pellemex.R
import com.pellemex.activities.ActivityWithFragmentsActivity
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.control_pellemex.quran.AyahControl
import com.pellemex.control_pellemex.quran.PageControl
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.LastPageInfo
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.QuranPageAyat
import com.pellemex.media.Utilities
import com.pellemex.mvvm.controls.pellemex.MissingAndShiftedAyatControl
import com.pellemex.mvvm.controls.pellemex.PellemexTfaseerControl
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl
import com.pellemex.mvvm.data.model.AyaIndices
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.view.CustomTypefaceSpan
import com.pellemex.view.SurahHeaderView

import java.text.NumberFormat
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuranTextViewModel : BasePellemexViewModel() {

    /**
     * Page state held for the screen; nothing in this class reads or changes it.
     */
    var currentPage = 0
    private var db: DatabaseAdapter? = null

    /**
     * Observable so bound views pick up the theme; init sets it from ThemesControl and replaces
     * the starting 1.
     */
    var themeNumbr= ObservableInt(1)

    var isAnimationPlaying=false

    /**
     * Meaning page that quranShowMoreMeaningsClicked passes to the host; it starts at 1.
     */
    var currentMeaningPage=1
    /**
     * Set only by init when a non-null listener is given; any click handler called before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var quranTextViewModelInterface: QuranTextViewModelInterface

    private lateinit var pageControl: PageControl
    private lateinit var ayahControl:AyahControl
    private lateinit var quranControl:QuranControl

    var isInAutoScrollingMode = false

    /**
     * Callbacks implemented by the hosting screen; the view model only forwards clicks to them and
     * keeps no auto-scroll state of its own.
     */
    interface QuranTextViewModelInterface {
        fun onAutoScrollDecreaseClicked()
        fun onAutoScrollIncreaseClicked()
        fun onExpandAutoScroll()
        fun onAutoScrollPlayClicked()
        fun onAutoScrollPauseClicked()
        fun onAutoScrollPrevClicked()
        fun onAutoScrollNextClicked()
        fun onAutoScrollIconClicked()
        fun onShowMoreMeaningsClicked(pageId:Int)
    }


    /**
     * Starts loading the missing-ayat data on the IO dispatcher in viewModelScope, so init does
     * not wait for it and the work is cancelled with the view model.
     */
    private fun getMissedAyatDataForSounds(context: Context): Job {
      return  viewModelScope.launch(Dispatchers.IO) {
            MissingAndShiftedAyatControl.getMissingAyatData(context)
        }
    }

    /**
     * Groups ayat into one slot per page, where page id N goes to index N-1, so ayat on page 3
     * land in slot 2 and keep their input order. Slots for pages with no ayat keep a fresh
     * QuranPageAyat whose pageNo is never set. An ayah with a null page, or a page id outside
     * 1..PAGE_NUMBERS, throws.
     */
    private fun getPagesAyatList(allAyat: ArrayList<Ayah>): Array<QuranPageAyat> {
        val ayats = Array(PageControl.PAGE_NUMBERS) {
            QuranPageAyat()
        }
        for (ayah in allAyat) {
            var ayat = ayats[ayah.page!!.id - 1]
            ayat.pageNo = ayah.page!!.id
            ayat.pageAyatList.add(ayah)
            ayats[ayah.page!!.id - 1] = ayat
        }
        return ayats
    }

    /**
     * Depends on isNightModeEnabled, which init loads from the saved "isNightModePref" preference;
     * the value is not reread later.
     */
    fun getBackgroundColor(): Int {
        return if (isNightModeEnabled) { // night Mode theme
            Color.BLACK
        } else {
            Color.WHITE
        }
    }



     /**
      * Reads the saved page entries on the IO dispatcher and always calls the listener on the main
      * thread. An empty list is delivered as it is, so the default khatma is added only when saved
      * entries exist, and then only its first item goes in at index 0.
      */
     fun getKhatmatList(context:Context,listener:((List<LastPageInfo>)->Unit)): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val db = DatabaseAdapter.getInstance(context)
            val list = db.getPageInfo()
            if (list.isEmpty()) {
                withContext(Dispatchers.Main){
                    listener(list)
                }
                return@launch
            }
            val defaultKhatmat = db.getDefaultKhatmat()
            if (defaultKhatmat != null && defaultKhatmat.size > 0) {
                list.add(0, defaultKhatmat[0])
            }
            withContext(Dispatchers.Main){
                listener(list)
            }
        }
    }


    fun getPage(): String {
        return NumberFormat.getInstance(Locale("ar","EG")).format(3L)
    }

    /**
     * Rereads the night-mode preference on each call rather than using the cached flag, then asks
     * QuranControl for the matching "rounded_background" drawable.
     */
    fun getRoundedBeigBackground(): Drawable {
        val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(activity, "isNightModePref")
       return Utilities.getMDrawable(activity, quranControl.getDrawableImageAndInNightModeWithThemesOld("rounded_background", isNightMode))

    }

    fun getTextColorBlackInDayModePageNumber(): Int {
        SharedPrefrencesMethods.loadSavedPreferencesBoolean(activity, "isNightModePref")
        return Color.BLACK
    }

    /**
     * Builds the Quran text for the ayat from startAyah to endAyah as one spannable, for rendering
     * into a shared image. Glyphs are added per ayah while header and ayah offsets are noted, and
     * the header positions later get bitmap spans. Fonts are applied last, either to the TextView
     * or as spans. An empty or null range gives an empty SpannableString and leaves the TextView
     * untouched.
     */
    fun getTextToSharedInImage(
        startAyah: Ayah,
        endAyah: Ayah,
        textView: TextView,
        isForPage: Boolean
    ): SpannableString {
        // Line break wrapped in right-to-left marks; it goes in wherever an ayah's word list has a
        // "$" entry.
        val placeholderNewLine: String = "\u200F"+"\n"+"\u200F"
        val sourePlaceHoldersText: ArrayList<String> = ArrayList()
        val sourePlaceHoldersStart: ArrayList<Int> = ArrayList()
        val ayatStartEndList = ArrayList<AyaIndices>()
        var c: Char

        var text: SpannableStringBuilder =   SpannableStringBuilder()
        val ayatList: List<Ayah>? =ayahControl.getAyatFromTo(startAyah.id,endAyah.id)


        if (ayatList != null && ayatList.isNotEmpty() && ayatList.size > 0) {
            var sourePlaceholderDesired: Int

            var pageID = 0
            // When not rendering a whole page, the first ayah's surah header always opens the
            // text; for surah id 2 the code point is 0xF100 + 2 - 1 = 0xF101. Its offset is stored
            // so the header bitmap can later cover it.
            if (!isForPage) {
                sourePlaceholderDesired =
                    "0xF100".replace("0x", "").toInt(16) + ayatList[0].sorah!!.getID() - 1
                c = sourePlaceholderDesired.toChar()
                text.append(c)
                sourePlaceHoldersText.add("" + c)
                sourePlaceHoldersStart.add(text.length - 1)
                text.append("\n")
            }


            // Ayat are matched to the first one by equals, so an ayah equal to the first counts as
            // the first.
            for (a in ayatList) {
                if (a == ayatList[0]) {
                    pageID = a.page!!.id
                }
                // Starts a new line where the page changes, except when the new page opens on
                // verse 1, since the header step below adds its own break.
                if (pageID != a.page!!.id) {
                    if (a.verse != 1) {
                        text.append("\n")
                    }
                    pageID = a.page!!.id
                }


                // Verse 1 gets a surah header here, except for the first ayah outside page mode,
                // which already got one above; later headers first break the line from the
                // previous ayah.
                if ((isForPage || a != ayatList[0]) && a.verse == 1) {
                    if (a != ayatList[0]) {
                        text.append("\n")
                    }

                    val sourePlaceholderDesired: Int =
                        "0xF100".replace("0x", "").toInt(16) + a.sorah!!.getID() - 1
                    val c = sourePlaceholderDesired.toChar()
                    text.append(c)

                    sourePlaceHoldersText.add("" + c)
                    sourePlaceHoldersStart.add(text.length - 1)
                    if (QuranControl.isLandscape(textView.context)) {
                        text.append("\n")
                    }
                }

                // add Bismillah after the Sorah header
                if (a.verse == 1 && a.sorah!!.getID() != 1 && a.sorah!!.getID() != 9) {
                    if (a.sorah!!.getID() == 2 || quranControl.getSavedTextSizeForQuran() > quranControl.defaultSize2) {
                        text.append('\uF8DB')
                    } else if (a.sorah!!.getID() == 95 || a.sorah!!.getID() == 97) {
                        text.append('\uF8DD')
                    } else {
                        text.append('\uF8DC')
                    }
                    text.append("\n")
                }

                // Each word is a hex code string such as "0xF5A3", turned into one character with
                // a right-to-left mark before it.
                val ayatWordTexts: Array<String> = a.wordsList
                val ayahText = StringBuilder("\u200F")// RTL
                sourePlaceholderDesired = 0
                for (s in ayatWordTexts) {
                    if (s == "$") {
                        // With text above defaultSize2, "$" breaks only in landscape; at smaller
                        // sizes it always breaks.
                        if(quranControl.getSavedTextSizeForQuran()>quranControl.defaultSize2) {
                            if( QuranControl.isLandscape(activity.applicationContext))
                                ayahText.append(placeholderNewLine)
                        }else {
                            ayahText.append(placeholderNewLine)
                        }
                    } else {
                        // workaround to make most of the text in LTR right align
                        ayahText.append('\u200F')
                        ayahText.append(s.replace("0x", "").toInt(16).toChar())
                        sourePlaceholderDesired = s.replace("0x", "").toInt(16)
                    }
                }
                // The ayah-end glyph is the code point after the ayah's last word glyph; if the
                // ayah has no glyph words the counter stays at 0 and becomes 1.
                sourePlaceholderDesired++

                if (sourePlaceholderDesired.toString(16)
                        .lowercase(Locale.ROOT) == "f600"
                ) {
                    sourePlaceholderDesired = "f608".toInt(16)
                } else if (sourePlaceholderDesired.toString(16)
                        .lowercase(Locale.ROOT) == "f64a"
                ) {
                    sourePlaceholderDesired = "f653".toInt(16)
                } else if (sourePlaceholderDesired.toString(16)
                        .lowercase(Locale.ROOT) == "f65e"
                ) {
                    sourePlaceholderDesired = "f661".toInt(16)
                } else if (sourePlaceholderDesired.toString(16)
                        .lowercase(Locale.ROOT) == "f66f"
                ) {
                    sourePlaceholderDesired = "f673".toInt(16)
                }

                ayahText.append(
                    ('\u200F').toString() + sourePlaceholderDesired.toChar()
                        .toString()
                ) // draw the ending word control character
                // Offsets cover the whole ayah text including its leading marks, and later tell
                // which span range gets that ayah's typeface.
                val ayatStartEnd = AyaIndices()
                ayatStartEnd.startIndex = text.length

                text.append(ayahText)
                ayatStartEnd.endIndex = text.length
                ayatStartEndList.add(ayatStartEnd)


            }



            // Each stored header character is drawn from a SurahHeaderView rendered to a bitmap,
            // which then replaces the character as an ImageSpan.
            for (i in sourePlaceHoldersText.indices) {

                val sorahHeader =
                    SurahHeaderView(activity, null)
                sorahHeader.setDataForDayMode(sourePlaceHoldersText[i], if(QuranControl.isLandscape(textView.context)) 40f else null)

                // Uses idealLineHeight when it fits within the header resource height and the text
                // size is not above defaultSize2; otherwise the resource height is used.
                val sorah_header_height: Int =
                    if (QuranControl.idealLineHeight<=activity.resources.getInteger(R.integer.soura_header_height) && !(quranControl.getSavedTextSizeForQuran()>quranControl.defaultSize2)) {
                        QuranControl.idealLineHeight
                    } else {
                        activity.resources.getInteger(R.integer.soura_header_height)
                    }
                // The bitmap is needed: the span creation below throws if createBitmapFromView
                // returns null.
                val loadingItemBitmap: Bitmap? =
                    quranControl.createBitmapFromView(
                        sorahHeader,
                        activity.resources.getInteger(R.integer.soura_header_width),
                        sorah_header_height
                    )

                if (sourePlaceHoldersStart[i]>-1){
                    val ayahLetterSpan = ImageSpan(
                        activity,
                        loadingItemBitmap!!, ImageSpan.ALIGN_BOTTOM
                    )
                    text.setSpan(
                        ayahLetterSpan,
                        sourePlaceHoldersStart[i],
                        sourePlaceHoldersStart[i] + sourePlaceHoldersText[i].length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

        }

        val spanText = SpannableString(text)

        if (ayatList != null && ayatList.size > 0) {

            // Font names carry a two-digit number at characters 10-11; a name whose digits read
            // "05" picks index 4 of the Hafs typefaces.
            var ayatFont: String? = ayatList[0].font
            val firstAyaFontDigitsSplits: Int? =
                if (ayatFont != null) ayatFont.substring(10, 12).toInt() - 1 else null
            // When the first and last ayah share a font, that typeface is set on the TextView
            // itself and no spans are added; the first ayah's font must then be non-null.
            if (ayatList[0].font == ayatList[ayatList.size - 1].font) {
                textView.typeface =
                    MainActivity.getFaceQuranHafs()[firstAyaFontDigitsSplits!!]
                // change text font for one typeface
                return spanText
            } else {
                // Otherwise each ayah gets its own typeface span over the offsets stored while
                // building, so ayatStartEndList must match ayatList in order and length.
                var ayahIndex = 0
                val j = ayatList.size
                while (ayahIndex < j) {
                    ayatFont = ayatList[ayahIndex].font
                    val currentAyaFontDigitsSplits: Int? =
                        if (ayatFont != null) ayatFont.substring(
                            10,
                            12
                        ).toInt() - 1 else null
                    val typeface: Typeface? =
                        MainActivity.getFaceQuranHafs()[currentAyaFontDigitsSplits!!]
                    spanText.setSpan(
                        CustomTypefaceSpan(
                            "sans-serif",
                            typeface!!
                        ),
                        ayatStartEndList[ayahIndex].startIndex, ayatStartEndList[ayahIndex].endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    ayahIndex++
                }
            }
        }
        return spanText
    }

    /**
     * Must run before the other methods. The stored interface is replaced only when a non-null one
     * is passed, and the missing-ayat load is started in the background before the controls are
     * built.
     */
    fun init(
        activity: ActivityWithFragmentsActivity,
        quranTextViewModelInterface: QuranTextViewModelInterface?
    ) {
        this.activity = activity
        if (quranTextViewModelInterface!=null)
            this.quranTextViewModelInterface = quranTextViewModelInterface
        getMissedAyatDataForSounds(activity)
        db = DatabaseAdapter.getInstance(activity)
        isNightModeEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(activity, "isNightModePref")
        themeNumbr.set( ThemesControl.getThemeNumber(activity))
        pageControl=PageControl(activity)
        ayahControl=AyahControl(activity)
        quranControl=QuranControl(activity)

    }

     /**
      * Same as loadQuranPagesASText but passes true as the second argument to
      * getAyatWithTranslation; both merge the chosen tafseer into the ayat before grouping them
      * per page.
      */
     fun loadOldQuranPagesASText(
        translationLanguage: PellemexTranslationsControl.TranslationsLanguages,
         selectedTfseerId: Int
    ): Array<QuranPageAyat> {
                val ayatList: ArrayList<Ayah> = PellemexTranslationsControl.getAyatWithTranslation(
                    activity,
                    true, translationLanguage, ayahFeaturePageID

                   )

                return getPagesAyatList( PellemexTfaseerControl.mergeAyatWithTfseer(
                activity, selectedTfseerId, ayatList
            ))

    }

    /**
     * Loads the ayat with their translation for ayahFeaturePageID, merges the tafseer with id
     * selectedTfseerId, and returns one QuranPageAyat per page.
     */
    fun loadQuranPagesASText(
        translationLanguage: PellemexTranslationsControl.TranslationsLanguages,
        selectedTfseerId: Int
    ): Array<QuranPageAyat> {
                val ayatList: ArrayList<Ayah> =PellemexTranslationsControl.getAyatWithTranslation(
                    activity,
                    false, translationLanguage,
                    ayahFeaturePageID
                )

                return getPagesAyatList( PellemexTfaseerControl.mergeAyatWithTfseer(
                    activity, selectedTfseerId, ayatList
                ))
    }

     /**
      * Logs the click, then lets the host expand the auto-scroll controls.
      */
     fun openSettingAutoScroll(v: View) {
        Utilities.addEvent(
            activity,
            "autoScroll_setting_click"
        )
         quranTextViewModelInterface.onExpandAutoScroll()

    }

    fun pauseAutoScroll(v: View) {
        Utilities.addEvent(
            activity,
            "autoScroll_pause_click"
        )
        quranTextViewModelInterface.onAutoScrollPauseClicked()

    }

    /**
     * Saves "auto_scroll_setting_shown" as true before starting playback; the mini play button
     * below starts playback without saving it.
     */
    fun playAutoScroll(v: View) {
        Utilities.addEvent(
            activity,
            "autoScroll_play_click"
        )
        SharedPrefrencesMethods.savePreferences(
            v.context,
            "auto_scroll_setting_shown",
            true
        )
        quranTextViewModelInterface.onAutoScrollPlayClicked()

    }

    fun playAutoScrollMini(v: View) {
        Utilities.addEvent(
            activity,
            "autoScroll_playmain_click"
        )
        quranTextViewModelInterface.onAutoScrollPlayClicked()

    }

    /**
     * These handlers forward the click to the host and log no event.
     */
    fun quranAutoScrollDecreaseClicked(v: View) {

        quranTextViewModelInterface.onAutoScrollDecreaseClicked()
    }

    fun quranAutoScrollIconClicked(v: View) {

        quranTextViewModelInterface.onAutoScrollIconClicked()
    }

    fun quranAutoScrollIncreaseClicked(v: View) {

        quranTextViewModelInterface.onAutoScrollIncreaseClicked()
    }

    fun quranAutoScrollNextClicked(v: View) {

        quranTextViewModelInterface.onAutoScrollNextClicked()
    }

    fun quranAutoScrollPrevClicked(v: View) {

        quranTextViewModelInterface.onAutoScrollPrevClicked()
    }

    /**
     * Passes currentMeaningPage, which is 1 unless another class changes it.
     */
    fun quranShowMoreMeaningsClicked(v: View) {

        quranTextViewModelInterface.onShowMoreMeaningsClicked(currentMeaningPage)
    }


}
