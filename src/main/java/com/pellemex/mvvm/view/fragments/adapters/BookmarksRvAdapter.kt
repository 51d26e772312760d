/*
 * Shows a RecyclerView of saved bookmarks, optionally preceded by a single khatma row pinned at
 * position 0. Whether the khatma is present shifts every bookmark's adapter position by one, so
 * getItemCount, getItemViewType and onBindViewHolder all test khatma to stay consistent. Each
 * bound row builds an Ayah and forwards taps and removals to the ClickInterface given through
 * setClickInterface, which has to be set before any row is tapped.
 */
package com.pellemex.mvvm.view.fragments.adapters

import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.Entities.Bookmark
import com.pellemex.Entities.KhatmaDb
import com.pellemex.R
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.Page
import com.pellemex.databinding.BookmarksListRowBinding
import com.pellemex.databinding.KhatmaRowBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.viewmodels.quran.BookmarksViewModel

class BookmarksRvAdapter(
    val activity: Activity,
    var mData: ArrayList<Bookmark>,
    var khatma: KhatmaDb?
) : RecyclerView.Adapter<BookmarksRvAdapter.ParentViewHolder>() {
    companion object {
        const val CELL_TYPE_BOOKMARK = 1
        const val CELL_TYPE_KHATMA = 2
    }

    /**
     * Being lateinit, any row click before setClickInterface throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mClickInterface: ClickInterface
    val databaseAdapter = DatabaseAdapter.getInstance(activity)
    fun setClickInterface(clickInterface: ClickInterface) {
        this.mClickInterface = clickInterface
    }

    override fun getItemCount(): Int {
        // The khatma adds one row, so three bookmarks plus a khatma give four rows.
        return if (khatma != null) mData.size + 1 else mData.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && khatma != null) {
            CELL_TYPE_KHATMA
        } else {
            CELL_TYPE_BOOKMARK
        }
    }

    /**
     * Replaces the list contents in place and redraws everything, and a null argument leaves the
     * list empty. The khatma row is only dropped here, when the database no longer holds one; it
     * is never added back.
     */
    fun resetBookmarksList(bookmarks: ArrayList<Bookmark>?) {
        if (DatabaseAdapter.getInstance(activity).khatmaDb == null) khatma = null
        mData.clear()
        bookmarks?.run {
            mData.addAll(this)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        parentViewHolder: ParentViewHolder,
        position: Int
    ) {
        if (parentViewHolder.itemViewType == CELL_TYPE_BOOKMARK) {
            // With a khatma, row 0 is the khatma, so position 1 maps to mData[0].
            val index = if (khatma != null) {
                position - 1
            } else {
                position
            }
            val bookmark = mData[index]
            // The listener keeps the position from bind time, and the Ayah it builds uses the
            // bookmark's ayaId as both id and ayaNo, along with its page and verse.
            parentViewHolder.bookmarkBinding.parent.setOnClickListener {
                val aya = Ayah()
                val page = Page()
                page.id = bookmark.pageId
                aya.id = bookmark.ayaId
                aya.ayaNo = bookmark.ayaId
                aya.page = page
                aya.verse = bookmark.verse
                mClickInterface.onItemClick(position, aya)
            }

            parentViewHolder.bookmarkBinding.bookmarksListRowRemoveIm.setOnClickListener {
                val aya = Ayah()
                val page = Page()
                page.id = bookmark.pageId
                aya.id = bookmark.ayaId
                aya.ayaNo = bookmark.ayaId
                aya.page = page
                aya.verse = bookmark.verse
                mClickInterface.onItemDeleted(position, aya)
            }
            // Hides the separator above the first bookmark: with a khatma, position 1 gives index
            // 0, so the line is GONE.
            parentViewHolder.bookmarkBinding.line.visibility = if (index != 0) View.VISIBLE else View.GONE
            parentViewHolder.bookmarkBinding.verseTxt.text = bookmark.ayaText
            parentViewHolder.bookmarkBinding.pageNumber.text =
                activity.resources.getString(R.string.page_) + " " + bookmark.pageId
            parentViewHolder.bookmarkBinding.suraName.text = bookmark.sourahName + " - "
            parentViewHolder.bookmarkBinding.ayaNumber.text =
                activity.getString(R.string.ayah) + " " + Utilities.getNumStrForLocal(bookmark.verse)
        } else if ((parentViewHolder.itemViewType == CELL_TYPE_KHATMA) && khatma != null) {
            // The khatma row passes the khatma's own Ayah instead of building one from a bookmark.
            parentViewHolder.khatmaBinding.bookmarksListRowRemoveIm.setOnClickListener {
                mClickInterface.onItemDeleted(position, khatma!!.ayah!!)
            }
            parentViewHolder.khatmaBinding.parent.setOnClickListener {
                if (khatma != null) if (khatma!!.ayah != null) {
                    mClickInterface.onItemClick(position, khatma!!.ayah!!)
                }
            }
            parentViewHolder.khatmaBinding.verseTxt.text =
                khatma!!.ayah?.originalText
            parentViewHolder.khatmaBinding.pageNumber.text =
                activity.resources.getString(R.string.page_) + " " + khatma!!.ayah?.page!!.id
            // The sura name is written only when the khatma's Ayah has a sorah; otherwise suraName
            // is left untouched.
            if (khatma!!.ayah!!.sorah != null) {
                parentViewHolder.khatmaBinding.suraName.text = khatma!!.ayah!!.sorah!!.arabicName
            }
            parentViewHolder.khatmaBinding.ayaNumber.text =
                activity.getString(R.string.ayah) + " " + khatma!!.ayah?.let {
                    Utilities.getNumStrForLocal(it.verse)
                }
        }
    }

    /**
     * Each new holder gets its own BookmarksViewModel, set up with the activity's night mode
     * before it is bound to the row layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ParentViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val bookmarksViewModel = BookmarksViewModel()
        bookmarksViewModel.initNightMode(activity)
        if (viewType == CELL_TYPE_BOOKMARK) {
            val binding = BookmarksListRowBinding.inflate(layoutInflater, viewGroup, false)
            binding.viewModel = bookmarksViewModel
            // The arrow tint follows night mode: white at night, color_5f5f5f otherwise.
            val color = if (bookmarksViewModel.isNight.get()!!) {
                binding.arrowImageView.context.resources.getColor(R.color.white)
            } else {
                binding.arrowImageView.context.resources.getColor(R.color.color_5f5f5f)
            }
            binding.arrowImageView.imageTintList = ColorStateList.valueOf(color)
            return ParentViewHolder(binding)
        } else {
            val binding = KhatmaRowBinding.inflate(layoutInflater, viewGroup, false)
            binding.viewModel = bookmarksViewModel
            return ParentViewHolder(binding)
        }
    }


    /**
     * Callbacks receive the adapter position, which is one more than the bookmark's index in mData
     * when a khatma row is shown.
     */
    interface ClickInterface {
        fun onItemClick(position: Int, aya: Ayah)
        fun onItemDeleted(position: Int, aya: Ayah)
    }

    /**
     * Each constructor sets only the binding for its own row type, and reading the other lateinit
     * binding throws, so callers check itemViewType first.
     */
    inner class ParentViewHolder : RecyclerView.ViewHolder {
        constructor(binding: BookmarksListRowBinding) : super(binding.root) {
            this.bookmarkBinding = binding
        }

        constructor(binding: KhatmaRowBinding) : super(binding.root) {
            khatmaBinding = binding
        }
        lateinit var bookmarkBinding: BookmarksListRowBinding
        lateinit var khatmaBinding: KhatmaRowBinding
    }
}
