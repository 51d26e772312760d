/*
 * Supplies reader pages to a RecyclerView and picks, for each position, either a plain page layout
 * or a separate layout that only the first two positions can get. Each holder shows either a drawn
 * QuranPageView (FRAME and MEANINGS display types) or an inner list driven by
 * LocalizedQuranAdapter (any other type). All holders share the adapter's state: the current
 * pellemexType and language, a pending scroll set by scrollToSubPos and read during binding, and
 * the page10Holder reference. Page views report back through QuranRecyclerViewAdapterInterface,
 * and text-size changes spread to nearby pages through notifyLoadedPagesUpdated. Receivers are
 * registered on every bind and unregistered when a holder is recycled.
 */
package com.pellemex.mvvm.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.activities.ActivityWithFragmentsActivity
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.database.quran.QuranPageAyat
import com.pellemex.databinding.QuranPageItemBinding
import com.pellemex.databinding.QuranPageItemFatihaBinding
import com.pellemex.fragments.EvlavioFragment
import com.pellemex.mvvm.base.BaseRecyclerAdapter
import com.pellemex.mvvm.controls.pellemex.PellemexDisplayTypeController.PellemexDisplayType
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl
import com.pellemex.mvvm.controls.pellemex.PellemexType
import com.pellemex.mvvm.listeners.ScrollMoshafListener
import com.pellemex.mvvm.utils.ScreenUtils
import com.pellemex.mvvm.view.fragments.adapters.LocalizedQuranAdapter
import com.pellemex.view.QuranPageView
import com.pellemex.view.QuranPageViewFatihaBaqara

class QuranPagesRecyclerViewLocalizedAdapter(

    var mActivity: ActivityWithFragmentsActivity,

    var fragment: EvlavioFragment,

    var quranPagesList: Array<QuranPageAyat>?,

    var pellemexType: PellemexType,

    var scrollMoshafListener: ScrollMoshafListener?,

    val quranRecyclerViewAdapterInterface: QuranRecyclerViewAdapterInterface

) : BaseRecyclerAdapter<QuranPageAyat, QuranPagesRecyclerViewLocalizedAdapter.QuranPagesAdapterViewHolder>(
    mActivity,
    quranPagesList
) {

    /**
     * Set only in the two bind methods, when position 10 is bound in FRAME or MEANINGS mode, to
     * the holder that bound it; nothing in this class clears it.
     */
    var page10Holder: QuranPagesAdapterViewHolder? = null

    /**
     * Returned by getItemViewType and checked again in onCreateViewHolder and onBindViewHolder to
     * pick the layout and the bind method.
     */
    private val VIEW_TYPE_PAGE = 0
    private val VIEW_TYPE_FATIHA_BAQARA = 1

    private fun isTabletAndMeanings(context: Context): Boolean {
        // True only for FRAME or MEANINGS display on a screen that ScreenUtils reports as tablet,
        // landscape and horizontal; onCreateViewHolder then gives each item half the screen width.
        if ((pellemexType.type == PellemexDisplayType.FRAME || pellemexType.type == PellemexDisplayType.MEANINGS) && ScreenUtils.isTabAndLandScAndHorizontal(context)) {
            return true
        } else {
            return false
        }
    }

    // Refreshes up to five pages on each side of the current one
    private fun notifyLoadedPagesUpdated(currentPos: Int) {
        val start = maxOf(currentPos - 5, 0)
        // quranPagesList must be non-null or this throws. For currentPos 2 in a 20-page list,
        // start is 0 and end is 7, so positions 0, 1 and 3 to 7 are refreshed. An empty list gives
        // end -1, so the range is empty and nothing is refreshed.
        val end = minOf(currentPos + 5, quranPagesList!!.lastIndex)
        for (i in start..end) {
            if (i != currentPos) {
                notifyItemChanged(i)
            }
        }
    }

    /**
     * A new QuranControl is built on every call. The special layout is chosen only for positions 0
     * and 1, and only when the saved text size is at most the default, the display type is FRAME
     * or MEANINGS, and the screen is not landscape without passing ScreenUtils' tablet-horizontal
     * check.
     */
    override fun getItemViewType(position: Int): Int {
        val quranControl = QuranControl(mActivity)

        // Example: position 1, default text size, FRAME, portrait gives VIEW_TYPE_FATIHA_BAQARA;
        // the same case with a larger saved text size, or at position 2, gives VIEW_TYPE_PAGE.
        return if (position <= 1 && (quranControl.getSavedTextSizeForQuran() <= quranControl.defaultSize) && (pellemexType.type == PellemexDisplayType.FRAME || pellemexType.type == PellemexDisplayType.MEANINGS) && !(QuranControl.isLandscape(context) && !ScreenUtils.isTabAndLandScAndHorizontal(mActivity))) VIEW_TYPE_FATIHA_BAQARA else VIEW_TYPE_PAGE
    }

    internal var mInflater: LayoutInflater
    /**
     * Stays null unless the type at construction, or a later one passed to onPellemexTypeChange,
     * is TranslatePellemex.
     */
    private var language: PellemexTranslationsControl.TranslationsLanguages? = null

    init {
        mInflater = mActivity.layoutInflater
        if (pellemexType is PellemexType.TranslatePellemex) {
            language = (pellemexType as PellemexType.TranslatePellemex).getSelectedLanguage(mActivity)
        }

    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Holders cached in the pool are discarded, so none of them is reused after the adapter
        // leaves this RecyclerView.
        recyclerView.recycledViewPool.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * language is only replaced for TranslatePellemex; any other type keeps the previous value. The
     * full rebind re-evaluates view types, which depend on the display type.
     */
    fun onPellemexTypeChange(pellemexType: PellemexType) {
        this.pellemexType = pellemexType
        if (pellemexType is PellemexType.TranslatePellemex) {
            language = pellemexType.getSelectedLanguage(mActivity)
        }
        notifyDataSetChanged()
    }

    fun reloadTxtSize() {
        // A full rebind also re-runs getItemViewType, which reads the saved text size, so the
        // first two positions can switch between the two layouts.
        notifyDataSetChanged()
    }

    fun removeMeaningsViews() {
        notifyDataSetChanged()
    }

    /**
     * A value of -1 means no scroll is pending; posOfSubPos is the adapter position that the
     * pending scroll belongs to.
     */
    private var subPos = -1
    private var posOfSubPos: Int = 0

    fun scrollToSubPos(pos: Int, subPosition: Int) {
        subPos = subPosition
        posOfSubPos = pos
        // Only this one page is rebound, and that bind is where the pending scroll is read.
        notifyItemChanged(pos)
    }

    override fun onBindViewHolder(holder: QuranPagesAdapterViewHolder, position: Int) {
        // Dispatch uses the view type fixed when the holder was created, which matches the binding
        // that its constructor set.
        if (holder.getItemViewType() == VIEW_TYPE_PAGE) {
            holder.bindView(position)
        } else {
            holder.bindViewFatihaBaqara(position)
        }
        // Only plain-page holders get this listener: a click on the parent pauses the page view's
        // auto-play. Fatiha holders get none.
        holder.quranPageItemBinding?.parent?.setOnClickListener {
            holder.quranPageItemBinding?.quranPageView?.pauseAutoPlay()
        }
        // Called on every bind, including rebinds of a holder already on screen; onViewRecycled
        // makes the matching unregister calls.
        holder.quranPageItemBinding?.quranPageView?.registerReceiver()
        holder.quranPageItemFatihaBinding?.quranPageView?.registerReceiver()


        // Lifecycle binding happens only when the item's context is a LifecycleOwner; otherwise it
        // is skipped without error.
        val lifecycleOwner = holder.itemView.context as? LifecycleOwner
        lifecycleOwner?.let {
            holder.quranPageItemBinding?.quranPageView?.bindLifecycle(it)
            holder.quranPageItemFatihaBinding?.quranPageView?.bindLifecycle(it)
        }
    }

    /**
     * Items match by pageNo. Contents also compare the id of the last ayah on each page, so
     * changes to the other entries in pageAyatList are not detected.
     */
    object QuranPageDiffCallback : DiffUtil.ItemCallback<QuranPageAyat>() {
        override fun areItemsTheSame(oldItem: QuranPageAyat, newItem: QuranPageAyat): Boolean {
            return oldItem.pageNo == newItem.pageNo
        }

        override fun areContentsTheSame(oldItem: QuranPageAyat, newItem: QuranPageAyat): Boolean {
            return oldItem.pageNo == newItem.pageNo && oldItem.pageAyatList.lastOrNull()?.id == newItem.pageAyatList.lastOrNull()?.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuranPagesAdapterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // With a 2000 px wide screen in tablet meanings mode, each item becomes 1000 px wide and
        // full height.
        val screenWidth = parent.resources.displayMetrics.widthPixels

        return if (viewType == VIEW_TYPE_PAGE) {
            val binding: QuranPageItemBinding =
                DataBindingUtil.inflate(inflater, R.layout.quran_page_item, parent, false)
            if (isTabletAndMeanings(context)) {
                // Half the screen width lets two pages sit side by side.
                binding.root.layoutParams = RelativeLayout.LayoutParams(screenWidth / 2, RelativeLayout.LayoutParams.MATCH_PARENT)
            }
            QuranPagesAdapterViewHolder(binding)
        } else {
            val binding: QuranPageItemFatihaBinding =
                DataBindingUtil.inflate(inflater, R.layout.quran_page_item_fatiha, parent, false)
            if (isTabletAndMeanings(context)) {
                binding.root.layoutParams = RecyclerView.LayoutParams(screenWidth / 2, RecyclerView.LayoutParams.MATCH_PARENT)
            }
            QuranPagesAdapterViewHolder(binding)
        }
    }


    /**
     * Exactly one of the two bindings is non-null, set by whichever constructor made the holder.
     * The bind method used must match it, or the !! calls throw.
     */
    inner class QuranPagesAdapterViewHolder : RecyclerView.ViewHolder {
        var quranPageItemBinding: QuranPageItemBinding? = null
        var quranPageItemFatihaBinding: QuranPageItemFatihaBinding? = null


        constructor(itemBinding: QuranPageItemBinding) : super(itemBinding.root) {
            quranPageItemBinding = itemBinding
        }

        var localizedQuranAdapter: LocalizedQuranAdapter? = null

        fun bindView(position: Int) {
            // The text size is reloaded only when App.ayat has an entry under the 1-based page
            // number (position + 1). Any exception is swallowed so the rest of the bind still
            // runs.
            try {
                if (!App.ayat.isEmpty() && App.ayat.containsKey(position + 1)) {
                    quranPageItemBinding?.quranPageView?.reloadTextSizeForPage()
                }
            } catch (e: Exception) {
            }

            val quranPageView = quranPageItemBinding?.quranPageView
            // Set before the mode branch, so it is updated even when the page view is hidden in
            // list mode.
            quranPageView!!.pagePosition = position

            // In drawn-page mode the inner list is hidden, and the page view gets the page's data
            // and fresh callbacks on every bind.
            if (pellemexType.type == PellemexDisplayType.FRAME || pellemexType.type == PellemexDisplayType.MEANINGS) {
                quranPageItemBinding!!.recyclerPageAyat.visibility = View.GONE
                quranPageItemBinding!!.quranPageView.visibility = View.VISIBLE
                quranPageItemBinding!!.quranPageView.setData(mActivity, quranPagesList!![position])
                quranPageItemBinding!!.quranPageView.removingMeaningViews()
                quranPageItemBinding!!.quranPageView.onOpenAyahFeature = {
                    quranRecyclerViewAdapterInterface.onOpenAyaFeature()
                }
                quranPageItemBinding!!.quranPageView.quranPageFragmentInterface = (object : QuranPageView.QuranPageFragmentInterface {
                    override fun onChangeTextSizeForLoadedPages(
                        isShowFrame: Boolean,
                        currentPageNo: Int
                    ) {
                        quranRecyclerViewAdapterInterface.onChangeTextView(isShowFrame)
                        // currentPageNo is 1-based, so page 12 maps to position 11, and positions
                        // 6 to 16 are refreshed except 11.
                        notifyLoadedPagesUpdated(currentPageNo - 1)
                    }

                    override fun applyVertical(apply: Boolean) {
                        quranRecyclerViewAdapterInterface.applyVertical(apply)
                    }

                    override fun showHelp() {
                        quranRecyclerViewAdapterInterface.showHelp()
                    }

                    override fun showZoomHelp() {
                        quranRecyclerViewAdapterInterface.showZoomHelp()
                    }
                })
                if (position == 10) {
                    page10Holder = this
                }
            } else {
                // In list mode, a new layout manager and a new LocalizedQuranAdapter for this page
                // are created on every bind.
                val layoutManager = LinearLayoutManager(mActivity)
                quranPageItemBinding?.quranPageView?.visibility = View.GONE
                quranPageItemBinding!!.recyclerPageAyat.visibility = View.VISIBLE
                quranPageItemBinding!!.recyclerPageAyat.layoutManager = layoutManager
                val adapter = LocalizedQuranAdapter(
                    quranPagesList!![position],
                    mActivity,
                    pellemexType
                )
                quranPageItemBinding!!.recyclerPageAyat.adapter = adapter
                // A pending scroll applies only to the page stored by scrollToSubPos. The post
                // waits until the inner list has laid out its children. If subPos is past the
                // laid-out children, getChildAt returns null, and the catch swallows the failure.
                // subPos is cleared once used, so a later bind of that page does not scroll again.
                if (subPos >= 0 && posOfSubPos == position) {
                    // The value is copied before subPos is reset, because the posted block runs
                    // later and must still know which child to scroll to.
                    val targetSubPos = subPos
                    subPos = -1
                    quranPageItemBinding!!.recyclerPageAyat.post {
                        try {
                            val y = quranPageItemBinding!!.recyclerPageAyat.getChildAt(targetSubPos).y
                            scrollMoshafListener?.onScrollTo(y.toInt())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        fun bindViewFatihaBaqara(position: Int) {
            val quranPageView = quranPageItemFatihaBinding?.quranPageView
            // This mirrors bindView for the fatiha layout. Its callback interface has no
            // applyVertical, and it does not make the App.ayat text-size reload.
            quranPageView!!.pagePosition = position

            if (pellemexType.type == PellemexDisplayType.FRAME || pellemexType.type == PellemexDisplayType.MEANINGS) {
                quranPageItemFatihaBinding!!.recyclerPageAyat.visibility = View.GONE
                quranPageItemFatihaBinding!!.quranPageView.visibility = View.VISIBLE
                quranPageItemFatihaBinding!!.quranPageView.setData(mActivity, quranPagesList!![position])
                quranPageItemFatihaBinding!!.quranPageView.removingMeaningViews()
                quranPageItemFatihaBinding!!.quranPageView.onOpenAyahFeature = {
                    quranRecyclerViewAdapterInterface.onOpenAyaFeature()
                }
                quranPageItemFatihaBinding!!.quranPageView.quranPageFragmentInterface = (object : QuranPageViewFatihaBaqara.QuranPageFragmentInterface {
                    override fun onChangeTextSizeForLoadedPages(isShowFrame: Boolean, currentPageNo: Int) {
                        quranRecyclerViewAdapterInterface.onChangeTextView(isShowFrame)
                        notifyLoadedPagesUpdated(currentPageNo - 1)
                    }

                    override fun showHelp() {
                        quranRecyclerViewAdapterInterface.showHelp()
                    }

                    override fun showZoomHelp() {
                        quranRecyclerViewAdapterInterface.showZoomHelp()
                    }
                })
                if (position == 10) {
                    page10Holder = this
                }
            } else {
                // In this list branch, the visibility of the page view and the inner list is left
                // as it was. subPos is read when the posted block runs and is not reset, so each
                // later bind of this position posts the scroll again.
                val layoutManager = LinearLayoutManager(mActivity)

                quranPageItemFatihaBinding!!.recyclerPageAyat.layoutManager = layoutManager
                val adapter = LocalizedQuranAdapter(
                    quranPagesList!![position],
                    mActivity,
                    pellemexType
                )
                quranPageItemFatihaBinding!!.recyclerPageAyat.adapter = adapter
                if (subPos >= 0 && posOfSubPos == position) {
                    quranPageItemFatihaBinding!!.recyclerPageAyat.post {
                        try {
                            val y = quranPageItemFatihaBinding!!.recyclerPageAyat.getChildAt(subPos).y
                            scrollMoshafListener?.onScrollTo(y.toInt())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        constructor(itemBinding: QuranPageItemFatihaBinding) : super(itemBinding.root) {
            quranPageItemFatihaBinding = itemBinding
        }

    }

    /**
     * onOpenAyaFeature has an empty default body, so implementers may leave it out; the other four
     * methods must be implemented.
     */
    interface QuranRecyclerViewAdapterInterface {
        fun onChangeTextView(isShowFrame: Boolean)
        fun applyVertical(apply: Boolean)

        fun onOpenAyaFeature() {
        }

        fun showHelp()
        fun showZoomHelp()
    }

    override fun onViewDetachedFromWindow(holder: QuranPagesAdapterViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }
    override fun onViewRecycled(holder: QuranPagesAdapterViewHolder) {
        // Matches the registerReceiver calls made in onBindViewHolder; the null-safe calls cover
        // whichever binding this holder lacks.
        holder.quranPageItemBinding?.quranPageView?.unregisterReceiver()
        holder.quranPageItemFatihaBinding?.quranPageView?.unregisterReceiver()
        super.onViewRecycled(holder)
    }

    override fun getItemId(position: Int): Long {
        // The id equals the position, so it names a slot in the list rather than a particular
        // page's content.
        return position.toLong()
    }
}
