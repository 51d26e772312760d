/*
 * Shows the stored bookmarks in a RecyclerView and keeps that list in step with the database.
 * onCreateView loads the bookmarks through BookmarksControl and hands the same list to
 * BookmarksRvAdapter. The adapter then reports taps and deletions back through ClickInterface.
 * Clicks are forwarded to onBookmarkItemClickListner. Deletions remove the row from the database,
 * from the local list and from the adapter. When khatmaDb is set, adapter position 0 is the khatma
 * row, so each bookmark index is its position minus one.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.Application.App
import com.pellemex.Entities.Bookmark
import com.pellemex.Entities.KhatmaDb
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.quran.BookmarksControl
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Ayah
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.view.fragments.adapters.BookmarksRvAdapter
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel

/**
 * this fragment responsibly for  manipulating data and show it in the bookmarks list
 */
class BookmarksOrderByDateFragment : Fragment(), BookmarksRvAdapter.ClickInterface {
    var isNightModeEnabled: Boolean = false
    private var mActivity: FragmentActivity? = null
    /**
     * Called at the end of every onItemDeleted, after the database and list updates; it does
     * nothing by default.
     */
    var onItemDeleted : () -> Unit = {}

    // bookmarks ArrayList
    private var bookmarks: ArrayList<Bookmark>? = null

    // bookmarksControl to retiteve data
    private var bookmarksControl: BookmarksControl? = null


    // bookmarksAdapter to show bookmarks in the RecyclerView
    private var bookmarksListAdapter: BookmarksRvAdapter? = null

    // current khatma, if any
    private var khatmaDb: KhatmaDb? = null
    /**
     * Scoped to the activity, so other fragments in the same activity get this same instance and
     * see its page notifications.
     */
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()

    interface OnBookmarkClickListner {

        fun onBookmarkItemClicked(ayah: Ayah)
        fun onKhatmClicked(ayah: Ayah)
        fun allBookmarksDeleted()
    }
    /**
     * While this is null, clicks and the all-deleted signal are dropped silently.
     */
    var onBookmarkItemClickListner: OnBookmarkClickListner? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not a FragmentActivity.
        mActivity = context as FragmentActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_bookmarks_order_by_date, container, false)
        bookmarksControl = if (mActivity != null){
            BookmarksControl(mActivity!!)
        }else{
            null
        }
        val quranBookmarkLists = view.findViewById<RecyclerView>(R.id.fragmentBookmarks_itemsLv)!!


        // Cast to ArrayList because onItemDeleted removes entries from this same list in place.
        bookmarks = bookmarksControl!!.allBookMarks as ArrayList<Bookmark>
        isNightModeEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
            context,
            "isNightModePref"
        )
        val mControl = QuranControl(context)
        // Picks the list background colour from the theme, using the night-mode flag loaded just
        // above.
        quranBookmarkLists.setBackgroundColor(ThemesHandler.getColorWithThemes(view.context,"pellemex_background",isNightModeEnabled))
        bookmarksListAdapter =  if (mActivity != null){
            BookmarksRvAdapter(mActivity!!,bookmarks!!,null)
        }else{
            null
        }
        bookmarksListAdapter?.setClickInterface(this)

        quranBookmarkLists.adapter = bookmarksListAdapter

        return view
    }

    // -------------------------- OTHER METHODS --------------------------
    fun allBookmarksDeleted() {
        bookmarks = null
        // Passing null to the adapter empties the shown list; the next refreshBookmarksList
        // reloads it from BookmarksControl.
        bookmarksListAdapter?.resetBookmarksList(null)
    }


    override fun onItemClick(position: Int, aya: Ayah) {
        // if user click on khatma item
            if (position == 0 && khatmaDb != null) {
                onBookmarkItemClickListner?.onKhatmClicked(aya)
            } else {
                    onBookmarkItemClickListner?.onBookmarkItemClicked(aya)
            }

    }



    @SuppressLint("NotifyDataSetChanged")
    override fun onItemDeleted(position: Int, aya: Ayah) {
        if (khatmaDb != null && position == 0){
            DatabaseAdapter.getInstance(context).removeKhatma()
            bookmarksListAdapter?.khatma = null
            bookmarksListAdapter?.notifyDataSetChanged()
            khatmaDb = null
        } else if (khatmaDb != null && bookmarks!!.size > position-1){
            DatabaseAdapter.getInstance(context).removeBookMark(bookmarks!![position-1])
            bookmarks?.removeAt(position-1)
            bookmarksListAdapter?.mData = bookmarks!!
            bookmarksListAdapter?.notifyDataSetChanged()
        }else if (bookmarks!!.size > position){
            DatabaseAdapter.getInstance(context).removeBookMark(bookmarks!![position])
            bookmarks?.removeAt(position)
            bookmarksListAdapter?.mData = bookmarks!!
            bookmarksListAdapter?.notifyDataSetChanged()
        }
        // Fires only when nothing is left to show, neither bookmarks nor a khatma row.
        if (bookmarks?.size == 0 && khatmaDb == null) {
            onBookmarkItemClickListner?.allBookmarksDeleted()
        }
        if (khatmaDb == null){
            // Clears the app-wide aya index whenever no khatma remains after the deletion.
            App.AyaIndex = -1L
        }
        // Notifies the shared view model of the deleted aya's page id, when the aya has a page.
        aya.page?.let { sharedViewModel.notifyPage(it.id) }
        onItemDeleted.invoke()
    }

    override fun onResume() {
        super.onResume()
        // Reloads from storage on every resume, so changes made while this fragment was hidden
        // appear in the list.
        refreshBookmarksList()
    }



    fun refreshBookmarksList() {
        // If onAttach never supplied an activity, the control is null and the current list is left
        // as is.
        if (bookmarksControl != null) {
            bookmarks = bookmarksControl!!.allBookMarks as ArrayList<Bookmark>
            bookmarksListAdapter?.resetBookmarksList(bookmarks)
        }
    }
}
