/*
 * Shows or hides the soft keyboard for one view, taking the input method service from the activity
 * when one is given and from the view's context otherwise.
 */
package com.pellemex.mvvm.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {

    fun hideKeyBoard(view: View, activity: Activity?) {
        val imm = (activity ?: view.context).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    fun showSoftInput(view: View, activity: Activity?) {
        val imm = (activity ?: view.context).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Focus is requested first so the keyboard has a focused view to attach to.
        view.requestFocus()
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
