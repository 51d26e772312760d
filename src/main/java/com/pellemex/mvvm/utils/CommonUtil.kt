/*
 * Keeps the loading dialog in one static slot shared by all callers and builds contexts with a
 * language override. showLoadingDialog always dismisses the previous dialog before creating the
 * next one, so at most one is shown at a time.
 */
package com.pellemex.mvvm.utils

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.pellemex.control_pellemex.LoadingControlNoBg
import java.util.Locale

object CommonUtil {

    /**
     * Holds the dialog, and through it the context it was built with, until hideLoadingDialog
     * clears it.
     */
    private var loadingDialog: Dialog? = null

    /** Returns a context whose resources use the given language and its layout direction. */
    @JvmStatic
    fun changeLang(context: Context, lang: String): Context {
        val locale = Locale(lang)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }

    /** Shows one non-cancelable loading dialog; a second call replaces the first. */
    @JvmStatic
    fun showLoadingDialog(context: Context) {
        hideLoadingDialog()
        loadingDialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(LoadingControlNoBg(context))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            show()
        }
    }

    @JvmStatic
    fun hideLoadingDialog() {
        // Does nothing when no dialog is showing.
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
