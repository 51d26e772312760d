/*
 * Shows a full-screen popup with a horizontal, snapping list of page numbers and a card that
 * labels the selected page with its chapter, sura and page number. init binds the layout views,
 * applies night-mode or theme colors, opens the popup and then builds the list. Once the list is
 * laid out, goToDaysDate scrolls to the starting page. When a scroll settles, the centered item
 * becomes the selection, updates the labels and broadcasts the page number within the app's
 * package. selectedPage is the shared 1-based state, and list positions are that value minus one.
 */
package com.pellemex.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.database.DatabaseAdapter
import com.pellemex.media.Utilities
import com.pellemex.mvvm.listeners.CalendarListener
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.ui.tasks_list.adapters.PagesNoRecyclerAdapter
import com.pellemex.mvvm.utils.CenterLayoutManager
import java.util.Date

class PagesNoPopup : CalendarListener {
    /**
     * Holds the position of the first visible item at the last settled scroll. Because it starts
     * at 1000.0, the first idle check at any other position counts as a change.
     */
    private var previousItem = 1000.0
    /**
     * Holds the 1-based page number shown in the card and sent in broadcasts. The adapter position
     * is this value minus one.
     */
    var selectedPage: Int? = 1
    lateinit var baseActivity: Activity
    lateinit var viewPagesRecyclerView: RecyclerView
    /**
     * The adapter is built with this listener, so selections made in the list can come back
     * through onDateSelected.
     */
    private var datesAdapter: PagesNoRecyclerAdapter? = null
    private var datesManager: CenterLayoutManager? = null
    var popUpWindow: PopupWindow? = null
    private var snapHelper: LinearSnapHelper? = null

    lateinit var dateRecycler: RecyclerView
    lateinit var parent: RelativeLayout
    lateinit var cardView: CardView
    lateinit var chapterTv: TextView
    lateinit var pageTv: TextView
    lateinit var souraTv: TextView
    lateinit var db: DatabaseAdapter
    private var isNightMode = false
    lateinit var selected: ImageView


    /**
     * Needs db, selectedPage and the text views to be set first, because its first step fills the
     * card labels. init calls it as its last step.
     */
    private fun initPagesNoRecycler() {
        setSelectedDateText()
        datesAdapter = PagesNoRecyclerAdapter(this)
        datesManager = CenterLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, true)
        dateRecycler.layoutManager = datesManager
        dateRecycler.adapter = datesAdapter

        dateRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Only a settled scroll is acted on. The check is posted to the next main-thread
                // message, so it reads positions after the scroll has come to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    dateRecycler.post {
                        if (isUpdate((datesManager)!!)) {
                            selectMiddleItem(datesManager!!)
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                Utilities.addEvent(baseActivity, "pageNum_slider_swipe")
            }
        })

        // When a fling ends, the snap helper centers the nearest item, and selectMiddleItem asks
        // it which view that is.
        snapHelper = LinearSnapHelper()
        snapHelper!!.attachToRecyclerView(dateRecycler)

        // Waits for the list's posted turn and then one more handler turn before jumping to the
        // starting page, so the jump happens after the first layout.
        dateRecycler.post {
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    goToDaysDate()
                }
            }, 0)
        }
    }

    /**
     * Returns true only when the first visible position differs from the last settled one, and
     * then stores the new value. Example: with previousItem at 1000.0, a first visible position of
     * 5 returns true and stores 5. Settling again at 5 returns false, and if the adapter has no
     * selection (-1), position 5 is selected at that point.
     */
    private fun isUpdate(layoutManager: CenterLayoutManager): Boolean {
        val middleItemPosition = layoutManager.findFirstVisibleItemPosition().toDouble()
        if (middleItemPosition == previousItem) {
            if (datesAdapter!!.getmSelectedPosition() == -1) {
                datesAdapter!!.setSelectedPosition(middleItemPosition.toInt())
            }
            return false
        }

        previousItem = middleItemPosition
        return true
    }

    /**
     * Sends the selected page as the pageId extra in a broadcast limited to this app's package. If
     * selectedPage is null, the extra is skipped and the broadcast is still sent.
     */
    private fun reLoadDataAccordingToDate() {
        val intent = Intent()
        intent.action = "GOTO_PAGE_ACTION_PELLEMEX"
        try {
            intent.putExtra("pageId", selectedPage!!)
        } catch (e: Exception) {
        }
        intent.setPackage(baseActivity.packageName)
        baseActivity.sendBroadcast(intent)
    }

    /**
     * Picks the item the snap helper centered, or the first visible item when there is no snap
     * view. Example: a snap view at position 41 sets selectedPage to 42. onDateSelected then
     * repeats the label update, broadcasts and scrolls to position 41.
     */
    private fun selectMiddleItem(layoutManager: CenterLayoutManager) {

        var selectedPosition = snapHelper?.findSnapView(layoutManager)?.let { layoutManager.getPosition(it) }
            ?: layoutManager.findFirstVisibleItemPosition()
        // With no visible item, the position of the current selectedPage is used instead.
        if(selectedPosition == -1)
            selectedPosition = selectedPage!! - 1
        datesAdapter!!.setSelectedPosition(selectedPosition)
        selectedPage = selectedPosition + 1 // positions are zero-based, pages start at 1
        setSelectedDateText()
        onDateSelected(Date(System.currentTimeMillis()), selectedPosition, false)
    }


    /**
     * Reads element 0 of both database lists for selectedPage, so the database must return at
     * least one chapter row and one sura row for that page.
     */
    private fun setSelectedDateText() {
        val chapters = db.getChaptersByPageId(selectedPage!!)
        val sowarByPageID = db.getSowarByPageID(selectedPage!!)
        val chapterText = "الجزء ${chapters[0].getChapterNo()}"
        val souraText =  "سورة " + sowarByPageID[0].getArabicName()
        val pageText = "صفحة $selectedPage"
        chapterTv.text = chapterText
        souraTv.text = souraText
        pageTv.text = pageText
    }


    /**
     * Grows the card from zero to full size around its own center over 400 ms.
     */
    private fun showCardWithAnimation() {
        cardView.visibility = View.VISIBLE
        val anim = ScaleAnimation(0F, 1F, 0F, 1F, Animation.RELATIVE_TO_SELF, .5F, Animation.RELATIVE_TO_SELF, .5F)
        anim.duration = 400
        cardView.startAnimation(anim)
    }

    /**
     * The caller passes the starting page, the anchor view used by showAsDropDown, and a callback
     * that fires when the popup is dismissed.
     */
    fun init(baseActivity: Activity, pageNo: Int, imgScrollOrPage: View, pagesNoPopupInterface: PagesNoPopupInterface) {
        this.baseActivity = baseActivity
        selectedPage = pageNo
        val layoutInflater =
            baseActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.popup_quran_pages_navigation, null)


        viewPagesRecyclerView = view.findViewById<RecyclerView>(R.id.rv_Page_no_recycler)!!
        dateRecycler = view.findViewById<RecyclerView>(R.id.calendar_recycler_view)!!
        parent = view.findViewById<RelativeLayout>(R.id.parent)!!
        cardView = view.findViewById<CardView>(R.id.navigation_container)!!
        chapterTv = view.findViewById<TextView>(R.id.chapter_tv)!!
        pageTv = view.findViewById<TextView>(R.id.page_tv)!!
        souraTv = view.findViewById<TextView>(R.id.soura_tv)!!
        selected = view.findViewById<ImageView>(R.id.selected)!!

        // Night mode uses fixed colors. Otherwise the selection marker takes its tint from the
        // current theme.
        isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(baseActivity, "isNightModePref")
        if (isNightMode) {
            cardView.setCardBackgroundColor(ContextCompat.getColor(baseActivity, R.color.taupee))
            chapterTv.setTextColor(ContextCompat.getColor(baseActivity, R.color.white))
            souraTv.setTextColor(ContextCompat.getColor(baseActivity, R.color.white))
            pageTv.setTextColor(ContextCompat.getColor(baseActivity, R.color.white))
            selected.setColorFilter(baseActivity.resources.getColor(R.color.night_mode_theme_txt_color))

        }else {
            selected.setColorFilter(ThemesHandler.getColorWithThemes(baseActivity, "theme_txt_color"))
        }
        // Must stay before initPagesNoRecycler, whose first step reads db.
        db = DatabaseAdapter.getInstance(baseActivity)


        // Creates a full-size, focusable popup. A tap on the parent layout dismisses it, and the
        // dismissal reaches the caller through onDismissPopup.
        popUpWindow = PopupWindow(view, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT, true)
        popUpWindow!!.setBackgroundDrawable(ColorDrawable(Color.parseColor("#44000000")))
        popUpWindow!!.isOutsideTouchable = true
        popUpWindow!!.isFocusable = true
        popUpWindow!!.isTouchModal = true

        parent.setOnClickListener {
            popUpWindow!!.dismiss()
        }

        popUpWindow!!.showAsDropDown(imgScrollOrPage, 0, 0, Gravity.BOTTOM)

        popUpWindow!!.setOnDismissListener {
            pagesNoPopupInterface.onDismissPopup()
        }

        Utilities.addEvent(baseActivity, "pageNum_slider")

        // In landscape, the card's width is replaced with a fixed dimension resource.
        if(QuranControl.isLandscape(baseActivity)){
            val layoutParams = cardView.layoutParams
            layoutParams.width = baseActivity.resources.getDimension(R.dimen.land_player_width).toInt()
            cardView.layoutParams = layoutParams
        }

        initPagesNoRecycler()
    }


    /**
     * Selects and scrolls to selectedPage, then recomputes selectedPage from the adapter's stored
     * position. It then redraws all items, reveals the list and card, refreshes the labels and
     * broadcasts the page. Example: a selectedPage of 10 selects position 9.
     */
    fun goToDaysDate() {
        datesAdapter!!.setmSelectedPosition(selectedPage!! - 1)
        dateRecycler.scrollToPosition(selectedPage!! - 1)
        selectedPage = datesAdapter!!.getmSelectedPosition() + 1
        datesAdapter!!.notifyDataSetChanged()
        dateRecycler.visibility = View.VISIBLE
        showCardWithAnimation()
        setSelectedDateText()
        reLoadDataAccordingToDate()
    }

    /**
     * Converts the zero-based position to a page, refreshes the labels, broadcasts the page and
     * keeps the list on that item. The analytics event is logged only when fromClick is true, and
     * the date argument is not read here.
     */
    override fun onDateSelected(date: Date, position: Int, fromClick: Boolean) {
        selectedPage = position + 1
        setSelectedDateText()
        reLoadDataAccordingToDate()
        dateRecycler.scrollToPosition(position)
        if (fromClick) {
            Utilities.addEvent(baseActivity, "pageNum_slider_swipe")
        }
    }

    /**
     * Implemented by the caller of init to learn when the popup closes.
     */
    interface PagesNoPopupInterface {
        fun onDismissPopup()
    }
}
