/*
 * Shows a web page's full-screen custom view by wrapping it in a new FrameLayout added over the
 * activity's decor view, and removes that container when the page hides the view. customView,
 * customViewCallback and fullscreenContainer carry the state from show to hide. With a null
 * activity, both methods do nothing.
 */
package com.pellemex.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout

class MyWebChromeClient(private val context: Activity?) : WebChromeClient() {
    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    private var fullscreenContainer: FrameLayout? = null

    val activity: Activity get() = context as Activity

    override fun onHideCustomView() {
        if (context == null) return
        val decorView = activity.window.decorView as FrameLayout
        fullscreenContainer?.let { decorView.removeView(it) }
        customView = null
        customViewCallback?.onCustomViewHidden()
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        if (context == null) return
        // Only one custom view is shown at a time: a second request is refused by telling its
        // callback that the view is hidden.
        if (customView != null) {
            callback?.onCustomViewHidden()
            return
        }
        customView = view
        customViewCallback = callback
        fullscreenContainer = FrameLayout(context)
        fullscreenContainer?.addView(view)
        val decorView = activity.window.decorView as FrameLayout
        decorView.addView(
            fullscreenContainer,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        fullscreenContainer?.visibility = View.VISIBLE
    }
}
