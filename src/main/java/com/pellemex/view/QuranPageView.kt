/*
 * Renders one page of Quran text as a spannable string in a zoomable text view, with page frames,
 * margin notes (hawamesh) and overlay popups, and turns taps on that text into selections.
 * `setData` stores the activity and page and initialises the view model. `reloadTextSizeForPage`
 * then rebuilds `ssb` from the view model and reapplies the header marker, margin notes and
 * revision spans; each later change edits `ssb` and hands it back to the text view with `setText`.
 * Taps reach either `reverseRevisionSpan`, when `App.ayat` holds an entry for this page, or
 * `tabAction`, which toggles the khatma header marker, opens a meaning popup or pauses auto play.
 * Pages coordinate with each other and with the host screens through broadcasts limited to the app
 * package. The khatma undo popup and its timer live in the companion object and are shared by
 * every page.
 */
package com.pellemex.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.LineBackgroundSpan
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.pellemex.R
import com.pellemex.Application.App
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.Hamesh
import com.pellemex.database.quran.Page
import com.pellemex.database.quran.QuranPageAyat
import com.pellemex.databinding.ChangeKhatmaPopupBinding
import com.pellemex.databinding.QuranPageViewBinding
import com.pellemex.media.Utilities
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Open so a subclass can supply its own view model and report localization mode through the two
 * open functions below. Both are read during construction. The view also implements the view
 * model's listener, so revision and page-number callbacks come back into it.
 */
open class QuranPageView(context: Context, attrs: AttributeSet?) : QuranPageViewParent(context, attrs),
    QuranPagesItemAdapterViewModel.QuranPagesItemAdapterViewModelListener {
    /**
     * Slot i belongs to the ayah at index i of `viewModel.ayatInPageIndices`. A non-null slot
     * means that ayah is currently hidden by a transparent-text span. `applyRevisionSpan`
     * allocates a fresh all-null array on each call; until that first call the array is null and
     * `reverseRevisionSpan` skips all span work.
     */
    private var foregroundSpans: Array<ForegroundColorSpan?>? = null
    /**
     * Underline spans that mark where a hidden ayah sits. They use the same indexing as
     * `foregroundSpans` and are created and removed together with them.
     */
    private var underlineSpans: Array<ColoredUnderlineSpan?>? = null
    private var foregroundColorSpan: ForegroundColorSpan? = null
    /**
     * The single ayah highlight. `setBackgroundSpan` replaces the field with a new object, so each
     * caller removes the old span from `ssb` first; otherwise the old span would stay attached
     * with nothing left to reference it.
     */
    private var backgroundColorSpan: LineBackgroundSpan? = null
    lateinit var baseActivity: Activity
    lateinit var mQuranPageAyat: QuranPageAyat
    private var mReceiver: QuranPageViewActionsReceiver? = null
    /**
     * Index ranges of the ayat listed for this page in the revision map. `applyRevisionSpan`
     * rebuilds it and also reads it when tinting headers.
     */
    private var ayatIndices_: ArrayList<AyaIndices> = ArrayList()
    private var textPaint = TextPaint()
    /**
     * Index into `pageAyatList` and `ayatHeaderInPageIndices` of the ayah whose header carries the
     * khatma marker; -1 when no marker is shown. Comparing a tapped index with it decides whether
     * the tap selects or clears the marker.
     */
    private var selectedAyahHeaderIndex = -1
    /**
     * Index into `ayatInPageIndices` of the highlighted ayah, or -1 when none is highlighted. A
     * tap on the same index counts as a second tap on that ayah.
     */
    private var selectedAyahIndex = -1
    private val inflater: LayoutInflater = context.getSystemService(
        Context.LAYOUT_INFLATER_SERVICE
    ) as LayoutInflater
    private var myDrawable: Drawable? = null
    private var imageSpan: ImageSpan? = null
    /**
     * Drawable resource id picked by theme and night mode. It is resolved again on every
     * `initImageSpan` call.
     */
    private var replacedImage = 0
    private var hamesh: Hamesh? = null
    lateinit var ssb: SpannableString
    private lateinit var handler: Handler
    private lateinit var runnable: Runnable
    var isNightModeEnabled: Boolean = false
    var mBinding: QuranPageViewBinding
    var viewModel: QuranPagesItemAdapterViewModel
    private var quranControl: QuranControl
    open var isFromLocalization = false
    private var isLocalized = false
    private var isMeaning = false
    /**
     * Zero-based position of this page. Keys in `App.ayat` are page numbers, so every lookup here
     * uses `pagePosition + 1`.
     */
    var pagePosition: Int? = null
    /**
     * Invoked just before an ayah feature popup or meaning popup opens. The host can use it to
     * react before the overlay appears.
     */
    var onOpenAyahFeature: (() -> Unit)? = null

    /**
     * Called from `init`, so a subclass override runs before that subclass's own properties are
     * initialised. It must not depend on them.
     */
    open fun getViewModelObj(): QuranPagesItemAdapterViewModel {
        return QuranPagesItemAdapterViewModel()
    }

    /**
     * Shared by every page instance. A khatma popup opened on one page is dismissed, and its
     * pending auto-confirm cancelled, when any page opens a new one.
     */
    companion object {
        private var popUpWindow: PopupWindow? = null
        private var popUpWindowJop: Job? = null
        private val mainScope = MainScope()
    }

    /**
     * The order of steps matters: the binding has to exist before the view model and bindings use
     * it, and `initImageSpan` needs both `quranControl` and `isNightModeEnabled`, so it runs after
     * them.
     */
    init {
        mBinding = QuranPageViewBinding.inflate(LayoutInflater.from(context), this, true)
        this@QuranPageView.viewModel = getViewModelObj()
        viewModel.initNightModeAndTheme(context)
        quranControl = QuranControl(context)
        isNightModeEnabled = App.IS_NIGHT
        mBinding.isNightMode = isNightModeEnabled
        mBinding.themeNumber = ThemesControl.getThemeNumber(context)
        mBinding.executePendingBindings()
        initImageSpan()
        // Both khatma banners send the same broadcast, limited to the app package. The handler
        // uses `baseActivity`, so a click before `setData` would hit an uninitialised `lateinit`.
        mBinding.layoutKhatmaDua.setOnClickListener {
            val intent = Intent()
            intent.action = "OPEN_KHATMA_DUAA"
            Utilities.addEvent(baseActivity, "khatma_animation_click")
            intent.setPackage(baseActivity.packageName)
            baseActivity.sendBroadcast(intent)
        }
        mBinding.layoutKhatmaDua2.setOnClickListener {
            val intent = Intent()
            intent.action = "OPEN_KHATMA_DUAA"
            intent.setPackage(baseActivity.packageName)
            baseActivity.sendBroadcast(intent)
        }
        // The listener is attached only when the tip flag is set at construction. The inner check
        // reads the flag again because it is cleared after the tip fires once. At the bottom of
        // the scroll (`canScrollVertically(1)` is false), with text larger than `defaultSize2` and
        // a view-mode preference of 0, the fragment is asked to switch to vertical mode. Every
        // other scroll event sends `applyVertical(false)`.
        if (App.TO_VERTICAL_TIP) {
            mBinding.pageScroll.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    v: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    if (App.TO_VERTICAL_TIP) {
                        if (!v.canScrollVertically(1) &&
                            quranControl.getSavedTextSizeForQuran() > quranControl.defaultSize2
                            && SharedPrefrencesMethods.loadSavedPreferences(context, "viewModePref") == 0
                        ) {
                            quranPageFragmentInterface.applyVertical(true)
                            App.TO_VERTICAL_TIP = false
                        } else {
                            quranPageFragmentInterface.applyVertical(false)
                        }
                    }
                }

            })
        }
        // The font is loaded from assets once and cached on `MainActivity`, so all pages share one
        // `Typeface`.
        if (!MainActivity.isFaceHeritageTwoMediumInitialized()) {
            MainActivity.faceHeritageTwoMedium =
                Typeface.createFromAsset(context.assets, "fonts/GE Heritage Two Medium.ttf")
        }
        mBinding.hezpText.typeface = MainActivity.faceHeritageTwoMedium
        // Pinch zoom is turned off when `getIsFromLocalization` returns true.
        if (!getIsFromLocalization()) {
            mBinding.quranText.setZoomEnabled(true)
        } else mBinding.quranText.setZoomEnabled(false)
        // Each gesture first checks whether `App.ayat` has an entry for this page. When it does, a
        // single tap toggles an ayah's hidden state and the help, zoom-help, long-press and
        // remove-views gestures do nothing.
        mBinding.quranText.setQuranTextViewListener(object : QuranTextView.QuranTextViewListener {
            override fun onTab(
                line: Int,
                offsetX: Int,
                x: Float,
                y: Float
            ) {
                if (App.ayat.isNotEmpty() && App.ayat.containsKey(pagePosition?.plus(1))) {
                    Log.e("TAG", "onTab: $offsetX")
                    // Finds the ayah whose range contains the tapped offset. Each range reaches
                    // one character past `endIndex`, and the loop does not stop at the first
                    // match, so the last matching range wins. With ranges 0..10 and 11..20, offset
                    // 11 falls in both (11 ≤ 10 + 1), and index 1 is chosen.
                    val meaningOriginalIndices = viewModel.ayatInPageIndices
                    var ayaID = 0
                    for (i in 0 until meaningOriginalIndices.size) {
                        if (offsetX >= meaningOriginalIndices[i].startIndex
                            && offsetX <= meaningOriginalIndices[i].endIndex + 1
                        ) {
                            selectedAyahIndex = i
                            ayaID = meaningOriginalIndices[i].ayahId
                        }
                    }
                    reverseRevisionSpan(selectedAyahIndex, ayaID)
                } else tabAction(offsetX, x, y)
            }

            override fun tabHelp(x: Int, y: Int) {
                if (App.ayat.isNotEmpty() && App.ayat.containsKey(pagePosition?.plus(1))) {
                } else tabHelpAction(x, y)
            }

            override fun zoomHelp(x: Int, y: Int) {
                if (App.ayat.isNotEmpty() && App.ayat.containsKey(pagePosition?.plus(1))) {
                } else zoomHelpAction(x, y)
            }

            override fun unSelect() {
                unSelectAyah()
            }

            // `zoomIn` is null when the direction is unknown; in that case only `App.ZOOMING` is
            // set and no event is logged.
            override fun zoomAction(zoomIn: Boolean?) {
                App.ZOOMING = true
                if (zoomIn == true) {
                    Utilities.addEvent(baseActivity, "quranMain_pinchingIn")
                } else if (zoomIn == false) {
                    Utilities.addEvent(baseActivity, "quranMain_pinchingOut")
                }
            }


            override fun onRemoveAllViews(pressed: Boolean) {
                if (App.ayat.isNotEmpty() && App.ayat.containsKey(pagePosition?.plus(1))) {

                } else removeViews(pressed)
            }

            override fun onSelectPartOfText(
                line: Int,
                offsetX: Int,
                x: Float,
                y: Float
            ) {
                if (App.ayat.isNotEmpty() && App.ayat.containsKey(pagePosition?.plus(1))) {

                } else this@QuranPageView.onSelectPartOfText(offsetX, x, y)
            }

            // After the text is rebuilt at the new size, the fragment learns whether frames should
            // show: only at `defaultSize` or smaller, and only in portrait. A `true` argument
            // scales the page up and back, `false` scales it down and back, and null skips scaling
            // altogether. The callbacks reapply the page design and then clear
            // `isZoomingAnimationRunning`.
            override fun onChangeTextSize(isToShowFrame: Boolean?) {
                reloadTextSizeForPage()
                // `quranPageFragmentInterface` is `lateinit` and may not be assigned yet. The
                // `isInitialized` check avoids an `UninitializedPropertyAccessException` on early
                // size changes.
                if (this@QuranPageView::quranPageFragmentInterface.isInitialized) quranPageFragmentInterface.onChangeTextSizeForLoadedPages(
                    mBinding.quranText.getTextSize() <= quranControl.defaultSize
                            && !QuranControl.isLandscape(context),
                    mQuranPageAyat.pageNo
                )
                // With a duration of 0 the scale changes are immediate, so only the callbacks'
                // work is visible.
                val animationDuration = 0L
                isToShowFrame?.let {
                    if (it) {
                        mBinding.parentView.animateScaleIn(1.1f, animationDuration) {
                            applyPageDesign()
                            mBinding.parentView.animateScaleOut(1f, animationDuration) {
                                mBinding.quranText.isZoomingAnimationRunning = false
                            }
                        }
                    } else {
                        mBinding.parentView.animateScaleOut(0.9f, animationDuration) {
                            applyPageDesign()
                            mBinding.parentView.animateScaleIn(1f, animationDuration) {
                                mBinding.quranText.isZoomingAnimationRunning = false
                            }
                        }
                    }
                }
                // Both fields are `lateinit`. The checks let the first size change pass, and later
                // calls remove the previous runnable before new ones are assigned.
                if (this@QuranPageView::handler.isInitialized && this@QuranPageView::runnable.isInitialized) {
                    handler.removeCallbacks(runnable)
                }
                handler = Handler(Looper.getMainLooper())
                runnable = Runnable { }

            }


        })


        // On a horizontal tablet in landscape, the design is applied at construction and 70 px of
        // side padding is added around the page.
        if (ScreenUtils.isTabAndLandScAndHorizontal(mBinding.parentView.context)) {
            applyPageDesign()
            mBinding.parentView.setPadding(70, 0, 70, 0)
        }
    }

    /**
     * Runs only when the page is not localized. It clears old margin notes and draws new ones only
     * at `defaultSize` or smaller. The notes column spans the text height and sits on the left for
     * even pages and on the right for odd pages. Afterwards the text gets left padding only when
     * zoomed past `defaultSize2` or in landscape.
     */
    private fun drawHwamesh(savedTextSize: Float) {
        if (!isLocalized) {
            mBinding.hameshContainerRL.removeAllViews()
            if (savedTextSize <= quranControl.defaultSize) {
                val layoutParams = RelativeLayout.LayoutParams(
                    mBinding.hameshContainerRL.getLayoutParams().width,
                    mBinding.quranText.getHeight()
                )
                // Requires `viewModel.init` to have run; `!!` throws if the page is not set yet.
                val qPage = viewModel.quranPageayat!!
                if (qPage.pageNo % 2 == 0) {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                } else {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                }
                mBinding.hameshContainerRL.setLayoutParams(layoutParams)
                val Hawamesh = viewModel.quranHwamesh
                for (hamesh in Hawamesh) {
                    val view = HameshView(baseActivity, null)
                    // Widths and heights read here depend on the layout pass. That is why
                    // `reloadTextSizeForPage` calls this inside `post`.
                    val calculatedWidth: Int = mBinding.hameshContainerRL.getWidth()
                    val bm: Bitmap =
                        BitmapFactory.decodeResource(
                            resources, hamesh.hameshItemDrawable
                        )
                    // Keeps the bitmap's aspect ratio at the container width, multiplying before
                    // dividing to keep integer precision. For a width of 200 and a 100×50 bitmap,
                    // the height is 200 * 50 / 100 = 100.
                    val height: Int = calculatedWidth * bm.height / bm.width
                    val lp = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, height
                    )
                    // Centres the note vertically on `hameshY`. With `hameshY` 400 and height 100,
                    // the top margin is 350.
                    lp.topMargin = hamesh.hameshY - height / 2
                    view.layoutParams = lp
                    view.setHamesh(hamesh)
                    mBinding.hameshContainerRL.addView(view)
                }
            }
            val padding =
                if (savedTextSize > quranControl.defaultSize2 || QuranControl.isLandscape(context))
                    context.resources.getDimensionPixelSize(
                        R.dimen._16sdp
                    )
                else 0
            mBinding.quranText.setPadding(
                padding,
                QuranControl.paddingTop, 0,
                QuranControl.paddingBottom
            )
        }
    }

    /**
     * Rebuilds the page text at the saved size. `ssb` is replaced with a fresh spannable from the
     * view model, so earlier highlight, marker and revision spans are gone and must be applied
     * again, which the rest of this method does. `isLocalized` is reset so `drawHwamesh` draws
     * again.
     */
    fun reloadTextSizeForPage() {
        val savedTextSize = viewModel.getSavedTextSize()
        isLocalized = false
        mBinding.quranText.reloadTextSize(savedTextSize)
        ssb = viewModel.getQuranText(mBinding.quranText)
        mBinding.quranText.setTextDirection(View.TEXT_DIRECTION_RTL)
        mBinding.quranText.layoutDirection = View.LAYOUT_DIRECTION_RTL
        mBinding.quranText.setText(ssb)
        mBinding.quranText.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        mBinding.quranText.setShadowLayer(0.20f, 0.20f, 0.20f, Color.parseColor("#000000"))
        // Runs after the text view has laid out the new text. The margin notes need the real text
        // height, and the header marker for `App.AyaIndex` is drawn without a toast.
        mBinding.quranText.post {
            drawHwamesh(savedTextSize)
            selectAyahHeader(App.AyaIndex.toLong(), false)

        }
        // Chooses which hide/show button to display. Because `&&` binds tighter than `||`, zoom
        // mode means "size above default" or "landscape and not a horizontal tablet". The check
        // happens after layout, through `post`.
        if (!App.ayat.isNullOrEmpty()) {
            if (App.ayat.containsKey(pagePosition?.plus(1))) {
                mBinding.parentView?.post {
                    hideHidingImg(
                        savedTextSize > quranControl.defaultSize ||
                                QuranControl.isLandscape(context) && !ScreenUtils.isTabAndLandScAndHorizontal(
                            context
                        )
                    )
                }
            } else {
                mBinding.parentView?.post {
                    showHidingImg(
                        savedTextSize > quranControl.defaultSize ||
                                QuranControl.isLandscape(context) && !ScreenUtils.isTabAndLandScAndHorizontal(
                            context
                        )
                    )
                }
            }
            // Reapplies hidden-ayah spans from the shared map onto the new `ssb`. The cast assumes
            // `App.ayat` holds a `HashMap<Int, ArrayList<Int>>`.
            applyRevisionSpan(App.ayat as HashMap<Int, ArrayList<Int>>)
        } else {
            mBinding.parentView?.post {
                showHidingImg(
                    savedTextSize > quranControl.defaultSize ||
                            QuranControl.isLandscape(context) && !ScreenUtils.isTabAndLandScAndHorizontal(
                        context
                    )
                )
            }
        }
    }

    /**
     * Used while this page has revision entries. It shows the "show" image and hides the "hide"
     * image. In zoom mode, even pages use the left set and odd pages the right set; otherwise the
     * normal set is used. When ayah hiding is off or a tahfiz revision is running, all three
     * containers are hidden.
     */
    private fun hideHidingImg(inZoomMode: Boolean) {
        if (App.hidingAyat && !App.IN_TAHFIZ_RESVISION) {
            if (inZoomMode && viewModel.quranPageayat!!.pageNo % 2 == 0) {
                mBinding.hideAyatZoomLeft?.visibility = VISIBLE
                mBinding.showImgLeft?.visibility = VISIBLE
                mBinding.hideImgLeft?.visibility = GONE
                mBinding.hideAyatZoomRight?.visibility = GONE

            } else if (inZoomMode) {
                mBinding.hideAyatZoomRight?.visibility = VISIBLE
                mBinding.hideAyatZoomLeft?.visibility = GONE
                mBinding.hideAyatZoomLeft?.visibility = GONE
                mBinding.showImgRight?.visibility = VISIBLE
                mBinding.hideImgRight?.visibility = GONE
            } else {
                mBinding.hideAyatZoomRight?.visibility = GONE
                mBinding.hideAyatZoomLeft?.visibility = GONE
                mBinding.hideAyat?.visibility = VISIBLE
                mBinding.showImg?.visibility = VISIBLE
                mBinding.hideImg?.visibility = GONE
            }
        } else {
            mBinding.hideAyat?.visibility = GONE
            mBinding.hideAyatZoomLeft?.visibility = GONE
            mBinding.hideAyatZoomRight?.visibility = GONE
        }
    }

    /**
     * Mirror of `hideHidingImg` for pages without revision entries. The same containers are
     * chosen, but the "hide" image is shown and the "show" image hidden.
     */
    private fun showHidingImg(inZoomMode: Boolean) {
        if (App.hidingAyat && !App.IN_TAHFIZ_RESVISION) {
            if (inZoomMode && viewModel.quranPageayat!!.pageNo % 2 == 0) {
                mBinding.hideAyatZoomLeft?.visibility = VISIBLE
                mBinding.showImgLeft?.visibility = GONE
                mBinding.hideImgLeft?.visibility = VISIBLE
                mBinding.hideAyatZoomRight?.visibility = GONE

            } else if (inZoomMode) {
                mBinding.hideAyatZoomRight?.visibility = VISIBLE
                mBinding.hideAyatZoomLeft?.visibility = GONE
                mBinding.showImgRight?.visibility = GONE
                mBinding.hideImgRight?.visibility = VISIBLE
            } else {
                mBinding.hideAyatZoomRight?.visibility = GONE
                mBinding.hideAyatZoomLeft?.visibility = GONE
                mBinding.hideAyat?.visibility = VISIBLE
                mBinding.showImg?.visibility = GONE
                mBinding.hideImg?.visibility = VISIBLE
            }
        } else {
            mBinding.hideAyat?.visibility = GONE
            mBinding.hideAyatZoomLeft?.visibility = GONE
            mBinding.hideAyatZoomRight?.visibility = GONE
        }
    }

    /**
     * Rebuilds the header marker drawable at the current text size and theme. Bounds run from (6,
     * 6) to (size, 1.2 × size); a saved size of 60 gives (6, 6, 60, 72). It is called before each
     * new marker is set, so the marker follows size and night-mode changes.
     */
    private fun initImageSpan() {
        replacedImage = quranControl.getDrawableImageAndInNightModeWithThemes(
            "selected_ayah_header", isNightModeEnabled
        )
        myDrawable = AppCompatResources.getDrawable(context, replacedImage)!!
        val size = quranControl.getSavedTextSizeForQuran().toInt()
        myDrawable!!.setBounds(
            6,
            6,
            size,
            (size * 1.2).toInt()
        )
        imageSpan = CenteredImageSpan(myDrawable!!, DynamicDrawableSpan.ALIGN_BASELINE)
    }

    /**
     * Meaning views are always cleared. Feature popups are kept only when `pressed` is true. The
     * broadcast carries this page's id so that this page's own receiver ignores it while every
     * other page clears its selection. If reading the page id throws, the extra is left out and
     * receivers read -1.
     */
    private fun removeViews(pressed: Boolean) {
        mBinding.meaningsContainer.removeAllViews()
        if (!pressed) {
            mBinding.ayahFeatureTopContainer.removeAllViews()
            mBinding.ayahFeatureBottomContainer.removeAllViews()
        }
        val intent = Intent()
        intent.action = "HIDE_ALL_POPUP_VIEWS_PELLEMEX"
        try {
            intent.putExtra("pageId", viewModel.page.toInt())
        } catch (e: Exception) {
        }
        intent.setPackage(baseActivity.packageName)
        baseActivity.sendBroadcast(intent)
    }

    /**
     * Does nothing while a meaning popup is active. While the help session is running and not
     * finished, the fragment shows its help screen. Otherwise the tip shows once, because
     * `AYA_OPTIONS_TIP` is then cleared.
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
                val width = tipView.width.toFloat()
                val screenWidth = ScreenUtils.getScreenWidth(
                    baseActivity
                )
                val lp = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                // Horizontal placement: tablets use `x - screenWidth / 4` and phones `x -
                // screenWidth / 2`. On a 1080 px phone, x = 700 gives 160, while x = 400 makes `x
                // - 540` negative and the margin becomes 30.
                if (Utilities.isTablet(context)) {
                    lp.leftMargin = (x - screenWidth / 4)
                } else {
                    lp.leftMargin = (x - screenWidth / 2)
                }
                if (x - screenWidth / 2 < 0) {
                    lp.leftMargin = 30
                } else if (lp.leftMargin + width > screenWidth) {
                    lp.leftMargin = screenWidth.toInt()
                }
                // `height` is this page view's height. Taps in the lower half put the tip above
                // the finger, by the tip's height plus two text lines; other taps put it 20 px
                // below the tap, minus two lines.
                if (y > height / 2) {
                    lp.topMargin =
                        (y - tipView.height - mBinding.quranText.getLineHeight() * 2).toInt()
                } else {
                    lp.topMargin =
                        (y + 20 - mBinding.quranText.getLineHeight() * 2).toInt()
                }
                val text = context.resources.getString(R.string.aya_options_tip)
                val drawable = context.resources.getDrawable(R.drawable.time_gif)
                tipView.setData(R.drawable.handtap, text, drawable, true)
                mBinding.ayahFeatureBottomContainer.removeAllViews()
                mBinding.ayahFeatureBottomContainer.addView(tipView, lp)
                App.AYA_OPTIONS_TIP = false
            }
        }
    }

    /**
     * Same flow as `tabHelpAction` for a double tap. It uses the zoom help session key and
     * `ZOOMING_TIP`, and always centres with `screenWidth / 2`.
     */
    private fun zoomHelpAction(x: Int, y: Int) {
        if (!isMeaning) {
            Utilities.addEvent(baseActivity, "quranMain_double_click")

            if (App.HelpScreenId != 0 && !SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                    context,
                    "finish_zooming_session"
                )
            ) {
                quranPageFragmentInterface.showZoomHelp()
            } else if (App.ZOOMING_TIP) {
                val view = TipView(baseActivity)
                val width = view.width.toFloat()
                val screenWidth = ScreenUtils.getScreenWidth(
                    baseActivity
                )
                val lp = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                )
                lp.leftMargin = (x - screenWidth / 2)
                if (x - screenWidth / 2 < 0) {
                    lp.leftMargin = 30
                } else if (lp.leftMargin + width > screenWidth) {
                    lp.leftMargin = screenWidth.toInt()
                }
                if (y > height / 2) {
                    lp.topMargin =
                        (y - view.height - mBinding.quranText.getLineHeight() * 2).toInt()
                } else {
                    lp.topMargin =
                        (y + 20 - mBinding.quranText.getLineHeight() * 2).toInt()
                }
                val text = context.resources.getString(R.string.zoom_tip)
                val drawable = context.resources.getDrawable(R.drawable.time_gif)
                view.setData(R.drawable.handtap, text, drawable, false)
                mBinding.ayahFeatureBottomContainer.removeAllViews()
                mBinding.ayahFeatureBottomContainer.addView(view, lp)
                App.ZOOMING_TIP = false
            }
        }
    }

    /**
     * Toggles the khatma marker on an ayah header. With `showToast`, any shared popup is dismissed
     * and its pending auto-confirm cancelled before anything else. When a khatma exists
     * (`getKhatma > 0`), selecting opens the undo popup. Otherwise a toast is shown and the
     * confirm broadcast sent at once. `isMeaning` is set so the help taps stay quiet.
     */
    private fun selectAndUnselectAyahHeader(
        ayaIndex: Int,
        isAyahSelected: Boolean,
        ayatIndices: AyaIndices,
        showToast: Boolean
    ) {
        if (showToast) {
            popUpWindow?.dismiss()
            popUpWindowJop?.cancel()
            Utilities.cancelToast()
        }
        isMeaning = true
        if (isAyahSelected) {
            // Only one marker exists per page, since the same `imageSpan` object is removed before
            // any new one is placed.
            ssb.removeSpan(imageSpan!!)
            mBinding.quranText.setText(ssb)
            selectedAyahHeaderIndex = -1
            Utilities.addEvent(baseActivity, "quranMain_ayaVerse_click")
            if (showToast)
                Utilities.showCustomKhatmaToast(
                    context as Activity,
                    baseActivity.resources.getString(R.string.unSelect_ayah1) +
                            (mQuranPageAyat.pageAyatList[ayaIndex] as Ayah).verse.toString() + ")",
                    Toast.LENGTH_SHORT
                )
        } else {
            // The old marker is detached before `initImageSpan` replaces the field. Without that,
            // the old object would stay in `ssb` with no reference left to remove it.
            ssb.removeSpan(imageSpan!!)
            initImageSpan()
            ssb.setSpan(
                imageSpan!!, ayatIndices.startIndex,
                ayatIndices.endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mBinding.quranText.setText(ssb)
            selectedAyahHeaderIndex = ayaIndex
            if (showToast) {
                val string = baseActivity.resources.getString(R.string.select_ayah1) +
                        (mQuranPageAyat.pageAyatList[ayaIndex] as Ayah).verse.toString() +
                        baseActivity.resources.getString(R.string.select_ayah2)
                if (SharedPrefrencesMethods.getKhatma(baseActivity) > 0) {
                    showKhatmaPopUp(string)
                } else {
                    Utilities.showCustomKhatmaToast(
                        context as Activity,
                        string,
                        Toast.LENGTH_SHORT
                    )
                    sendConfirmAction()
                }
            }
        }
    }

    /**
     * Places the marker without toggling, toasts, popups or broadcasts; `isAyahSelected` is not
     * read.
     */
    private fun selectAndUnselectAyahHeaderKhatma(
        ayaIndex: Int,
        isAyahSelected: Boolean,
        ayatIndices: AyaIndices,
    ) {
        ssb.removeSpan(imageSpan!!)
        initImageSpan()
        ssb.setSpan(
            imageSpan!!,
            ayatIndices.startIndex,
            ayatIndices.endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.quranText.setText(ssb)
        selectedAyahHeaderIndex = ayaIndex
    }

    /**
     * Resets the shared menu/swipe flag first, so an earlier `true` cannot dismiss the new popup.
     * If a popup is already showing, the earlier mark is confirmed right away, because its timer
     * is cancelled below. Undo cancels the timer, restores the previous mark and broadcasts the
     * undo.
     */
    private fun showKhatmaPopUp(msg: String) {
        PellemexSharedViewModel.menuOpenOrSwipe.postValue(false)
        if (popUpWindow?.isShowing == true) {
            popUpWindow?.dismiss()
            SharedPrefrencesMethods.confirmKhatma(baseActivity)
        }
        val binding = ChangeKhatmaPopupBinding.inflate(baseActivity.layoutInflater, null, false)
        binding.selectedAyahTxt.text = msg
        binding.undoLayout.setOnClickListener {
            Utilities.addEvent(baseActivity, "quranMain_stopmarkTip_undo")
            popUpWindowJop?.cancel()
            popUpWindow?.dismiss()
            updatePrevKhatmaAya()
            sendUndoAction()
        }
        popUpWindowJop?.cancel()
        try {
            // The final `false` makes the popup non-focusable, so the page underneath still
            // receives touches.
            popUpWindow = PopupWindow(
                binding.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                false
            )

            popUpWindow?.apply {
                isOutsideTouchable = false
            }
            // The offset from the bottom edge is 200 px on a landscape phone and 115 dp elsewhere.
            val marginBottom = if (ScreenUtils.isLandscapeAndNotTab(context))
                200 else 115.toDp(context)

            popUpWindow?.showAtLocation(mBinding.parentView, Gravity.BOTTOM, 0, marginBottom)
        } catch (e: Exception) {
            logError(this, "showKhatmaPopUp", "showKhatmaPopUp $e")
        }
        // Confirms the khatma mark automatically after six seconds unless undone
        popUpWindowJop = mainScope.launch(Dispatchers.Default) {
            // The wait runs on the default dispatcher. The dismissal switches to the main thread
            // because `PopupWindow` is a UI object. Cancelling during the delay skips both the
            // dismissal and the confirm.
            delay(6000)
            withContext(Dispatchers.Main) {
                popUpWindow?.dismiss()
            }
            SharedPrefrencesMethods.confirmKhatma(baseActivity)
        }
    }

    /**
     * Looks the ayah up by id; the last match wins. It clears the marker with a toast. If no ayah
     * on the page has that id, nothing happens.
     */
    fun unSelectAyahHeader(ayahId: Long) {
        var ayaIndex = -1
        for (i in 0 until mQuranPageAyat.pageAyatList.size) {
            if ((mQuranPageAyat.pageAyatList[i] as Ayah).id.toLong() == ayahId) {
                ayaIndex = i
            }
        }
        if (ayaIndex > -1) {
            val ayatIndices =
                viewModel.ayatHeaderInPageIndices[ayaIndex]
            selectAndUnselectAyahHeader(ayaIndex, true, ayatIndices, true)
        }
    }

    /**
     * Sets `App.UNDO_ACTION`, takes the previous mark's ayah id from preferences, redraws the
     * marker there without a toast, and broadcasts that id with the stored scroll ratio (0 if none
     * is stored). If any step throws, the error is logged and no broadcast goes out.
     */
    private fun updatePrevKhatmaAya() {
        App.UNDO_ACTION = true
        val intent = Intent()
        intent.action = "UPDATE_SELECTED_AYAH_ID_FOR_KHATMA_ACTION_PELLEMEX"
        try {
            val ayaIndex = SharedPrefrencesMethods.popUpPrevKhatma(baseActivity)
            // `ayaIndex` holds an ayah id here, which `selectAyahHeader` matches against
            // `Ayah.id`.
            selectAyahHeader(ayaIndex, false)
            intent.putExtra("selectedAyahId", ayaIndex.toInt())
            intent.putExtra(
                "khatma_scroll_ratio",
                SharedPrefrencesMethods.loadSavedPreferencesFloat(
                    baseActivity,
                    "khatma_scroll_ratio",
                    0f
                )
            )
            intent.setPackage(baseActivity.packageName)
            baseActivity.sendBroadcast(intent)
        } catch (e: Exception) {
            logError(this, "updateSelectedAyahIdTAG", "updatePrevKhatmaAya: $e")
        }
    }

    /**
     * Long press handler. It clears the highlight, tells other pages to close their popups, and
     * disables zoom while the selection is built; zoom is enabled again at the end.
     */
    private fun onSelectPartOfText(offsetX: Int, x: Float, y: Float) {
        unSelectAyah()
        Utilities.addEvent(baseActivity, "quranMain_aya_longPress")
        val intent = Intent()
        intent.action = "HIDE_ALL_POPUP_VIEWS_PELLEMEX"
        try {
            intent.putExtra("pageId", viewModel.page.toInt())
        } catch (e: Exception) {
        }
        intent.setPackage(baseActivity.packageName)

        baseActivity.sendBroadcast(intent)
        mBinding.quranText.setZoomEnabled(false)

        val meaningDataItems = ArrayList<MeaningItem>()
        val meanings = viewModel.wordMeaningsData
        val ayaIndices = viewModel.ayatInPageIndices
        for (i in meanings.indices) {
            val meaning: MeaningItem = meanings[i]
            // A meaning range is widened by one character on each side. A word at 10..14 matches
            // offsets 9 through 15, and every match is collected.
            if (offsetX >= meaning.startIndex - 1 && offsetX <= meaning.endIndex + 1) {
                meaningDataItems.add(meaning)
            }
        }

        var ayaIndex = -1
        for (index in ayaIndices.indices) {
            if (offsetX >= ayaIndices[index].startIndex && offsetX <= ayaIndices[index].endIndex + 1) {
                ayaIndex = index
            }
        }
        // A long press that hits no ayah range changes nothing beyond the clearing done above.
        if (ayaIndex != -1) {
            val isAyahSelected = ayaIndex == selectedAyahIndex
            val ayatIndices = ayaIndices[ayaIndex]

            selectAndUnselectAyah(ayaIndex, isAyahSelected, ayatIndices, x, y, meaningDataItems)
        }

        mBinding.quranText.setZoomEnabled(true)
    }

    /**
     * Asks the host to show page navigation. The broadcast is limited to this app's package.
     */
    override fun onPageNoClicked(v: View) {
        val intent = Intent()
        intent.action = "SHOW_PAGES_NAVIGATION_ACTION_PELLEMEX"
        intent.setPackage(baseActivity.packageName)
        baseActivity.sendBroadcast(intent)
    }

    /**
     * The revision callbacks below change only shared `App` state and then rebuild the page.
     * `applyRevisionSpan` reads that state again to decide which ayat get transparent text.
     */
    override fun hideRevisionTahfiz(ayah: Ayah) {
        reloadTextSizeForPage()
    }

    override fun showRevisionTahfiz(ayat_: ArrayList<Int>) {
        App.showRevision = true
        reloadTextSizeForPage()
    }

    /**
     * Clears the revision map shared by all pages, not only this one's entry.
     */
    override fun finishRevision() {
        App.ayat.clear()
        App.IN_TAHFIZ_RESVISION = false
        reloadTextSizeForPage()
    }

    override fun hideAyat() {
        App.showRevision = true
        reloadTextSizeForPage()
    }

    override fun showAyat() {
        App.showRevision = false
        reloadTextSizeForPage()
    }

    override fun onShowHideClicked(v: View) {
        val intent = Intent()
        intent.action = "SHOW_HIDE_AYAT_ACTION_PELLEMEX"
        intent.putExtra("pageId", viewModel.page.toInt())
        intent.setPackage(baseActivity.packageName)
        baseActivity.sendBroadcast(intent)
    }

    /**
     * Does nothing before `setData` has assigned `baseActivity`.
     */
    fun sendConfirmAction() {
        val intent = Intent()
        intent.action = "UPDATE_SELECTED_AYAH_ID_FOR_KHATMA_ACTION_PELLEMEX_CONFIRM"
        if (::baseActivity.isInitialized) {
            intent.setPackage(baseActivity.packageName)
            baseActivity.sendBroadcast(intent)
        }
    }

    private fun sendUndoAction() {
        val intent = Intent()
        intent.action = "UPDATE_SELECTED_AYAH_ID_FOR_KHATMA_ACTION_PELLEMEX_UNDO"
        if (::baseActivity.isInitialized) {
            intent.setPackage(baseActivity.packageName)
            baseActivity.sendBroadcast(intent)
        }
    }

    /**
     * Must run after the marker toggle. It reads `selectedAyahHeaderIndex`, which the toggle has
     * just set or reset to -1. An index outside `ayatHeaderInPageIndices` throws, and the error is
     * logged without a broadcast.
     */
    private fun updateKhatmaAya(ayaIndex: Int) {
        val intent = Intent()
        intent.action = "UPDATE_SELECTED_AYAH_ID_FOR_KHATMA_ACTION_PELLEMEX"
        try {
            intent.putExtra(
                "selectedAyahId", if (selectedAyahHeaderIndex > -1)
                    (mQuranPageAyat.pageAyatList[selectedAyahHeaderIndex] as Ayah).id
                else -1
            )
            // The position is the top of the line holding the ayah header. Dividing by the text
            // height, floored at 1, avoids a division by zero before layout. For a top of 300 and
            // height 1500 the ratio is 0.2. It is 0 when the tap removed the mark, because
            // selectedAyahHeaderIndex is then -1.
            val layout = mBinding.quranText.layout
            val ayahTop = layout?.getLineTop(
                layout.getLineForOffset(viewModel.ayatHeaderInPageIndices[ayaIndex].startIndex)
            ) ?: 0
            intent.putExtra(
                "khatma_scroll_ratio",
                if (ayaIndex == selectedAyahHeaderIndex)
                    ayahTop.toFloat() / mBinding.quranText.height.coerceAtLeast(1)
                else 0f
            )
            intent.setPackage(baseActivity.packageName)
            baseActivity.sendBroadcast(intent)
        } catch (e: Exception) {
            logError(this, "updateSelectedAyahIdTAG", "updateKhatmaAya: $e")
        }

    }

    /**
     * Single tap handler. Header hits win: the khatma marker toggles, the new position is
     * broadcast, and the method returns before meanings are checked. Otherwise the tapped ayah
     * gets a meaning popup when a word meaning covers the offset. When nothing handles the tap,
     * auto play is paused.
     */
    private fun tabAction(offsetX: Int, x: Float, y: Float) {
        isMeaning = false
        Utilities.addEvent(baseActivity, "quranMain_aya_click")
        val ayaHeaderIndices =
            viewModel.ayatHeaderInPageIndices
        val meaningOriginalIndices = viewModel.ayatInPageIndices
        val meanings = viewModel.wordMeaningsData


        val meaningDataItems =
            ArrayList<MeaningItem>()
        var ayaIndex = 0

        // Assumes header ranges and `pageAyatList` share order and length. Each header range is
        // widened one character left (two for the ayah numbered 2141) and one character right. For
        // a header at 50..52, offsets 49 through 53 hit it.
        for (index in ayaHeaderIndices.indices) {
            var ayaNo = 1
            if ((mQuranPageAyat.pageAyatList[index] as Ayah).ayaNo == 2141)
                ayaNo = 2
            val ayaHeaderStartIndex =
                ayaHeaderIndices[index].startIndex - ayaNo
            val ayaHeaderEndIndex = ayaHeaderIndices[index].endIndex
            if (offsetX >= ayaHeaderStartIndex && offsetX <= ayaHeaderEndIndex + 1) {
                ayaIndex = index
                val isAyahSelected =
                    ayaIndex == selectedAyahHeaderIndex
                val ayatHeaderIndices =
                    ayaHeaderIndices[ayaIndex]
                selectAndUnselectAyahHeader(
                    ayaIndex,
                    isAyahSelected,
                    ayatHeaderIndices,
                    true
                )
                updateKhatmaAya(ayaIndex)
                return
            }
        }


        for (index in meanings.indices) {
            val meaning =
                meanings[index]
            if (offsetX >= meaning.startIndex - 1 && offsetX <= meaning.endIndex + 1) {
                meaningDataItems.add(meaning)
            }
        }

        var tappedAyahIndex = -1
        for (index in meaningOriginalIndices.indices) {
            if (offsetX >= meaningOriginalIndices[index].startIndex && offsetX <= meaningOriginalIndices[index].endIndex + 1) {
                tappedAyahIndex = index
            }
        }

        if (tappedAyahIndex != -1) {
            val isAyahSelected = tappedAyahIndex == selectedAyahIndex
            val ayatIndices =
                meaningOriginalIndices[tappedAyahIndex]

            onMeaningClick(tappedAyahIndex, isAyahSelected, ayatIndices, x, y, meaningDataItems)
            // Returns only after a meaning popup has been opened. A tap inside an ayah but on no
            // meaning falls through to `pauseAutoPlay`.
            if (meaningDataItems.size > 0 && meaningDataItems[0] != null) {
                return
            }
        }
        pauseAutoPlay()
    }


    /**
     * Toggles the hidden state of one ayah. It acts when the index is in range and either no
     * tahfiz revision is running or the ayah's id is in this page's revision list. Outside a
     * tahfiz revision the id is first removed from the shared list. If the ayah is already hidden,
     * its spans are removed and it stays removed from the list. Otherwise it is added back and
     * hidden.
     */
    private fun reverseRevisionSpan(ayaIndex: Int, ayaID: Int) {
        val ayaIndices = viewModel.ayatInPageIndices

        if (ayaIndex >= 0 && ayaIndices.size > ayaIndex && (App.ayat[pagePosition!! + 1]
                ?.contains(ayaID) == true ||
                        !App.IN_TAHFIZ_RESVISION)
        ) {
            val ayatIndices = ayaIndices[ayaIndex]
            if (!App.IN_TAHFIZ_RESVISION) App.ayat[pagePosition!! + 1]?.remove(ayaID)
            // A non-null slot means the ayah is hidden. Clearing the slot lets the next tap create
            // fresh spans.
            if (foregroundSpans != null && foregroundSpans!![ayaIndex] != null) {
                ssb.removeSpan(foregroundSpans!![ayaIndex])
                if (underlineSpans != null) {
                    ssb.removeSpan(underlineSpans!![ayaIndex])
                }
                foregroundSpans!![ayaIndex] = null
                mBinding.quranText.setText(ssb)
                return
            }
            if (!App.IN_TAHFIZ_RESVISION) pagePosition?.let {
                App.ayat[it + 1]?.add(
                    ayaID
                )
            }
            // The underline colour depends on night mode at creation time. A slot that already
            // exists keeps its colour.
            if (underlineSpans != null) {
                if (underlineSpans!![ayaIndex] == null) {
                    if (App.IS_NIGHT) {
                        underlineSpans!![ayaIndex] = ColoredUnderlineSpan(
                            Color.parseColor("#2D2C2B"), 5f
                        )
                    } else underlineSpans!![ayaIndex] = ColoredUnderlineSpan(
                        Color.parseColor("#E8EBF0"), 5f
                    )
                }
            }
            if (foregroundSpans != null) {
                if (foregroundSpans!![ayaIndex] == null) {
                    foregroundSpans!![ayaIndex] = ForegroundColorSpan(Color.TRANSPARENT)
                }
            }
            // Both spans stop two characters before `endIndex`, so the final two characters stay
            // visible. A range of 100..130 hides 100..128.
            var start = ayatIndices.startIndex
            var end = ayatIndices.endIndex - 2
            if (underlineSpans != null) {
                ssb.setSpan(
                    underlineSpans!![ayaIndex],
                    start,
                    ayatIndices.endIndex - 2,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (foregroundSpans != null) {
                ssb.setSpan(
                    foregroundSpans!![ayaIndex],
                    ayatIndices.startIndex, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            mBinding.quranText.setText(ssb)
        }
    }


    /**
     * If the ayah is already highlighted, the highlight and feature popups are cleared first. In
     * either case a new highlight is then set and the popup opened, so `selectedAyahIndex` ends as
     * `AyaIndex`. For a newly chosen ayah, `onOpenAyahFeature` fires before the old span is
     * removed.
     */
    private fun selectAndUnselectAyah(
        AyaIndex: Int,
        isAyahSelected: Boolean,
        ayatIndices: AyaIndices,
        x: Float,
        y: Float,
        meaningData: ArrayList<MeaningItem>
    ) {
        if (isAyahSelected) {
            ssb.removeSpan(backgroundColorSpan)
            mBinding.quranText.setText(ssb)
            selectedAyahIndex = -1
            mBinding.ayahFeatureTopContainer.removeAllViews()
            mBinding.ayahFeatureBottomContainer.removeAllViews()
        } else {
            onOpenAyahFeature?.invoke()
            ssb.removeSpan(backgroundColorSpan)
        }

        setBackgroundSpan(
            ayatIndices.startIndex,
            ayatIndices.endIndex,
            0,
            (quranControl.getSavedTextSizeForQuran() / quranControl.defaultSize).toInt()
        )
        // The span is attached from offset 0 to the ayah's end. The ayah's own start and end are
        // the ones passed to `MainBackgroundSpan` in `setBackgroundSpan`.
        ssb.setSpan(
            backgroundColorSpan,
            0,
            ayatIndices.endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.quranText.setText(ssb)
        openAyahFeaturesPopup(x, y, meaningData, AyaIndex)
        selectedAyahIndex = AyaIndex
    }


    /**
     * Only builds the span; the caller attaches it. In night mode a fixed colour is used,
     * otherwise the theme's `select_aya_color`. The last two parameters have defaults.
     */
    fun setBackgroundSpan(startIndex: Int, endIndex: Int, extraHeight: Int = 0, multiplyer: Int = 1) {
        val colorId = if (isNightModeEnabled)
            R.color.color_555455
        else
            ThemesHandler.getThemedColorResId(context, "select_aya_color")
        backgroundColorSpan = MainBackgroundSpan(
            mBinding.quranText,
            startIndex,
            endIndex,
            ContextCompat.getColor(context, colorId),
            true
        )
    }

    /**
     * Highlights an ayah by position rather than by a tapped offset, then reports the line top so
     * the caller can scroll. The position counts ayat across up to three surahs on the page.
     * `nextSurahLength` is looked up only when the page spans more than two surahs.
     */
    fun highlightRunningAyah(ayah: Ayah, page: Page, scrollToAya: (Int, Int, Boolean) -> Unit) {
        val databaseAdapter = DatabaseAdapter.getInstance(context)
        val surahLength = databaseAdapter.getSurahLength(page.startSurah)
        val nextSurahLength = if (page.endSurah - page.startSurah > 1)
            databaseAdapter.getSurahLength(page.startSurah + 1)
        else 0
        // `sorahID` falls back to the nested surah's id, then to 0. An id of 0 is treated as
        // neither the start surah nor the one after it.
        val sorahID = if (ayah.sorahID > 0) ayah.sorahID else ayah.sorah?.getID() ?: 0
        // Position of the ayah within the page, counting across the surahs the page spans
        val ayaIndex = if (page.startSurah == page.endSurah) {
            ayah.verse - page.startAyah
        } else if (sorahID != page.startSurah) {
            if (sorahID == page.startSurah + 1) {
                // Counts from the page start into the next surah. With a page starting at verse 15
                // of a 20-verse surah, verses 15..20 take indices 0..5, so verse 1 of the next
                // surah gets 1 + (20 − 15) = 6.
                ayah.verse + (surahLength - page.startAyah)
            } else {
                ayah.verse + (surahLength + nextSurahLength - page.startAyah)
            }
        } else {
            ayah.verse - page.startAyah
        }
        val ayatInPageIndices = viewModel.ayatInPageIndices
        // The old highlight is removed even when the new position is out of range. In that case
        // nothing new is set, and `selectedAyahIndex` keeps its old value.
        ssb.removeSpan(backgroundColorSpan)
        if (ayatInPageIndices.size > ayaIndex) {
            setBackgroundSpan(
                ayatInPageIndices[ayaIndex].startIndex,
                ayatInPageIndices[ayaIndex].endIndex
            )
        }
        if (ayaIndex < ayatInPageIndices.size) {
            removingMeaningViews()
            ssb.setSpan(
                backgroundColorSpan,
                0,
                ayatInPageIndices[ayaIndex].endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mBinding.quranText.setText(ssb)
            val isZoomed = mBinding.quranText.textSize > quranControl.defaultSize2 ||
                    QuranControl.isLandscape(context)
            // With 10 ayat on the page, index 6 leaves exactly 4 ayat and counts as an edge; index
            // 3 leaves 7, so `hasMoreAyat` is true; index 8 leaves 2 and triggers a scroll only
            // when zoomed.
            val isEdgeAyah = ayaIndex == 0 || ayatInPageIndices.size - ayaIndex == 4
            val hasMoreAyat = ayatInPageIndices.size - ayaIndex > 4
            if (isZoomed || isEdgeAyah || hasMoreAyat) {
                // Posted so the text layout reflects the new span before the line top is read.
                // When the layout is still null, no scroll is reported.
                mBinding.quranText.post {
                    val layout = mBinding.quranText.layout
                    if (layout != null) {
                        val lineTop = layout.getLineTop(
                            layout.getLineForOffset(ayatInPageIndices[ayaIndex].startIndex)
                        )
                        scrollToAya(lineTop, ayaIndex, if (isZoomed) false else hasMoreAyat)
                    }
                }
            }
            selectedAyahIndex = ayaIndex
        }
    }

    /**
     * Requires `ssb`, which only exists after the first `reloadTextSizeForPage`.
     */
    fun unSelectAyah() {
        ssb.removeSpan(backgroundColorSpan)
        mBinding.quranText.setText(ssb)
        selectedAyahIndex = -1
        mBinding.ayahFeatureTopContainer.removeAllViews()
        mBinding.ayahFeatureBottomContainer.removeAllViews()
    }

    /**
     * Acts only when at least one meaning covers the tap. The first meaning tap ends the help
     * session for meanings. The ayah index is recorded without drawing a highlight; the popup
     * itself is the only feedback.
     */
    private fun onMeaningClick(
        ayaIndex: Int,
        isAyahSelected: Boolean,
        ayatIndices: AyaIndices,
        x: Float,
        y: Float,
        meaningData: ArrayList<MeaningItem>
    ) {
        if (meaningData.size > 0) {
            if (App.HelpScreenId != 0) {
                SharedPrefrencesMethods.savePreferences(
                    context, "finish_meaning_session", true
                )
                App.HelpScreenId = 0
            }
            onOpenAyahFeature?.invoke()
            PellemexSharedViewModel.meaningClicked = true
            pauseAutoPlay()
            openAyahFeaturesPopupForMeaning(x, y, meaningData, ayaIndex)
            selectedAyahIndex = ayaIndex
        }
    }

    /**
     * Broadcast that closes popups in the host and stops auto play. Like the other senders, it
     * needs `baseActivity`.
     */
    fun pauseAutoPlay() {
        val intent = Intent()
        intent.action = "HIDE_ALL_POPUP_VIEWS_MUSHAFAND_STOP_AUTO_PLAY"
        intent.setPackage(baseActivity.packageName)
        baseActivity.sendBroadcast(intent)
    }

    /**
     * Builds the feature popup for the ayah at `index`. When meanings are given, they are joined
     * as "word : meaning" blocks separated by a blank line. The popup is centred on the tap, kept
     * 30 px inside the screen edges, and its arrow is moved so it still points at the tap.
     */
    private fun openAyahFeaturesPopup(
        x: Float, y: Float,
        meaningData: ArrayList<MeaningItem>?, index: Int
    ) {
        var arrowTop = false
        val view =
            CustomAyahFeaturesView(
                baseActivity, false,
                mQuranPageAyat.pageAyatList[index] as Ayah
            )
        if (meaningData != null && meaningData.size > 0) {
            var meaning = ""
            for (meaningItem in meaningData) {
                meaning += (meaningItem.word + " : " + meaningItem.meaning)
                if (meaningItem != meaningData[meaningData.size - 1]) meaning += "\n\n"
            }
            if (meaning != "" && meaning.isNotEmpty()) {
                view.setMeaning(meaning)
            }
        }
        // The size comes from the popup view itself. `arrowX` starts at the centre and changes
        // only when the popup is pushed away from a screen edge.
        val w = view.getPopupWidth().toFloat()
        val halfWidth = w / 2
        var arrowX = halfWidth
        val screenWidth = ScreenUtils.getScreenWidth(
            baseActivity
        )

        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        val maxWidthPercentage =
            screenWidth * (if (screenWidth > 2000) 0.32 else 0.304)

        if (ScreenUtils.isTabAndLandScAndHorizontal(
                context
            ) && x > maxWidthPercentage
        ) {
            // This reduces to maxWidthPercentage - halfWidth. On a 2560 screen the limit is 819.2, so w
            // 600 gives 519 for any x past the limit.
            lp.leftMargin =
                (x - halfWidth - ((x.toInt() - maxWidthPercentage))).toInt()
        } else {
            lp.leftMargin = (x - halfWidth).toInt()
        }

        // Left-edge clamp: with w = 600 and x = 200, `x − 300` is negative, so the margin becomes
        // 30 and the arrow sits at 170, which is x minus the margin.
        if (x - halfWidth < 0) {
            lp.leftMargin = 30
            arrowX = x - 30
        } else if (lp.leftMargin + w > screenWidth) {
            lp.leftMargin = (screenWidth - w - 30).toInt()
            arrowX = if (x > screenWidth - 30) {
                w - 75
            } else {
                w - screenWidth + x + 30
            }
        }
        if (QuranControl.isLandscape(context)) {
            // In landscape, the popup goes above the tap only when there is room below the
            // current scroll offset.
            if (y > mBinding.pageScroll.scrollY + (mBinding.quranText.getLineHeight() +
                        view.getPopupHeight())
            ) {
                lp.topMargin = (y.toInt() - view.getPopupHeight() -
                        mBinding.quranText.getLineHeight())
                arrowTop = true
            } else {
                lp.topMargin = y.toInt()
            }
            view.setArrowPos(arrowX.toInt(), arrowTop)
        } else {
            // In portrait, taps in the lower half of this view put the popup above the tapped line
            // with an upward-facing arrow flag; other taps put it 20 px below.
            if (y > height / 2) {
                lp.topMargin =
                    (y.toInt() - view.getPopupHeight() - mBinding.quranText.getLineHeight())
            } else {
                lp.topMargin = (y.toInt() + 20)
            }
            view.setArrowPos(
                arrowX.toInt(),
                y > height / 2 || arrowTop
            )
        }
        // Only one feature or meaning popup is shown at a time, since the container is emptied
        // first.
        mBinding.ayahFeatureBottomContainer.removeAllViews()
        mBinding.ayahFeatureBottomContainer.addView(view, lp)
        view.startAnimation()
    }

    /**
     * Meaning variant of the feature popup. It marks meaning mode, tells the host to close any
     * meanings bottom sheet for this page, and positions the popup like `openAyahFeaturesPopup`,
     * without the horizontal-tablet limit. Tapping the popup removes it and tells other pages to
     * close theirs.
     */
    private fun openAyahFeaturesPopupForMeaning(
        x: Float, y: Float,
        meaningData: ArrayList<MeaningItem>?, index: Int
    ) {
        isMeaning = true
        Utilities.addEvent(baseActivity, "quranMain_meaning_click")

        val view =
            CustomAyahFeaturesView(
                baseActivity, true,
                mQuranPageAyat.pageAyatList[index] as Ayah
            )
        if (meaningData != null && meaningData.size > 0) {
            var meaning = ""
            for (meaningItem in meaningData) {
                meaning += (meaningItem.word + " : " + meaningItem.meaning)
                if (meaningItem != meaningData[meaningData.size - 1]) meaning += "\n\n"
            }
            if (meaning != "" && meaning.isNotEmpty()) {
                view.setMeaning(meaning)
                val intent = Intent()
                intent.action = "CLOSE_ALL_MEANINGS_BUTTOM_SHEET_ACTION_PELLEMEX"
                try {
                    intent.putExtra("pageId", viewModel.page.toInt())
                } catch (e: Exception) {
                }
                intent.setPackage(baseActivity.packageName)

                baseActivity.sendBroadcast(intent)
            }
        }
        val w = view.getPopupWidth().toFloat()
        val halfWidth = w / 2
        var arrowX = halfWidth
        val screenWidth = ScreenUtils.getScreenWidth(
            baseActivity
        )

        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        lp.leftMargin = (x - halfWidth).toInt()
        if (x - halfWidth < 0) {
            lp.leftMargin = 30
            arrowX = x - 30
        } else if (lp.leftMargin + w > screenWidth) {
            lp.leftMargin = (screenWidth - w - 30).toInt()
            arrowX = if (x > screenWidth - 30) {
                w - 75
            } else {
                w - screenWidth + x + 30
            }
        }

        // On a landscape phone the popup sits at the tap's y in both branches; only the second
        // branch sets the arrow position.
        if (QuranControl.isLandscape(context) && !ScreenUtils.isTabAndLandScAndHorizontal(context)) {
            if (y > mBinding.pageScroll.scrollY + (mBinding.quranText.getLineHeight() +
                        view.getPopupHeight())
            ) {
                lp.topMargin = (y.toInt())
            } else {
                lp.topMargin = (y.toInt())
                view.setArrowPos(arrowX.toInt(), false)
            }
        } else {
            if (y > height / 2) {
                // On a horizontal tablet the line height is scaled by `lineSpacingMultiplier`
                // before the popup is lifted above the tap.
                lp.topMargin = if (ScreenUtils.isTabAndLandScAndHorizontal(
                        context
                    )
                ) y.toInt() - view.getPopupHeight() -
                        (mBinding.quranText.getLineHeight() * mBinding.quranText.lineSpacingMultiplier).toInt()
                else
                    (y.toInt() - view.getPopupHeight() -
                            mBinding.quranText.getLineHeight()).toInt()
            } else {
                lp.topMargin = (y.toInt() + 20)
            }
            view.setArrowPos(
                arrowX.toInt(),
                y > height / 2
            )
        }

        view.setOnClickListener { view1: View? ->
            mBinding.ayahFeatureBottomContainer.removeAllViews()
            val intent = Intent()
            intent.action = "HIDE_ALL_POPUP_VIEWS_PELLEMEX"
            try {
                intent.putExtra("pageId", viewModel.page.toInt())
            } catch (e: Exception) {
            }
            intent.setPackage(baseActivity.packageName)


            baseActivity.sendBroadcast(intent)
        }
        mBinding.ayahFeatureBottomContainer.removeAllViews()
        mBinding.ayahFeatureBottomContainer.addView(view, lp)
        view.startAnimation()
    }


    /**
     * Only replaces `ssb`. The text view keeps showing the old spannable until a later `setText`.
     */
    fun reloadTextSizeForThfeez() {
        ssb = viewModel.getQuranText(mBinding.quranText)
    }

    val quranPageNoView: TextView?
        get() = mBinding.quranPageText

    val myScroll: NestedScrollView?
        get() = mBinding.pageScroll


    /**
     * Subclasses return true to disable zoom in `init` and to leave localization-specific handling
     * to them.
     */
    open fun getIsFromLocalization(): Boolean {
        return false
    }

    /**
     * Does nothing before `setData`. Any previous receiver is unregistered first so repeated calls
     * do not stack receivers. On API 26 and later the flagged form of the call keeps the receiver
     * private to the app.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    fun registerReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("HIDE_ALL_POPUP_VIEWS_PELLEMEX")

        if (::baseActivity.isInitialized) {
            unregisterReceiver()
            mReceiver = QuranPageViewActionsReceiver()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                baseActivity.registerReceiver(
                    mReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED
                )
            } else baseActivity.registerReceiver(mReceiver, intentFilter)
        }
    }

    /**
     * Failures, such as the receiver no longer being registered, are logged rather than thrown.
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
     * Ties the receiver and the shared menu/swipe observer to the owner's lifetime. Both are
     * released in `onDestroy`.
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                unregisterReceiver()
                PellemexSharedViewModel.menuOpenOrSwipe.removeObservers(lifecycleOwner)
            }
        })
        // When the menu opens or the user swipes while the khatma popup shows, the mark is
        // confirmed at once instead of waiting for the timer. Posting `false` afterwards resets
        // the flag so the next open or swipe triggers again, and a `false` value does nothing.
        PellemexSharedViewModel.menuOpenOrSwipe.observe(lifecycleOwner) { isOpenOrSwipe ->
            if (isOpenOrSwipe && popUpWindow?.isShowing == true) {
                Utilities.cancelToast()
                sendConfirmAction()
                popUpWindow?.dismiss()
                SharedPrefrencesMethods.confirmKhatma(baseActivity)
                PellemexSharedViewModel.menuOpenOrSwipe.postValue(false)
            } else if (isOpenOrSwipe) {
                Utilities.cancelToast()
                PellemexSharedViewModel.menuOpenOrSwipe.postValue(false)
            }
        }
    }


    /**
     * Registered by `registerReceiver`. It ignores broadcasts carrying this page's own id, so only
     * other pages clear their highlights and popups.
     */
    inner class QuranPageViewActionsReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "HIDE_ALL_POPUP_VIEWS_PELLEMEX" -> {
                    // A broadcast without a page id reads -1. Every page whose id is not -1 then
                    // clears, including the sender; `hideKhatmaView` relies on this.
                    val pageId = intent.getIntExtra("pageId", -1)
                    if (pageId != viewModel.page.toInt()) {
                        removingMeaningViews()
                        unSelectAyah()
                    }
                }
            }
        }
    }

    fun removingMeaningViews() {
        mBinding.meaningsContainer.removeAllViews()
        mBinding.ayahFeatureTopContainer.removeAllViews()
        mBinding.ayahFeatureBottomContainer.removeAllViews()
    }

    fun selectAyah(ayahId: Long) {
    }

    /**
     * Draws the marker on the ayah with this id without toggling; the last match wins. If the id
     * is not on this page, or its index is outside the header ranges, the index stays -1 and no
     * marker is drawn.
     */
    fun selectAyahHeader(ayahId: Long, showToast: Boolean) {
        selectedAyahHeaderIndex = -1
        for (i in 0 until mQuranPageAyat.pageAyatList.size) {
            if ((mQuranPageAyat.pageAyatList[i] as Ayah).id.toLong() == ayahId) {
                selectedAyahHeaderIndex = i
            }
        }
        if (selectedAyahHeaderIndex > -1 && viewModel.ayatHeaderInPageIndices.size > selectedAyahHeaderIndex) {
            selectAndUnselectAyahHeader(
                selectedAyahHeaderIndex,
                false,
                viewModel.ayatHeaderInPageIndices[selectedAyahHeaderIndex], showToast
            )
        }
    }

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
     * Listener callback that clears the highlight, feature popups and meaning views together.
     */
    override fun hideAyaOptionsAndMeanings() {
        unSelectAyah()
        removingMeaningViews()
    }

    /**
     * Hides both khatma banners and their images, clears popups, and sends the hide-all broadcast
     * without a page id, so every registered page clears its selection.
     */
    fun hideKhatmaView() {
        mBinding.layoutKhatmaDua.visibility = GONE
        mBinding.layoutKhatmaDuaImg2.visibility = GONE
        mBinding.layoutKhatmaDua2.visibility = GONE
        mBinding.layoutKhatmaDuaImg3.visibility = GONE
        removingMeaningViews()
        val intent = Intent()
        intent.action = "HIDE_ALL_POPUP_VIEWS_PELLEMEX"
        intent.setPackage(baseActivity.packageName)
        baseActivity.sendBroadcast(intent)
    }

    /**
     * Slides both banners in from 890 px to their resting place over 400 ms. Once an animation has
     * played for more than 300 ms, each banner swaps the image shown at start for its final image.
     * When the first slide ends, `MainActivity` is told the banner has been shown; if the host is
     * not a `MainActivity`, the cast fails and the error is logged.
     */
    fun animateVisibilityChange() {
        mBinding.layoutKhatmaDua.visibility = VISIBLE
        mBinding.layoutKhatmaDua2.visibility = VISIBLE
        val width = 890f
        val animation = ObjectAnimator.ofFloat(
            mBinding.layoutKhatmaDua, "translationX", width,
            0f
        )
        animation.duration = 400
        animation.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                if (valueAnimator.currentPlayTime > 300) {
                    mBinding.layoutKhatmaDuaImg.visibility = VISIBLE
                    mBinding.layoutKhatmaDuaImg2.visibility = GONE
                }
            }
        })
        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                mBinding.layoutKhatmaDuaImg2.visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                try {
                    (baseActivity as MainActivity).setIsPellemexShown(true)
                } catch (e: Exception) {
                    logError(
                        this,
                        "animateVisibilityChange",
                        "layoutKhatmaDuaImg2 Exception:$e"
                    )
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animation.start()
        val secondBannerAnimation = ObjectAnimator.ofFloat(
            mBinding.layoutKhatmaDua2, "translationX", width,
            0f
        )
        secondBannerAnimation.duration = 400
        secondBannerAnimation.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
                if (valueAnimator.currentPlayTime > 300) {
                    mBinding.layoutKhatmaDuaImg3.visibility = VISIBLE
                    mBinding.layoutKhatmaDuaImg4.visibility = GONE
                }
            }
        })
        secondBannerAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                mBinding.layoutKhatmaDuaImg4.visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        secondBannerAnimation.start()
    }

    /**
     * Must be called before any tap or broadcast handling, since it assigns the `lateinit`
     * activity and page that those paths use. It initialises the view model with this view as its
     * listener, rebuilds the text, and applies the frame design. Page 604 plays the banner
     * animation; every other page hides the banners.
     */
    fun setData(baseActivity: Activity, quranPageAyat: QuranPageAyat) {
        mQuranPageAyat = quranPageAyat
        this.baseActivity = baseActivity
        mBinding.isNightMode = App.IS_NIGHT
        mBinding.themeNumber = ThemesControl.getThemeNumber(context)
        // Hide buttons are removed up front when hiding is off or a tahfiz revision is running;
        // `hideHidingImg` and `showHidingImg` decide the rest later.
        if (!App.hidingAyat || App.IN_TAHFIZ_RESVISION) {
            mBinding.hideAyat?.visibility = GONE

            mBinding.hideAyatZoomLeft?.visibility = GONE
            mBinding.hideAyatZoomRight?.visibility = GONE

        }
        viewModel.init(baseActivity, mQuranPageAyat, mBinding.quranText, this)
        mBinding.quranPagesItemAdapterViewModel = viewModel
        reloadTextSizeForPage()
        applyPageDesign()
        if (mQuranPageAyat.pageNo == 604) animateVisibilityChange() else hideKhatmaView()
    }

    /**
     * Creates fresh all-null span arrays sized to the page's ayat, so each call starts from
     * "nothing hidden". When the map has an entry for this page, the listed ayat get transparent
     * text and an underline up to two characters before their end, but only while
     * `App.showRevision` is true. Header ranges are tinted afterwards and the text is redrawn.
     */
    fun applyRevisionSpan(allAyat: HashMap<Int, ArrayList<Int>>) {
        foregroundSpans = arrayOfNulls(viewModel.ayatInPageIndices.size)
        underlineSpans = arrayOfNulls(viewModel.ayatInPageIndices.size)
        val ayatTahfiz = allAyat
        if (pagePosition != null && ayatTahfiz.containsKey(pagePosition!! + 1)) {
            ayatIndices_.clear()
            val ayat = ayatTahfiz[pagePosition!! + 1]
            val page = viewModel.quranPageayat!!
            ayatIndices_ = viewModel.getPageAyatIndex(ayat!!, page.pageAyatList)
            val pageAyatIndices: List<AyaIndices> = viewModel.ayatInPageIndices
            for (j in ayatIndices_.indices) {
                // Only ranges that also appear among the page's ayah ranges are used. The index
                // found there selects the span slot for that ayah.
                if (pageAyatIndices.contains(ayatIndices_[j])) {
                    val ayatIndices: AyaIndices = ayatIndices_[j]
                    val index: Int = pageAyatIndices.indexOf(ayatIndices)
                    if (!App.showRevision) {
                        ssb.removeSpan(foregroundSpans!![index])
                        foregroundSpans!![index] = null
                        ssb.removeSpan(underlineSpans!![index])
                        underlineSpans!![index] = null
                    } else {
                        if (foregroundSpans!![index] == null) foregroundSpans!![index] =
                            ForegroundColorSpan(Color.TRANSPARENT)

                        if (underlineSpans!![index] == null) {
                            if (App.IS_NIGHT) {
                                underlineSpans!![index] = ColoredUnderlineSpan(
                                    Color.parseColor("#2D2C2B"), 5f
                                )

                            } else {
                                underlineSpans!![index] = ColoredUnderlineSpan(
                                    Color.parseColor("#E8EBF0"), 5f
                                )
                            }
                        }

                        val start = ayatIndices.startIndex
                        val end = ayatIndices.endIndex - 2
                        ssb.setSpan(
                            underlineSpans!![index],
                            start,
                            ayatIndices.endIndex - 2,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        ssb.setSpan(
                            foregroundSpans!![index],
                            ayatIndices.startIndex, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
            for (ayaIndices in viewModel.ayatHeaderInPageIndices) {
                val color = if (isNightModeEnabled) {
                    R.color.color_959595
                } else {
                    R.color.pager_tab_strip_unselected
                }
                // Because `&&` binds tighter than `||`, either operand alone is enough. When
                // `allAyat` is `App.ayat`, as in `reloadTextSizeForPage`, the enclosing check
                // already holds the second operand, so every header range is tinted grey.
                if (ayatIndices_.contains(ayaIndices) && App.IN_TAHFIZ_RESVISION || App.ayat.containsKey(
                        pagePosition!! + 1
                    )
                ) {
                    ssb.setSpan(
                        ForegroundColorSpan(
                            Utilities.getMColor(context, color)
                        ), ayaIndices.startIndex,
                        ayaIndices.endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            mBinding.quranText.setText(ssb)
        }
    }

    /**
     * Zoomed or landscape pages (except horizontal tablets) drop the frames and margin notes and
     * show a compact footer. The footer is aligned left on even pages and right on odd pages, and
     * the method returns early. Otherwise the frames come back, drawn with drawables chosen by
     * theme and night mode.
     */
    fun applyPageDesign(isOnlyToChangeFrameVisibility: Boolean = false) {
        // Night mode is refreshed from `App` here so the frame drawables, and later highlights,
        // follow the current setting.
        isNightModeEnabled = App.IS_NIGHT
        if ((mBinding.quranText.textSize > quranControl.defaultSize ||
                    QuranControl.isLandscape(context)) &&
            !ScreenUtils.isTabAndLandScAndHorizontal(
                mBinding.parentView.context
            )
        ) {
            mBinding.frameLeft.visibility = GONE
            mBinding.frameRight.visibility = GONE
            mBinding.hameshContainerRL.visibility = GONE
            mBinding.zoomInFooterLayout.visibility = GONE
            mBinding.zoomOutFooterInnerLayout.visibility = VISIBLE
            val lp =
                mBinding.zoomOutFooterInnerLayout.layoutParams as LinearLayout.LayoutParams
            val page = viewModel.quranPageayat!!
            if (page.pageNo % 2 == 0) {
                lp.gravity = Gravity.LEFT
                mBinding.hezpTextRight?.visibility = VISIBLE
                mBinding.hezpTextLeft?.visibility = GONE
            } else {
                mBinding.hezpTextLeft?.visibility = VISIBLE
                mBinding.hezpTextRight?.visibility = GONE
                mBinding.zoomOutFooterInnerLayout.visibility = VISIBLE
                lp.gravity = Gravity.RIGHT
            }
            mBinding.zoomOutFooterInnerLayout.layoutParams = lp
            return
        }
        mBinding.frameLeft.visibility = VISIBLE
        mBinding.frameRight.visibility = VISIBLE
        mBinding.hameshContainerRL.visibility = VISIBLE
        mBinding.zoomInFooterLayout.visibility = VISIBLE
        mBinding.zoomOutFooterInnerLayout.visibility = GONE
        mBinding.frameLeft.setBackgroundResource(
            quranControl.getDrawableImageAndInNightModeWithThemes(
                "pellemex_page_left_background", isNightModeEnabled
            )
        )
        mBinding.frameRight.setBackgroundResource(
            quranControl.getDrawableImageAndInNightModeWithThemes(
                "pellemex_page_right_background", isNightModeEnabled
            )
        )
        mBinding.frameBottomRight.setImageResource(
            quranControl.getDrawableImageAndInNightModeWithThemes(
                "bottom_frame_right_corner", isNightModeEnabled
            )
        )
        mBinding.frameBottomLeft.setImageResource(
            quranControl.getDrawableImageAndInNightModeWithThemes(
                "bottom_frame_left_corner", isNightModeEnabled
            )
        )
        mBinding.frameBottomLineLeft.setBackgroundResource(
            quranControl.getDrawableImageAndInNightModeWithThemes(
                "pellemex_page_frame_bottom_line", isNightModeEnabled
            )
        )
        mBinding.frameBottomLineRight.setBackgroundResource(
            quranControl.getDrawableImageAndInNightModeWithThemes(
                "pellemex_page_frame_bottom_line", isNightModeEnabled
            )
        )
        mBinding.frameBottomLineRight2?.setBackgroundResource(
            quranControl.getDrawableImageAndInNightModeWithThemes(
                "pellemex_page_frame_bottom_line", isNightModeEnabled
            )
        )


    }


    /**
     * Set by the hosting fragment. The scroll tip and help taps call it without checking, so it
     * has to be assigned before those gestures can occur.
     */
    lateinit var quranPageFragmentInterface: QuranPageFragmentInterface

    /**
     * Callbacks into the hosting fragment: size changes across loaded pages, switching to vertical
     * mode, and showing the tap and zoom help screens.
     */
    interface QuranPageFragmentInterface {
        fun onChangeTextSizeForLoadedPages(isShowFrame: Boolean, currentPageNo: Int)
        fun applyVertical(on: Boolean)
        fun showHelp()
        fun showZoomHelp()
    }
}
