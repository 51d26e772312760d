/*
 * Keeps at most one ChangeAppIconDialogImpl open. show dismisses any previous instance before
 * building a newly themed one.
 */
package com.pellemex.mvvm.app_icons

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import com.pellemex.R

object ChangeAppIconDialog {
	private var dialogImpl: ChangeAppIconDialogImpl? = null
	fun dismiss() {
		dialogImpl?.dismiss()
	}
	
	fun show(
		context: Context?, onClick: (() -> Unit)? = null,
		onClosed: (() -> Unit)? = null,
		onNotNow: (() -> Unit)? = null
	) {
		// With a null context, the call returns early and any open dialog stays as it is.
		if (context == null) return
		val newContext = ContextThemeWrapper(context, R.style.MyMaterialDialogTheme)
		dialogImpl?.dismiss()
		dialogImpl = ChangeAppIconDialogImpl(
			context = newContext,
			onClick = onClick,
			onClosed = onClosed,
			onNotNow = onNotNow
		).apply {
			setCanceledOnTouchOutside(false)
		}
		dialogImpl?.show()
	}
}
