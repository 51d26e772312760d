/*
 * Renders one Quran page inside a zoomable QuranTextView and turns touches on its text into ayah
 * highlighting, ayah-end header marking, word-meaning popups and per-ayah hiding for revision.
 * setData stores the activity and the page ayat and initialises the view model.
 * reloadTextSizeForPage then asks the view model for the page's SpannableString ssb. Every later
 * change adds or removes spans on that one ssb and sets it back on the text view. Touch callbacks
 * report a character offset, which is matched against the view model's ayah, header and
 * word-meaning ranges to find the target, while package-local broadcasts keep other pages, the
 * khatma state and playback in step. setData must run before any touch, broadcast or receiver
 * registration, because baseActivity, mQuranPageAyat and ssb are set only there.
 */
package com.pellemex.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.Hamesh
import com.pellemex.database.quran.Page
import com.pellemex.database.quran.QuranPageAyat
import com.pellemex.databinding.ChangeKhatmaPopupBinding
import com.pellemex.databinding.QuranPageViewFatihaBaqaraBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.adapters.ImagesAdapter
import com.pellemex.mvvm.data.model.AyaIndices
import com.pellemex.mvvm.data.model.MeaningItem
import com.pellemex.mvvm.extentions.animateScaleIn
import com.pellemex.mvvm.extentions.animateScaleOut
import com.pellemex.mvvm.extentions.toDp
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.utils.ScreenUtils
import com.pellemex.mvvm.utils.logError
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Inflates its layout into itself and implements the view model's listener, so callbacks such as
 * onPageNoClicked, hideAyat and finishRevision arrive here once setData has passed this view to
 * viewModel.init.
 */
class QuranPageViewFatihaBaqara(context: Context, attrs: AttributeSet?) :
    QuranPageViewParent(
        context, attrs
    ), QuranPagesItemAdapterViewModel.QuranPagesItemAdapterViewModelListener {
    /**
     * Ranges of the revision-listed ayat on this page, as returned by viewModel.getPageAyatIndex
     * in applyRevisionSpan. The header loop there also checks this list. It is replaced on each
     * call that gets past the early returns.
     */
    private var ayatIndices_: ArrayList<AyaIndices> = ArrayList()
    /**
     * Drawable resource id chosen by initImageSpan for the selected-header marker, taken from the
     * night or day variant of the current theme.
     */
    private var replacedImage = 0
    private var textPaint: TextPaint = TextPaint()
    private var isLocalized: Boolean = false
    /**
     * Filled once in init from viewModelObj. That getter creates a new instance on every read, so
     * this field is the single view model the page uses afterwards.
     */
    var viewModel: QuranPagesItemAdapterViewModel
    /**
     * Inflated with this view as parent and attached, so the layout's views become children of
     * this page view.
     */
    var mBinding: QuranPageViewFatihaBaqaraBinding
    /**
     * Rebuilt on each initImageSpan call, with bounds taken from the saved Quran text size.
     */
    private lateinit var myDrawable: Drawable

    var isFromLocalization: Boolean = false
    private val inflater: LayoutInflater
    private var quranControl: QuranControl
    internal var da: DatabaseAdapter
    /**
     * Set only by setData. Broadcasts, analytics events and popups all use it, so touches before
     * setData would fail on this lateinit. registerReceiver does nothing until it is initialized.
     */
    lateinit var baseActivity: Activity
    /**
     * The page's ayat. Positions in pageAyatList are used as the same indices as the view model's
     * ayah and header ranges; for example, header range i is reported with the verse of
     * pageAyatList[i].
     */
    lateinit var mQuranPageAyat: QuranPageAyat
    /**
     * Holds the receiver from the last registerReceiver call. That method unregisters the previous
     * receiver before creating another, so one receiver per view is registered at a time.
     */
    private var mReceiver: QuranPageViewActionsReceiver? = null
    /**
     * Called just before an ayah popup opens: from onMeaningClick when meanings exist, and from
     * selectAndUnselectAyah on its selecting branch.
     */
    var onOpenAyahFeature: (() -> Unit)? = null

    /**
     * Listens for the hide-all-popups broadcast that page views send. A page skips broadcasts
     * carrying its own pageId, so the sender keeps its popup while every other page clears its
     * meanings, popups and ayah highlight.
     */
    inner class QuranPageViewActionsReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the pageId extra reads as -1 here, so it clears this page unless
            // the page value is -1.
            when (intent.action) {
                "HIDE_ALL_POPUP_VIEWS_PELLEMEX" -> if (intent.getIntExtra("pageId", -1) != viewModel.page.toInt()) {
                    removingMeaningViews()
                    unSelectAyah()
                }

                else -> {}
            }
        }
    }

    /**
     * Implemented by the host to show the help screens and to learn about text size changes.
     * tabHelpAction and zoomHelpAction call it without an isInitialized check, so it must be set
     * before those gestures; onChangeTextSize checks first.
     */
    interface QuranPageFragmentInterface {
        fun showHelp()
        fun showZoomHelp()
        /**
         * isShowFrame is true when the text size is at or below QuranControl's default size, as
         * computed in onChangeTextSize.
         */
        fun onChangeTextSizeForLoadedPages(isShowFrame: Boolean, currentPageNo: Int)
    }

    /**
     * Returns false, so init enables zooming on the Quran text.
     */
    fun getIsFromLocalization(): Boolean {
        return false
    }

    /**
     * Set when the meaning popup opens and cleared at the start of tabAction. While it is true,
     * tabHelpAction shows no aya options help or tip.
     */
    private var isMeaning: Boolean = false
    /**
     * Zero-based page position. The revision map App.ayat is keyed by pagePosition + 1 in every
     * check here, and reverseRevisionSpan requires it to be non-null.
     */
    var pagePosition: Int? = null
    lateinit var quranPageFragmentInterface: QuranPageViewFatihaBaqara.QuranPageFragmentInterface
    var isNightModeEnabled: Boolean = false
    /**
     * -1 means no header is selected. Otherwise it is an index into both the header ranges and
     * pageAyatList.
     */
    private var selectedAyahHeaderIndex = -1
    /**
     * -1 means no ayah is highlighted. Otherwise it is the index into viewModel.ayatInPageIndices
     * of the highlighted ayah.
     */
    private var selectedAyahIndex = -1
    /**
     * The current highlight span from setBackgroundSpan. Callers remove it from ssb before making
     * a new one, because setBackgroundSpan overwrites this only reference.
     */
    private var backgroundColorSpan: Any? = null
    /**
     * The page text with all its spans. reloadTextSizeForPage rebuilds it and drops every span
     * added before. It is set on quranText again after each change so the view redraws.
     */
    lateinit var ssb: SpannableString
    /**
     * Per-ayah slots sized to the page's ayah count in applyRevisionSpan. A non-null slot is a
     * transparent foreground span hiding that ayah's text. The array is null until
     * applyRevisionSpan first runs, so the toggles check for null.
     */
    private var foregroundSpans: Array<ForegroundColorSpan?>? = null
    /**
     * Replaces the selected header's characters with the marker drawable. initImageSpan recreates
     * it before each new selection.
     */
    private lateinit var imageSpan: ImageSpan
    /**
     * Underline slots paired with foregroundSpans by ayah index; they mark where hidden text sits.
     */
    private var underlineSpans: Array<ColoredUnderlineSpan?>? = null
    private var hamesh: Hamesh? = null

    /**
     * The steps run in order. The binding comes first so the views exist, then the controls and
     * the saved night mode, which initImageSpan reads to pick its drawable.
     */
    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = QuranPageViewFatihaBaqaraBinding.inflate(LayoutInflater.from(context), this, true)
        viewModel = viewModelObj
        quranControl = QuranControl(context)
        da = DatabaseAdapter.getInstance(context)
        isNightModeEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        mBinding.isNightMode = isNightModeEnabled
        mBinding.themeNumber = ThemesControl.getThemeNumber(context)
        initImageSpan()

        // The typeface is held in MainActivity's companion, so the first page view reads the asset
        // and later ones reuse it.
        if (!MainActivity.isFaceHeritageTwoMediumInitialized()) {
            MainActivity.faceHeritageTwoMedium =
                Typeface.createFromAsset(context.getAssets(), "fonts/GE Heritage Two Medium.ttf")
        }

        // Nullable bindings are skipped when the current layout lacks that view.
        if (MainActivity.isFaceHeritageTwoMediumInitialized()) {
            mBinding.quranPageText?.typeface = MainActivity.faceHeritageTwoMedium
            mBinding.zoomoutQuranPageText?.typeface = MainActivity.faceHeritageTwoMedium
            mBinding.hezpText.typeface = MainActivity.faceHeritageTwoMedium
        }

        if (!getIsFromLocalization()) {
            mBinding.quranText.isZoomEnabled = true
        } else {
            mBinding.quranText.isZoomEnabled = false
        }

        // Every callback below checks one condition: whether this page's number is a key of
        // App.ayat. In that revision mode a tap toggles the hiding of one ayah, and long press,
        // help gestures and view removal do nothing. Otherwise the gesture goes to the matching
        // method of this class.
        mBinding.quranText.setQuranTextViewListener(object : QuranTextView.QuranTextViewListener {
            override fun onTab(line: Int, offsetX: Int, x: Float, y: Float) {
                // The loop keeps the last range containing offsetX, counting one character past
                // each end. For example, ranges 0..10 and 11..20 both contain offset 11, so the
                // second ayah wins.
                if (!App.ayat.isEmpty() && App.ayat.containsKey(pagePosition?.plus(1))) {
                    val ayahIndices = viewModel.ayatInPageIndices
                    var clickedAyahID = 0
                    for (i in 0 until ayahIndices.size) {
                        if (offsetX >= ayahIndices[i].startIndex && offsetX <= (ayahIndices[i].endIndex + 1)) {
                            selectedAyahIndex = i
                            clickedAyahID = ayahIndices[i].ayahId
                        }
                    }
                    reverseRevisionSpan(selectedAyahIndex, clickedAyahID)
                    return
                }
                // Outside revision mode a tap may select a header, open word meanings or just
                // clear popups.
                tabAction(offsetX, x, y)
            }

            override fun onSelectPartOfText(line: Int, offsetX: Int, x: Float, y: Float) {
                if (!App.ayat.isEmpty() && App.ayat.containsKey(pagePosition?.plus(1)))
                    return
                this@QuranPageViewFatihaBaqara.onSelectPartOfText(offsetX, x, y)
            }

            override fun unSelect() {
                unSelectAyah()
            }

            // Only logs an analytics event naming the pinch direction.
            override fun zoomAction(zoomIn: Boolean) {
                if (zoomIn)
                    Utilities.addEvent(baseActivity, "quranMain_pinchingIn")
                else
                    Utilities.addEvent(baseActivity, "quranMain_pinchingOut")
            }

            override fun tabHelp(x: Int, y: Int) {
                if (!App.ayat.isEmpty() && App.ayat.containsKey(pagePosition?.plus(1)))
                    return
                tabHelpAction(x, y)
            }

            override fun zoomHelp(x: Int, y: Int) {
                if (!App.ayat.isEmpty() && App.ayat.containsKey(pagePosition?.plus(1)))
                    return
                zoomHelpAction(x, y)
            }

            // Rebuilds the text at the new size, then tells the host whether the size is at or
            // below the default. A non-null flag runs a two-step scale: toward 1.1 when true or
            // 0.9 when false, with applyPageDesign in the middle, then back to 1.0, after which
            // the text view's zoom animation flag is cleared. A null flag skips the animation and
            // leaves that flag as it was.
            override fun onChangeTextSize(isToShowFrame: Boolean?) {
                reloadTextSizeForPage()

                // The host interface is optional here, unlike in the help gestures.
                if (this@QuranPageViewFatihaBaqara::quranPageFragmentInterface.isInitialized) {
                    quranPageFragmentInterface.onChangeTextSizeForLoadedPages(
                        mBinding.quranText.textSize <= quranControl.defaultSize,
                        mQuranPageAyat.pageNo
                    )
                }

                if (isToShowFrame != null) {
                    if (isToShowFrame) {
                        mBinding.parentView.animateScaleIn(1.1f, 0L) {
                            applyPageDesign()
                            mBinding.parentView.animateScaleOut(1.0f, 0L) {
                                mBinding.quranText.isZoomingAnimationRunning = false
                            }
                        }
                    } else {
                        mBinding.parentView.animateScaleOut(0.9f, 0L) {
                            applyPageDesign()
                            mBinding.parentView.animateScaleIn(1.0f, 0L) {
                                mBinding.quranText.isZoomingAnimationRunning = false
                            }
                        }
                    }
                }
            }

            // pressed is passed on to removeViews, where true keeps the ayah features popup.
            override fun onRemoveAllViews(pressed: Boolean) {
                if (!App.ayat.isEmpty() && App.ayat.containsKey(pagePosition?.plus(1)))
                    return
                removeViews(pressed)
            }
        })
    }

    /**
     * Shows showImg and hides hideImg. reloadTextSizeForPage posts this when this page's number is
     * a key of App.ayat.
     */
    private fun hideHidingImg() {
        mBinding.showImg?.visibility = View.VISIBLE
        mBinding.hideImg?.visibility = View.GONE
    }

    /**
     * Builds the header marker from the saved Quran text size w, with bounds from (6, 6) to (w,
     * 1.2w); for example, size 50 gives a 44 by 54 area from (6, 6) to (50, 60). The night flag
     * and size are read again on every call, so a new selection matches the current mode and zoom.
     */
    private fun initImageSpan() {
        if (isNightModeEnabled) {
            replacedImage = quranControl.getDrawableImageAndInNightModeWithThemes("selected_ayah_header", true)
        } else {
            replacedImage = quranControl.getDrawableImageAndInNightModeWithThemes("selected_ayah_header", false)
        }

        myDrawable = AppCompatResources.getDrawable(context, replacedImage)!!
        val w =
            quranControl.getSavedTextSizeForQuran().toInt()
        myDrawable.setBounds(6, 6, w, (w * 1.2).toInt())
        imageSpan = CenteredImageSpan(myDrawable, 1)
    }

    /**
     * Opens the meaning popup only when at least one word meaning matched the tap; otherwise
     * nothing happens. lineNo is the ayah index. When App.HelpScreenId is non-zero, the first
     * meaning opened marks the meaning help session finished and sets the id to 0, so later taps
     * skip this step.
     */
    private fun onMeaningClick(
        lineNo: Int,
        isAyahSelected: Boolean,
        ayaRange: AyaIndices,
        x: Float,
        y: Float,
        wordsMeaning: ArrayList<MeaningItem>
    ) {
        if (wordsMeaning.size > 0) {
            if (App.HelpScreenId != 0) {
                SharedPrefrencesMethods.savePreferences(
                    context,
                    "finish_meaning_session",
                    true
                )
                App.HelpScreenId = 0
            }
            onOpenAyahFeature?.invoke()
            openAyahFeaturesPopupForMeaning(x, y, wordsMeaning, lineNo)
            selectedAyahIndex = lineNo
        }
    }

    /**
     * Long press. It clears any highlight and blocks zooming while it runs, re-enabling zoom at
     * the end. It then selects the ayah under offsetX and opens its features popup with an empty
     * meanings list. Ayah matching uses the same start to end+1 rule as tabAction, and the last
     * match wins.
     */
    private fun onSelectPartOfText(offsetX: Int, x: Float, y: Float) {
        unSelectAyah()
        Utilities.addEvent(baseActivity, "quranMain_aya_longPress")
        mBinding.quranText.isZoomEnabled = false
        var clickedAyahIndex: Int = -1
        val wordsMeaning: ArrayList<MeaningItem> = ArrayList()
        val wordsMeaningsData: List<MeaningItem> = viewModel.wordMeaningsData
        val ayahIndices = viewModel.ayatInPageIndices
        val meaningsIterator = wordsMeaningsData.iterator()

        // Word meanings are not collected on long press
        while (meaningsIterator.hasNext()) {
            val m: MeaningItem = meaningsIterator.next()
            if (offsetX >= m.startIndex - 1 && offsetX <= m.endIndex - 1) {
            }
        }

        for (i in 0 until ayahIndices.size) {
            val ayaRange: AyaIndices = ayahIndices[i]
            if (offsetX >= ayaRange.startIndex && offsetX <= (ayaRange.endIndex + 1)) {
                clickedAyahIndex = i
            }
        }
        // unSelectAyah at the top reset selectedAyahIndex to -1, so the second argument is false
        // for any found ayah and this path always selects.
        if (clickedAyahIndex != -1) {
            selectAndUnselectAyah(
                clickedAyahIndex,
                clickedAyahIndex == selectedAyahIndex,
                ayahIndices[clickedAyahIndex],
                x,
                y,
                wordsMeaning
            )
        }

        mBinding.quranText.isZoomEnabled = true
    }

    /**
     * Shows the features popup for the ayah at lineNo, adding any meanings as word : meaning pairs
     * separated by blank lines. The popup is centred on x and clamped to the screen. With width
     * 600 and x 200, leftPos is -100, so the margin becomes 30 and the arrow 170, still under x.
     * With screen 1080 and x 900, a left edge of 600 plus width 600 overflows, so the margin
     * becomes 450 and the arrow 450, again pointing at 900.
     */
    private fun openAyahFeaturesPopup(x: Float, y: Float, wordsMeaning: ArrayList<MeaningItem>?, lineNo: Int) {

        var customView = CustomAyahFeaturesView(baseActivity, false, mQuranPageAyat.pageAyatList[lineNo] as Ayah)

        if (wordsMeaning != null && wordsMeaning.size > 0) {
            var s = ""
            for (m in wordsMeaning) {
                s += m.word + " : " + m.meaning
                if (m != wordsMeaning[wordsMeaning.size - 1])
                    s += "\n\n"
            }
            if (s.isNotEmpty()) {
                customView.setMeaning(s)
            }
        }

        val popupWidth = customView.getPopupWidth().toFloat()
        var arrowPos = popupWidth / 2
        val screenWidth = ScreenUtils.getScreenWidth(baseActivity)
        val relativeParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val leftPos = x - arrowPos
        relativeParams.leftMargin = leftPos.toInt()
        if (leftPos < 0) {
            relativeParams.leftMargin = 30
            arrowPos = x - 30
        } else if (relativeParams.leftMargin + popupWidth > screenWidth) {
            relativeParams.leftMargin = (screenWidth - popupWidth - 30).toInt()
            // Within the last 30 pixels of the screen, the arrow is pinned 75 pixels from the
            // popup's right end.
            if (x > screenWidth - 30) {
                arrowPos = popupWidth - 75
            } else {
                arrowPos = popupWidth - screenWidth + x + 30
            }
        }

        // A tap in the lower half opens the popup above the tapped line, by its height plus one
        // line height above y. In the upper half, and on page numbers up to 2 in either half, it
        // opens 20 pixels below y.
        if (y > height / 2) {
            if (viewModel.quranPageayat!!.pageNo > 2) {
                relativeParams.topMargin =
                    y.toInt() - customView.popupHeight - mBinding.quranText.lineHeight
            } else {
                relativeParams.topMargin = y.toInt() + 20
            }
        } else {
            relativeParams.topMargin = y.toInt() + 20
        }
        // The second argument is the lower-half test itself, not the placement branch taken above.
        customView.setArrowPos(arrowPos.toInt(), y > height / 2)
        // Clearing the container first keeps at most one popup on the page.
        mBinding.ayahFeatureBottomContainer.removeAllViews()
        mBinding.ayahFeatureBottomContainer.addView(customView, relativeParams)
        customView.startAnimation()

    }

    /**
     * Meaning variant of the popup. It sets isMeaning, uses the same horizontal clamping as
     * openAyahFeaturesPopup, and always places the popup below y by its own height plus one line
     * height. When a meaning text was built, it broadcasts the close-meanings-sheet action with
     * this page's id. Tapping the popup removes it and broadcasts hide-all, so other pages clear
     * theirs.
     */
    private fun openAyahFeaturesPopupForMeaning(x: Float, y: Float, wordsMeaning: ArrayList<MeaningItem>?, lineNo: Int) {
        isMeaning = true
        Utilities.addEvent(baseActivity, "quranMain_meaning_click")
        var customView = CustomAyahFeaturesView(baseActivity, true, mQuranPageAyat.pageAyatList[lineNo] as Ayah)
        if (wordsMeaning != null && wordsMeaning.size > 0) {
            var s = ""
            for (m in wordsMeaning) {
                s += m.word + " : " + m.meaning
                if (m != wordsMeaning[wordsMeaning.size - 1])
                    s += "\n\n"
            }
            if (s.isNotEmpty()) {
                customView.setMeaning(s)
                val intent = Intent()
                intent.action = "CLOSE_ALL_MEANINGS_BUTTOM_SHEET_ACTION_PELLEMEX"
                try {
                    // If the page value does not parse as an int, the extra is left out and the
                    // broadcast is still sent.
                    intent.putExtra("pageId", Integer.parseInt(viewModel.page.toString()))
                } catch (e: Exception) {
                }

                // setPackage limits delivery to this app's receivers.
                intent.setPackage(baseActivity.packageName)
                baseActivity.sendBroadcast(intent)
            }
        }

        val popupWidth = customView.getPopupWidth().toFloat()
        var arrowPos = popupWidth / 2
        val screenWidth = ScreenUtils.getScreenWidth(baseActivity)
        val relativeParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val leftPos = x - arrowPos
        relativeParams.leftMargin = leftPos.toInt()
        if (leftPos < 0) {
            relativeParams.leftMargin = 30
            arrowPos = x - 30
        } else if (relativeParams.leftMargin + popupWidth > screenWidth) {
            relativeParams.leftMargin = (screenWidth - popupWidth - 30).toInt()
            if (x > screenWidth - 30) {
                arrowPos = popupWidth - 75
            } else {
                arrowPos = popupWidth - screenWidth + x + 30
            }
        }

        relativeParams.topMargin = y.toInt() + customView.popupHeight + mBinding.quranText.lineHeight

        customView.isClickable = true

        customView.setOnClickListener {
            mBinding.ayahFeatureBottomContainer.removeAllViews()
            val intent = Intent()
            intent.action = "HIDE_ALL_POPUP_VIEWS_PELLEMEX"
            try {
                intent.putExtra("pageId", Integer.parseInt(viewModel.page.toString()))
            } catch (e: Exception) {
            }

            intent.setPackage(baseActivity.packageName)
            baseActivity.sendBroadcast(intent)
        }
        customView.setArrowPos(arrowPos.toInt(), false)
        mBinding.ayahFeatureBottomContainer.removeAllViews()
        mBinding.ayahFeatureBottomContainer.addView(customView, relativeParams)
        customView.startAnimation()
    }

    /**
     * Handles the text view's remove-all request. It pauses auto play and clears the meanings
     * container. It clears the features popup unless pressed is true, then tells other pages to
     * hide theirs.
     */
    private fun removeViews(pressed: Boolean) {
        Utilities.addEvent(baseActivity, "quranMain_aya_click")

        pauseAutoPlay()
        mBinding.meaningsContainer.removeAllViews()
        if (!pressed) {
            mBinding.ayahFeatureBottomContainer.removeAllViews()
        }

        val intent = Intent()
        intent.action = "HIDE_ALL_POPUP_VIEWS_PELLEMEX"
        try {
            intent.putExtra("pageId", Integer.parseInt(viewModel.page.toString()))
        } catch (e: Exception) {
        }
        intent.setPackage(baseActivity.packageName)
        baseActivity.sendBroadcast(intent)
    }

    /**
     * Toggles the hiding of one ayah during revision. It acts when the index is in range and
     * either the id is in this page's list or tahfiz revision is off. Outside tahfiz revision the
     * id is first removed from App.ayat. If the ayah was hidden, its spans are removed and the
     * method returns with the id gone; otherwise the id is added back and the transparent text and
     * underline spans are set. In tahfiz revision the list is left unchanged.
     */
    private fun reverseRevisionSpan(ayaIndex: Int, ayahId: Int) {
        val ayahIndices = viewModel.ayatInPageIndices
        if (ayaIndex >= 0 && ayahIndices.size > ayaIndex) {
            // onTab reaches this only after App.ayat held the key pagePosition + 1.
            val ayatList = App.ayat[pagePosition!! + 1]
            if ((ayatList != null && ayatList.contains(ayahId)) || !App.IN_TAHFIZ_RESVISION) {
                val ayaRange = ayahIndices[ayaIndex]
                if (!App.IN_TAHFIZ_RESVISION) {
                    if (pagePosition != null) App.ayat[pagePosition!! + 1]?.remove(ayahId)
                }
                // A non-null slot means the ayah is hidden now, so this branch shows it again.
                if (foregroundSpans != null && foregroundSpans!![ayaIndex] != null) {
                    ssb.removeSpan(foregroundSpans!![ayaIndex])
                    if (underlineSpans != null) {
                        ssb.removeSpan(underlineSpans!![ayaIndex])
                    }
                    foregroundSpans!![ayaIndex] = null

                    mBinding.quranText.setText(
                        ssb
                    )
                    return
                }
                if (!App.IN_TAHFIZ_RESVISION) {
                    App.ayat[pagePosition!! + 1]?.add(ayahId)
                }
                if (underlineSpans != null && underlineSpans!![ayaIndex] == null) {
                    // The underline colour follows App.IS_NIGHT, the global night flag, not
                    // isNightModeEnabled.
                    if (App.IS_NIGHT) underlineSpans!![ayaIndex] =
                        ColoredUnderlineSpan(
                            Color.parseColor("#2D2C2B"),
                            5f
                        )
                    else underlineSpans!![ayaIndex] = ColoredUnderlineSpan(
                        Color.parseColor("#E8EBF0"),
                        5f
                    )
                }
                if (foregroundSpans != null && foregroundSpans!![ayaIndex] == null) {
                    foregroundSpans!![ayaIndex] = ForegroundColorSpan(Color.TRANSPARENT)
                }

                // Spans stop two characters before endIndex and are end-exclusive; for a range
                // 40..80 they cover offsets 40 through 77.
                if (underlineSpans != null) {
                    ssb.setSpan(
                        underlineSpans!![ayaIndex],
                        ayaRange.startIndex,
                        ayaRange.endIndex - 2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                if (foregroundSpans != null) {
                    ssb.setSpan(
                        foregroundSpans!![ayaIndex],
                        ayaRange.startIndex,
                        ayaRange.endIndex - 2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                mBinding.quranText.setText(
                    ssb
                )
            }
        }
    }

    /**
     * Highlights the ayah at clickedAyahIndex and opens its features popup. When isSelect is true,
     * the old highlight is removed, the index cleared and the popup container emptied first. Both
     * branches then build a new highlight span, set it and open the popup, so selectedAyahIndex
     * ends as clickedAyahIndex either way.
     */
    private fun selectAndUnselectAyah(
        clickedAyahIndex: Int,
        isSelect: Boolean,
        ayaRange: AyaIndices,
        x: Float,
        y: Float,
        wordsMeaning: ArrayList<MeaningItem>?
    ) {

        var bulletIndex = clickedAyahIndex + 1

        if (isSelect) {
            ssb.removeSpan(backgroundColorSpan)
            mBinding.quranText.setText(
                ssb
            )
            selectedAyahIndex = -1
            mBinding.ayahFeatureBottomContainer.removeAllViews()

        } else {
            if (bulletIndex == 5) {
                bulletIndex += 1
            } else if (bulletIndex > 3) {
                bulletIndex = 0
            }

            onOpenAyahFeature?.invoke()
            ssb.removeSpan(backgroundColorSpan)
        }
        setBackgroundSpan(
            ayaRange.startIndex,
            ayaRange.endIndex,
            bulletIndex
        )
        // The span is attached from offset 0 to the ayah's end, while MainBackgroundSpan itself
        // was given the ayah's own start and end.
        ssb.setSpan(backgroundColorSpan, 0, ayaRange.endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.quranText.setText(
            ssb
        )
        openAyahFeaturesPopup(x, y, wordsMeaning, clickedAyahIndex)
        selectedAyahIndex = clickedAyahIndex
    }

    /**
     * Sets or clears the image marker on an ayah-end header. With isSelected true it removes the
     * marker and clears selectedAyahHeaderIndex; with showAyaMessage it also shows an unselect
     * toast with the verse number. Otherwise the marker is rebuilt and placed over the header
     * range. With showAyaMessage the user then sees the khatma undo popup when
     * SharedPrefrencesMethods.getKhatma is above 0, or else a toast plus a confirm broadcast.
     */
    private fun selectAndUnselectAyahHeader(
        clickedAyahIndex: Int,
        isSelected: Boolean,
        ayaRange: AyaIndices,
        showAyaMessage: Boolean
    ) {
        // Any earlier khatma popup is dismissed and its timer job cancelled, which also stops that
        // popup's delayed confirmKhatma.
        if (showAyaMessage) {
            popUpWindow?.dismiss()
            popUpWindowJop?.cancel()
            Utilities.cancelToast()
        }

        if (isSelected) {
            // Only one ImageSpan object exists, so removing it clears whichever header was marked.
            ssb.removeSpan(imageSpan)
            mBinding.quranText.setText(
                ssb
            )
            selectedAyahHeaderIndex = -1
            // context is cast to Activity here, so this view must be created with an Activity
            // context.
            if (showAyaMessage) Utilities.showCustomKhatmaToast(
                context as Activity,
                baseActivity.resources.getString(R.string.unSelect_ayah1) + (mQuranPageAyat.pageAyatList[clickedAyahIndex] as Ayah).verse + ")",
                0
            )

            if (showAyaMessage)
                Utilities.addEvent(baseActivity, "quranMain_ayaVerse_click")
        } else {

            // The old marker is removed before initImageSpan replaces the field, because no
            // reference to it would remain afterwards to remove it by.
            ssb.removeSpan(imageSpan)
            initImageSpan()
            ssb.setSpan(
                imageSpan,
                ayaRange.startIndex,
                ayaRange.endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mBinding.quranText.setText(
                ssb
            )
            selectedAyahHeaderIndex = clickedAyahIndex
            if (showAyaMessage) {

                val toastMsg = baseActivity.resources.getString(R.string.select_ayah1) +
                        (mQuranPageAyat.pageAyatList[clickedAyahIndex] as Ayah).verse +
                        baseActivity.resources.getString(R.string.select_ayah2)


                if (SharedPrefrencesMethods.getKhatma(baseActivity) > 0) {
                    showKhatmaPopUp(toastMsg)

                } else {
                    Utilities.showCustomKhatmaToast(context as Activity, toastMsg, 0)
                    sendConfirmAction()
                }
            }
        }


    }

    /**
     * Broadcasts the khatma confirm action within this app. It is sent when no khatma popup is
     * used and from the menuOpenOrSwipe observer in bindLifecycle.
     */
    fun sendConfirmAction() {
        val intent = Intent()
        intent.action = "UPDATE_SELECTED_AYAH_ID_FOR_KHATMA_ACTION_PELLEMEX_CONFIRM"
        intent.setPackage(baseActivity.packageName)
        baseActivity.sendBroadcast(intent)
    }

    private fun selectAndUnselectAyahHeaderKhatma(
        clickedAyahIndex: Int,
        isSelected: Boolean,
        ayaRange: AyaIndices
    ) {
        ssb.removeSpan(imageSpan)
        initImageSpan()
        ssb.setSpan(
            imageSpan,
            ayaRange.startIndex,
            ayaRange.endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.quranText.setText(
            ssb
        )
        selectedAyahHeaderIndex = clickedAyahIndex
    }

    /**
     * Broadcasts the khatma undo action within this app, after updatePrevKhatmaAya has restored
     * the previous ayah.
     */
    private fun sendUndoAction() {
        val intent = Intent()
        intent.action = "UPDATE_SELECTED_AYAH_ID_FOR_KHATMA_ACTION_PELLEMEX_UNDO"
        intent.setPackage(baseActivity.packageName)
        baseActivity.sendBroadcast(intent)
    }

    /**
     * Hides showImg and shows hideImg. reloadTextSizeForPage posts this when this page is not in
     * App.ayat or the map is empty.
     */
    private fun showHidingImg() {
        mBinding.showImg?.visibility = View.GONE
        mBinding.hideImg?.visibility = View.VISIBLE
    }

    /**
     * Shows the bottom khatma popup with toastMsg and an undo button. The popup, its timer job and
     * the coroutine scope sit in the companion, so one popup exists across all page views. A popup
     * still showing is dismissed and confirmed before the new one appears. Undo cancels the timer,
     * dismisses the popup, restores the previous khatma ayah and broadcasts undo; without undo,
     * the timer confirms.
     */
    private fun showKhatmaPopUp(toastMsg: String) {
        // Resets the shared flag that bindLifecycle observes; a later true dismisses and confirms
        // this popup.
        PellemexSharedViewModel.menuOpenOrSwipe.postValue(false)
        if (popUpWindow != null && popUpWindow!!.isShowing) {
            popUpWindow?.dismiss()
            SharedPrefrencesMethods.confirmKhatma(baseActivity)
        }
        val binding = ChangeKhatmaPopupBinding.inflate(
            baseActivity.layoutInflater, null, false
        )

        binding.selectedAyahTxt.setText(toastMsg)
        binding.undoLayout.setOnClickListener {
            Utilities.addEvent(
                baseActivity,
                "quranMain_stopmarkTip_undo"
            )
            popUpWindowJop?.cancel()
            popUpWindow?.dismiss()
            updatePrevKhatmaAya()
            sendUndoAction()
        }
        popUpWindowJop?.cancel()
        try {
            popUpWindow = PopupWindow(
                binding.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                false
            )
            // The popup is built non-focusable and is not dismissed by outside touches. It stays
            // until undo, the timer, a new header selection or the menu flag closes it.
            popUpWindow!!.isOutsideTouchable = false
            // Offset from the bottom: 200 pixels in landscape on a non-tablet, otherwise 115 dp
            // converted with toDp.
            val space = if (ScreenUtils.isLandscapeAndNotTab(context))
                200
            else
                115.toDp(context)

            popUpWindow?.showAtLocation(mBinding.parentView, Gravity.BOTTOM, 0, space)
        } catch (e: Exception) {
            // A failure to show is logged, and the timer below still starts.
            logError(this, "showKhatmaPopUp", "showKhatmaPopUp $e")
        }

        // Dismiss the popup and confirm the khatma after 6 seconds
        popUpWindowJop =
            mainScope.launch(Dispatchers.Default)
            {
                delay(6000)
                withContext(Dispatchers.Main) {
                    popUpWindow?.dismiss()
                }
                // confirmKhatma runs on the Default dispatcher after the dismiss, not on the main
                // thread.
                SharedPrefrencesMethods.confirmKhatma(baseActivity)
            }
    }

    /**
     * Plain tap outside revision mode. It pauses auto play and clears popups, then looks for a
     * header hit first. Header ranges are widened by one character on each side, so header
     * 100..104 matches offsets 99 to 105; a hit toggles the marker, broadcasts the khatma update
     * and returns. Otherwise, word meanings whose widened range contains the offset are gathered.
     * The ayah found by the start to end+1 rule opens the meaning popup only if any meaning
     * matched.
     */
    private fun tabAction(offsetX: Int, x: Float, y: Float) {

        Utilities.addEvent(baseActivity, "quranMain_aya_click")

        pauseAutoPlay()
        removingMeaningViews()

        val hamashIndices = viewModel.ayatHeaderInPageIndices
        val ayahIndices = viewModel.ayatInPageIndices
        val wordsMeaningsData = viewModel.wordMeaningsData
        val wordsMeaning: ArrayList<MeaningItem> = ArrayList()
        isMeaning = false

        // Headers are checked in order and the first match wins, unlike the ayah loop, where the
        // last match wins.
        for (i in 0 until hamashIndices.size) {
            val hameshRange: AyaIndices = hamashIndices[i]
            if (offsetX >= hameshRange.startIndex - 1 && offsetX <= hameshRange.endIndex + 1) {
                selectAndUnselectAyahHeader(
                    i,
                    i == selectedAyahHeaderIndex,
                    hameshRange,
                    true
                )
                // Runs after the toggle, so it reads the new selectedAyahHeaderIndex: after an
                // unselect it sends id -1 and ratio 0.
                updateKhatmaAya(i)
                return
            }
        }

        val meaningsIterator = wordsMeaningsData.iterator()
        while (meaningsIterator.hasNext()) {
            val m: MeaningItem = meaningsIterator.next()
            if (offsetX >= m.startIndex - 1 && offsetX <= m.endIndex + 1) {
                wordsMeaning.add(m)
            }
        }

        var clickedAyahIndex: Int = -1
        for (i in 0 until ayahIndices.size) {
            val ayaRange: AyaIndices = ayahIndices[i]
            if (offsetX >= ayaRange.startIndex && offsetX <= (ayaRange.endIndex + 1)) {
                clickedAyahIndex = i
            }
        }

        if (clickedAyahIndex != -1) {
            onMeaningClick(
                clickedAyahIndex,
                clickedAyahIndex == selectedAyahIndex,
                ayahIndices[clickedAyahIndex],
                x,
                y,
                wordsMeaning
            )
            if (wordsMeaning.size > 0) {
                wordsMeaning[0]
            }
        }
    }

    /**
     * Help tap outside revision mode, skipped while the meaning popup is open. During an
     * unfinished aya options help session it asks the host for the help screen; otherwise, while
     * App.AYA_OPTIONS_TIP is set, it shows a TipView near the tap. The left margin is x minus half
     * the screen width, raised to 30 when negative; x 400 on a 1080 screen gives -140, so 30.
     * Vertical placement follows the ayah popup's lower-half rule. The tablet landscape padding is
     * applied in every case.
     */
    private fun tabHelpAction(x: Int, y: Int) {
        if (!isMeaning) {
            if (App.HelpScreenId != 0 && !SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                    context,
                    "finish_aya_options_session"
                )
            ) {
                quranPageFragmentInterface.showHelp()
            } else if (App.AYA_OPTIONS_TIP) {
                val tipView = TipView(baseActivity)
                val tipViewWidth = tipView.getWidth()
                val screenWidth = ScreenUtils.getScreenWidth(baseActivity)
                val relativeParams =
                    RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                relativeParams.leftMargin = x - screenWidth / 2
                if (relativeParams.leftMargin < 0) {
                    relativeParams.leftMargin = 30
                } else if (relativeParams.leftMargin + tipViewWidth > screenWidth) {
                    relativeParams.leftMargin = screenWidth
                }

                if (y > height / 2) {
                    relativeParams.topMargin = y - tipView.getHeight() - mBinding.quranText.lineHeight
                } else {
                    relativeParams.topMargin = y + 20
                }
                val timeMsg = context.resources.getString(R.string.aya_options_tip)
                val timeImage = context.resources
                    .getDrawable(R.drawable.time_gif)
                tipView.setData(R.drawable.handtap, timeMsg, timeImage, true)
                mBinding.ayahFeatureBottomContainer.removeAllViews()
                mBinding.ayahFeatureBottomContainer.addView(tipView, relativeParams)
                // Clearing the global flag keeps later taps from showing this tip again.
                App.AYA_OPTIONS_TIP = false
            }
        }
        if (ScreenUtils.isTabAndLandScAndHorizontal(mBinding.parentView.context)) {
            mBinding.parentView.setPadding(70, 0, 70, 0)
        }
    }


    /**
     * Broadcasts the current khatma selection: the id of the ayah at selectedAyahHeaderIndex, or
     * -1 when none is selected, plus a scroll ratio. Any exception while building the extras, such
     * as an index past pageAyatList, is logged and nothing is sent.
     */
    private fun updateKhatmaAya(ayaIndex: Int) {
        val intent = Intent()
        intent.action = "UPDATE_SELECTED_AYAH_ID_FOR_KHATMA_ACTION_PELLEMEX"
        try {
            intent.putExtra(
                "selectedAyahId",
                when {
                    selectedAyahHeaderIndex > -1 -> (mQuranPageAyat.pageAyatList[selectedAyahHeaderIndex] as Ayah).id
                    else -> -1
                })
            intent.putExtra("khatma_scroll_ratio", when {
                // This is the ratio of the top of the line holding the header to the text height,
                // sent only when this header is now selected. For example, a top of 300 with
                // height 1500 gives 0.2. coerceAtLeast(1) avoids dividing by zero before layout.
                ayaIndex == selectedAyahHeaderIndex -> (mBinding.quranText.layout?.let { layout ->
                    layout.getLineTop(layout.getLineForOffset(viewModel.ayatHeaderInPageIndices[ayaIndex].startIndex))
                } ?: 0).toFloat() / mBinding.quranText.height.coerceAtLeast(1)

                else -> 0f
            })
            intent.setPackage(baseActivity.packageName)
            baseActivity.sendBroadcast(intent)
        } catch (e: Exception) {
            logError(
                this@QuranPageViewFatihaBaqara,
                "updateSelectedAyahIdTAG",
                "updateKhatmaAya: $e"
            )
        }
    }

    /**
     * Undo path. It sets the global App.UNDO_ACTION flag, pops the previous khatma ayah id from
     * preferences and marks its header without a toast or popup. It then broadcasts that id with
     * the saved scroll ratio. If the id is not on this page no header is marked, but the broadcast
     * is still sent.
     */
    private fun updatePrevKhatmaAya() {
        App.UNDO_ACTION = true
        val intent = Intent()
        intent.action = "UPDATE_SELECTED_AYAH_ID_FOR_KHATMA_ACTION_PELLEMEX"
        try {
            // The popped value is converted to Long for the id match in selectAyahHeader and back
            // to Int for the extra.
            val ayaId: Long = SharedPrefrencesMethods.popUpPrevKhatma(baseActivity).toLong()

            selectAyahHeader(ayaId, false)

            intent.putExtra("selectedAyahId", ayaId.toInt())
            intent.putExtra(
                "khatma_scroll_ratio",
                SharedPrefrencesMethods.loadSavedPreferencesFloat(
                    baseActivity, "khatma_scroll_ratio",
                    0f
                )
            )
            intent.setPackage(baseActivity.packageName)
            baseActivity.sendBroadcast(intent)
        } catch (e: Exception) {
            logError(
                this,
                "updateSelectedAyahIdTAG",
                "updatePrevKhatmaAya: $e"
            )
        }
    }

    /**
     * Double-tap help. It logs the event, then either asks the host for the zoom help screen
     * during an unfinished zooming session, or shows the zoom TipView while App.ZOOMING_TIP is
     * set. It uses the same placement as tabHelpAction but does not check isMeaning.
     */
    private fun zoomHelpAction(x: Int, y: Int) {
        Utilities.addEvent(baseActivity, "quranMain_double_click")
        if (App.HelpScreenId != 0 && !SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                context,
                "finish_zooming_session"
            )
        ) {
            quranPageFragmentInterface.showZoomHelp()
        } else if (App.ZOOMING_TIP) {
            var tipView = TipView(baseActivity)
            val tipViewWidth = tipView.getWidth()
            val screenWidth = ScreenUtils.getScreenWidth(baseActivity)
            val relativeParams =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            relativeParams.leftMargin = x - screenWidth / 2
            if (relativeParams.leftMargin < 0) {
                relativeParams.leftMargin = 30
            } else if (relativeParams.leftMargin + tipViewWidth > screenWidth) {
                relativeParams.leftMargin = screenWidth
            }

            if (y > height / 2) {
                relativeParams.topMargin = y - tipView.getHeight() - mBinding.quranText.lineHeight
            } else {
                relativeParams.topMargin = y + 20
            }
            val timeMsg = context.getResources().getString(R.string.zoom_tip)
            val timeImage = context.resources
                .getDrawable(R.drawable.time_icon)
            tipView.setData(R.drawable.handtap, timeMsg, timeImage, false)
            mBinding.ayahFeatureBottomContainer.removeAllViews()
            mBinding.ayahFeatureBottomContainer.addView(tipView, relativeParams)
            App.ZOOMING_TIP = false
        }
    }

    /**
     * Reads the saved night mode again, sets all frame views visible, hides the zoomed-out footer
     * and applies themed frame drawables for that mode. Page 1 and page 2 each get their own
     * sura-name background; other page numbers leave it as it was. The parent click listener
     * clears this page's popups and broadcasts hide-all. Called from setData and in the middle of
     * the zoom animation.
     */
    fun applyPageDesign(isOnlyToChangeFrameVisibility: Boolean = false) {
        isNightModeEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
            context,
            "isNightModePref"
        )

        mBinding.parentView.setOnClickListener {
            removingMeaningViews()
            Utilities.addEvent(baseActivity, "quranMain_aya_click")

            val intent = Intent()
            intent.action = "HIDE_ALL_POPUP_VIEWS_PELLEMEX"
            try {
                intent.putExtra("pageId", Integer.parseInt(viewModel.page.toString()))
            } catch (e: Exception) {
            }

            intent.setPackage(baseActivity.packageName)
            baseActivity.sendBroadcast(intent)
        }

        mBinding.frameTop.visibility = View.VISIBLE
        mBinding.frameBottom.visibility = View.VISIBLE
        mBinding.quranTextBg.visibility = View.VISIBLE
        mBinding.zoomInFooterLayout?.visibility = View.VISIBLE
        mBinding.zoomOutFooterInnerLayout.visibility = View.GONE

        mBinding.quranTextBg.setBackgroundResource(
            quranControl.getDrawableImageAndInNightModeWithThemes(
                "frame_text",
                isNightModeEnabled
            )
        )
        // The !! expects the view model to already hold the page, so setData must have run.
        if (viewModel.quranPageayat!!.pageNo == 1) {
            mBinding.suraName.setBackgroundResource(
                quranControl.getDrawableImageAndInNightModeWithThemes(
                    "frame_fatha_top",
                    isNightModeEnabled
                )
            )
        } else if (viewModel.quranPageayat!!.pageNo == 2) {
            mBinding.suraName.setBackgroundResource(
                quranControl.getDrawableImageAndInNightModeWithThemes(
                    "frame_baqara_top",
                    isNightModeEnabled
                )
            )
        }

        mBinding.frameTop.setBackgroundResource(
            quranControl.getDrawableImageAndInNightModeWithThemes(
                "frame_top_hamesh",
                isNightModeEnabled
            )
        )
        mBinding.frameBottom.setBackgroundResource(
            quranControl.getDrawableImageAndInNightModeWithThemes(
                "frame_top_hamesh",
                isNightModeEnabled
            )
        )

        // A new ImagesAdapter is created on each call so it picks up the current night flag.
        val imageAdapter = ImagesAdapter(context, isNightModeEnabled)
        mBinding.frameCenter.adapter = imageAdapter

        // Setting the left and right corners if found
        mBinding.frameBottomRight?.setImageResource(
            quranControl.getDrawableImageAndInNightModeWithThemes(
                "frame_bottom_hamesh_right",
                isNightModeEnabled
            )
        )

        mBinding.frameBottomLeft?.setImageResource(
            quranControl.getDrawableImageAndInNightModeWithThemes(
                "frame_bottom_hamesh_left",
                isNightModeEnabled
            )
        )
    }

    /**
     * Applies revision hiding to this page from a map of page number to ayah ids. Both slot arrays
     * are recreated empty, at the page's ayah count, on every call and before the early returns.
     * For each listed ayah found among the page's ranges, App.showRevision true sets the
     * transparent text and underline spans over start to endIndex - 2. App.showRevision false
     * leaves those ayat shown.
     */
    fun applyRevisionSpan(allAyat: HashMap<Int, ArrayList<Int>>) {

        foregroundSpans = arrayOfNulls(viewModel.ayatInPageIndices.size)
        underlineSpans = arrayOfNulls(viewModel.ayatInPageIndices.size)

        val foregrounds: Array<ForegroundColorSpan?> = foregroundSpans!!
        val underlines: Array<ColoredUnderlineSpan?> = underlineSpans!!

        // Returns before touching ssb when the position is unknown or the page has no entry,
        // leaving the fresh empty slots.
        val position = pagePosition ?: return
        if (!allAyat.containsKey(position + 1)) return

        ayatIndices_.clear()
        val ayatList = allAyat[position + 1]!!
        ayatIndices_ = viewModel.getPageAyatIndex(
            ayatList,
            viewModel.quranPageayat!!.pageAyatList
        )


        val ayatIndicesList = viewModel.ayatInPageIndices
        val selectedIterator = ayatIndices_.iterator()
        while (selectedIterator.hasNext()) {
            val selectedIndices = selectedIterator.next()
            // Matching relies on AyaIndices equality between the getPageAyatIndex results and the
            // page's ranges; indexOf then gives the slot.
            if (ayatIndicesList.contains(selectedIndices)) {


                val ayaRange: AyaIndices = selectedIndices
                val slot: Int = ayatIndicesList.indexOf(ayaRange)
                if (!App.showRevision) {

                    ssb.removeSpan(foregrounds[slot])
                    foregrounds[slot] = null;
                    ssb.removeSpan(underlines[slot]);
                    underlines[slot] = null;

                } else {

                    if (foregrounds[slot] == null) foregrounds[slot] = ForegroundColorSpan(Color.TRANSPARENT);

                    if (underlines[slot] == null) {

                        if (App.IS_NIGHT) underlines[slot] = ColoredUnderlineSpan(
                            Color.parseColor("#2D2C2B"),
                            5f
                        )
                        else underlines[slot] = ColoredUnderlineSpan(
                            Color.parseColor("#E8EBF0"),
                            5f
                        );

                    }

                    ssb.setSpan(
                        underlines[slot],
                        ayaRange.startIndex,
                        ayaRange.endIndex - 2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    ssb.setSpan(
                        foregrounds[slot],
                        ayaRange.startIndex,
                        ayaRange.endIndex - 2,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );

                }
            }
        }

        // When allAyat is App.ayat, as in reloadTextSizeForPage, the early return above guarantees
        // the key. The skip condition is then false, so every header gets the colour span:
        // R.color.color_959595 when App.IS_NIGHT, otherwise pager_tab_strip_unselected.
        val headerIterator = viewModel.ayatHeaderInPageIndices.iterator()
        while (headerIterator.hasNext()) {
            var headerColorId: Int = if (App.IS_NIGHT) R.color.color_959595 else R.color.pager_tab_strip_unselected
            val headerIndices = headerIterator.next()
            if ((!ayatIndices_.contains(headerIndices) || !App.IN_TAHFIZ_RESVISION) && !App.ayat.containsKey(pagePosition?.plus(1)))
                continue
            ssb.setSpan(
                ForegroundColorSpan(Utilities.getMColor(context, headerColorId)),
                headerIndices.startIndex,
                headerIndices.endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        // A single setText at the end shows all span changes together.
        mBinding.quranText.setText(ssb);
    }

    /**
     * Registers for the hide-all broadcast once baseActivity is set, unregistering any earlier
     * receiver first. From Android O it uses the flagged overload with RECEIVER_NOT_EXPORTED;
     * before that, the plain overload.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    fun registerReceiver() {
        val filter = IntentFilter()
        filter.addAction("HIDE_ALL_POPUP_VIEWS_PELLEMEX")

        if (::baseActivity.isInitialized) {
            unregisterReceiver()
            mReceiver = QuranPageViewActionsReceiver()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                baseActivity.registerReceiver(mReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                baseActivity.registerReceiver(mReceiver, filter)
            }

        }
    }

    /**
     * Unregistering a receiver the activity no longer holds throws. That exception is logged and
     * swallowed, so repeated calls, for example an explicit call followed by onDestroy, only log.
     */
    fun unregisterReceiver() {
        if (mReceiver != null) {
            try {
                baseActivity.unregisterReceiver(mReceiver)
            } catch (e: Exception) {
                logError(this, "unregisterReceiver", "unregisterReceiver $e")
            }


        }
    }

    /**
     * Ties cleanup to the owner: on destroy it unregisters the receiver and removes this owner's
     * observers on the shared menuOpenOrSwipe flag. The other lifecycle overrides only call super.
     * While the owner is active, a true flag cancels any toast and resets the flag to false. If
     * the khatma popup is showing, it is also dismissed and the khatma is confirmed both by
     * broadcast and in preferences.
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                unregisterReceiver()
                PellemexSharedViewModel.menuOpenOrSwipe.removeObservers(lifecycleOwner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }


        })
        // Each page view registers its own observer, and all of them act on the single popup held
        // in the companion.
        PellemexSharedViewModel.menuOpenOrSwipe.observe(lifecycleOwner) {
            if (it == true) {
                if (popUpWindow?.isShowing == true) {
                    Utilities.cancelToast()
                    popUpWindow?.dismiss()
                    sendConfirmAction()
                    SharedPrefrencesMethods.confirmKhatma(baseActivity)
                    PellemexSharedViewModel.menuOpenOrSwipe.postValue(false)
                } else {
                    Utilities.cancelToast()
                    PellemexSharedViewModel.menuOpenOrSwipe.postValue(false)
                }
            }
        }
    }

    /**
     * Entry point after construction. It stores the page and the activity and sets the hide-ayat
     * view from App.hidingAyat. It then binds night mode and theme and initialises the view model
     * with the text view and this listener, before building the text and the frames.
     * reloadTextSizeForPage needs viewModel.init to be done, and the touch handlers need
     * baseActivity and mQuranPageAyat.
     */
    fun setData(baseActivity: Activity, quranPageAyat: QuranPageAyat) {
        mQuranPageAyat = quranPageAyat
        this.baseActivity = baseActivity
        if (App.hidingAyat) {
            mBinding.hideAyat?.visibility = View.VISIBLE
        } else mBinding.hideAyat?.visibility = View.GONE
        // The binding's night mode comes from App.IS_NIGHT here, while init and applyPageDesign
        // read the saved preference.
        mBinding.isNightMode = App.IS_NIGHT
        mBinding.themeNumber = ThemesControl.getThemeNumber(context)
        val quranText = mBinding.quranText
        viewModel.init(baseActivity, mQuranPageAyat, quranText, this)
        mBinding.quranPagesItemAdapterViewModel = viewModel
        reloadTextSizeForPage()
        applyPageDesign()
    }

    /**
     * Rebuilds the page text at the saved size. ssb is replaced by a fresh SpannableString from
     * the view model, so every span added before is gone. The header marker is reapplied after
     * layout from App.AyaIndex, and revision spans through applyRevisionSpan when App.ayat has
     * entries; the ayah highlight is not reapplied. The hide-ayat view is hidden during tahfiz
     * revision with entries, and otherwise shown when App.hidingAyat is set.
     */
    fun reloadTextSizeForPage() {
        val savedSize = viewModel.getSavedTextSize()
        isLocalized = false
        mBinding.quranText.reloadTextSize(savedSize)

        if (App.IN_TAHFIZ_RESVISION && !App.ayat.isEmpty())
            mBinding.hideAyat?.visibility = View.GONE
        else if (App.hidingAyat) {
            mBinding.hideAyat?.apply { visibility = View.VISIBLE }
        }
        // The second argument is true except on a tablet in horizontal landscape.
        ssb = viewModel.getQuranText(
            mBinding.quranText,
            !ScreenUtils.isTabAndLandScAndHorizontal(
                mBinding.root.context
            ), true
        );
        mBinding.quranText.textDirection = View.TEXT_DIRECTION_RTL
        mBinding.quranText.layoutDirection = View.LAYOUT_DIRECTION_RTL
        mBinding.quranText.setText(ssb);
        mBinding.quranText.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // Re-apply the saved ayah header selection once the text is laid out
        mBinding.quranText.post {
            // App.AyaIndex is matched against ayah ids in selectAyahHeader, and showToast false
            // keeps the khatma popup and toast from appearing.
            selectAyahHeader(App.AyaIndex.toLong(), false)
        }

        // With a non-empty revision map, showImg is shown when this page has an entry and hideImg
        // when it does not, then revision spans are applied. With an empty map, hideImg is shown.
        if (App.ayat != null && !App.ayat.isEmpty()) {
            if (App.ayat.containsKey(pagePosition?.plus(1))) {

                mBinding.parentView?.post {
                    hideHidingImg()
                }

            } else {
                mBinding.parentView?.post {
                    showHidingImg()
                }
            }
            applyRevisionSpan(App.ayat as java.util.HashMap<Int, java.util.ArrayList<Int>>)
            return
        }
        mBinding.parentView?.post {
            showHidingImg()
        }
    }

    /**
     * Highlights the ayah being played and may ask the caller to scroll to it. The ayah's position
     * on the page counts across up to three surahs. For example, a page starting at verse 280 of a
     * 286-verse surah puts verse 1 of the next surah at 1 + (286 - 280) = 7, after positions 0 to
     * 6. The next surah's length is read only when the page spans more than two surahs. A position
     * at or past the range count only removes the old highlight.
     */
    fun highlightRunningAyah(
        ayah: Ayah,
        page: Page,
        scrollToAya: (Int, Int, Boolean) -> Unit
    ) {
        val databaseAdapter = DatabaseAdapter.getInstance(context)
        val surahLength = databaseAdapter.getSurahLength(page.startSurah)
        val nextSurahLength =
            if (page.endSurah - page.startSurah > 1) databaseAdapter.getSurahLength(page.startSurah + 1) else 0
        // The surah id comes from sorahID when it is positive, else from the linked sorah, else 0.
        val sorahID = if (ayah.sorahID > 0) ayah.sorahID else ayah.sorah?.getID() ?: 0

        // Position of the ayah inside the page, counted across the surahs the page spans
        val ayahIndex = if (page.startSurah == page.endSurah) {
            // Single-surah page: start verse 5 and verse 8 give position 3.
            ayah.verse - page.startAyah
        } else if (sorahID != page.startSurah) {
            if (sorahID == page.startSurah + 1) {
                ayah.verse + (surahLength - page.startAyah)
            } else {
                ayah.verse + (surahLength + nextSurahLength - page.startAyah)
            }
        } else {
            ayah.verse - page.startAyah
        }

        var bulletIndex = ayahIndex + 1
        if (bulletIndex == 5) {
            bulletIndex = ayahIndex + 2
        } else if (bulletIndex > 3) {
            bulletIndex = 0
        }

        val ayahIndices = viewModel.ayatInPageIndices
        ssb.removeSpan(backgroundColorSpan)
        if (ayahIndices.size > ayahIndex) {
            setBackgroundSpan(
                ayahIndices[ayahIndex].startIndex,
                ayahIndices[ayahIndex].endIndex,
                bulletIndex
            )
        }
        if (ayahIndex < ayahIndices.size) {
            removingMeaningViews()
            ssb.setSpan(
                backgroundColorSpan,
                0,
                ayahIndices[ayahIndex].endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mBinding.quranText.setText(ssb)
            // Scrolling is requested when the text is zoomed past QuranControl's defaultSize2 or
            // in landscape, for the first ayah, for the ayah exactly four from the end, or when
            // more than four ranges follow. With 10 ranges, position 6 is the edge case (10 - 6 =
            // 4) and position 5 has more ayat (5). Position 7 triggers nothing unless the text is
            // zoomed or in landscape.
            val isZoomed = mBinding.quranText.textSize > quranControl.defaultSize2 ||
                    QuranControl.isLandscape(context)
            val isEdgeAyah = ayahIndex == 0 || ayahIndices.size - ayahIndex == 4
            val hasMoreAyat = ayahIndices.size - ayahIndex > 4
            if (isZoomed || isEdgeAyah || hasMoreAyat) {
                // The line top is read after layout via post. The callback gets that top, the
                // position, and false when zoomed, otherwise hasMoreAyat.
                mBinding.quranText.post {
                    val layout = mBinding.quranText.layout
                    if (layout != null) {
                        val lineTop =
                            layout.getLineTop(layout.getLineForOffset(ayahIndices[ayahIndex].startIndex))
                        scrollToAya(lineTop, ayahIndex, if (isZoomed) false else hasMoreAyat)
                    }
                }
            }
            selectedAyahIndex = ayahIndex
        }
    }

    /**
     * Broadcasts the page navigation request within this app.
     */
    override fun onPageNoClicked(v: View) {
        val intent = Intent()
        intent.action = "SHOW_PAGES_NAVIGATION_ACTION_PELLEMEX"
        intent.setPackage(baseActivity.packageName)
        baseActivity.sendBroadcast(intent)
    }

    /**
     * Sets App.showRevision to true, which makes applyRevisionSpan hide the listed ayat during the
     * reload.
     */
    override fun hideAyat() {
        App.showRevision = true
        reloadTextSizeForPage()
    }

    /**
     * Sets App.showRevision to false, so the reload leaves the listed ayat shown.
     */
    override fun showAyat() {
        App.showRevision = false
        reloadTextSizeForPage()
    }

    /**
     * Turns revision hiding on and rebuilds; the ayat to hide come from App.ayat, read during the
     * reload.
     */
    override fun showRevisionTahfiz(ayat_: ArrayList<Int>) {
        App.showRevision = true
        reloadTextSizeForPage()
    }

    /**
     * Rebuilds the page so it reflects the current App.ayat and revision flags.
     */
    override fun hideRevisionTahfiz(ayah: Ayah) {
        reloadTextSizeForPage()
    }

    /**
     * Clears the global revision map for every page, so this reload leaves the text unhidden and
     * shows hideImg.
     */
    override fun finishRevision() {
        App.ayat.clear()
        reloadTextSizeForPage()
    }

    override fun hideAyaOptionsAndMeanings() {
    }

    /**
     * Broadcasts a show/hide ayat request carrying this page's id.
     */
    override fun onShowHideClicked(v: View) {
        val intent = Intent()
        intent.action = "SHOW_HIDE_AYAT_ACTION_PELLEMEX"
        intent.putExtra("pageId", Integer.parseInt(viewModel.page.toString()))
        intent.setPackage(baseActivity.packageName)

        baseActivity.sendBroadcast(intent)
    }

    /**
     * Broadcasts the action that hides popups and stops auto play; tabAction and removeViews send
     * it before changing the page.
     */
    fun pauseAutoPlay() {
        val intent = Intent()
        intent.action = "HIDE_ALL_POPUP_VIEWS_MUSHAFAND_STOP_AUTO_PLAY"
        intent.setPackage(baseActivity.packageName)
        baseActivity.sendBroadcast(intent)
    }

    /**
     * Creates the ayah highlight span in the night colour or the theme's select colour and stores
     * it in backgroundColorSpan. Callers remove the previous span from ssb first, since this
     * overwrites the only reference to it.
     */
    fun setBackgroundSpan(startIndex: Int, endIndex: Int, ayaIndex: Int) {
        var colorId: Int;
        if (isNightModeEnabled)
            colorId = R.color.color_555455
        else
            colorId = ThemesHandler.getThemedColorResId(context, "select_aya_color");

        backgroundColorSpan =
            MainBackgroundSpan(mBinding.quranText, startIndex, endIndex, ContextCompat.getColor(context, colorId), false);
    }

    /**
     * Builds a new view model on every read; init stores one result in viewModel, and all other
     * code uses that field.
     */
    val viewModelObj: QuranPagesItemAdapterViewModel
        get() = QuranPagesItemAdapterViewModel()

    /**
     * Getters for the host that pass through to the binding or the view model; quranPageText is
     * nullable because its binding is.
     */
    val quranPageNoView: TextView?
        get() = mBinding.quranPageText
    val souraNameTextForPage: String
        get() = viewModel.getSouraNameText()
    @get:Throws(InterruptedException::class)
    val souraNameTextForPage2: String
        get() = viewModel.getSouraNameText2()
    val gozaNameTextForPage: String?
        get() = viewModel.gozaNameText
    val gozaNameTextForPage2: String?
        get() = viewModel.gozaNameText2

    val firstVisibleAyah: Ayah?
        get() = viewModel.firstVisibleAyah


    /**
     * Clears both popup containers without touching spans or selection indices.
     */
    fun removingMeaningViews() {
        mBinding.meaningsContainer.removeAllViews()
        mBinding.ayahFeatureBottomContainer.removeAllViews()
    }

    fun selectAyah(ayahId: Long) {
    }

    /**
     * Marks the header of the ayah with this id if it is on this page; the last matching position
     * wins. The index is reset to -1 first, so a missing id leaves no header index recorded. A
     * match always selects rather than toggles, and showToast decides whether the khatma popup or
     * toast appears.
     */
    fun selectAyahHeader(ayahId: Long, showToast: Boolean) {
        selectedAyahHeaderIndex = -1
        val qpa = mQuranPageAyat
        for (i in 0 until qpa.pageAyatList.size) {
            if ((qpa.pageAyatList[i] as Ayah).id.toLong() == ayahId) {
                selectedAyahHeaderIndex = i
            }
        }

        val clickedAyahIndex = selectedAyahHeaderIndex
        if (clickedAyahIndex > -1) {
            val hameshRange: AyaIndices = viewModel.ayatHeaderInPageIndices[clickedAyahIndex]
            selectAndUnselectAyahHeader(clickedAyahIndex, false, hameshRange, showToast)
        }
    }

    /**
     * Clears the header marker of the ayah with this id and always shows the unselect toast. An id
     * not on this page does nothing and leaves selectedAyahHeaderIndex unchanged.
     */
    fun unSelectAyahHeader(ayahId: Long) {
        var clickedAyahIndex = -1
        val qpa = mQuranPageAyat
        for (i in 0 until qpa.pageAyatList.size) {
            if ((qpa.pageAyatList[i] as Ayah).id.toLong() == ayahId) {
                clickedAyahIndex = i
            }
        }
        if (clickedAyahIndex > -1) {
            val hameshRange: AyaIndices = viewModel.ayatHeaderInPageIndices[clickedAyahIndex]
            selectAndUnselectAyahHeader(clickedAyahIndex, true, hameshRange, true)
        }
    }

    /**
     * Removes the ayah highlight and closes the features popup. Called by the receiver, by
     * onSelectPartOfText and by the text view's unselect callback.
     */
    fun unSelectAyah() {
        ssb.removeSpan(backgroundColorSpan)
        mBinding.quranText.setText(
            ssb
        )
        selectedAyahIndex = -1
        mBinding.ayahFeatureBottomContainer.removeAllViews()
    }

    /**
     * Shared by every page view: one main-thread coroutine scope, the job of the pending khatma
     * timer and the khatma PopupWindow. Any page can therefore dismiss or replace a popup shown by
     * another.
     */
    companion object {
        private val mainScope = MainScope()
        private var popUpWindowJop: Job? = null
        var popUpWindow: PopupWindow? = null
    }

}
