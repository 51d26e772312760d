/*
 * Callbacks for a shown in-app message: a button tap with its URL and internal flag, a close, and
 * the dialog being shown.
 */
package com.evlavio.inappmessaginglibrary.interfaces

interface CreatingInAppListner {
    abstract fun onClickedButton(url: String?, internal: Boolean)
    abstract fun onClickedClose()
    abstract fun onShowingInAppDialog()
}
