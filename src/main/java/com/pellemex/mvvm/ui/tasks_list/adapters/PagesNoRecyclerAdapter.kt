/*
 * A RecyclerView adapter with a fixed number of rows, each inflated from item_page_no around one
 * image. Tapping a row's image stores its position as the selection, posts the position as a
 * sticky event on the default EventBus, and then tells the optional listener. The two setters
 * share mSelectedPosition and the same event rules. They differ only in how much of the list they
 * refresh.
 */
package com.pellemex.mvvm.ui.tasks_list.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.pellemex.R
import com.pellemex.mvvm.listeners.CalendarListener
import com.pellemex.mvvm.listeners.CurrentPositionEvent

import java.util.Date

import org.greenrobot.eventbus.EventBus

@StabilityInferred(parameters = 0)
class PagesNoRecyclerAdapter(private val calendarListener: CalendarListener?) :
    RecyclerView.Adapter<PagesNoRecyclerAdapter.CalendarViewHolder>() {
    /**
     * Starts at 0, so setting 0 before any other change does nothing: no refresh and no event.
     */
    private var mSelectedPosition = 0

    fun getmSelectedPosition(): Int {
        return mSelectedPosition
    }

    /**
     * Rebinds every row. A position of -1 clears the selection and the last sticky event without
     * posting a new one. The event is posted sticky, so a subscriber that registers later still
     * gets the last position.
     */
    fun setSelectedPosition(position: Int) {
        if (mSelectedPosition != position) {
            mSelectedPosition = position
            notifyDataSetChanged()
            if (position != -1) EventBus.getDefault().postSticky(CurrentPositionEvent(position,false))
            else EventBus.getDefault().removeStickyEvent(CurrentPositionEvent::class.java)
        }
    }

    /**
     * Refreshes only the row at the new position, so the previously selected row is not rebound,
     * unlike setSelectedPosition.
     */
    fun setmSelectedPosition(position: Int) {
        if (mSelectedPosition != position) {
            mSelectedPosition = position
            notifyItemChanged(position)
            if (position != -1) EventBus.getDefault().postSticky(CurrentPositionEvent(position,false))
            else EventBus.getDefault().removeStickyEvent(CurrentPositionEvent::class.java)
        }
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        // The position is captured when the row is bound. The selection and sticky event are
        // handled before the listener gets the current time, that position and true.
        holder.pageImageView.setOnClickListener {
            setSelectedPosition(position)
            calendarListener?.onDateSelected(Date(System.currentTimeMillis()), position, true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_page_no, parent, false)
        return CalendarViewHolder(view)
    }

    /**
     * Fixed row count; the adapter holds no data list.
     */
    override fun getItemCount(): Int = 604

    @StabilityInferred(parameters = 0)
    class CalendarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws if the inflated layout has no item_page_view.
         */
        var pageImageView: ImageView = view.findViewById<ImageView>(R.id.item_page_view)!!
    }
}
