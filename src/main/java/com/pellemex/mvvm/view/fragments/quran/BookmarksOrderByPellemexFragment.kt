/*
 * Shows the saved bookmarks, in the order BookmarksControl returns for pellemex position, in a
 * RecyclerView and passes row clicks and deletions from BookmarksRvAdapter to an outside
 * OnBookmarkClickListner. onAttach keeps the host activity, and onCreateView uses it to build the
 * control, load the list and wire the adapter back to this fragment. The bookmarks list held here
 * and the adapter's mData are kept in step by hand after each deletion or reload.
 */
package com.pellemex.mvvm.view.fragments.quran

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

class BookmarksOrderByPellemexFragment : Fragment(), BookmarksRvAdapter.ClickInterface {
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()
    /**
     * Set from outside through setOnBookmarkItemClickListner; while it is null, clicks and the
     * all-deleted notice are dropped.
     */
    private var onBookmarkItemClickListner: OnBookmarkClickListner? = null
    private var mActivity: FragmentActivity? = null
    private var bookmarksListAdapter: BookmarksRvAdapter? = null
    private var bookmarks: ArrayList<Bookmark>? = null
    /**
     * When non-null, adapter row 0 is the khatma entry and bookmark rows are shifted down by one;
     * the code here only ever clears it.
     */
    private var khatmaDb: KhatmaDb? = null
    private var bookmarksControl: BookmarksControl? = null
    /**
     * Empties both the cached list and the adapter, so a later deletion sees no bookmarks until
     * refreshBookmarksList reloads them.
     */
    fun allBookmarksDeleted() {
        bookmarks = null
        bookmarksListAdapter?.resetBookmarksList(null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not a FragmentActivity.
        mActivity = context as FragmentActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_bookmarks_order_by_pellemex, container, false)
        // onAttach runs before onCreateView, so mActivity is normally already set here.
        bookmarksControl = if (mActivity != null) {
            BookmarksControl(
                mActivity!!
            )
        } else {
            null
        }
        val recyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.fragmentBookmarks_itemsLv)!!
        // Loaded once per view; after this it changes only through deletions or
        // refreshBookmarksList.
        bookmarks = bookmarksControl?.allBookMarksOrderedByPellemexPosition as ArrayList<Bookmark>
        QuranControl(context)
        // The saved night-mode flag picks which themed background colour the list gets.
        val isNightModePref =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        recyclerView.setBackgroundColor(
            ThemesHandler.getColorWithThemes(
                view.context,
                "pellemex_background",
                isNightModePref
            )
        )
        // Without both an activity and a list, no adapter is set, so the list stays empty and no
        // clicks reach this fragment.
        bookmarksListAdapter = if (mActivity != null && bookmarks != null) {
            BookmarksRvAdapter(mActivity!!, bookmarks!!, null)
        } else {
            null
        }
        bookmarksListAdapter?.setClickInterface(this)
        recyclerView.adapter = bookmarksListAdapter
        return view
    }

    override fun onItemClick(position: Int, ayah: Ayah) {
        if (onBookmarkItemClickListner != null) {
            // Row 0 counts as the khatma only while khatmaDb is set; every other row is treated as
            // a plain bookmark.
            if (position == 0 && khatmaDb != null) onBookmarkItemClickListner!!.onKhatmClicked(ayah)
            else onBookmarkItemClickListner!!.onBookmarkItemClicked(ayah)
        }
    }

    override fun onItemDeleted(position: Int, aya: Ayah) {
        // Maps the row to a list index: with a khatma, row 3 removes bookmarks[2]; without one,
        // row 3 removes bookmarks[3]. Each branch deletes from the database before the list.
        if (khatmaDb != null && position == 0) {
            DatabaseAdapter.getInstance(context).removeKhatma()
            bookmarksListAdapter?.khatma = null
            bookmarksListAdapter?.notifyDataSetChanged()
            khatmaDb = null
        } else if (khatmaDb != null && bookmarks!!.size > position - 1) {
            DatabaseAdapter.getInstance(context).removeBookMark(bookmarks!![position - 1])
            bookmarks?.removeAt(position - 1)
            bookmarksListAdapter?.mData = bookmarks!!
            bookmarksListAdapter?.notifyDataSetChanged()
        } else if (bookmarks!!.size > position) {
            DatabaseAdapter.getInstance(context).removeBookMark(bookmarks!![position])
            bookmarks?.removeAt(position)
            bookmarksListAdapter?.mData = bookmarks!!
            bookmarksListAdapter?.notifyDataSetChanged()
        }
        // The listener hears of an empty screen only when no bookmarks and no khatma remain.
        if (bookmarks != null && bookmarks!!.size == 0 && khatmaDb == null && onBookmarkItemClickListner != null) onBookmarkItemClickListner!!.allBookmarksDeleted()
        if (khatmaDb == null) App.AyaIndex = -1L
        // Tells the shared view model which page lost a bookmark so views observing it can redraw
        // that page.
        if (aya.page != null) {
            val pId = aya.page!!.id
            sharedViewModel.notifyPage(pId)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    fun refreshBookmarksList() {
        if (bookmarksControl != null) {
            // Reloads in pellemex order and hands the fresh list to the adapter.
            bookmarks = bookmarksControl?.allBookMarksOrderedByPellemexPosition as ArrayList<Bookmark>
            if (bookmarksListAdapter != null) {
                // Hands the adapter the same list object this fragment keeps, so later deletions
                // stay in step with it.
                bookmarksListAdapter!!.resetBookmarksList(bookmarks)
            }
        }
    }

    fun setOnBookmarkItemClickListner(onBookmarkItemClickListner: OnBookmarkClickListner?) {
        this.onBookmarkItemClickListner = onBookmarkItemClickListner
    }

    /**
     * Implemented by the host to open a bookmarked or khatma ayah and to react when the list
     * becomes empty.
     */
    interface OnBookmarkClickListner {
        fun onBookmarkItemClicked(ayah: Ayah)
        fun allBookmarksDeleted()
        fun onKhatmClicked(ayah: Ayah)
    }
}
