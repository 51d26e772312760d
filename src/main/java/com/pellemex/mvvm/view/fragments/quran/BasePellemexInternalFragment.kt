/*
 * Shows one screen type's Quran pages in a RecyclerView, one item per page at position page minus
 * one, and keeps the reading spot, khatma progress, help prompts and auto scroll in step with the
 * page in view. onCreateView runs initVariables. onViewCreated binds the list, registers observers
 * and starts loadPellemex, whose LiveData chain of last page info, page object and ayat ends in
 * initRecyclerView rebuilding the adapter and listeners. Those listeners write page changes into
 * the activity-scoped shared view model, lastPageInfo and static App flags. The overrides are
 * screen behaviours the shared view model calls, so they need mLayoutManager, quranControl or
 * mAdapter set first.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.viewpager.widget.ViewPager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellemex.R
import com.pellemex.Application.App
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.LastPageInfo
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.Page
import com.pellemex.database.quran.QuranPageAyat
import com.pellemex.database.quran.Surah
import com.pellemex.databinding.TextNumberLayoutBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.adapters.QuranPagesRecyclerViewLocalizedAdapter
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.controls.pellemex.PellemexAutoScrollController
import com.pellemex.mvvm.controls.pellemex.PellemexDisplayTypeController
import com.pellemex.mvvm.controls.pellemex.PellemexType
import com.pellemex.mvvm.extentions.animateFadeIn
import com.pellemex.mvvm.extentions.animateFadeOut
import com.pellemex.mvvm.khatma.KhatmaUtil
import com.pellemex.mvvm.khatma.main.KhatmaViewModel
import com.pellemex.mvvm.listeners.ScrollMoshafListener
import com.pellemex.mvvm.utils.logError
import com.pellemex.mvvm.utils.nextEven
import com.pellemex.mvvm.utils.previousEven
import com.pellemex.mvvm.utils.ScreenUtils
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.mvvm.viewmodels.quran.BasePellemexViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import com.pellemex.view.QuranPageView
import com.pellemex.view.QuranPageViewFatihaBaqara
import com.pellemex.view.QuranPageViewParent
import com.pellemex.view.ScrollingLinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.abs

/**
 * Subclasses supply the ViewFlipper whose child 0 must be the RecyclerView, the screen type, and
 * the loading show and hide hooks. V is the screen's own view model, while the shared and khatma
 * view models are scoped to the activity.
 */
@Suppress("UNCHECKED_CAST", "PrivatePropertyName", "ConstPropertyName")
abstract class BasePellemexInternalFragment<V : BasePellemexViewModel> : BaseFragment<V>(), PellemexSharedViewModel.CommonInternalScreensBehaviours {

    /**
     * Child 0 is cast to RecyclerView in onViewCreated. displayedChild is set to 1 there in
     * horizontal mode and back to 0 when initRecyclerView applies the display mode.
     */
    abstract val viewFlipper: ViewFlipper
    /**
     * Invoked from onDestroyView after the view has been torn down.
     */
    internal var callBack: (() -> Unit)? = null
    /**
     * Replaced on every initRecyclerView call. Members that may run before the first page data
     * arrives check isInitialized, while reloadTextSize, showAyat, hideAyat, showRivisionTahfiz
     * and goToAya use it directly.
     */
    internal lateinit var mAdapter: QuranPagesRecyclerViewLocalizedAdapter
    var counterOfPagesReadInHurry = 0
    /**
     * Time of the latest onScrolled event, compared with lastTime to tell whether page changes
     * fall within the 100000 ms help window.
     */
    private var currentTime: Long = 0
    /**
     * Y of the last ACTION_DOWN; each ACTION_MOVE measures its distance from here against
     * touchSlop.
     */
    private var downY = 0f
    /**
     * Counts onScrolled events whose first visible position differs from recyclerCurrentViewId, so
     * one page turn can add more than one. It is reset when the help window in onScrolled restarts
     * and after the aya options help is shown.
     */
    private var pageChangeCount = 0

    private var isRated = false
    /**
     * Page object from getPageLiveData. It gives the start page when no notification page is set
     * and is stored as the reading spot by setupObservers.
     */
    internal lateinit var pageObj: Page
    private var isReadPage = false
    private var isRecyclerViewRendered: Boolean = false
    private var isScrolledForFirstItem: Boolean = false
    private var isToastShown = false
    private var isTouched = false
    /**
     * Khatma id passed to getKhatma unless khatmat mode is on, which uses 2 instead.
     */
    internal var khatmaId = 0

    /**
     * Last page that onChangeKhatma refreshed; 0 means unset.
     */
    private var lastKhatmaPage = 0
    /**
     * Set by the getLastPageInfoLiveData observer before the page observer reads it. The scroll
     * listener overwrites currentPage and selectedAyaId on every handled page change.
     */
    internal lateinit var lastPageInfo: LastPageInfo
    /**
     * Start of the current help window in ms; 0 means no window has started yet.
     */
    private var lastTime: Long = 0
    /**
     * Running sum of every onScrolled dx. onScrollStateChanged compares its absolute value with
     * 200.
     */
    private var overallXScroll = 0
    private var pagerOnChangeListener: ViewPager.OnPageChangeListener? = null
    private var readPageCounter = 0
    /**
     * Kept so the next initRecyclerView can remove it before adding a new one; without that, each
     * rebuild of the list would stack another listener on quranList.
     */
    private var recyclerViewOnScrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Kept for removal on the next rebuild, in the same way as recyclerViewOnScrollListener.
     */
    private var pageRecyclerListener: RecyclerView.RecyclerListener? = null
    /**
     * False until the first page change has been handled. Reading spot saving and closing the
     * temporary spot both need it, so the event for the page shown at start does not save that
     * page as the reading spot.
     */
    private var scrolled = false
    internal var taatkCallBack: ((Int) -> Unit)? = null
    /**
     * Cancelled before each reload and when the view is destroyed.
     */
    private var taatkJob: Job? = null
    private var x = 0f
    private var y = 0f
    /**
     * Activity-scoped, so other fragments of the same activity share its reading spot, khatma and
     * auto scroll state.
     */
    val sharedViewModel: PellemexSharedViewModel by activityViewModels()
    private val khatmaViewModel: KhatmaViewModel by activityViewModels()
    /**
     * Created horizontal and reversed in initVariables; changePellemexDisplayMode later sets its
     * orientation and reverse flag.
     */
    private lateinit var mLayoutManager: ScrollingLinearLayoutManager
    /**
     * Set in onViewCreated from the flipper. Anything that touches it, including touchSlop, must
     * run after that.
     */
    private lateinit var quranList: RecyclerView
    /**
     * Recreated in notifyRecyclerViewAdapter so its pellemexType matches the current screen.
     * isTabletAndMeanings reads it only once it is initialized.
     */
    internal lateinit var quranControl: QuranControl
    /**
     * Owns the auto scroll animation. The pause, stop and play paths below call into it with
     * quranList and the vertical flag.
     */
    internal val autoScrollControl = PellemexAutoScrollController()
    private var SCROLL_THRESHOLD = 30
    /**
     * TwoPageSnapHelper on tablet-meanings layouts, PagerSnapHelper otherwise; it is detached in
     * vertical mode.
     */
    private lateinit var snapHelper: SnapHelper
    abstract val pellemexType: PellemexSharedViewModel.PellemexScreens

    abstract fun hideLoading()
    abstract fun showLoading()

    /**
     * Position last handled by the scroll listener. The initial -1 makes the first position seen
     * count as a change.
     */
    internal var recyclerCurrentViewId = -1
    /**
     * Guide flags loaded by checkIfNeedToShowHelp; both start as true.
     */
    internal var isFancyViewShown = true
    internal var isFancyViewShownForAyahMarkerOnly = true

    /**
     * Stops a page jump from running twice. A custom fling clears it and jumps, so the following
     * idle state only sets it back. An idle state reached without that fling jumps and clears it.
     */
    private var canScroll = true

    /**
     * Used only on tablet-meanings layouts. Returning true consumes the fling, so the RecyclerView
     * does no fling of its own and scrollQuranPage picks the target.
     */
    private val onFlingListener = object : RecyclerView.OnFlingListener() {
        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
            canScroll = false
            scrollQuranPage(velocityX)
            return true
        }
    }

    /**
     * Lazy because it needs quranList's context. It is first read in an ACTION_MOVE, after
     * onViewCreated has set the list.
     */
    private val touchSlop: Int by lazy {
        ViewConfiguration.get(quranList.context).scaledTouchSlop
    }

    /**
     * Maps the screen enum to a display type: MEANINGS, TRANSLATE and TFASEER map to their own
     * types, and every other screen maps to FRAME. The adapter and loadAyat receive this type.
     */
    val pellemexTypeFromScreen: PellemexType
        get() {
            val type = when (pellemexType) {
                PellemexSharedViewModel.PellemexScreens.MEANINGS -> PellemexDisplayTypeController.PellemexDisplayType.MEANINGS
                PellemexSharedViewModel.PellemexScreens.TRANSLATE -> PellemexDisplayTypeController.PellemexDisplayType.TRANSLATE
                PellemexSharedViewModel.PellemexScreens.TFASEER -> PellemexDisplayTypeController.PellemexDisplayType.TFSEER
                else -> PellemexDisplayTypeController.PellemexDisplayType.FRAME
            }
            return PellemexType.getInstanceByType(type)
        }

    /**
     * isFancyViewShownForAyahMarkerOnly reads show_pellemex_guide_ayah with a false default. Only
     * when it is false is show_pellemex_guide read, and a true value there raises the static ayah
     * marker help flag. When the first key is true, isFancyViewShown keeps its current value.
     */
    private fun checkIfNeedToShowHelp() {
        isFancyViewShownForAyahMarkerOnly = SharedPrefrencesMethods.loadSavedPreferencesBooleanDefualtFalse(activityWithFragments, "show_pellemex_guide_ayah")
        if (!isFancyViewShownForAyahMarkerOnly) {
            isFancyViewShown = SharedPrefrencesMethods.loadSavedPreferencesBooleanDefualtFalse(activityWithFragments, "show_pellemex_guide")
            if (isFancyViewShown) {
                QuranControl.isNeedToShowAyahMarkerHelp = true
            }
        }
    }

    /**
     * Only tablet-meanings layouts get the custom fling. Elsewhere, null leaves fling handling to
     * the snap helper or the RecyclerView.
     */
    private fun getOnFlingListener(context: Context?): RecyclerView.OnFlingListener? =
        if (isTabletAndMeanings(context)) onFlingListener
        else null

    /**
     * Turns a 1-based page into the position to scroll to. In the horizontal tablet-meanings
     * two-page layout, an even page of 2 or more starts at pageNo - 2, so page 6 gives position 4
     * (page 5) with page 6 beside it. With dependOnDirection, that holds only when the first
     * completely visible position is at or past pageNo; page 6 with first position 2 gives 5. Odd
     * pages, vertical mode and other layouts give pageNo - 1.
     */
    private fun getStartPage(
        pageNo: Int, dependOnDirection: Boolean = false
    ): Int {

        val isVerticalScroll = ScreenUtils.isPellemexDisplayTypeVertical(activityWithFragments)
        return if (pageNo % 2 == 0 && pageNo >= 2 && !isVerticalScroll && isTabletAndMeanings(activityWithFragments)) {
            if (!dependOnDirection) pageNo - 2
            else if (mLayoutManager.findFirstCompletelyVisibleItemPosition() >= pageNo) pageNo - 2
            else pageNo - 1
        } else pageNo - 1
    }

    /**
     * On an IO coroutine not tied to the fragment's lifecycle, picks the first help session, in
     * the fixed order below, whose finish flag is not saved, and stores its id in
     * App.HelpScreenId. When every flag is saved, the id keeps its earlier value. The page number
     * help flag is raised whenever its session is unfinished.
     */
    private fun handleHelp() {
        GlobalScope.launch(Dispatchers.IO) {
            if (!SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "finish_page_number_session")) {
                App.PAGE_NUMBER_HELP_SHOW = true
            }
            if (!SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "finish_aya_options_session")) {
                App.HelpScreenId = App.AYA_OPTIONS_HELP
            } else if (!SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "finish_meaning_session")) {
                App.HelpScreenId = App.MEANING_HELP
            } else if (!SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "finish_zooming_session")) {
                App.HelpScreenId = App.ZOOMING_HELP
            } else if (!SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "finish_khatma_session")) {
                App.HelpScreenId = App.BOOKMARK_HELP
            } else if (!SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "finish_direction_session")) {
                App.HelpScreenId = App.DIRECTION_HELP
            } else if (!SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "finish_index_session")) {
                App.HelpScreenId = App.INDEX_HELP
            } else if (!SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "finish_page_number_session")) {
                App.HelpScreenId = App.PAGE_NUMBER_HELP
                App.PAGE_NUMBER_HELP_SHOW = true
            }
            // Share and rate prompts are weighed only when the id is 0 or 20. The counter is saved
            // incremented each time, so a stored 3 becomes 4 and selects SHARE_APP if no share
            // date is stored or the current time is past it. From 7 up, the same test on
            // rate_app_date selects RATE_APP. Below 2 the id becomes -2. When a saved date is
            // still ahead, the id is left as it was.
            if (App.HelpScreenId == 0 || App.HelpScreenId == 20) {
                val shareCounter = SharedPrefrencesMethods.loadSavedPreferences(context, "share_app_key")
                SharedPrefrencesMethods.savePreferences(context, "share_app_key", shareCounter + 1)
                if (shareCounter >= 7) {
                    val date: Long =
                        SharedPrefrencesMethods.loadSavedPreferencesLong(context, "rate_app_date")
                    if (date == 0L) {
                        App.HelpScreenId = App.RATE_APP
                    } else if (Calendar.getInstance(TimeZone.getDefault()).timeInMillis > date) {
                        App.HelpScreenId = App.RATE_APP
                    }
                } else if (shareCounter >= 2) {
                    val date: Long = SharedPrefrencesMethods.loadSavedPreferencesLong(context, "share_app_date")
                    if (date == 0L) {
                        App.HelpScreenId = App.SHARE_APP
                    } else if (Calendar.getInstance(TimeZone.getDefault()).timeInMillis > date) {
                        App.HelpScreenId = App.SHARE_APP
                    }
                } else {
                    App.HelpScreenId = -2
                }
            }
            // checkFirstRun runs on the main thread once the help id is settled.
            withContext(Dispatchers.Main) {
                sharedViewModel.checkFirstRun()
            }
        }
    }

    /**
     * Builds the adapter and all list listeners for a new page array. It runs each time
     * loadAyatLiveData emits, so it first undoes what the previous call added.
     */
    private fun initRecyclerView(list: Array<QuranPageAyat>) {

        recyclerViewOnScrollListener?.let { quranList.removeOnScrollListener(it) }
        pageRecyclerListener?.let { quranList.removeRecyclerListener(it) }
        quranList.setHasFixedSize(true)
        quranList.layoutManager = mLayoutManager
        // Resets to the first position; the real start page is set by the delayed blocks further
        // down.
        quranList.scrollToPosition(0)

        // Display mode is applied only after the layout manager is set, because
        // changePellemexDisplayMode does nothing when it is null.
        val isVerticalMode = viewModel.isPellemexDisplayTypeVertical(activityWithFragments)
        changePellemexDisplayMode(isVerticalMode)

        // Adapter callbacks: ScrollMoshafListener lets a page ask the list to scroll vertically by
        // posY pixels, and the interface forwards frame, vertical and help events to the shared
        // view model.
        val type = pellemexTypeFromScreen
        val scrollMoshafListener = object : ScrollMoshafListener {
            override fun onScrollTo(posY: Int) = quranList.smoothScrollBy(0, posY)
        }
        val adapterInterface = object : QuranPagesRecyclerViewLocalizedAdapter.QuranRecyclerViewAdapterInterface {
            override fun applyVertical(apply: Boolean) {
                sharedViewModel.changeTovertical.value = apply
            }

            override fun onChangeTextView(isShowFrame: Boolean) {
                sharedViewModel.onFrameVisibilityChange(isShowFrame)
            }

            override fun onOpenAyaFeature() {
                onPellemexNotFocused()
            }

            override fun showZoomHelp() {
                // Both help callbacks act only while a help id is pending; showHelp also forces
                // the aya options help.
                if (App.HelpScreenId != 0) {
                    sharedViewModel.showZoomHelp.value = true
                }
            }

            override fun showHelp() {
                if (App.HelpScreenId != 0) {
                    App.HelpScreenId = App.AYA_OPTIONS_HELP
                    sharedViewModel.showAyaOoptionsHelpGif.value = true
                }
            }
        }

        mAdapter = QuranPagesRecyclerViewLocalizedAdapter(
            baseActivity, this@BasePellemexInternalFragment, list, type,
            scrollMoshafListener, adapterInterface
        )
        quranList.adapter = mAdapter

        // Normal reading tracks every page change. A fixed page, opened for one aya, gets only the
        // lighter listener in the else branch.
        if (!viewModel.isToOpenFixedPage()) {
            // Clears focus from an item view as it is recycled, so a reused page does not keep it.
            // Any exception is reported to Crashlytics instead of being thrown.
            pageRecyclerListener = RecyclerView.RecyclerListener { holder: RecyclerView.ViewHolder ->
                try {
                    if (holder.itemView.hasFocus()) {
                        holder.itemView.clearFocus()
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
            quranList.addRecyclerListener(pageRecyclerListener!!)
            recyclerViewOnScrollListener = null
            // velocityX holds the last dx, whose sign scrollQuranPage uses as the direction;
            // wasAutoScrollPlaying is captured when a drag starts.
            recyclerViewOnScrollListener = object : RecyclerView.OnScrollListener() {
                private var velocityX = 0
                var wasAutoScrollPlaying = false
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    velocityX = dx
                    currentTime = System.currentTimeMillis()
                    // Starts a new help window when none exists or when more than 100000 ms have
                    // passed since it began, and resets the page change count.
                    if (lastTime == 0L || currentTime - lastTime > 100000) {
                        lastTime = System.currentTimeMillis()
                        pageChangeCount = 0
                    }
                    overallXScroll += dx
                    // Shadows the field of the same name, which is reached through
                    // this@BasePellemexInternalFragment.
                    val recyclerCurrentViewId = mLayoutManager.findFirstVisibleItemPosition()
                    if (recyclerCurrentViewId != this@BasePellemexInternalFragment.recyclerCurrentViewId) {
                        pageChangeCount++
                    }
                    // The first branch is taken when the position is unchanged, or is 0 or 1 at
                    // default text size, and only outside phone landscape; it reads
                    // QuranPageViewFatihaBaqara pages. With field 0, new position 1, portrait and
                    // default size, the first branch runs. With field 5 and new position 6, the
                    // else branch runs. An unchanged position in phone landscape also lands in the
                    // else branch, so that branch runs on every scroll event there.
                    if (((this@BasePellemexInternalFragment.recyclerCurrentViewId == recyclerCurrentViewId || recyclerCurrentViewId <= 1) &&
                                (this@BasePellemexInternalFragment.recyclerCurrentViewId == recyclerCurrentViewId || !(quranControl.savedTextSizeForQuran > quranControl.defaultSize)) &&
                                (!QuranControl.isLandscape(context) || isTabletAndMeanings(context)))
                    ) {
                        // Nothing to do when the position did not change. A missing view holder
                        // skips only the header names; the page is still handled.
                        if (this@BasePellemexInternalFragment.recyclerCurrentViewId != recyclerCurrentViewId) {
                            try {
                                val viewHolder = quranList.findViewHolderForLayoutPosition(
                                    recyclerCurrentViewId
                                )

                                // Only frame and meanings types are tracked here. For other types
                                // the field is not updated, so later events try again.
                                if (quranControl.pellemexType.type == PellemexDisplayTypeController.PellemexDisplayType.FRAME || quranControl.pellemexType.type == PellemexDisplayTypeController.PellemexDisplayType.MEANINGS) {
                                    val pageQuranPageViewFatihaBaqara: QuranPageViewFatihaBaqara? =
                                        viewHolder?.itemView?.findViewById(R.id.quran_page_view)
                                    // Page numbers are 1-based: position 0 is page 1.
                                    val currentPageNumber =
                                        mLayoutManager.findFirstVisibleItemPosition() + 1

                                    if (pageQuranPageViewFatihaBaqara != null) {
                                        val souraName = pageQuranPageViewFatihaBaqara.souraNameTextForPage
                                        if (souraName != null) {
                                            sharedViewModel.updateGozaNameAndSuraName(
                                                pageQuranPageViewFatihaBaqara.gozaNameTextForPage,
                                                souraName
                                            )
                                        }
                                    }

                                    // The two-page tablet layout also has a header for the facing
                                    // page.
                                    if (isTabletAndMeanings(activityWithFragments) && pageQuranPageViewFatihaBaqara != null) {
                                        val souraName2 = pageQuranPageViewFatihaBaqara.souraNameTextForPage2
                                        if (souraName2 != null) {
                                            sharedViewModel.updateGozaNameAndSuraNamePage2(
                                                pageQuranPageViewFatihaBaqara.gozaNameTextForPage2,
                                                souraName2
                                            )
                                        }
                                    }
                                    showPage(currentPageNumber)
                                    // A new reading spot is saved only after the first handled
                                    // change, when neither a temporary spot nor a notification
                                    // page is active, and not during an orientation change.
                                    if (!sharedViewModel.tempPage && scrolled && App.pageNumberNotification == 0 && !App.ORIENTATION_CHANGED) {
                                        val page = Page()
                                        page.id = currentPageNumber
                                        sharedViewModel.setReadingSpotPage(page)
                                    } else if (App.pageNumberNotification == 0 && sharedViewModel.tempPage) {
                                        if (currentPageNumber == sharedViewModel.readingSpotPage!!.id && scrolled) {
                                            sharedViewModel.clearReadingSpotPage(context)
                                            sharedViewModel.tempPage = false
                                            sharedViewModel.readingSpotClose()
                                        }
                                    }
                                    // Khatma progress is written only once the delayed start block
                                    // has positioned the list.
                                    if (isRecyclerViewRendered) {
                                        // 2 in khatmat mode and 1 otherwise; loadKhatmaAndPage
                                        // also uses 2 for khatmat mode.
                                        lastPageInfo.selectedAyaId = if (sharedViewModel.isKhatmatMode) 2L else 1L
                                        // The page read, at once: the shared view model stores it before the IO update ends.
                                        lastPageInfo.currentPage = currentPageNumber
                                        // The screen view model saves progress and then refreshes
                                        // the shared progress. The shared model's callback shows a
                                        // fixed short toast.
                                        viewModel.updateKhatma(
                                            lastPageInfo, activityWithFragments, currentPageNumber
                                        ) {
                                            sharedViewModel.setupKhatmaProgress(lastPageInfo)
                                        }
                                        sharedViewModel.updateKhatma(lastPageInfo) {
                                            Toast.makeText(
                                                binding.root.context,
                                                "\u062a\u0645 \u0625\u064a\u0642\u0627\u0641 \u0627\u0644\u062e\u062a\u0645\u0629 \u0645\u0624\u0642\u062a\u064b\u0627. \u064a\u0645\u0643\u0646\u0643 \u0627\u0633\u062a\u0626\u0646\u0627\u0641\u0647\u0627.",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }
                                    // Marks this position as handled. scrolled becomes true only
                                    // after the checks above, which is why the first change saves
                                    // no reading spot.
                                    isRecyclerViewRendered = true
                                    this@BasePellemexInternalFragment.recyclerCurrentViewId =
                                        recyclerCurrentViewId
                                    scrolled = true
                                }
                            } catch (e: Exception) {
                            }
                        }
                    } else {
                        try {
                            val viewHolder = quranList.findViewHolderForLayoutPosition(
                                recyclerCurrentViewId
                            )
                            val pageQuranPageView: QuranPageView? =
                                viewHolder?.itemView?.findViewById(R.id.quran_page_view)
                            val currentPageNumber =
                                mLayoutManager.findFirstVisibleItemPosition() + 1

                            if (quranControl.pellemexType.type == PellemexDisplayTypeController.PellemexDisplayType.FRAME || quranControl.pellemexType.type == PellemexDisplayTypeController.PellemexDisplayType.MEANINGS) {

                                if (pageQuranPageView != null) {
                                    val souraName = pageQuranPageView.souraNameTextForPage
                                    if (souraName != null) {
                                        sharedViewModel.updateGozaNameAndSuraName(
                                            pageQuranPageView.gozaNameTextForPage,
                                            souraName
                                        )
                                    }
                                }

                                if (isTabletAndMeanings(activityWithFragments) && pageQuranPageView != null) {
                                    val souraName2 = pageQuranPageView.souraNameTextForPage2
                                    if (souraName2 != null) {
                                        sharedViewModel.updateGozaNameAndSuraNamePage2(
                                            pageQuranPageView.gozaNameTextForPage2,
                                            souraName2
                                        )
                                    }
                                }
                                // Horizontal mode only, where each page scrolls inside its own
                                // myScroll. While auto scroll plays, the new page starts at its
                                // top, scrollTo takes the height of the first row of its inner
                                // LinearLayout, and the animation is rebuilt after a tenth of
                                // allPageScrollDuration (6000 ms for 60000). Otherwise the
                                // one-shot isStartFromTopOrBottomPage setting puts the page at its
                                // top for 0, or at its content height plus 200 for 1. It is then
                                // reset to -1, so only one page change uses it.
                                if (!viewModel.isPellemexDisplayTypeVertical(activityWithFragments)) {
                                    if (autoScrollControl.isInAutoScrollingMode && autoScrollControl.isAnimationPlaying && autoScrollControl.myScroll != null) {
                                        val currentXPosition =
                                            autoScrollControl.myScroll!!.scrollY

                                        if (currentXPosition != 0) {

                                            autoScrollControl.myScroll!!.scrollTo(0, 0)
                                        }
                                        // Assumes the scroll's first child is a LinearLayout; any
                                        // other layout throws, and the surrounding catch ends
                                        // handling of this event.
                                        autoScrollControl.scrollTo = (autoScrollControl.myScroll!!.getChildAt(0) as LinearLayout).getChildAt(0).height
                                        quranList.postDelayed({
                                            // The delayed block may run after the fragment is
                                            // detached or the animation has stopped, so both are
                                            // checked again.
                                            if (isAdded && autoScrollControl.isAnimationPlaying) {
                                                autoScrollControl.reGenerateAnimation(
                                                    activityWithFragments,
                                                    mLayoutManager,
                                                    quranList
                                                )
                                            }
                                        }, (autoScrollControl.allPageScrollDuration * 0.1f).toLong())

                                    } else if (SharedPrefrencesMethods.loadSavedPreferences(
                                            context,
                                            "isStartFromTopOrBottomPage", -1
                                        ) == 0
                                    ) {

                                        autoScrollControl.myScroll?.scrollTo(0, 0)

                                        SharedPrefrencesMethods.savePreferences(
                                            context,
                                            "isStartFromTopOrBottomPage",
                                            -1
                                        )
                                    } else if (SharedPrefrencesMethods.loadSavedPreferences(
                                            context,
                                            "isStartFromTopOrBottomPage", -1
                                        ) == 1
                                    ) {

                                        autoScrollControl.myScroll?.scrollTo(
                                            0,
                                            autoScrollControl.myScroll!!.getChildAt(0).height + 200
                                        )
                                        SharedPrefrencesMethods.savePreferences(
                                            context,
                                            "isStartFromTopOrBottomPage",
                                            -1
                                        )
                                    }
                                }
                            }
                            showPage(currentPageNumber)
                            // Unlike the first branch, khatma progress here is written on every
                            // event that reaches this point once the list is rendered, even when
                            // the page has not changed.
                            if (isRecyclerViewRendered) {
                                if (!sharedViewModel.tempPage && scrolled && App.pageNumberNotification == 0 && !App.ORIENTATION_CHANGED) {
                                    val page = Page()
                                    page.id = currentPageNumber
                                    sharedViewModel.setReadingSpotPage(page)
                                }
                                lastPageInfo.selectedAyaId = if (sharedViewModel.isKhatmatMode) 2L else 1L
                                lastPageInfo.currentPage = currentPageNumber
                                viewModel.updateKhatma(
                                    lastPageInfo, activityWithFragments, currentPageNumber
                                ) {
                                    sharedViewModel.setupKhatmaProgress(lastPageInfo)
                                }
                                // The triangle toast near the activity's khatma view is shown only
                                // when neither isTranslate nor isTafseer is set. If showing it
                                // throws, an error toast appears instead; the event is logged
                                // either way.
                                sharedViewModel.updateKhatma(lastPageInfo) {
                                    try {
                                        if (this@BasePellemexInternalFragment::quranControl.isInitialized && !quranControl.isTranslate && !quranControl.isTafseer) {
                                            val khatmaView = (requireActivity() as MainActivity).khatmaView
                                            Utilities.showCustomBottomRightTriangleToast(
                                                getString(R.string.khatma_play_remember_toast),
                                                0,
                                                khatmaView
                                            )
                                        }
                                    } catch (e: Exception) {
                                        Toast.makeText(
                                            binding.root.context,
                                            getString(R.string.error_occurred),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                    Utilities.addEvent(activity, "kh_remember_play_tip")
                                }
                            }
                            isRecyclerViewRendered = true
                            if (pageObj.id == currentPageNumber && scrolled) {
                            }
                            if (App.pageNumberNotification == 0 && sharedViewModel.tempPage) {
                                if (currentPageNumber == sharedViewModel.readingSpotPage!!.id && scrolled) {
                                    sharedViewModel.clearReadingSpotPage(context)
                                    sharedViewModel.tempPage = false
                                    sharedViewModel.readingSpotClose()
                                }
                            }
                            this@BasePellemexInternalFragment.recyclerCurrentViewId =
                                recyclerCurrentViewId
                            scrolled = true
                        } catch (e: Exception) {
                        }
                    }

                    // On the first two positions at default text size, every scroll event
                    // broadcasts HIDE_ALL_POPUP_VIEWS_PELLEMEX; setPackage limits delivery to this
                    // app's own package.
                    if (recyclerCurrentViewId < 2 && quranControl.savedTextSizeForQuran == quranControl.defaultSize) {
                        val scrollIntent = Intent()
                        scrollIntent.action = "HIDE_ALL_POPUP_VIEWS_PELLEMEX"
                        scrollIntent.setPackage(
                            baseActivity.packageName
                        )
                        baseActivity.sendBroadcast(scrollIntent)
                    }
                }


                // On every state change, the aya options and meanings are hidden on the first and
                // last visible pages; failures there are ignored.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Uses the adapter position. Returns null when nothing is visible, when the
                    // holder is not laid out, or when the page view is of another type.
                    fun getFirstVisibleAyah(): Ayah? {
                        val position = mLayoutManager.findFirstVisibleItemPosition()
                        if (position == RecyclerView.NO_POSITION) return null
                        val holder = quranList.findViewHolderForAdapterPosition(position) ?: return null
                        return when (val pageView = holder.itemView.findViewById<View>(R.id.quran_page_view)) {
                            is QuranPageView -> pageView.firstVisibleAyah
                            is QuranPageViewFatihaBaqara -> pageView.firstVisibleAyah
                            else -> null
                        }
                    }

                    try {
                        if (!viewModel.isPellemexDisplayTypeVertical(activityWithFragments)) {
                            PellemexSharedViewModel.menuOpenOrSwipe.postValue(true)
                        }
                        run {
                            val recyclerCurrentViewId =
                                mLayoutManager.findFirstVisibleItemPosition()

                            var pageQuranPageView: QuranPageViewParent? = null
                            val viewHolder = quranList.findViewHolderForLayoutPosition(
                                recyclerCurrentViewId
                            )
                            viewHolder?.let {
                                val layout = it.itemView
                                pageQuranPageView =
                                    layout.findViewById(R.id.quran_page_view)
                            }

                            pageQuranPageView?.hideAyaOptionsAndMeanings()

                        }
                        run {
                            val last = mLayoutManager.findLastVisibleItemPosition()

                            var second: QuranPageViewParent? = null
                            val viewHolder = quranList.findViewHolderForLayoutPosition(last)
                            viewHolder?.let {
                                val layout = it.itemView
                                second = layout.findViewById(R.id.quran_page_view)
                            }
                            second?.hideAyaOptionsAndMeanings()

                        }
                    } catch (exception: Exception) {
                    }

                    // CURRENT_DIRECTION 0 is horizontal, as set by changePellemexDisplayMode. Once
                    // the accumulated horizontal scroll reaches 200 px in either direction, the
                    // audio player is closed. For positions after 2 with text above defaultSize2,
                    // or in landscape outside tablet-meanings, the first visible page's inner
                    // scroll also returns to its top.
                    if (App.CURRENT_DIRECTION == 0 && abs(overallXScroll) >= 200) {
                        sharedViewModel.closeAudioPlayer.value = true
                        val first = mLayoutManager.findFirstVisibleItemPosition()
                        if ((first > 2 && quranControl.savedTextSizeForQuran > quranControl.defaultSize2) || (QuranControl.isLandscape(
                                context
                            ) && !isTabletAndMeanings(context)
                                    )
                        ) {

                            var pageQuranPageView: QuranPageView? = null
                            val viewHolder = quranList.findViewHolderForLayoutPosition(first)
                            viewHolder?.let {
                                val layout = it.itemView
                                pageQuranPageView =
                                    layout.findViewById(R.id.quran_page_view)
                            }
                            pageQuranPageView!!.myScroll?.scrollTo(0, 0)
                        }
                    }
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // Auto scroll is stopped at rest only when App.AutoScrolledClick and
                            // isTouched are both set.
                            if (App.AutoScrolledClick && isTouched) {
                                sharedViewModel.pauseAuoScroll.value = true
                                autoScrollControl.stopAnimation(
                                    viewModel.isPellemexDisplayTypeVerticalAutoScroll(
                                        activityWithFragments
                                    ), quranList
                                )
                            }
                            // Auto scroll resumes only after a real drag, one larger than the
                            // touch slop, that began while it was playing. A tap, or a drag begun
                            // while paused, leaves it paused.
                            if (!sharedViewModel.isPellemexRealDragging || !wasAutoScrollPlaying) {
                                sharedViewModel.isAutoScrollPaused = true
                            } else {
                                sharedViewModel.updatePlayAutoScroll(true)
                            }
                            // With more than 2 page changes while the aya options help is pending,
                            // its animation shows and the window restarts. Otherwise, more than 3
                            // changes within 100000 ms, with the page number help flag set, select
                            // that help. It shows as the page number help in horizontal mode at
                            // default size and as the aya options animation elsewhere.
                            if (App.HelpScreenId != 0) {
                                if (pageChangeCount > 2 && App.HelpScreenId == App.AYA_OPTIONS_HELP) {
                                    sharedViewModel.showAyaOoptionsHelpGif.value = true
                                    pageChangeCount = 0
                                    lastTime = 0
                                } else if (pageChangeCount > 3 && (currentTime - lastTime).toInt() <= 100000 && App.PAGE_NUMBER_HELP_SHOW) {
                                    App.HelpScreenId = App.PAGE_NUMBER_HELP
                                    if (App.CURRENT_DIRECTION == 0 && !(quranControl.savedTextSizeForQuran > quranControl.defaultSize)) {
                                        sharedViewModel.showPageNumberHelp.value = true
                                    } else {
                                        sharedViewModel.showAyaOoptionsHelpGif.value = true
                                    }
                                }
                            }
                            // See canScroll: the idle state after a plain drag triggers the page
                            // jump, and the idle state after a custom fling does not.
                            if (canScroll && isTabletAndMeanings(context)) {
                                canScroll = false
                                scrollQuranPage(velocityX)
                            } else {
                                canScroll = true
                            }
                            // Saves the first visible page's top as a fraction of its height; top
                            // -300 on a 1200 px page gives -0.25. coerceAtLeast(1) stops an
                            // unmeasured view from dividing by zero. A missing holder returns from
                            // onScrollStateChanged, which skips the khatma update below. Nothing
                            // is saved in tablet landscape.
                            try {
                                if (!ScreenUtils.isTabAndLandScape(context)) {
                                    val firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()
                                    val vh = recyclerView.findViewHolderForAdapterPosition(firstVisibleItemPosition) ?: return
                                    val firstLineHeight = vh.itemView.height.coerceAtLeast(1)
                                    val ratio = vh.itemView.top.toFloat() / firstLineHeight.toFloat()
                                    SharedPrefrencesMethods.savePreferences(context, "top_line_scroll_ratio", ratio)
                                }
                            } catch (e: Exception) {
                                logError(
                                    "Error in onScrollStateChanged:",
                                    e.message.toString()
                                )
                            }
                            // When a khatma is present and its state is on, the first visible ayah
                            // becomes the khatma's current and start point. The text of its page's
                            // ayat is stored through KhatmaUtil, then the khatma is saved and
                            // republished.
                            sharedViewModel.currentKhatma.value?.let { khatma ->
                                getFirstVisibleAyah()?.let { ayat ->
                                    if (sharedViewModel.khatmaState.value == true) {
                                        khatma.currentAyaId = ayat.id
                                        khatma.currentPageNumber = ayat.page!!.id
                                        if (App.isTabletHorizontalLandScape && ayat.page!!.id == 603) {
                                            khatma.currentPageNumber = 604
                                        }
                                        khatma.currentAyaNumber = ayat.verse
                                        // quranPagesList is indexed by page id minus one, the same
                                        // position rule the list uses.
                                        val pageAyats = mAdapter.quranPagesList!![ayat.page!!.id - 1]!!
                                        val list = pageAyats.pageAyatList
                                        if (list.size >= 3) list.subList(0, 3)
                                        else list.subList(0, list.size - 1)
                                        khatma.startPageNumber = ayat.page!!.id
                                        khatma.startWerdAyaId = ayat.verse
                                        khatma.startWerdSurahName = ayat.sorah!!.arabicName
                                        khatma.currentAyaText =
                                            KhatmaUtil.getFirst3ayatText(
                                                list
                                            )
                                        khatma.currentAyaId = ayat.id
                                        khatmaViewModel.updateKhatma(
                                            khatma, context
                                        )
                                        sharedViewModel.currentKhatma.value = khatma

                                    }
                                }
                            }

                        }
                        // Records at drag start whether auto scroll was running, for the idle
                        // check above. A drag also pauses auto scroll when App.AutoScrolledClick
                        // is set.
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            wasAutoScrollPlaying = !sharedViewModel.isAutoScrollPaused
                            if (App.AutoScrolledClick) {
                                sharedViewModel.pauseAuoScroll.value = true
                            }
                        }
                        else -> {}
                    }
                }
            }
        } else {
            // Fixed-page listener: reaching the bottom asks for the features bottom sheet to
            // expand.
            recyclerViewOnScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (!recyclerView.canScrollVertically(1)) {
                        sharedViewModel.shouldExpandFeaturesBottomSheet()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (!viewModel.isPellemexDisplayTypeVertical(activityWithFragments)) {
                        PellemexSharedViewModel.menuOpenOrSwipe.postValue(true)
                    }
                    // Scroll events are logged per screen only after the first idle state has set
                    // isTouched. The dragging, settling and idle states of the first gesture log
                    // nothing, and the next gesture logs.
                    if (isTouched) {
                        if (pellemexType == PellemexSharedViewModel.PellemexScreens.TFASEER) {
                            Utilities.addEvent(activity, "tafseer_scroll")
                        } else if (pellemexType == PellemexSharedViewModel.PellemexScreens.TRANSLATE) {
                            Utilities.addEvent(activity, "targama_scroll")
                        }
                    }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        isTouched = true
                    }

                }
            }
        }

        quranList.addOnScrollListener(recyclerViewOnScrollListener!!)
        // Normal start, unless the bottom sheet is open. After 100 ms the list moves, through
        // getStartPage, to the notification page if one is set, else to pageObj.id.
        if (!viewModel.isToOpenFixedPage() && !App.BOTTOM_SHEET_OPEN) {
            quranList.postDelayed({
                isScrolledForFirstItem = true
                var pageNumber = App.pageNumberNotification
                if (pageNumber == 0) {
                    pageNumber = pageObj.id
                }
                // A notification page with no reading spot makes pageObj a temporary spot. A
                // notification page that differs from pageObj, with a spot already set, shows the
                // reading spot instead.
                if (App.pageNumberNotification != 0 && sharedViewModel.readingSpotPage == null) {
                    sharedViewModel.tempPage = true
                    sharedViewModel.setReadingSpotPage(pageObj)
                } else if (App.pageNumberNotification != 0 && App.pageNumberNotification != pageObj.id) {
                    sharedViewModel.tempPage = true
                    Utilities.addEvent(activity, "ReadingSpot_notification")
                    sharedViewModel.readingSpotShow()
                }
                val startPage = getStartPage(pageNumber)
                // Set before the scroll, so the page change the scroll causes writes khatma
                // progress.
                isRecyclerViewRendered = true
                mLayoutManager.scrollToPositionWithOffset(startPage, 0)
                quranList.animateFadeIn()
                // meaningClicked skips the help flow once and is cleared here.
                if (!App.meaningClicked) {
                    handleHelp()
                } else {
                    App.meaningClicked = false
                }
                // Both the shared loading view and this screen's loading view are hidden after
                // positioning.
                sharedViewModel.hideLoading()
                hideLoading()
            }, 100)
            try {
                // Tablet landscape and vertical portrait run checkFirstRun at once and keep offset
                // 0. Other layouts wait 400 ms, longer than the 100 ms block, then shift the start
                // page by its height times getScrollRatio; a ratio of -0.25 on a 1200 px page
                // gives offset -300. A page that is not laid out has height 0 and gets offset 0.
                if (ScreenUtils.isTabAndLandScape(context) || ScreenUtils.isPellemexDisplayTypeVerticalAndPortrait(
                        context
                    ) || App.BOTTOM_SHEET_OPEN
                ) {
                    sharedViewModel.checkFirstRun()
                } else {
                    quranList.postDelayed({
                        isScrolledForFirstItem = true
                        var pageNumber = App.pageNumberNotification
                        if (pageNumber == 0) {
                            pageNumber = pageObj.id
                        }
                        val startPage = getStartPage(pageNumber)
                        val pageHeight =
                            quranList.findViewHolderForAdapterPosition(startPage)?.itemView?.height ?: 0
                        val offset =
                            (pageHeight * sharedViewModel.getScrollRatio(context, startPage)).toInt()
                        mLayoutManager.scrollToPositionWithOffset(startPage, offset)
                    }, 400)
                }
            } catch (e: java.lang.Exception) {
                logError("Error in scrollToPositionWithOffset:", e.message.toString())
            }
        } else {
            // Fixed page: after 100 ms, scrolls to the aya stored in the view model, provided the
            // fragment is still attached.
            quranList.postDelayed({
                if (isAdded) {
                    goToAya(viewModel.ayahFeatureNumber, viewModel.ayahFeaturePageID2)
                    quranList.animateFadeIn()
                    sharedViewModel.hideLoading()
                    hideLoading()
                }
            }, 100)
        }

        // Assigned after changePellemexDisplayMode, so on tablet-meanings it replaces the snap
        // helper's fling handling with onFlingListener.
        if (isTabletAndMeanings(context)) {
            quranList.onFlingListener = getOnFlingListener(context)
        }

        // Tracks whether a vertical move is larger than the touch slop (a real drag)
        quranList.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downY = event.y
                    sharedViewModel.isPellemexRealDragging = false
                }

                MotionEvent.ACTION_MOVE -> {
                    // A touch down at 100 and a move to 112, with a touch slop of 16, is not yet a
                    // real drag.
                    val totalMoveY = abs(event.y - downY)
                    sharedViewModel.isPellemexRealDragging = totalMoveY > touchSlop
                }
            }
            // Returning false leaves the event to the RecyclerView's own scrolling.
            false
        }
    }

    /**
     * Runs from onCreateView, before the view exists. quranControl is created before the snap
     * helper is chosen because isTabletAndMeanings reads it. Auto scroll setup and the guide check
     * run only when the shared view model holds an auto scroll layout.
     */
    private fun initVariables() {
        sharedViewModel.attachScreenBehaviours(this, pellemexType)
        viewModel.initNightMode(activityWithFragments)
        quranControl = QuranControl(activityWithFragments)
        mLayoutManager =
            ScrollingLinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, true)
        snapHelper =
            if (isTabletAndMeanings(baseActivity)) TwoPageSnapHelper() else PagerSnapHelper()
        sharedViewModel.autoScrollLayout?.let { autoScrollLayout ->
            autoScrollControl.initAutoScroll(activityWithFragments, autoScrollLayout)
            checkIfNeedToShowHelp()
        }
    }

    /**
     * True on a tablet in landscape with horizontal display. Once quranControl exists, the type
     * must also be meanings or frame; before that, the screen check alone decides.
     */
    private fun isTabletAndMeanings(context: Context?) =
        if (this::quranControl.isInitialized) {
            ScreenUtils.isTabAndLandScAndHorizontal(context)
                    && (quranControl.pellemexType.type == PellemexDisplayTypeController.PellemexDisplayType.MEANINGS
                    || quranControl.pellemexType.type == PellemexDisplayTypeController.PellemexDisplayType.FRAME)
        } else ScreenUtils.isTabAndLandScAndHorizontal(context)

    /**
     * Hides the list at once, fading it to 0 over 250 ms with the loading animation;
     * initRecyclerView's start blocks fade it back in. Khatmat mode asks for khatma 2, otherwise
     * khatmaId.
     */
    private fun loadKhatmaAndPage() {
        activityWithFragments?.runOnUiThread {
            sharedViewModel.showLoadingAnimation()
            quranList.animateFadeOut(0f, 250L)
        }
        viewModel.getKhatma(activityWithFragments, if (sharedViewModel.isKhatmatMode) 2L else khatmaId.toLong())
    }

    /**
     * The page in view: the page read last and, on the pages with word meanings (the adapter's
     * rule), the page whose meanings the mushaf's button opens.
     */
    private fun showPage(page: Int) {
        // Stored in the static Constants.PAGE_NUMBER. A QuranFragment parent, if there is one, is
        // told whether to show its meanings button, which needs the meanings type and
        // App.isMeaningEnabled.
        Constants.PAGE_NUMBER = page
        (parentFragment as? QuranFragment)?.showMeaningsButton(page,
            quranControl.pellemexType.type == PellemexDisplayTypeController.PellemexDisplayType.MEANINGS && App.isMeaningEnabled)
    }

    /**
     * Starts the load chain and broadcasts HIDE_ALL_MEANINGS_BUTTONACTION_PELLEMEX to this app's
     * own package.
     */
    private fun loadPellemex() {
        getDataAndUpdateUi()
        val scrollIntent = Intent()
        scrollIntent.action = "HIDE_ALL_MEANINGS_BUTTONACTION_PELLEMEX"
        scrollIntent.setPackage(baseActivity.packageName)
        baseActivity.sendBroadcast(scrollIntent)
    }

    /**
     * Page jump for tablet-meanings layouts, where a negative velocity counts as next. The first
     * completely visible position goes through nextEven or previousEven, plus one, clamped to
     * 0..itemCount-1 (at most 9 for 10 pages). SNAP_TO_START aligns the target with the start
     * edge.
     */
    private fun scrollQuranPage(velocityX: Int) {
        fun isNext(velocityX: Int): Boolean = velocityX < 0

        val position = mLayoutManager.findFirstCompletelyVisibleItemPosition()
            .let { page -> if (isNext(velocityX)) page.nextEven() else page.previousEven() }
            .inc()
            .coerceIn(0, mAdapter.itemCount.dec())

        mLayoutManager.startSmoothScroll(
            object : LinearSmoothScroller(context) {
                override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
            }.apply {
                targetPosition = position
            }
        )
    }

    /**
     * The load chain: last page info gives the page object, which gives the ayat, which rebuild
     * the list. lastPageInfo is set before getPageObject, so the page observer can pass it to
     * initKhatmaCalculation.
     */
    private fun setupObservers() {
        viewModel.loadAyatLiveData.observe(viewLifecycleOwner) {
            updatePellemexPages(it)
        }
        viewModel.getLastPageInfoLiveData.observe(viewLifecycleOwner) { info ->
            lastPageInfo = info
            viewModel.getPageObject(activityWithFragments, info)
        }

        // A notification page change rebinds every page.
        viewModel.notifPageNumber.observe(viewLifecycleOwner) {
            mAdapter.notifyDataSetChanged()
        }
        viewModel.getPageLiveData.observe(viewLifecycleOwner) { page ->
            pageObj = page
            sharedViewModel.initKhatmaCalculation(lastPageInfo)
            viewModel.loadAyat(activityWithFragments, pellemexTypeFromScreen)
            // A loaded page becomes the reading spot unless a temporary spot is showing or the
            // orientation has just changed.
            if (!sharedViewModel.tempPage && !App.ORIENTATION_CHANGED) {
                sharedViewModel.setReadingSpotPage(page)
            }
        }

        // Fixed-page screens are not re-attached as the shared view model's active screen.
        if (!viewModel.isToOpenFixedPage()) {
            sharedViewModel.needToAttachBehavioursLiveData.observe(viewLifecycleOwner) {
                sharedViewModel.attachScreenBehaviours(this@BasePellemexInternalFragment, pellemexType)
            }
        }
        // stopAutoScrolling passes the list to stopAnimation, while stopAutoScrollingAnimation
        // passes null.
        sharedViewModel.stopAutoScrolling.observe(viewLifecycleOwner) {
            autoScrollControl.stopAnimation(
                viewModel.isPellemexDisplayTypeVerticalAutoScroll(activityWithFragments),
                quranList
            )
        }
        sharedViewModel.stopAutoScrollingAnimation.observe(viewLifecycleOwner) {
            autoScrollControl.stopAnimation(
                viewModel.isPellemexDisplayTypeVerticalAutoScroll(activityWithFragments),
                null
            )
        }
    }

    /**
     * A null array becomes an empty one, so the list is still rebuilt; updateUi runs after each
     * rebuild.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updatePellemexPages(data: Array<QuranPageAyat>?) {
        initRecyclerView(data ?: emptyArray())
        updateUi()
    }

    /**
     * Assumes the list's adapter is the localized pages adapter.
     */
    override fun applyRemovingMeaningViews() {
        if (quranList.adapter != null) {
            val adapter = quranList.adapter as QuranPagesRecyclerViewLocalizedAdapter
            adapter.removeMeaningsViews()
        }
    }

    /**
     * Vertical mode, or landscape on a phone, uses a vertical unreversed list with no snap helper;
     * otherwise a horizontal list with a fresh snap helper. CURRENT_DIRECTION records 1 or 0 for
     * the scroll listener's checks. Nothing changes when no layout manager is set.
     */
    override fun changePellemexDisplayMode(isVertical: Boolean) {
        viewFlipper.displayedChild = 0

        if (quranList.layoutManager != null) {
            val layout = quranList.layoutManager as ScrollingLinearLayoutManager
            if (isVertical || ScreenUtils.isLandscapeAndNotTab(context)) {
                layout.orientation = RecyclerView.VERTICAL
                App.CURRENT_DIRECTION = 1
                layout.reverseLayout = false
                quranList.layoutManager = layout
                // Detaches the current snap helper; the fling listener is then the custom one on
                // tablet-meanings and null elsewhere.
                snapHelper.attachToRecyclerView(null)
                quranList.onFlingListener = getOnFlingListener(context)
            } else {
                if (!isVertical) {
                    layout.orientation = RecyclerView.HORIZONTAL
                    // Horizontal pages are laid out right to left, with position 0 at the right
                    // edge: a right-to-left list already runs that way unreversed.
                    layout.reverseLayout = quranList.layoutDirection != View.LAYOUT_DIRECTION_RTL
                    quranList.layoutManager = layout
                    App.CURRENT_DIRECTION = 0
                    // The new helper replaces the old one without detaching it, so the list's
                    // fling listener is cleared first; SnapHelper.attachToRecyclerView throws
                    // IllegalStateException when another fling listener is already set. When a
                    // fling listener is already set outside tablet-meanings, the new helper is not
                    // attached and the current listener stays.
                    snapHelper =
                        if (isTabletAndMeanings(quranList.context)) TwoPageSnapHelper() else PagerSnapHelper()
                    if (quranList.onFlingListener == null || isTabletAndMeanings(context)) {
                        quranList.onFlingListener = null // Dispose the previous one
                        snapHelper.attachToRecyclerView(null)
                        snapHelper.attachToRecyclerView(quranList)
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun changeNightMode() {
        viewModel.isNightModeEnabled = !viewModel.isNightModeEnabled
        quranList.adapter?.notifyDataSetChanged()
    }

    /**
     * Ends tahfiz revision by clearing App.ayat and its flag, then reloads the text size if the
     * list has been built.
     */
    fun finishRevision() {
        App.ayat.clear()
        App.IN_TAHFIZ_RESVISION = false
        if (this::mAdapter.isInitialized)
            mAdapter.reloadTxtSize()
    }

    /**
     * Cancels taatkJob, starts the khatma and page load, and records in preferences that the
     * screen has been opened.
     */
    override fun getDataAndUpdateUi() {
        taatkJob?.cancel()
        loadKhatmaAndPage()
        if (baseActivity != null) {
            SharedPrefrencesMethods.savePreferences(baseActivity, "is_opened_pellemex_pref", true)
        }
    }

    override fun getIsAnimationPlaying(): Boolean = autoScrollControl.isAnimationPlaying

    override fun getIsAutoScrollPlaying(): Boolean = autoScrollControl.isInAutoScrollingMode

    /**
     * 1-based page of the first visible position.
     */
    override fun getPageNumber(): Int = mLayoutManager.findFirstVisibleItemPosition() + 1

    /**
     * pageNo below 1 maps to position 0, otherwise to pageNo - 1. Within that page, the index of
     * the first ayah whose verse equals verse goes to scrollToSubPos; verse 3 at index 2 passes 2.
     * With no match, only the page scroll happens. quranPagesList must already be loaded.
     */
    fun goToAya(verse: Int, pageNo: Int) {
        val page = if (pageNo < 1) 0 else pageNo - 1
        quranList.scrollToPosition(page)
        val ayatList = mAdapter.quranPagesList!![page].pageAyatList
        var j = 0
        for (i in ayatList) {
            if (verse == i.verse) {// AyaNumber
                mAdapter.scrollToSubPos(page, j)
                return
            }
            j++
        }
    }

    /**
     * scrollToPositionWithOffset only requests a layout, so getPageNumber still reports the page
     * shown before the jump. When that page differs and showReadingSpot is set, a jump to the spot
     * itself shows nothing. A jump elsewhere marks the existing spot temporary, calls
     * saveReadingSpotPage and shows the spot unless another popup is open.
     */
    override fun goToPage(pageNo: Int, showReadingSpot: Boolean) {

        val page = getStartPage(pageNo)
        mLayoutManager.scrollToPositionWithOffset(page, 0)

        if (pageNo != getPageNumber() && showReadingSpot) {

            if (sharedViewModel.readingSpotPage != null && pageNo == sharedViewModel.readingSpotPage!!.id) return

            if (sharedViewModel.readingSpotPage != null && pageNo != sharedViewModel.readingSpotPage!!.id) {

                sharedViewModel.tempPage = true
                sharedViewModel.saveReadingSpotPage(context)
                if (!QuranControl.isOtherPOpUpOpen) sharedViewModel.readingSpotShow()
            }
        }
    }

    /**
     * While the list is visible, the scroll is posted, then the first ayah of the surah on that
     * page is scrolled into view, guarded by the page list's size. A hidden list gets only the
     * page scroll.
     */
    override fun goToPageSora(pageNo: Int, sora: Surah) {
        val page = getStartPage(pageNo)
        if (quranList.visibility == View.VISIBLE) {
            quranList.post {
                mLayoutManager.scrollToPositionWithOffset(page, 0)
                if (this::mAdapter.isInitialized && mAdapter.quranPagesList!!.size >= pageNo) {
                    val pageAyat = mAdapter.quranPagesList!![pageNo - 1]
                    for (i in 0 until pageAyat.pageAyatList.size) {
                        if (sora.id == pageAyat.pageAyatList[i].sorahID) {
                            mAdapter.scrollToSubPos(pageNo - 1, i)
                            return@post
                        }
                    }
                }
            }
        } else {
            mLayoutManager.scrollToPositionWithOffset(page, 0)
        }
    }

    fun hideAyat() {
        App.showRevision = true
        mAdapter.reloadTxtSize()
    }

    override fun hideLoadingAnimation() {
        hideLoading()
    }

    /**
     * The start position comes from getStartPage with dependOnDirection. delay is 1000 ms when
     * highlightMokhtarat is set in vertical mode, or for pages 1 and 2, and 50 ms otherwise (&&
     * binds before ||). Pages from 3, enlarged text and phone landscape use QuranPageView. Pages 1
     * and 2 otherwise try QuranPageViewFatihaBaqara and fall back to QuranPageView on
     * ClassCastException.
     */
    fun highlightRunningAyah(ayah: Ayah, page: Page) {

        val startPage = getStartPage(page.id, true)
        val isVertical = viewModel.isPellemexDisplayTypeVertical(activityWithFragments)
        val delay: Long = if (App.highlightMokhtarat && isVertical || page.id < 3) 1000L else 50L
        if (page.id >= 3 || quranControl.savedTextSizeForQuran > quranControl.defaultSize ||
            QuranControl.isLandscape(context) && !isTabletAndMeanings(context)
        ) {
            try {
                // The view is looked up once before the scroll and again in a post after it; the
                // delayed highlight uses whichever lookup ran last.
                var viewHolder: RecyclerView.ViewHolder? =
                    quranList.findViewHolderForLayoutPosition(page.id - 1)
                var pageQuranPageView: QuranPageView? =
                    viewHolder?.itemView?.findViewById(R.id.quran_page_view)
                mLayoutManager.scrollToPosition(startPage)

                quranList.post {
                    viewHolder = quranList.findViewHolderForLayoutPosition(page.id - 1)
                    pageQuranPageView = viewHolder?.itemView?.findViewById(R.id.quran_page_view)
                }
                quranList.postDelayed({
                    // After highlighting, a line other than the first, with an offset, scrolls the
                    // page up by that offset in vertical mode (250 gives -250) or scrolls the
                    // page's inner scroll to it in horizontal mode. Otherwise vertical mode shows
                    // the page top and horizontal mode still scrolls to offset.
                    pageQuranPageView?.highlightRunningAyah(ayah, page) { offset, lineIndex, noOffset ->
                        if (lineIndex != 0 && !noOffset) {
                            if (isVertical) {
                                mLayoutManager.scrollToPositionWithOffset(page.id - 1, offset * -1)
                            } else {
                                pageQuranPageView?.mBinding?.pageScroll?.smoothScrollTo(0, offset)
                            }
                        } else if (isVertical) {
                            mLayoutManager.scrollToPosition(page.id - 1)
                        } else {
                            pageQuranPageView?.mBinding?.pageScroll?.smoothScrollTo(0, offset)
                        }
                    }
                    // Cleared after each highlight, so the longer delay applies once.
                    App.highlightMokhtarat = false
                }, delay)
            } catch (e: ClassCastException) {
            }
            return
        }
        try {
            var viewHolder: RecyclerView.ViewHolder? =
                quranList.findViewHolderForLayoutPosition(page.id - 1)
            var pageQuranPageViewTwo: QuranPageViewFatihaBaqara? =
                viewHolder?.itemView?.findViewById(R.id.quran_page_view)
            mLayoutManager.scrollToPosition(startPage)

            quranList.post {
                viewHolder = quranList.findViewHolderForLayoutPosition(page.id - 1)
                pageQuranPageViewTwo = viewHolder?.itemView?.findViewById(R.id.quran_page_view)
            }
            quranList.postDelayed({
                // For this view type, the list moves only in vertical mode.
                pageQuranPageViewTwo?.highlightRunningAyah(ayah, page) { offset, lineIndex, noOffset ->
                    if (lineIndex != 0 && !noOffset) {
                        if (isVertical) {
                            mLayoutManager.scrollToPositionWithOffset(page.id - 1, offset * -1)
                        }
                    } else if (isVertical) {
                        mLayoutManager.scrollToPosition(page.id - 1)
                    }
                }
                App.highlightMokhtarat = false
            }, delay)
        } catch (e: ClassCastException) {
            // Fallback for when the view at that position is a QuranPageView.
            var viewHolder: RecyclerView.ViewHolder? =
                quranList.findViewHolderForLayoutPosition(page.id - 1)
            var pageQuranPageView: QuranPageView? =
                viewHolder?.itemView?.findViewById(R.id.quran_page_view)
            mLayoutManager.scrollToPosition(startPage)

            quranList.post {
                viewHolder = quranList.findViewHolderForLayoutPosition(page.id - 1)
                pageQuranPageView = viewHolder?.itemView?.findViewById(R.id.quran_page_view)
            }

            quranList.postDelayed({
                pageQuranPageView?.highlightRunningAyah(ayah, page) { offset, lineIndex, noOffset ->
                    if (lineIndex != 0 && !noOffset) {
                        if (isVertical) {
                            mLayoutManager.scrollToPositionWithOffset(page.id - 1, offset * -1)
                        } else {
                            pageQuranPageView?.mBinding?.pageScroll?.smoothScrollTo(0, offset)
                        }
                    } else if (isVertical) {
                        mLayoutManager.scrollToPosition(page.id - 1)
                    } else {
                        pageQuranPageView?.mBinding?.pageScroll?.smoothScrollTo(0, offset)
                    }
                }
                App.highlightMokhtarat = false
            }, delay)
        }
    }

    override fun loadPellemexAfterDownloadFonts() {
        loadPellemex()
    }

    /**
     * Page numbers are 1-based and positions 0-based.
     */
    override fun notifyPage(pageNo: Int) {
        if (this::mAdapter.isInitialized)
            mAdapter.notifyItemChanged(pageNo - 1)
    }

    override fun notifyRecyclerViewAdapter(type: PellemexSharedViewModel.PellemexScreens) {
        // A new QuranControl is created so the adapter gets the current pellemex type.
        quranControl = QuranControl(activityWithFragments)//update pellemex type
        if (this::mAdapter.isInitialized) {
            // Then refreshes the header's meanings button and the night mode.
            mAdapter.onPellemexTypeChange(quranControl.pellemexType)
            showPage(getPageNumber())
        }
        sharedViewModel.changeNightMode()
    }

    override fun onAutoScrollDecreaseClicked(autoscrollMinutesLayout: TextNumberLayoutBinding) {
        autoScrollControl.decrement(activityWithFragments, autoscrollMinutesLayout)
    }

    override fun onAutoScrollNextClicked() {
        autoScrollControl.onAutoScrollNextClicked(
            activityWithFragments,
            viewModel.isPellemexDisplayTypeVertical(activityWithFragments),
            quranList,
            mLayoutManager,
        )
    }

    override fun onAutoScrollPauseClicked() {
        autoScrollControl.stopAnimation(
            viewModel.isPellemexDisplayTypeVerticalAutoScroll(activityWithFragments),
            quranList
        )
    }

    /**
     * The mode flag is set before the animation is rebuilt.
     */
    override fun onAutoScrollPlayClicked() {
        autoScrollControl.isInAutoScrollingMode = true
        autoScrollControl.reGenerateAnimation(activityWithFragments, mLayoutManager, quranList)
    }

    override fun onAutoScrollPrevClicked() {
        autoScrollControl.onAutoScrollPrevClicked(
            activityWithFragments,
            viewModel.isPellemexDisplayTypeVertical(activityWithFragments),
            quranList,
            mLayoutManager,
        )
    }


    override fun onAutoScrollIncreaseClicked(autoscrollMinutesLayout: TextNumberLayoutBinding) {
        autoScrollControl.increment(activityWithFragments, autoscrollMinutesLayout)
    }

    /**
     * Only flips the mode; onAutoScrollPlayClicked starts playing.
     */
    override fun onAutoScrollIconClicked() {
        autoScrollControl.isInAutoScrollingMode = !autoScrollControl.isInAutoScrollingMode
    }

    override fun onChangeKhatma(id: Int, pageNo: Int) {
        // lastKhatmaPage is the 1-based page of the previous khatma mark. When it is unset, it is taken
        // from App.AyaIndex.
        if (lastKhatmaPage == 0 && App.AyaIndex != null) {
            // Page of the ayah in App.AyaIndex, looked up in the database.
            lastKhatmaPage = DatabaseAdapter.getInstance(activity).getPageIdByAyahId(App.AyaIndex!!.toInt()).id
        }
        // Take an unset value with AyaIndex on page 10, id 12 and pageNo 12: page 12 is refreshed
        // because lastKhatmaPage differs, then page 10, and 12 is stored. When both pageNo and
        // lastKhatmaPage already equal id, nothing is refreshed.
        if (this::mAdapter.isInitialized && (pageNo != id || lastKhatmaPage != id)) {
            mAdapter.notifyItemChanged(id - 1)
        }
        if (this::mAdapter.isInitialized && lastKhatmaPage > 0 && lastKhatmaPage != id) {
            mAdapter.notifyItemChanged(lastKhatmaPage - 1)
        }
        lastKhatmaPage = id
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Every configuration change posts a menu or swipe event.
        PellemexSharedViewModel.menuOpenOrSwipe.postValue(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before super builds the view; initVariables touches no view.
        initVariables()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once these references are dropped, the next initRecyclerView has nothing to remove.
        pagerOnChangeListener = null
        recyclerViewOnScrollListener = null
        taatkJob?.cancel()
        callBack?.invoke()
    }

    /**
     * Clears the selected ayah on the first and last visible pages. The page view class follows
     * the scroll listener's rule: positions 0 and 1 on tablet-meanings, or at default text size
     * outside landscape, are QuranPageViewFatihaBaqara, and all others are QuranPageView. Tafseer
     * and translate screens only clear App.PellemexFocus.
     */
    override fun onPellemexNotFocused() {
        fun unSelectFatihaBaqara(holder: RecyclerView.ViewHolder?) {
            try {
                val first: QuranPageViewFatihaBaqara? =
                    holder?.itemView?.findViewById(R.id.quran_page_view)
                val last = mLayoutManager.findLastVisibleItemPosition()
                val second: QuranPageViewFatihaBaqara? =
                    quranList.findViewHolderForLayoutPosition(last)?.itemView?.findViewById(R.id.quran_page_view)
                first?.unSelectAyah()
                second?.unSelectAyah()
            } catch (e: ClassCastException) {
                logError("ClassCastException", "${javaClass.name} -> unSelectFatihaBaqara: $e ")
            }
        }

        fun unSelectQuran(holder: RecyclerView.ViewHolder?) {
            try {
                val first: QuranPageView? =
                    holder?.itemView?.findViewById(R.id.quran_page_view)
                val last = mLayoutManager.findLastVisibleItemPosition()
                val second: QuranPageView? =
                    quranList.findViewHolderForLayoutPosition(last)?.itemView?.findViewById(R.id.quran_page_view)
                first?.unSelectAyah()
                second?.unSelectAyah()
            } catch (e: ClassCastException) {
                logError("ClassCastException", "${javaClass.name} -> unSelectQuran: $e ")
            }
        }

        App.PellemexFocus = false
        if (pellemexType != PellemexSharedViewModel.PellemexScreens.TFASEER && pellemexType != PellemexSharedViewModel.PellemexScreens.TRANSLATE) {
            val i = mLayoutManager.findFirstVisibleItemPosition()
            val holder = quranList.findViewHolderForLayoutPosition(i)
            if (i <= 1 && isTabletAndMeanings(context)) {
                unSelectFatihaBaqara(holder)
                return
            }
            if (i <= 1 && !(quranControl.savedTextSizeForQuran > quranControl.defaultSize) &&
                !QuranControl.isLandscape(context)
            ) {
                unSelectFatihaBaqara(holder)
                return
            }
            unSelectQuran(holder)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the animation when the screen pauses in auto scroll mode; nothing here restarts
        // it.
        if (autoScrollControl.isInAutoScrollingMode) {
            autoScrollControl.stopAnimation(
                viewModel.isPellemexDisplayTypeVerticalAutoScroll(activityWithFragments),
                quranList
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // quranList must be bound before observers or loading can reach it; observers are
        // registered before loadPellemex starts the chain.
        quranList = viewFlipper.getChildAt(0) as RecyclerView
        if (!viewModel.isPellemexDisplayTypeVertical(activityWithFragments)) {
            // Shows child 1 until changePellemexDisplayMode switches back to child 0.
            viewFlipper.displayedChild = 1
        }
        setupObservers()
        loadPellemex()
    }

    fun reloadTextSize() {
        mAdapter.reloadTxtSize()
    }

    /**
     * showAyat clears App.showRevision, and hideAyat and showRivisionTahfiz set it; each then
     * reloads the text size, and all three need the adapter.
     */
    fun showAyat() {
        App.showRevision = false
        mAdapter.reloadTxtSize()
    }

    override fun showLoadingAnimation() {
        showLoading()
    }

    fun showRivisionTahfiz() {
        App.showRevision = true
        mAdapter.reloadTxtSize()
    }

    fun shareOrRateApp() {
    }

    /**
     * Open for subclasses; runs after each list rebuild.
     */
    internal open fun updateUi() {
        sharedViewModel.updateUi()
    }

}
