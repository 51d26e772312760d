/*
 * Drives automatic scrolling and Next/Previous stepping over a RecyclerView of Quran pages, in
 * three modes chosen from the "viewModePref_Auto_Scroll" preference and the tablet-landscape
 * check: a timed two-page pager, an ObjectAnimator that slides one page's inner NestedScrollView
 * to its bottom and then moves the list on, and a repeating smoothScrollBy for continuous vertical
 * reading. Timing comes from AutoScrollingControl, given the chapter of the first visible page and
 * the saved minutes-per-chapter value. reGenerateAnimation starts whichever mode applies and
 * stopAnimation ends it. Both rely on isAnimationPlaying, which every scheduled runnable checks
 * before acting, and on the two main-looper handlers whose runnables they replace or remove.
 */
package com.pellemex.mvvm.controls.pellemex

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.pellemex.R
import com.pellemex.control_pellemex.AutoScrollingControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.quran.ChapterControl
import com.pellemex.databinding.TextNumberLayoutBinding
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.utils.ScreenUtils
import com.pellemex.mvvm.utils.logError
import com.pellemex.view.QuranPageView
import com.pellemex.view.QuranPageViewFatihaBaqara
import com.pellemex.view.ScrollingLinearLayoutManager

class PellemexAutoScrollController {

    /**
     * Animator for the single-page mode; its end listener moves the list to the next page, so
     * listeners are removed before it is replaced or cancelled.
     */
    private var autoScrollAnim: ObjectAnimator? = null
    /**
     * Whole-page duration in milliseconds from AutoScrollingControl.getAllPageDuration; it is the
     * repeat interval of the vertical mode and the base for the 8% and 10% delays.
     */
    var allPageScrollDuration: Long = 0L
    /**
     * Minutes per chapter, stepped only within 10..60 by increment and decrement; a stored 0 is
     * read as 30.
     */
    private var numberMins: Int = 0
    var isInAutoScrollingMode = false
    private var isNightMode = false
    /**
     * Target scrollY of the current page's NestedScrollView, its maximum offset; 0 tells
     * generateActualDuration to skip the remaining-time calculation, which reads myScroll.
     */
    var scrollTo = 0
    /**
     * Time left to scroll the current page from its present offset to scrollTo.
     */
    private var scrollDuration: Long = 0L
    /**
     * Gate checked by every scheduled runnable; once false, a runnable that runs returns without
     * acting or reposting, so its chain ends.
     */
    var isAnimationPlaying = false
    /**
     * Runs the tablet pager steps and the page-1-2 page moves; stopAnimation removes its pending
     * runnable.
     */
    val autoScrollPagerHandler = Handler(Looper.getMainLooper())

    var autoScrollPagerRunnable: Runnable? = null

    /**
     * Runs the vertical-mode chain; that chain stops only through isAnimationPlaying or an empty
     * list.
     */
    val autoScrollHandler = Handler(Looper.getMainLooper())

    var autoScrollRunnable: Runnable? = null

    /**
     * Inner scroller of the page last handled by Next, Previous or the single-page animation.
     */
    var myScroll: NestedScrollView? = null

    private fun autoScroll(
        context: Context,
        mLayoutManager: ScrollingLinearLayoutManager,
        quranPagesList: RecyclerView
    ) {
        // Refreshes allPageScrollDuration, which is captured once below, so a change in minutes or
        // chapter applies only when this method is called again.
        generateActualDuration(context, mLayoutManager)
        // Removing the earlier runnable keeps two chains from running at once, which would double
        // the scroll rate.
        if (null != autoScrollRunnable) autoScrollHandler.removeCallbacks(autoScrollRunnable!!)
        autoScrollRunnable = null
        // A predefined value for each scroll event (controls the speed)
        val durationScroll = allPageScrollDuration

        autoScrollRunnable = object : Runnable {
            override fun run() {
                // Each run scrolls down by the first child's height, with a 10 px horizontal
                // offset, over durationScroll ms with a linear interpolator. It then reposts
                // itself after the same time, so consecutive scrolls join into steady motion.
                if (isAnimationPlaying) {
                    if (quranPagesList.getChildAt(0) != null) {
                        mLayoutManager.setDuration(durationScroll.toInt())
                        quranPagesList.smoothScrollBy(
                            10,
                            quranPagesList.getChildAt(0).height,
                            LinearInterpolator(),
                            durationScroll.toInt()
                        )
                        autoScrollHandler.postDelayed(this, durationScroll)
                    }
                }
            }
        }
        // post rather than a direct run, so the first step comes on a later looper pass, after
        // reGenerateAnimation has set isAnimationPlaying to true.
        autoScrollHandler.post(autoScrollRunnable!!)
    }

    private fun autoScrollPager(
        context: Context,
        mLayoutManager: ScrollingLinearLayoutManager,
        quranPagesList: RecyclerView
    ) { // predefined delay for each next page
        generateActualDuration(context, mLayoutManager)
        // Twice the page duration, since each step advances two pages; for example, 20000 ms per
        // page gives a step every 40000 ms.
        val durationScroll = getPageDuration(context, mLayoutManager) * 2
        if (null != autoScrollPagerRunnable) autoScrollPagerHandler.removeCallbacks(
            autoScrollPagerRunnable!!
        )
        autoScrollPagerRunnable = null

        autoScrollPagerRunnable = object : Runnable {
            override fun run() {
                if (isAnimationPlaying) {
                    if (quranPagesList.getChildAt(0) != null) {
                        // A fixed 500 ms slide for the page change, independent of the reading
                        // time.
                        mLayoutManager.setDuration(500)
                        quranPagesList.smoothScrollToPosition(
                            mLayoutManager.findFirstVisibleItemPosition() + 2
                        )
                        autoScrollPagerHandler.postDelayed(this, durationScroll)
                    }
                }
            }
        }
        // The first step is delayed by a full interval, not posted at once, so the visible pages
        // get their reading time first.
        autoScrollPagerHandler.postDelayed(
            autoScrollPagerRunnable!!,
            durationScroll
        )
    }

    private fun generateActualDuration(
        context: Context,
        mLayoutManager: ScrollingLinearLayoutManager
    ) {
        // Reloaded here so the timing follows the stored value, even if increment or decrement
        // saved a new one since the last call.
        numberMins = SharedPrefrencesMethods.loadSavedPreferences(context, "min_per_chapter")

        if (numberMins == 0) numberMins = 30
        val autoScrollingControl =
            AutoScrollingControl(context)
        val chapterControl = ChapterControl(context)
        // Page ids are taken as position + 1, so position 0 maps to page 1.
        val chapter =
            chapterControl.getChapterIdByPageId(mLayoutManager.findFirstVisibleItemPosition() + 1)
        val viewMode =
            SharedPrefrencesMethods.loadSavedPreferences(context, "viewModePref_Auto_Scroll")
        val pageDuration =
            autoScrollingControl.getPageDuration(chapter, numberMins, viewMode)
        allPageScrollDuration =
            autoScrollingControl.getAllPageDuration(chapter, numberMins)
        // Scales the page time by the share of the page still below the viewport. Example:
        // pageDuration 60000, scrollTo 2000, scrollY 500 gives diff 1500 and 60000 × 1500 / 2000 =
        // 45000 ms. Needs myScroll set whenever scrollTo is non-zero.
        if (scrollTo != 0) {
            val scrollY = myScroll!!.scrollY
            val diff = scrollTo - scrollY
            val singleTime = pageDuration * diff
            scrollDuration = singleTime / scrollTo
        }
    }


    /**
     * Same lookup as generateActualDuration but uses numberMins as it stands, so callers run
     * generateActualDuration first to refresh it.
     */
    private fun getPageDuration(
        context: Context,
        mLayoutManager: ScrollingLinearLayoutManager
    ): Long {
        val autoScrollingControl =
            AutoScrollingControl(context)
        val chapterControl = ChapterControl(context)
        val chapter =
            chapterControl.getChapterIdByPageId(mLayoutManager.findFirstVisibleItemPosition() + 1)
        val viewMode =
            SharedPrefrencesMethods.loadSavedPreferences(context, "viewModePref_Auto_Scroll")
        return autoScrollingControl.getPageDuration(chapter, numberMins, viewMode)
    }

    private fun goToNextPage(viewPager: ViewPager?) {
        pauseAnimationForTime(viewPager)
    }

    /**
     * Waits 8% of allPageScrollDuration (50000 ms gives 4000 ms), then smoothly moves the pager to
     * the item one index lower. A null pager does nothing.
     */
    private fun pauseAnimationForTime(viewPager: ViewPager?) {

        val delay = (allPageScrollDuration * 0.08f).toLong()

        viewPager?.postDelayed({
            viewPager.setCurrentItem(
                viewPager.currentItem - 1,
                true
            )
        }, delay)

    }

    fun decrement(
        context: Context,
        autoscrollMinutesLayout: TextNumberLayoutBinding
    ) {
        // Steps only while above 10, so the lowest reachable value is 10; the new value is shown
        // and saved at once.
        if (numberMins > 10) {
            numberMins -= 1
            autoscrollMinutesLayout.numberTextView.text = numberMins.toString()
            SharedPrefrencesMethods.savePreferences(
                context,
                "min_per_chapter",
                numberMins
            )
        }
    }


    fun increment(
        context: Context ,
        autoscrollMinutesLayout: TextNumberLayoutBinding,
    ) {
        // Steps only while below 60. Before initAutoScroll, numberMins is 0, so this would save 1.
        if (numberMins < 60) {
            numberMins += 1
            autoscrollMinutesLayout.numberTextView.text = numberMins.toString()
            SharedPrefrencesMethods.savePreferences(
                context,
                "min_per_chapter",
                numberMins
            )
        }
    }

    /**
     * Loads the saved minutes (0 becomes 30), shows them in the theme text colour with their
     * label, and reads the night-mode flag.
     */
    fun initAutoScroll(context: Context,
                       autoscrollMinutesLayout: TextNumberLayoutBinding) {
        numberMins = SharedPrefrencesMethods.loadSavedPreferences(context, "min_per_chapter")
        if (numberMins == 0) numberMins = 30

        autoscrollMinutesLayout.numberTextView.text = numberMins.toString()

        isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")

        autoscrollMinutesLayout.numberTextView.setTextColor(
            ThemesHandler.getColorWithThemes(
                context,
                "theme_txt_color1"
            )
        )

        autoscrollMinutesLayout.textTextView.text =
            context.resources.getString(R.string.minutes_for_chapter)
    }


    fun onAutoScrollNextClicked(
        context: Context,
        isVertical: Boolean,
        recycler: RecyclerView,
        mLayoutManager: ScrollingLinearLayoutManager,
    ) {
        // Horizontal layout: each press scrolls the current page 200 px, and the list changes page
        // only once the page's bottom is reached. Vertical layout: the whole list scrolls 200 px
        // instead.
        if (!isVertical) {
            try {
                val firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()
                val viewHolder = recycler.findViewHolderForLayoutPosition(firstVisibleItemPosition)
                val viewMode: Int = SharedPrefrencesMethods.loadSavedPreferences(
                    context,
                    "viewModePref_Auto_Scroll"
                )
                var addValue = 1
                // Tablet landscape in viewMode 0 shows pages in pairs, so Next skips ahead by 3
                // positions.
                if (viewMode == 0
                    && (ScreenUtils.isTabAndLandScAndHorizontal(context))
                ) {
                    addValue = 3
                }

                // Clamped to the last adapter index. Example: first visible 10, addValue 3,
                // itemCount 12 gives min(13, 11) = 11.
                val nextPage =
                    (firstVisibleItemPosition + addValue).coerceAtMost(recycler.adapter!!.itemCount - 1)
                val view = viewHolder?.itemView?.findViewById<View>(R.id.quran_page_view)

                if (view is QuranPageView) {
                    myScroll = view.myScroll
                    myScroll!!.scrollTo(0, myScroll!!.scrollY + 200)
                    val totalHeight =
                        myScroll!!.getChildAt(0).height - myScroll!!.height // maximum scroll offset of the page
                    if (myScroll!!.scrollY >= totalHeight) {
                        // Here we need start from top of the page
                        recycler.scrollToPosition(nextPage)
                        // 0 records that the new page should start from its top.
                        SharedPrefrencesMethods.savePreferences(context, "isStartFromTopOrBottomPage", 0)
                    }
                } else if (view is QuranPageViewFatihaBaqara) {
                    // Here we need start from top of the page
                    recycler.scrollToPosition(nextPage)
                    SharedPrefrencesMethods.savePreferences(context, "isStartFromTopOrBottomPage", 0)
                }
            }catch(e : Exception){
                Log.e("AutoScrollController"," ${PellemexAutoScrollController::class.java.name} onAutoScrollNextClicked: ", e)
            }
        } else {
            recycler.nestedScrollBy(0, 200)
        }
    }

     fun onAutoScrollPrevClicked(
        context: Context,
        isVertical: Boolean,
        recycler: RecyclerView,
        mLayoutManager: ScrollingLinearLayoutManager,
    ) {
        if (!isVertical) {
            try {
                var firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()
                val viewHolder = recycler.findViewHolderForLayoutPosition(firstVisibleItemPosition)
                val viewMode: Int = SharedPrefrencesMethods.loadSavedPreferences(
                    context,
                    "viewModePref_Auto_Scroll"
                )
                var addValue = 1
                if (viewMode == 0
                    && (ScreenUtils.isTabAndLandScAndHorizontal(context))
                ) {
                    // In the paired tablet layout Previous goes back 2 positions, not 3 as Next
                    // goes forward.
                    addValue = 2
                }

                firstVisibleItemPosition -= addValue // position of the previous page
                // Kept at 0 or above. Example: first visible 1 with addValue 2 gives -1, so it
                // becomes 0.
                val previous =
                    firstVisibleItemPosition.coerceAtLeast(0)
                val view = viewHolder?.itemView?.findViewById<View>(R.id.quran_page_view)
                if (view is QuranPageView) {
                    myScroll = view.myScroll
                    myScroll!!.scrollTo(
                        0,
                        myScroll!!.scrollY - 200
                    )
                    if (myScroll!!.scrollY <= 0) {
                        recycler.scrollToPosition(previous)
                        // 1 records that the previous page should start from its bottom.
                        SharedPrefrencesMethods.savePreferences(context, "isStartFromTopOrBottomPage", 1)
                    }
                } else if (view is QuranPageViewFatihaBaqara) {
                    recycler.scrollToPosition(previous)
                    SharedPrefrencesMethods.savePreferences(context, "isStartFromTopOrBottomPage", 1)
                }
            }catch(e : Exception){
                logError("AutoScrollController", "onAutoScrollPrevClicked: $e")
            }
        } else {
            recycler.nestedScrollBy(0, -200)
        }
    }


    /**
     * Chooses the mode from the preference and screen check and starts it. A viewMode other than 0
     * or 1 starts nothing.
     */
    fun reGenerateAnimation(
        context: Context,
        mLayoutManager: ScrollingLinearLayoutManager,
        quranPagesList: RecyclerView
    ) {
        Log.e("AutoScrollController", "reGenerateAnimation: " )
        // This branch reads "viewModePref_Auto_Scroll", as the others do.
        if (SharedPrefrencesMethods.loadSavedPreferences(context, "viewModePref_Auto_Scroll") == 0 &&
            (ScreenUtils.isTabAndLandScAndHorizontal(context))) {
            autoScrollPager(context, mLayoutManager, quranPagesList)
            // Set after scheduling; the first pager step is delayed, so it still sees true.
            isAnimationPlaying = true
        } else if (
            SharedPrefrencesMethods.loadSavedPreferences(context, "viewModePref_Auto_Scroll") == 0 && !(ScreenUtils.isTabAndLandScAndHorizontal(context))) {
            try {
                val firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()
                val viewHolder =
                    quranPagesList.findViewHolderForLayoutPosition(firstVisibleItemPosition)
                val view = viewHolder?.itemView?.findViewById<View>(R.id.quran_page_view)
                if (view is QuranPageViewFatihaBaqara) {
                    // Pages 1-2 have no inner scroll: once the page's time is up the list moves on
                    // a page, as Next does at once, and the next page's auto-scroll starts after
                    // the same 10% start delay as on a page change.
                    myScroll = null
                    // With scrollTo at 0, generateActualDuration skips the remaining-time step
                    // that would read the now-null myScroll.
                    scrollTo = 0
                    generateActualDuration(context, mLayoutManager)
                    if (null != autoScrollPagerRunnable) autoScrollPagerHandler.removeCallbacks(autoScrollPagerRunnable!!)
                    // Storing this runnable, and then the follow-up one, in
                    // autoScrollPagerRunnable lets stopAnimation remove whichever is still
                    // waiting.
                    autoScrollPagerRunnable = Runnable {
                        if (isAnimationPlaying) {
                            quranPagesList.scrollToPosition(mLayoutManager.findFirstVisibleItemPosition() + 1)
                            autoScrollPagerRunnable = Runnable { if (isAnimationPlaying) reGenerateAnimation(context, mLayoutManager, quranPagesList) }
                            // Waits 10% of allPageScrollDuration (50000 ms gives 5000 ms), then
                            // re-enters this method, which picks its mode from the page now first
                            // visible.
                            autoScrollPagerHandler.postDelayed(autoScrollPagerRunnable!!, (allPageScrollDuration * 0.1f).toLong())
                        }
                    }
                    autoScrollPagerHandler.postDelayed(autoScrollPagerRunnable!!, getPageDuration(context, mLayoutManager))
                    isAnimationPlaying = true
                    return
                }

                // If the first page's holder is not laid out, view is null, the cast throws, and
                // the catch below logs it.
                myScroll = (view as QuranPageView).myScroll
                val linearLayout = myScroll!!.getChildAt(0) as LinearLayout
                // Height of the page content minus the viewport: the largest scrollY the page can
                // reach.
                scrollTo = linearLayout.getChildAt(0).height - myScroll!!.height
                generateActualDuration(context, mLayoutManager)
                // Dropping the old animator's listeners stops its end callback from moving the
                // list once it is replaced.
                if (autoScrollAnim != null) {
                    autoScrollAnim!!.removeAllListeners()
                }

                // Animates the scroller's scrollY property from its current value to scrollTo, so
                // a page resumed midway scrolls only what is left.
                autoScrollAnim =
                    ObjectAnimator.ofInt(myScroll, "scrollY", scrollTo) // animate towards the bottom of the page
                if(autoScrollAnim!=null)
                {
                    autoScrollAnim!!.duration = if (scrollDuration > 0) scrollDuration else 0L
                }
                autoScrollAnim?.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    // firstVisibleItemPosition was captured when the animation started, so the
                    // list moves one past that page, whatever it shows now.
                    override fun onAnimationEnd(animation: Animator) {
                        quranPagesList.scrollToPosition(firstVisibleItemPosition + 1)
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                // No time left means the page is already at its bottom, so the list moves on at
                // once without starting the animator.
                if (scrollDuration == 0L) {
                    quranPagesList.scrollToPosition(firstVisibleItemPosition + 1)
                } else {
                    if(autoScrollAnim!=null)
                    {
                        autoScrollAnim?.start()
                    }
                    isAnimationPlaying = true
                }
            } catch (e: Exception) {
                logError("AutoScrollController", "reGenerateAnimation: $e")
            }
        } else if (SharedPrefrencesMethods.loadSavedPreferences(context, "viewModePref_Auto_Scroll") == 1) {
            // Continuous vertical reading, where the list itself scrolls rather than a page's
            // inner scroller.
            autoScroll(context, mLayoutManager, quranPagesList)
            isAnimationPlaying = true
        }
    }

    fun stopAnimation(
        isVertical: Boolean,
        quranPagesList: RecyclerView?
    ) {
        // A page move still waiting (pages 1-2, the tablet pager) is dropped too.
        if (null != autoScrollPagerRunnable) autoScrollPagerHandler.removeCallbacks(autoScrollPagerRunnable!!)
        // Horizontal: listeners go before cancel, because a cancelled animator also reports its
        // end, which would otherwise move the list to the next page.
        if (!isVertical) {
            if (autoScrollAnim != null) {
                if(autoScrollAnim!=null){
                    autoScrollAnim?.removeAllListeners()
                }
                autoScrollAnim?.cancel()
            }
            isAnimationPlaying = false
        } else {
            // The vertical runnable stays posted but returns without reposting on its next run;
            // stopScroll halts the smoothScrollBy already in flight.
            isAnimationPlaying = false
            quranPagesList?.stopScroll()
        }
    }
}
