/*
 * Bottom bar for a tahfiz revision test that toggles between showing and hiding all ayat and
 * offers a finish action. The init block inflates the layout into this view and hands itself to
 * the binding as click handler, so taps arrive at the override methods. Each handler swaps the
 * visibility of the show and hide image/text pairs, logs an analytics event, then forwards to the
 * optional listener. The `*View` variants perform the same swap and forwarding without logging.
 * With no listener set, only the bar's own visibility changes.
 */
package com.pellemex.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.pellemex.Application.App
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.RevisionTahfizLayoutBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.listeners.RevisionTahfizListeners

class RevisionTestView(context: Activity) : LinearLayout(context), RevisionTahfizListeners {
    var binding: RevisionTahfizLayoutBinding? = null
    var listener: RevisionTestViewListener? = null
    var activity: Activity? = null

    /**
     * Callbacks for the host; each handler below forwards to the matching method.
     */
    interface RevisionTestViewListener {
        fun showAllAyat()
        fun hideAllAyat()
        fun finishRevision()
    }

    fun setRevisionTestViewListener(listener: RevisionTestViewListener) {
        this.listener = listener
    }

    init {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToParent is true, so the inflated layout becomes this view's child.
        binding = RevisionTahfizLayoutBinding.inflate(inflater, this, true)
        Utilities.addEvent(context, "tahfeez_test_bar_show")
        // Kept for the analytics calls made by later handlers.
        activity = context
        binding?.isNightMode = App.IS_NIGHT
        binding?.themeNumber = ThemesControl.getThemeNumber(context)
        // Routes layout clicks to this class's RevisionTahfizListeners overrides.
        binding?.clickListener = this

    }

    /**
     * While all ayat are shown, only the hide pair stays visible, so the bar offers the opposite
     * action.
     */
    override fun showAllAyat() {
        binding?.showImg?.setVisibility(View.GONE)
        binding?.hideImg?.setVisibility(View.VISIBLE)
        binding?.showText?.setVisibility(View.GONE)
        binding?.hideText?.setVisibility(View.VISIBLE)
        Utilities.addEvent(activity, "tahfeez_test_eye_show")
        listener?.showAllAyat()
    }

    /**
     * Same swap and listener call as showAllAyat, but logs no event.
     */
    fun showAllAyatView() {
        binding?.showImg?.setVisibility(View.GONE)
        binding?.hideImg?.setVisibility(View.VISIBLE)
        binding?.showText?.setVisibility(View.GONE)
        binding?.hideText?.setVisibility(View.VISIBLE)
        listener?.showAllAyat()
    }

    override fun hideAllAyat() {
        binding?.showImg?.setVisibility(View.VISIBLE)
        binding?.hideImg?.setVisibility(View.GONE)
        binding?.showText?.setVisibility(View.VISIBLE)
        binding?.hideText?.setVisibility(View.GONE)
        Utilities.addEvent(activity, "tahfeez_test_eye_hide")
        listener?.hideAllAyat()
    }

    fun hideAllAyatView() {
        binding?.showImg?.setVisibility(View.VISIBLE)
        binding?.hideImg?.setVisibility(View.GONE)
        binding?.showText?.setVisibility(View.VISIBLE)
        binding?.hideText?.setVisibility(View.GONE)
        listener?.hideAllAyat()
    }

    /**
     * The listener is notified before the event is logged.
     */
    override fun finishRevision() {
        listener?.finishRevision()
        Utilities.addEvent(activity, "tahfeez_test_finish_click")
    }
}
