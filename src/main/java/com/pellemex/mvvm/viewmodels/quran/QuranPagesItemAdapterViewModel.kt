/*
 * Turns one page of ayat into styled text for a page view, and supplies that page's decorations
 * for binding. init loads the page's marks, chapter lists and word meanings, and starts a
 * background load of the next page's ayat. getQuranText (or getOldQuranText) then builds the page
 * string, which also refills the shared lists sowarHeaders, sowarHeadersIndex, ayatInPageIndices
 * and ayatHeaderInPageIndices, and uses those lists to place spans. getCurrentAyahId,
 * getPageAyatIndex and the meaning spans read the same lists, so they reflect only the most recent
 * text build. The other getters pick colors, drawables, labels and visibilities from the page
 * number, night preference, theme and saved text size, while line spacing is tuned through static
 * QuranControl fields shared by every page.
 */
package com.pellemex.mvvm.viewmodels.quran

import android.app.Activity
import android.content.Context
import android.content.res.AssetManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.activities.ActivityWithFragmentsActivity
import com.pellemex.control_pellemex.MyTrackerManager
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.assetsPack.DownloadFontsControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.control_pellemex.quran.PageControl
import com.pellemex.control_pellemex.quran.SorahControl
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.Chapter
import com.pellemex.database.quran.Hamesh
import com.pellemex.database.quran.QuranPageAyat
import com.pellemex.database.quran.QuranQuarter
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.controls.pellemex.PellemexDisplayTypeController
import com.pellemex.mvvm.data.model.AyaIndices
import com.pellemex.mvvm.data.model.MeaningItem
import com.pellemex.mvvm.extentions.toDp
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.utils.ScreenUtils
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.view.CustomTypefaceSpan
import com.pellemex.view.QuranTextView
import com.pellemex.view.SurahHeaderView
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Backs one pellemex page item. It builds the page text as a SpannableString with surah-header
 * images, fonts and colors, and exposes the page decorations (hezb labels, margin marks, footers)
 * for binding.
 */
open class QuranPagesItemAdapterViewModel : BaseViewModel() {
    var googleAnalyticsTracker: MyTrackerManager? = null
    /**
     * The page being shown. It is set in init, and the text builders and most getters dereference
     * it with !!, so nothing else may run before init.
     */
    var quranPageayat: QuranPageAyat? = null
    /**
     * The next page's ayat. The IO coroutine started in init writes this field, and only
     * getSouraNameText2 reads it, after joining quranPageAyat2Job. It stays null when that load
     * returns null.
     */
    private var quranPageayat2: QuranPageAyat? = null
    /**
     * Night flag captured by init and initNightModeAndTheme. The drawable getters and
     * getkhatmaDoaaStrokeColor use this field, while several color getters re-read the preference
     * on every call.
     */
    var isNight = false
    lateinit var quranControl: QuranControl
    lateinit var pageControl: PageControl
    /**
     * Handle of the next-page load, kept so getSouraNameText2 can wait for it.
     */
    var quranPageAyat2Job: Job? = null
    lateinit var quranPagesItemAdapterViewModelListener: QuranPagesItemAdapterViewModelListener
    /**
     * The view whose typeface the text builders set. It is also passed to QuranControl when
     * quranHwamesh looks up the position of each margin mark.
     */
    lateinit var textView: TextView
    var themeNumbr = 0
    var da: DatabaseAdapter? = null
    var sorahControl: SorahControl? = null

    fun onTimeClick(view: View) {

    }

    /**
     * Must run before any other member. It sets activity, textView and the listener, which are
     * lateinit or !!-read elsewhere, and creates quranControl and pageControl. The activity must
     * be an ActivityWithFragmentsActivity, or the cast throws ClassCastException. Marks, chapter
     * lists for pageNo and pageNo + 1, and meanings are read on the calling thread; only the next
     * page's ayat go to Dispatchers.IO.
     */
    fun init(
        activity: Activity,
        quranPageayat: QuranPageAyat,
        textView: TextView,
        quranPagesItemAdapterViewModelListener: QuranPagesItemAdapterViewModelListener
    ) {
        this.activity = activity as ActivityWithFragmentsActivity
        this.quranPageayat = quranPageayat
        this.textView = textView
        this.quranPagesItemAdapterViewModelListener = quranPagesItemAdapterViewModelListener
        googleAnalyticsTracker = MyTrackerManager.getInstance(activity, "YOUR_TRACKING_ID")
        da = DatabaseAdapter.getInstance(activity)
        quranControl = QuranControl(activity)
        isNight =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(activity, "isNightModePref")
        pageControl = PageControl(activity)
        // marks is read here once, and quranHwamesh iterates this snapshot. The hezp getters query
        // again on every read.
        this.marks = getMarksByPageId(quranPageayat.pageNo)
        this.chapter = da!!.getChaptersListByPageId(quranPageayat.pageNo)

        this.chapter2 = da!!.getChaptersListByPageId(quranPageayat.pageNo + 1)

        this.meanings = da!!.getMeaningsListByPageId(quranPageayat.pageNo)
        // Only the first and last ayah fonts are compared, so a page counts as single-font when
        // its two ends agree. An empty list leaves the default true.
        if (quranPageayat.pageAyatList.size>0){
            sameFont = quranPageayat.pageAyatList[0].font ==
                quranPageayat.pageAyatList[quranPageayat.pageAyatList.size - 1].font
        }

        // The next page's ayat are loaded in the background for getSouraNameText2
        quranPageAyat2Job = viewModelScope.launch(Dispatchers.IO) {
            // A null result ends the coroutine early and leaves quranPageayat2 null, so
            // getSouraNameText2 then returns an empty string.
            val quranPageAyat2 = da?.getAyatByPageID(quranPageayat.pageNo + 1) ?: return@launch
            this@QuranPagesItemAdapterViewModel.quranPageayat2 =
                QuranPageAyat().apply { pageAyatList = quranPageAyat2 as  ArrayList<Ayah> }
        }
    }

    /**
     * Builds a drawable name by appending the page number and resolves it through Utilities. For
     * example, "hezp" on page 45 gives "hezp45", and "quarter" on page 7 gives "quarter7".
     */
    private fun getDrawableImage(baseStr: String): Int {
        val str = baseStr + quranPageayat!!.pageNo
        return Utilities.getDrawableImage(activity, str)
    }

    /**
     * Saved Quran text size from QuranControl, compared below against defaultSize2 to decide
     * whether the page counts as zoomed.
     */
    fun getSavedTextSize(): Float {
        return quranControl.getSavedTextSizeForQuran().toFloat()
    }

    /**
     * Unicode right-to-left mark, U+200F. newLine and space wrap their character in it, and empty
     * is the same mark as a Char, placed before every word glyph.
     */
    val rtlDirUniCode = "\u200F"
    ///'\u200F' -> 8207 -> dec
    val newLine = rtlDirUniCode + "\n" + rtlDirUniCode
    val space = rtlDirUniCode + " " + rtlDirUniCode
    val empty = '\u200F'
    /**
     * Chapter lists for this page and, in chapter2, for pageNo + 1. gozaNameText and gozaNameText2
     * read only the first entry of each.
     */
    var chapter: List<Chapter>? = ArrayList()
    var chapter2: List<Chapter>? = ArrayList()
    /**
     * Word meanings for this page. In meanings mode, getQuranText matches each one against the
     * page text.
     */
    private var meanings: List<MeaningItem>? = ArrayList()
    var marks: List<QuranQuarter>? = ArrayList()
    /**
     * hameshVisibility, hameshContentImage and hameshFrameImage read only this list's first entry.
     * quranHwamesh does not fill this list; it returns a fresh list of its own.
     */
    var hwamesh: List<Hamesh>? = ArrayList()
    /**
     * Filled in parallel by the text builders: each header string, and at the same index, the
     * position in the page string where that header was placed.
     */
    var sowarHeaders = ArrayList<String>()
    var sowarHeadersIndex = ArrayList<Int>()
    /**
     * ayatInPageIndices holds one range per ayah, in pageAyatList order. ayatHeaderInPageIndices
     * holds the last two characters of each ayah. Each text build assigns fresh lists to both.
     */
    var ayatHeaderInPageIndices = ArrayList<AyaIndices>()
    var ayatInPageIndices = ArrayList<AyaIndices>()
    /**
     * Meanings whose word was found and colored in the latest meanings-mode build, each with
     * startIndex and endIndex set to the matched range.
     */
    var wordMeaningsData = ArrayList<MeaningItem>()
    var sameFont = true

    /**
     * Refreshes the night flag and the theme number. init sets isNight but never sets themeNumbr,
     * so themeNumbr stays 0 until this runs.
     */
    fun initNightModeAndTheme(context: Context) {
        isNight =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        themeNumbr = ThemesControl.getThemeNumber(context)
    }

    /**
     * Builds the page from each ayah's stored text rather than from glyph codes. getPageText must
     * run first because it refills sowarHeaders, which the header loop reads. Zoomed portrait
     * pages get plain spacing. Otherwise spacing is measured while
     * QuranControl.isDetectLineSpacing is false, and the stored ideal height and multiplier are
     * reused after that.
     */
    fun getOldQuranText(quranText: QuranTextView): SpannableString {
        val str = getPageText(quranPageayat!!)
        val spannableString = SpannableString(str)
        if (getSavedTextSize() > quranControl.defaultSize2 &&
            !QuranControl.isLandscape(activity!!.applicationContext)
        ) {
            quranText.setLineSpacing(0f, 1f)
        } else if (!QuranControl.isDetectLineSpacing) {
            getLineSpacingValueForScreen(quranText)
        } else {
            quranText.setLineSpacing(
                QuranControl.idealLineHeight * QuranControl.lineSpacingMultiplier,
                QuranControl.lineSpacingExtra
            )
        }
        // Visits every header with i from 0 to size inclusive. size is -1 when the page has no
        // headers, which skips the loop.
        var i = 0
        val size = sowarHeaders.size - 1
        if (size >= 0) {
            while (true) {
                val surahHeaderView = SurahHeaderView(activity, null)
                surahHeaderView.setData(
                    sowarHeaders[i],
                    false,
                    page.toInt() < 3 && !QuranControl.isLandscape(
                        activity
                    )
                )
                // Both bitmap dimensions come from integer resources here; there is no landscape
                // or tablet override as in getQuranText.
                val width = activity!!.resources
                    .getInteger(R.integer.soura_header_width)
                val height = activity!!.resources
                    .getInteger(R.integer.soura_header_height)
                val createBitmapFromView =
                    quranControl.createBitmapFromView(surahHeaderView, width, height)
                // Each header is searched for from the start of the string, so only its first
                // occurrence gets the image. A header text that is missing from str is skipped.
                if (str.indexOf(
                        sowarHeaders[i],
                        0
                    ) > -1
                ) {
                    spannableString.setSpan(
                        ImageSpan(
                            activity!!, createBitmapFromView!!,
                            ImageSpan.ALIGN_BOTTOM
                        ), str.indexOf(sowarHeaders[i], 0),
                        str.indexOf(
                            sowarHeaders[i], 0
                        ) + sowarHeaders[i].length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                if (i == size) {
                    break
                }
                i++
            }
        }
        // The typeface is set on textView, not on the quranText argument.
        textView.typeface = MainActivity.faceQuran
        return spannableString
    }

    /**
     * Builds the glyph-code page string and styles it, in this order: line spacing on quranText,
     * surah header images, page or per-ayah fonts, ayah-number color, meanings-mode word colors,
     * then bold characters. drawSurahHeader decides both whether getPageNewText emits header
     * glyphs and whether images are drawn over them. isFatihaBaqara adds a trailing newline and
     * forces the resource header width.
     */
    fun getQuranText(
        quranText: QuranTextView,
        drawSurahHeader: Boolean = true,
        isFatihaBaqara: Boolean = false
    ): SpannableString {

        val str = getPageNewText(quranPageayat!!, drawSurahHeader, isFatihaBaqara)
        val spannableString = SpannableString(str)
        // Tablet landscape-horizontal uses a fixed 0.74 multiplier and skips detection. Other
        // layouts use detected spacing only when the saved size is not above defaultSize2 and the
        // page is portrait or has no headers; everything else gets plain 1.0 spacing.
        if (ScreenUtils.isTabAndLandScAndHorizontal(activity!!)) {
            quranText.setLineSpacing(0f, 0.74f)
        } else {
            if (!(getSavedTextSize() > quranControl.defaultSize2) &&
                (!QuranControl.isLandscape(activity!!.applicationContext) || !drawSurahHeader)
            ) {
                if (!QuranControl.isDetectLineSpacing) {
                    getLineSpacingValueForScreen(quranText)
                } else {
                    quranText.setLineSpacing(
                        QuranControl.idealLineHeight * QuranControl.lineSpacingMultiplier,
                        QuranControl.lineSpacingExtra
                    )
                }
            } else {
                quranText.setLineSpacing(0f, 1f)
            }
        }
        if (drawSurahHeader) {
            // Header width defaults to the screen width minus 80 px, e.g. 1080 - 80 = 1000. It
            // falls back to the resource width for Fatiha/Baqara pages and for phones in portrait.
            // Landscape then overrides both width and height, with 380 dp and a 20-smaller height
            // on tablet landscape-horizontal.
            var width: Int =
                ScreenUtils.getScreenWidth(activity) - 80
            if (isFatihaBaqara || (!Utilities.isTablet(activity) && !QuranControl.isLandscape(activity))) {
                width =
                    activity!!.resources.getInteger(R.integer.soura_header_width)
            }
            var height =
                activity!!.resources.getInteger(R.integer.soura_header_height)
            if (QuranControl.isLandscape(activity)) {
                width = if (ScreenUtils.isTabAndLandScAndHorizontal(activity!!)) {
                    380.toDp(activity)
                } else {
                    activity!!.resources.getInteger(R.integer.soura_header_width_land)
                }
                height = if (ScreenUtils.isTabAndLandScAndHorizontal(activity!!)) {
                    activity!!.resources.getInteger(R.integer.soura_header_height) - 20
                } else {
                    activity!!.resources.getInteger(R.integer.soura_header_height_land)
                }
            }
            var i = 0
            val size = sowarHeaders.size - 1
            if (size >= 0) {
                while (true) {
                    val surahHeaderView = SurahHeaderView(activity, null)
                    surahHeaderView
                        .setData(
                            sowarHeaders[i],
                            false,
                            page.toInt() < 3 && !QuranControl.isLandscape(
                                activity
                            )
                        )

                    // On unzoomed portrait pages, the height is capped at the detected ideal line
                    // height whenever that is smaller. Because height is reassigned from itself,
                    // the cap carries over to every later header in the loop.
                    height =
                        if (QuranControl.idealLineHeight <= height && !(getSavedTextSize() > quranControl.defaultSize2) && !QuranControl.isLandscape(
                                activity!!.applicationContext
                            )
                        ) {
                            QuranControl.idealLineHeight
                        } else {
                            height
                        }
                    val createBitmapFromView =
                        quranControl.createBitmapFromView(surahHeaderView, width, height)

                    // Uses the position recorded by getPageNewText. Each header is a single glyph,
                    // so the image span covers exactly that one character.
                    if (sowarHeadersIndex[i] > -1) {
                        spannableString.setSpan(
                            ImageSpan(
                                activity!!, createBitmapFromView!!,
                                ImageSpan.ALIGN_BOTTOM
                            ), sowarHeadersIndex[i],
                            sowarHeadersIndex[i] + sowarHeaders[i].length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    if (i == size) {
                        break
                    }
                    i++
                }
            }
        }


        if (sameFont) {
            // Font names look like "QCF4_Hafs_NN"; NN picks the page font
            val fontNum =
                quranPageayat!!.pageAyatList[0].font?.substring(10, 12)?.toInt()?.minus(1)
            // Allocates the shared 47-slot font cache on first use. getSingleFont fills the slots
            // lazily.
            if (!MainActivity.isFaceQuranHafsInitialized()) {
                MainActivity.faceQuranHafs = arrayOfNulls(47)
            }
            // fontNum is 0-based here. For example, "QCF4_Hafs_05" gives substring(10,12) = "05",
            // so slot 4, and getSingleFont receives 5.
            if (MainActivity.faceQuranHafs[fontNum!!] == null) {
                MainActivity.faceQuranHafs[fontNum] = getSingleFont(fontNum + 1, activity!!.assets)
            }
            textView.typeface = MainActivity.faceQuranHafs[fontNum]
        } else {
            // Mixed-font pages get one TypefaceSpan per ayah. This relies on ayatInPageIndices
            // holding one entry per ayah, in the same order as pageAyatList. Each span draws with
            // the ayah's own page font from the shared cache, read as above.
            var i = 0
            val size = ayatInPageIndices.size - 1
            if (size >= 0) {
                while (true) {
                    val qcff = quranPageayat!!.pageAyatList[i].font
                    val fontNum = qcff!!.substring(10, 12).toInt() - 1
                    spannableString.setSpan(
                        CustomTypefaceSpan(qcff, MainActivity.faceQuranHafs[fontNum] ?: getSingleFont(fontNum + 1, activity!!.assets)),
                        ayatInPageIndices[i].startIndex,
                        ayatInPageIndices[i].endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    if (i == size) {
                        break
                    }
                    i++
                }
            }
        }

        // The ayah-number color comes from the theme, with the night preference read afresh.
        val ayahHeaderColor = ThemesHandler.getColorWithThemes(activity!!, "aya_header",
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(activity!!, "isNightModePref"))

        // Colors the last two characters of every ayah: the RTL mark and the ayah-number glyph.
        if (ayatHeaderInPageIndices != null && !ayatHeaderInPageIndices.isEmpty()) {

            for (indices in ayatHeaderInPageIndices) {
                spannableString.setSpan(
                    ForegroundColorSpan(ayahHeaderColor),
                    indices.startIndex,
                    indices.endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }


        // Meaning highlights run only in the MEANINGS display type with meanings enabled app-wide.
        // wordMeaningsData is reset first, so it holds only this build's matches.
        if (quranControl.pellemexType.type == PellemexDisplayTypeController.PellemexDisplayType.MEANINGS && App.isMeaningEnabled) {
            val meanings = this.meanings
            wordMeaningsData = ArrayList()
            val headerColor = ThemesHandler.getColorWithThemes(activity!!, "meaning")
            // Parses the font number from the first ayah's font name, e.g. "QCF4_Hafs_12" gives
            // 12. A missing or non-numeric name gives -1, which skips bolding.
            val fontNo = quranPageayat?.pageAyatList?.firstOrNull()?.font?.removePrefix("QCF4_Hafs_")?.toIntOrNull() ?: -1
            if (fontNo > 0) {
                val fontIndex = fontNo - 1

                // allFilesQuarters is indexed by the 0-based font number. Each of its entries
                // lists hex codes, and for each code only the first occurrence of its character in
                // the page is made bold.
                if (fontIndex < allFilesQuarters.size) {
                    val allChars = allFilesQuarters[fontIndex]

                    for (s in allChars) {
                        val codePoint = s.toInt(16).toChar()
                        val index = str.indexOf(codePoint)

                        if (index != -1) {
                            val start = index
                            val end = index + 1
                            spannableString.setSpan(
                                StyleSpan(Typeface.BOLD),
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }

            }
            // Word colors are skipped for any page whose number is a key in App.ayat.
            if (meanings != null && !App.ayat.containsKey(quranPageayat!!.pageNo)) {
                for (m in meanings) {
                    val wordHex = m.wordHex
                    if (wordHex != null) {
                        // Each meaning's word is rebuilt in the same shape as the page text, with
                        // an RTL mark before each glyph, so it can be found as a substring. Every
                        // occurrence is then collected.
                        val word = getWordAsString(wordHex)
                        val startIndices = findWord(str, word)
                        if (startIndices == null || startIndices.isEmpty()) {
                            continue
                        }
                        for (ind in startIndices) {
                            val end = ind + word.length
                            // An occurrence counts only if it lies inside the ayah the meaning
                            // belongs to. The first such occurrence is colored and recorded, and
                            // the break stops the search, so each meaning gets at most one span.
                            val ayaIdStart = getCurrentAyahId(ind)
                            if (ind >= 0 && end < str.length) {
                                if (m.ayaId == ayaIdStart) {
                                    spannableString.setSpan(
                                        ForegroundColorSpan(headerColor),
                                        ind,
                                        end,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                    m.startIndex = ind
                                    m.endIndex = end
                                    wordMeaningsData.add(m)
                                    break
                                }
                            }
                        }
                    }
                }
            }


        }
        // Repeats the bold pass outside the meanings branch, so bolding applies in every display
        // type.
        val fontNo = quranPageayat?.pageAyatList?.firstOrNull()?.font?.removePrefix("QCF4_Hafs_")?.toIntOrNull() ?: -1
        if (fontNo > 0) {
            val fontIndex = fontNo - 1

            if (fontIndex < allFilesQuarters.size) {
                val allChars = allFilesQuarters[fontIndex]

                for (s in allChars) {
                    val codePoint = s.toInt(16).toChar()
                    val index = str.indexOf(codePoint)

                    if (index != -1) {
                        val start = index
                        val end = index + 1
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

        }
        return  spannableString

    }

    /**
     * Finds the ayah range that strictly contains startIndex and returns the id at the same
     * position in pageAyatList, so both lists must line up one to one. Returns 0, not null, when
     * no range matches. Example: with ranges 0..20 and 20..45, index 25 maps to the second ayah's
     * id, and index 20 maps to none.
     */
    private fun getCurrentAyahId(startIndex: Int): Int? {
        for ((i, ayahIndex) in ayatInPageIndices.withIndex()) {
            if (startIndex > ayahIndex.startIndex &&
                startIndex < ayahIndex.endIndex) {
                return quranPageayat!!.pageAyatList[i].id
            }
        }
        return 0
    }

    /**
     * The page number formatted with the ar-EG locale, so the digits follow that locale's digit
     * set.
     */
    val page: String
        get() {
            val numberInstance =
                NumberFormat.getInstance(Locale("ar", "EG"))
            return numberInstance.format(quranPageayat!!.pageNo.toLong())
        }
    /**
     * Theme background color for day or night, re-reading the night preference on every call.
     */
    val quranBackgroundBackground: Int
        get() {
            return if (!SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                    activity!!,
                    "isNightModePref"
                )
            ) quranControl.getColorWithThemes("pellemex_background", false) else quranControl.getColorWithThemes(
                "pellemex_background",
                true
            )
        }
    val textColorBlackInDayMode: Int
        get() {
            return if (!SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                    activity!!,
                    "isNightModePref"
                )
            ) Color.BLACK else Color.WHITE
        }
    /**
     * White only when night mode is on and the screen is tablet landscape-horizontal; black in
     * every other case.
     */
    val textColorBlackInDayModePageNumber: Int
        get() {
            return if (!SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                    activity!!,
                    "isNightModePref"
                ) || !ScreenUtils.isTabAndLandScAndHorizontal(activity!!)
            ) {
                Color.BLACK
            } else Color.WHITE
        }
    /**
     * Fixed separator colors: one for day and one for night.
     */
    val separatorColor: Int
        get() {
            return if (!SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                    activity!!,
                    "isNightModePref"
                )
            ) Color.parseColor("#959FAF") else Color.parseColor("#CBCBCB")
        }
    /**
     * Even pages get the right-side page-number drawable and odd pages the left-side one. The
     * night state comes from the isNight field. roundedBeigBackgroundLarge makes the identical
     * choice.
     */
    val roundedBeigBackground: Drawable
        get() {
            return if (quranPageayat!!.pageNo % 2 == 0) {
                Utilities.getMDrawable(
                    activity,
                    quranControl.getDrawableImageAndInNightModeWithThemes(
                        "page_num_right",
                        isNight
                    )
                )!!
            } else Utilities.getMDrawable(
                activity,
                quranControl.getDrawableImageAndInNightModeWithThemes(
                    "page_num_left",
                    isNight
                )
            )!!
        }
    val roundedBeigBackgroundLarge: Drawable
        get() {
            return if (quranPageayat!!.pageNo % 2 == 0) {
                Utilities.getMDrawable(
                    activity,
                    quranControl.getDrawableImageAndInNightModeWithThemes(
                        "page_num_right",
                        isNight
                    )
                )!!
            } else Utilities.getMDrawable(
                activity,
                quranControl.getDrawableImageAndInNightModeWithThemes(
                    "page_num_left",
                    isNight
                )
            )!!

        }

    /**
     * Unlike the two getters above, this one uses the Old themes lookup and a fresh preference
     * read.
     */
    val roundedBeigBackgroundLargeTafseerTargma: Drawable
        get() {
            val loadSavedPreferencesBoolean = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                activity!!,
                "isNightModePref"
            )
            return Utilities.getMDrawable(
                activity,
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "rounded_background_large",
                    loadSavedPreferencesBoolean
                )
            )!!
        }
    /**
     * Builds the label from the first mark on the page, which needs a positive hezbID and a
     * quarterID below 6. quarterID 2, 3 or 4 picks a quarter-fraction string, and any other value
     * leaves the label empty, e.g. quarterID 1 gives a leading space before the hezb word. The
     * result is label, hezb word and hezb number in ar-EG digits. Marks are queried again on each
     * read.
     */
    val hezp: String
        get() {
            var quarterLabel: String? = ""
            val numberInstance =
                NumberFormat.getInstance(Locale("ar", "EG"))
            val marks =
                getMarksByPageId(quranPageayat!!.pageNo)
            if (marks!!.size > 0) {
                if (marks[0].hezbID > 0 && marks[0].quarterID < 6) {
                    if (marks[0].quarterID == 2) {
                        quarterLabel = activity!!.resources.getString(R.string.rob3)
                    } else if (marks[0].quarterID == 3) {
                        quarterLabel = activity!!.resources.getString(R.string.nos)
                    } else if (marks[0].quarterID == 4) {
                        quarterLabel =
                            activity!!.resources.getString(R.string.threeQuarters)
                    }
                    return quarterLabel + " " + activity!!.resources.getString(R.string.hezp) + " " + numberInstance.format(
                        marks[0].hezbID.toLong()
                    )
                }
            }
            return ""
        }
    /**
     * Mirrors the hezb image on even pages (scaleX -1) and leaves it unmirrored on odd pages.
     */
    val hezpImageScaleX: Int
        get() {
            return if (page.toInt() % 2 == 0) {
                -1
            } else 1
        }
    /**
     * The same label as hezp, without the hezb number.
     */
    val hezpPage: String
        get() {
            var quarterLabel: String? = ""
            val numberInstance =
                NumberFormat.getInstance(Locale("ar", "EG"))
            val marks =
                getMarksByPageId(quranPageayat!!.pageNo)
            if (marks!!.size > 0) {
                if (marks[0].hezbID > 0 && marks[0].quarterID < 6) {
                    if (marks[0].quarterID == 2) {
                        quarterLabel = activity!!.resources.getString(R.string.rob3)
                    } else if (marks[0].quarterID == 3) {
                        quarterLabel = activity!!.resources.getString(R.string.nos)
                    } else if (marks[0].quarterID == 4) {
                        quarterLabel =
                            activity!!.resources.getString(R.string.threeQuarters)
                    }
                    return quarterLabel + " " + activity!!.resources.getString(R.string.hezp)
                }
            }
            return ""
        }
    val textHezpColor: Int
        get() {
            return if (!SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                    activity!!,
                    "isNightModePref"
                )
            ) ContextCompat.getColor(
                activity!!, R.color.color_5f5f5f
            ) else ContextCompat.getColor(
                activity!!,
                R.color.color_CBCBCB
            )
        }

    /**
     * Visible only when the saved size is above defaultSize and the page's first mark has a
     * positive hezbID.
     */
    val hezpVisibility: Int
        get() {
            if (quranControl.savedTextSizeForQuran > quranControl.defaultSize) {
                val marks =
                    getMarksByPageId(quranPageayat!!.pageNo)
                if (marks!!.size > 0 && marks[0].hezbID > 0) {
                    return View.VISIBLE
                }
            }
            return View.GONE
        }
    /**
     * Visible for any page with at least one mark, whatever the zoom level.
     */
    val hezpVisibilityForTranslation: Int
        get() {
            val marks =
                getMarksByPageId(quranPageayat!!.pageNo)
            return if (marks!!.size > 0) {
                View.VISIBLE
            } else View.GONE
        }
    /**
     * When zoomed past defaultSize, even pages show the left footer and odd pages the right one.
     * zoomOutFooterGravity follows the same parity.
     */
    val zoomOutFooterLeftLayoutVisibility: Int
        get() {
            return if (page.toInt() % 2 == 0 && quranControl.savedTextSizeForQuran > quranControl.defaultSize) {
                View.VISIBLE
            } else View.GONE
        }
    val zoomOutFooterRightLayoutVisibility: Int
        get() {
            return if (page.toInt() % 2 == 1 && quranControl.savedTextSizeForQuran > quranControl.defaultSize) {
                View.VISIBLE
            } else View.GONE
        }
    val zoomOutFooterGravity: Int
        get() {
            return if (page.toInt() % 2 == 0) {
                Gravity.LEFT
            } else Gravity.RIGHT
        }
    /**
     * Uses INVISIBLE rather than GONE, so the view keeps its space when there are no margins.
     */
    val hameshVisibility: Int
        get() {
            return if (hwamesh!!.size > 0) {
                View.VISIBLE
            } else View.INVISIBLE
        }
    val hameshContentImage: Drawable?
        get() {
            if (hwamesh!!.size > 0) {
                return activity!!.resources
                    .getDrawable(hwamesh!![0].hameshContentDrawable, null)
            }
            return null
        }
    val hameshFrameImage: Drawable?
        get() {
            if (hwamesh!!.size > 0) {
                return activity!!.resources
                    .getDrawable(hwamesh!![0].hameshItemDrawable, null)
            }
            return null
        }
    /**
     * Builds one margin entry per mark loaded in init. The mark's hex code gives the character to
     * look up in textView, and that lookup returns hameshY and the content drawable height. The
     * drawable pair depends on chapteID, type, hezbID and the page number. An entry is kept only
     * if both drawables were set, so marks with no matching branch, e.g. chapteID 0 with type 1 to
     * 5, are dropped.
     */
    val quranHwamesh: List<Hamesh>
        get() {
            val loadSavedPreferencesBoolean = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                activity!!,
                "isNightModePref"
            )
            val hws = ArrayList<Hamesh>()
            // These pages get the sajda margin instead of the hezb and quarter marks
            val engPersonsHawamsh =
                quranPageayat!!.pageNo != 272 && quranPageayat!!.pageNo != 309 && quranPageayat!!.pageNo != 334 && quranPageayat!!.pageNo != 379
            Log.d("Performance", "HAWAMESH START")
            for (mark in marks!!) {
                val hamesh = Hamesh()
                val marginType = mark.type
                mark.startAyahId
                // Without a hexStr, the lookup character defaults to "!". With one, the "0x"
                // prefix is stripped and the remaining hex becomes a single character.
                var hexStr = "!"
                if (mark.hexStr != null) hexStr =
                    mark.hexStr!!.replace("0x", "").toInt(16).toChar().toString()
                val y = quranControl.getPositionOfAyaNumberInQuranPage(textView, hexStr)
                hamesh.hameshY = y[0]
                hamesh.hameshContentDrawableHeight = y[1]
                // A nonzero chapteID means a hezb or quarter mark. Type 1 with an odd hezbID gets
                // the goza frame, type 1 with an even hezbID gets the rob3 frame, and both use
                // hezb content. Types 2 to 5 get the rob3 frame with quarter content, and the four
                // listed pages use the hizb-sajda pair.
                if (mark.chapteID != 0) {
                    if (engPersonsHawamsh) {
                        if (marginType == 1 && mark.hezbID % 2 == 1) {
                            hamesh.hameshItemDrawable =
                                quranControl.getDrawableImageAndInNightModeWithThemes(
                                    "goza_item",
                                    loadSavedPreferencesBoolean
                                )
                            hamesh.hameshContentDrawable = getDrawableImage("hezp")
                        } else if (marginType == 1) {
                            hamesh.hameshItemDrawable =
                                quranControl.getDrawableImageAndInNightModeWithThemes(
                                    "rob3_item",
                                    loadSavedPreferencesBoolean
                                )
                            hamesh.hameshContentDrawable = getDrawableImage("hezp")
                        } else if (marginType == 2 || marginType == 3 || marginType == 4 || marginType == 5) {
                            hamesh.hameshItemDrawable =
                                quranControl.getDrawableImageAndInNightModeWithThemes(
                                    "rob3_item",
                                    loadSavedPreferencesBoolean
                                )
                            hamesh.hameshContentDrawable = getDrawableImage("quarter")
                        }
                    } else {
                        hamesh.hameshItemDrawable =
                            quranControl.getDrawableImageAndInNightModeWithThemes(
                                "hizb_sagda_item",
                                loadSavedPreferencesBoolean
                            )
                        hamesh.hameshContentDrawable = getDrawableImage("sajda")
                    }
                } else if (marginType == 6) {
                    if (engPersonsHawamsh) {
                        hamesh.hameshItemDrawable =
                            quranControl.getDrawableImageAndInNightModeWithThemes(
                                "sajda_item",
                                loadSavedPreferencesBoolean
                            )
                        hamesh.hameshContentDrawable = R.drawable.sagda_text
                    }
                } else if (marginType > 6) {
                    hamesh.hameshItemDrawable =
                        quranControl.getDrawableImageAndInNightModeWithThemes(
                            "sakt_item",
                            loadSavedPreferencesBoolean
                        )
                    hamesh.hameshContentDrawable = getDrawableImage("sakt")
                }
                if (hamesh.hameshItemDrawable != 0 && hamesh.hameshContentDrawable != 0) {
                    hws.add(hamesh)
                }
            }
            return hws
        }

    fun onShowHideClick(v: View) {
        quranPagesItemAdapterViewModelListener.onShowHideClicked(v)
    }

    /**
     * Forwards the tap to the listener, then logs an analytics event.
     */
    fun onPageNoClick(v: View) {
        quranPagesItemAdapterViewModelListener.onPageNoClicked(v)
        Utilities.addEvent(activity, "quranMain_pageNum_click")
    }

    /**
     * The night check uses the isNight field, while the theme color is looked up with
     * App.IS_NIGHT.
     */
    fun getkhatmaDoaaStrokeColor(): Int {
        if (isNight) {
            return Utilities.getMColor(activity, R.color.white)
        }
        return ThemesHandler.getColorWithThemes(activity, "theme_txt_color", App.IS_NIGHT)
    }

    /**
     * Null when no page is set; otherwise the first ayah on the page.
     */
    val firstVisibleAyah: Ayah?
        get() = if (quranPageayat == null || quranPageayat!!.pageAyatList[0] == null) null else quranPageayat!!.pageAyatList[0]

    /**
     * Joins, with commas, the names of surahs that start on this page at verse 1. If none start
     * here, it uses the first ayah's surah. The fixed prefix is added only for a single name, e.g.
     * a page starting two surahs gives "A,B" with no prefix. Returns an empty string when no page
     * is set.
     */
    fun getSouraNameText(): String {
        if (quranPageayat != null) {
            val sb = StringBuilder()
            for (ayahIndex in 0 until quranPageayat!!.pageAyatList.size) {
                if (quranPageayat!!.pageAyatList[ayahIndex].verse == 1) {
                    if (sb.isNotEmpty()) sb.append(",")
                    sb.append(quranPageayat!!.pageAyatList[ayahIndex].sorah?.arabicName)
                }
            }
            if (sb.length == 0) if (quranPageayat!!.pageAyatList.size > 0) sb.append(quranPageayat!!.pageAyatList[0].sorah?.arabicName)
            if (sb.isNotEmpty() && !sb.contains(",")) {
                sb.insert(0, "\u0633\u064f\u0648\u0631\u064e\u0629\u064f ")
            }
            return sb.toString()
        }
        return ""
    }

    /**
     * Blocks the calling thread until the next-page load from init finishes. It then builds the
     * same label as getSouraNameText for pageNo + 1, or returns an empty string if that load
     * produced nothing.
     */
    @Throws(InterruptedException::class)
    fun getSouraNameText2(): String {
        runBlocking {
            quranPageAyat2Job?.join()
        }
        return quranPageayat2?.pageAyatList?.let {
            val sb = StringBuilder()
            for (ayahIndex in it.indices) {
                if (it[ayahIndex].verse==1) {
                    if (sb.isNotEmpty()) sb.append(",")
                    sb.append(it[ayahIndex].sorah?.arabicName)
                }
            }
            if (sb.length == 0) if (it.size > 0) sb.append(it[0].sorah?.arabicName)
            if (sb.isNotEmpty() && !sb.contains(",")) {
                sb.insert(0, "\u0633\u064f\u0648\u0631\u064e\u0629\u064f ")
            }
            sb.toString()
        } ?: ""
    }

    /**
     * Returns null when no database adapter is set; callers in this class apply !! to the result.
     */
    fun getMarksByPageId(pageId: Int): List<QuranQuarter>? {
        Log.d("Performance", "HAWAMESH ------------get---------c ")
        if (da != null) return da!!.getMarksByPageId(pageId)
        return null
    }

    /**
     * Black text by day and white by night, re-reading the preference on each call.
     */
    fun getQuranTextColor(): Int {
        return if (!SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                activity!!,
                "isNightModePref"
            )
        ) Utilities.getMColor(activity!!, R.color.black) else Utilities.getMColor(
            activity!!,
            R.color.white
        )
    }

    /**
     * Builds the page from word glyph codes and refills the index lists. For each ayah it may add
     * a surah header glyph, adds a basmala glyph at verse 1 of surahs other than 1 and 9, then
     * each word preceded by an RTL mark, then the ayah-number glyph. A "$" word is a line break.
     * It is always emitted on tablet landscape-horizontal, and elsewhere unless the page is zoomed
     * past defaultSize2 in portrait with headers.
     */
    private fun getPageNewText(
        quranPageayat: QuranPageAyat,
        isHeader: Boolean = true,
        isFtiha: Boolean
    ): String {
        // The ayah index lists are replaced with new lists, while the header lists are cleared in
        // place. A caller still holding an old ayah list therefore keeps the previous build's
        // ranges.
        this.ayatHeaderInPageIndices = ArrayList()
        this.ayatInPageIndices = ArrayList()
        this.sowarHeaders.clear()
        this.sowarHeadersIndex.clear()
        val sb = StringBuilder()
        val last = quranPageayat.pageAyatList.size - 1
        if (last >= 0) {
            var ayahIndex = 0
            while (true) {
                if (quranPageayat.pageAyatList[ayahIndex].verse == 1) {
                    if (isHeader) {
                        if (ayahIndex != 0) {
                            sb.append("\n")
                        }
                        // Surah header glyphs start at U+F100 for the first surah
                        val dec =
                            ("0xF100".replace("0x", "").toInt(16) -1 )+ quranPageayat.pageAyatList[ayahIndex].sorah!!.id
                        val headerGlyph = dec.toChar()

                        sb.append(headerGlyph)
                        sowarHeaders.add("" + headerGlyph)
                        // Records the position of the header glyph just appended, which is the
                        // character getQuranText covers with the image.
                        sowarHeadersIndex.add(sb.length - 1)
                        sb.append("\n")
                    }
                }
                if (quranPageayat.pageAyatList[ayahIndex].verse == 1) {
                    if (quranPageayat.pageAyatList[ayahIndex].sorah!!.id != 1 && quranPageayat.pageAyatList[ayahIndex].sorah!!.id != 9) {
                        val basmala: String
                        // Chooses one of three basmala glyphs: surah 2, or any zoomed portrait
                        // page with headers, gets the first; surahs 95 and 97 get the second; all
                        // others get the third.
                        basmala =
                            if ((quranPageayat.pageAyatList[ayahIndex].sorah!!.id == 2) || (getSavedTextSize() > quranControl.defaultSize2 && !QuranControl.isLandscape(
                                    activity!!.applicationContext
                                ) && isHeader)
                            ) {
                                '\uf8db'.toString()
                            } else if ((quranPageayat.pageAyatList[ayahIndex].sorah!!.id == 95) || (quranPageayat.pageAyatList[ayahIndex].sorah!!.id == 97)) {
                                '\uf8dd'.toString()
                            } else {
                                '\uf8dc'.toString()
                            }
                        sb.append(basmala)
                        sb.append("\n")
                    }
                }
                val ayahText = StringBuilder(rtlDirUniCode)
                val wordsList = quranPageayat.pageAyatList[ayahIndex].wordsList
                // After the word loop, decimal holds the code of the last word glyph.
                var decimal = 0
                val wordCount = wordsList.size
                for (wordIndex in 0 until wordCount) {
                    val word = wordsList[wordIndex]
                    if (word == "$") {
                        if (ScreenUtils.isTabAndLandScAndHorizontal(activity!!)) {
                            ayahText.append(newLine)
                        } else if (!(getSavedTextSize() > quranControl.defaultSize2) || QuranControl.isLandscape(
                                activity!!.applicationContext
                            ) || !isHeader
                        ) {
                            ayahText.append(newLine)
                        }
                    } else {
                        ayahText.append(empty)
                        val hex: Int = word!!.replace("0x", "").toInt(16)
                        ayahText.append(hex.toChar())
                        decimal = word.replace("0x", "").toInt(16)
                    }
                }
                // The ayah number glyph follows the last word glyph; some code points are remapped
                decimal += 1
                // Example: a last word glyph of 0xF5FF gives 0xF600, which is remapped to 0xF608.
                // The other three listed codes map the same way to their replacements.
                if (decimal.toString(16).lowercase(Locale.ROOT) == "f600") {
                    decimal = "f608".toInt(16)
                } else if (decimal.toString(16).lowercase(Locale.ROOT) == "f64a") {
                    decimal = "f653".toInt(16)
                } else if (decimal.toString(16).lowercase(Locale.ROOT) == "f65e") {
                    decimal = "f661".toInt(16)
                } else if (decimal.toString(16).lowercase(Locale.ROOT) == "f66f") {
                    decimal = "f673".toInt(16)
                }
                ayahText.append(empty).append(decimal.toChar())

                // The ayah range spans all of ayahText, from the leading RTL mark through the number
                // glyph.
                var indices = AyaIndices()
                indices.startIndex = sb.length
                sb.append(ayahText)
                indices.endIndex = sb.length
                indices.ayahId = quranPageayat.pageAyatList[ayahIndex].id
                ayatInPageIndices.add(indices)
                indices = AyaIndices()
                indices.endIndex = sb.length
                // The header range covers the last two characters: the RTL mark and the number
                // glyph.
                indices.startIndex = sb.length - 2
                indices.ayahId = quranPageayat.pageAyatList[ayahIndex].id
                ayatHeaderInPageIndices.add(indices)
                if (ayahIndex == last) {
                    break
                }
                ayahIndex++
            }
        }
        // Adds the Fatiha trailing newline except on tablet landscape-horizontal.
        if (isFtiha && !ScreenUtils.isTabAndLandScAndHorizontal(activity!!)) {
            sb.append("\n")
        }
        return sb.toString()
    }
    /**
     * Builds the page from each ayah's stored text: a header line made of the prefix plus the
     * surah's Arabic name, a text basmala, then the ayah text with its verse number replaced by a
     * glyph. It fills the same four lists as getPageNewText, so getOldQuranText can find headers
     * and ranges the same way.
     */
    private fun getPageText(quranPageayat: QuranPageAyat): String {
        ayatHeaderInPageIndices = ArrayList()
        ayatInPageIndices = ArrayList()
        sowarHeaders.clear()
        sowarHeadersIndex.clear()
        val sb = StringBuilder()
        val last = quranPageayat.pageAyatList.size - 1
        if (last >= 0) {
            var ayahIndex = 0
            while (true) {
                if (quranPageayat.pageAyatList[ayahIndex].verse == 1) {
                    if (ayahIndex != 0) {
                        sb.append("\n")
                    }
                    sb.append("\u0633\u064f\u0648\u0631\u064e\u0629\u064f ").append(quranPageayat.pageAyatList[ayahIndex].sorah?.arabicName)
                    sowarHeaders.add("\u0633\u064f\u0648\u0631\u064e\u0629\u064f " + quranPageayat.pageAyatList[ayahIndex].sorah?.arabicName)
                    // Here the recorded index is the last character of the header text, not its
                    // start. getOldQuranText searches for the text instead of using this index.
                    sowarHeadersIndex.add(sb.length - 1)
                    sb.append("\n")
                }
                if (quranPageayat.pageAyatList[ayahIndex].verse == 1) {
                    if (quranPageayat.pageAyatList[ayahIndex].sorah!!.id != 1 && quranPageayat.pageAyatList[ayahIndex].sorah!!.id != 9) {
                        if (quranPageayat.pageAyatList[ayahIndex].sorah!!.id == 95 || quranPageayat.pageAyatList[ayahIndex].sorah!!.id == 97) {
                            sb.append("\u0628\u0651\u0650\u0633\u06e1\u0645\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u06e1\u0645\u064e\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650")
                        } else {
                            sb.append("\u0628\u0650\u0633\u06e1\u0645\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u06e1\u0645\u064e\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650")
                        }
                        // A newline after the basmala is added only on zoomed portrait pages.
                        if (getSavedTextSize() > quranControl.defaultSize2 && !QuranControl.isLandscape(
                                activity!!.applicationContext
                            )
                        ) {
                            sb.append("\n")
                        }
                    }
                }
                // Example: verse 7 is formatted with ar-EG digits, and every occurrence of that
                // digit string in the text becomes the character 57344 + 7 = 0xE007. All "+"
                // characters are also removed.
                val arabicVerseNumber = NumberFormat.getIntegerInstance(Locale("ar", "EG"))
                    .format(quranPageayat.pageAyatList[ayahIndex].verse.toLong())
                // The Arabic verse number is replaced by its glyph at U+E000 + verse
                var aya =
                    quranPageayat.pageAyatList[ayahIndex].ayahOriginalText!!.replace(arabicVerseNumber,
                        (57344 + quranPageayat.pageAyatList[ayahIndex].verse).toChar().toString())
                        .replace("+", "")
                if (getSavedTextSize() > quranControl.defaultSize2 && !QuranControl.isLandscape(
                        activity!!.applicationContext
                    )
                ) {
                    // Zoomed portrait pages have their extra spaces collapsed by
                    // QuranControl.removeExtraSpaces.
                    aya = QuranControl.removeExtraSpaces(aya)
                }
                val indices = AyaIndices()
                indices.startIndex = sb.length
                indices.ayahId = quranPageayat.pageAyatList[ayahIndex].id
                sb.append(aya)
                indices.endIndex = sb.length
                ayatInPageIndices.add(indices)
                val headerIndices = AyaIndices()
                headerIndices.endIndex = sb.length
                headerIndices.startIndex = sb.length - 2
                headerIndices.ayahId = quranPageayat.pageAyatList[ayahIndex].id
                ayatHeaderInPageIndices.add(headerIndices)
                if (ayahIndex == last) {
                    break
                }
                ayahIndex++
            }
        }
        return sb.toString()
    }

    /**
     * Turns a comma-separated hex list into the same shape as the page text: an RTL mark then a
     * glyph for each entry. "$" becomes newLine unless the page is zoomed past defaultSize2 in
     * portrait. Example: "0xF001,0xF002" gives an RTL mark, the U+F001 character, an RTL mark and
     * the U+F002 character.
     */
    private fun getWordAsString(words: String): String {
        var ayahWords = ""
        for (word in words.split(",")) {
            if (word == "$") {
                if (!(getSavedTextSize() > quranControl.defaultSize2) || QuranControl.isLandscape(
                        activity!!.applicationContext
                    )
                ) ayahWords += newLine
            } else {
                ayahWords +=
                    ("" + empty) + word.replace("0x", "").toInt(16).toChar()
            }
        }
        Log.i("meaningssss word", ayahWords)
        return ayahWords
    }

    /**
     * Returns every start index of wordsStr in textString, including overlapping matches, because
     * each search resumes one past the last hit. For example, "aa" in "aaa" gives [0, 1]. The
     * result is never null, and no match gives an empty list.
     */
    fun findWord(textString: String, wordsStr: String): List<Int>? {
        val indices: MutableList<Int> = ArrayList()
        var index = 0
        while (index != -1) {
            index = textString.indexOf(wordsStr, index)
            if (index != -1) {
                indices.add(index)
                index++
            }
        }
        return indices
    }

    /**
     * fontNum is 1-based: 5 loads "fonts/ttf/QCF4_Hafs_05.ttf" into slot 4, the changed copy
     * when one was downloaded. A load failure is reported to Crashlytics with the file name; if
     * the slot is still empty afterwards, the final !! throws.
     */
    fun getSingleFont(fontNum: Int, assets: AssetManager): Typeface {
        // The number is zero-padded with an English locale so the file name always has two ASCII
        // digits.
        val fileName =
            "QCF4_Hafs_" + String.format(Locale("en"), "%02d", fontNum) + ".ttf"
        try {
            MainActivity.faceQuranHafs[fontNum - 1] = DownloadFontsControl.pageTypeface(activity!!, fileName)
        } catch (ex: java.lang.Exception) {
            FirebaseCrashlytics.getInstance().setCustomKey("fontFileName", fileName)
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
        return MainActivity.faceQuranHafs[fontNum - 1]!!
    }

    /**
     * The page is fitted to 15 lines. With a 2000 px screen, a 150 px header and 50 px padding top
     * and bottom: pellemexTextHeight is 2000 - 300 = 1700 and the ideal line height is (1700 - 100)
     * / 15 = 106.
     */
    private fun getLineSpacingValueForScreen(pellemexText: TextView) {
        // Shrinks the line spacing until the page text fits between the header and footer
        val screenHeight = ScreenUtils.getScreenHeight(activity!!.applicationContext)
        // The saved header height is subtracted twice, once for the header above the text and once
        // for the footer below it.
        val headerHeight: Int =
            SharedPrefrencesMethods.loadSavedPreferences(activity!!, "pellemex_header_height")
        val pellemexTextHeight = screenHeight - 2 * headerHeight
        val textSize = pellemexText.textSize
        val maxHeight: Int
        val paint = Paint()
        paint.textSize = textSize
        paint.fontMetrics
        maxHeight = (pellemexTextHeight - QuranControl.paddingTop - QuranControl.paddingBottom) / 15
        // The height is stored in the static QuranControl field, so every later page and
        // getQuranText reuse it once isDetectLineSpacing is true.
        QuranControl.idealLineHeight = maxHeight
        pellemexText.setLineSpacing(
            QuranControl.idealLineHeight * QuranControl.lineSpacingMultiplier,
            QuranControl.lineSpacingExtra
        )
        var h: Int
        // Measures at the view's current width with an unbounded height, so measuredHeight is the
        // full height the text needs.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(pellemexText.width, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        pellemexText.measure(widthSpec, heightMeasureSpec)
        h = pellemexText.measuredHeight
        // Screens shorter than 2150 px start 0.025 lower. Because the multiplier is static, this
        // change and the loop's reductions persist for later pages.
        if (screenHeight < 2150) {
            QuranControl.lineSpacingMultiplier -= 0.025f
        }
        // Each pass drops the multiplier by 0.1 and measures again, until the text height fits
        // inside pellemexTextHeight.
        while (h > pellemexTextHeight) {
            QuranControl.lineSpacingMultiplier -= 0.1f
            pellemexText.setLineSpacing(
                QuranControl.idealLineHeight * QuranControl.lineSpacingMultiplier,
                QuranControl.lineSpacingExtra
            )
            pellemexText.measure(widthSpec, heightMeasureSpec)
            h = pellemexText.measuredHeight
        }
        // Setting this flag makes callers skip detection afterwards and reuse the stored height
        // and multiplier.
        QuranControl.isDetectLineSpacing = true
    }

    /**
     * Resolves a string resource named CHAPTER_BASE plus the first chapter number for this page.
     * Page 121 forces 6 and page 201 forces 10. Returns an empty string when there is no page or
     * no chapters.
     */
    val gozaNameText: String?
        get() {
            return if (quranPageayat != null && !chapter!!.isEmpty()) {
                var chapterNo = chapter!![0].chapterNo
                if (quranPageayat != null && quranPageayat!!.pageNo == 121)
                    chapterNo = 6
                else if (quranPageayat != null && quranPageayat!!.pageNo == 201)
                    chapterNo = 10
                Utilities.getStringResourceByName(activity, Utilities.CHAPTER_BASE + chapterNo)
            } else ""
        }

    /**
     * The same lookup for chapter2, the next page's list. The two overrides still test this page's
     * own number.
     */
    val gozaNameText2: String
        get() {
            return if (quranPageayat != null && chapter2 != null && !chapter2!!.isEmpty()) {
                var chapterNo = chapter2!![0].chapterNo
                if (quranPageayat != null && quranPageayat!!.pageNo == 121)
                    chapterNo = 6
                else if (quranPageayat != null && quranPageayat!!.pageNo == 201)
                    chapterNo = 10
                Utilities.getStringResourceByName(activity, Utilities.CHAPTER_BASE + chapterNo) ?: ""
            } else ""
        }

    /**
     * Returns the stored ranges for selected ayah ids found on this page, in selection order.
     * Membership uses Ayah equality on an object carrying only the id. An id beyond the page's
     * last ayah stops the scan and leaves later ids unchecked, so the selection should be sorted
     * ascending.
     */
    fun getPageAyatIndex(
        selectedAyahList: List<Int>,
        quranPageAyat: List<Ayah>
    ): ArrayList<AyaIndices> {
        val ayatIndicesList = ArrayList<AyaIndices>()
        for (i in selectedAyahList) {

            val ayah = Ayah().apply { id = i }
            if (quranPageAyat.contains(ayah)) {
                for (aya in ayatInPageIndices) {
                    if (aya.ayahId == ayah.id) {
                        ayatIndicesList.add(aya)
                        break
                    }
                }
            } else {
                if (quranPageAyat[quranPageAyat.size - 1].id < ayah.id)
                    break
            }
        }
        return ayatIndicesList
    }

    /**
     * Receives the page-number and show/hide taps forwarded by onPageNoClick and onShowHideClick.
     */
    interface QuranPagesItemAdapterViewModelListener {
        fun onPageNoClicked(v: View)

        fun onShowHideClicked(v: View)
    }
}
