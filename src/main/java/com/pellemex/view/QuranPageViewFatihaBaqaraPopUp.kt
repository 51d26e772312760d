package com.pellemex.view

// Dismisses the khatma pop-up if it is showing and confirms the action.
internal fun QuranPageViewFatihaBaqara.dismissKhatmaPopUp() {
    // The confirm action is sent only when a showing pop-up was dismissed.
    if (QuranPageViewFatihaBaqara.popUpWindow?.isShowing == true) {
        QuranPageViewFatihaBaqara.popUpWindow?.dismiss()
        sendConfirmAction()
    }
}
