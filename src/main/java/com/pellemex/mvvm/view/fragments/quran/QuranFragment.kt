package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.interfaces.CallbackInterface

/**
 * The mushaf reading screen. QuranFrameInternalFragment is that screen (the page pager in frame or
 * meanings mode); this type names it for its callers: QuranControl.getMoshafFragment builds it and
 * checks for it, and DownloadFontsControl reports font downloads through OnDownloadFontsInterface.
 */
interface QuranFragment {

    /** Font download progress for the mushaf pages. */
    interface OnDownloadFontsInterface {
        fun showLoading()
        fun loadPagesWitholdFont()
        fun loadPagesWithFonts()
    }

    companion object {
        fun newInstance(
            id: Int, callbackInterface: CallbackInterface? = null,
            callback: (() -> Unit)? = null
        ): QuranFrameInternalFragment = QuranFrameInternalFragment.newInstance(id, callbackInterface, callback)
    }
}
