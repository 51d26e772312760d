/*
 * Pages popup listener whose dismiss callback does nothing, so closing the popup triggers no
 * action.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.view.PagesNoPopup

class OpenPagesNoPopupListener : PagesNoPopup.PagesNoPopupInterface {
    override fun onDismissPopup() = Unit

}
