/*
 * If login is needed, hides the keyboard, sets fromLogin and swaps in a LoginFragment; otherwise
 * does nothing.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.media.Utilities

private fun CommentsFragment.onLoginStateChanged(needsLogin: Boolean) {
    if (needsLogin) {
        Utilities.hideKeyboard(activity)
        fromLogin = true
        replaceFragment(LoginFragment.newInstance(false))
    }
}
