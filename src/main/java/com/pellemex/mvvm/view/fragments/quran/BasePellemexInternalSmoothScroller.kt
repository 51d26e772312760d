/*
 * Makes smooth scrolls line the target's start edge up with the list's start edge on both axes,
 * rather than stopping once the target is visible.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

internal class BasePellemexInternalSmoothScroller(context: Context) : LinearSmoothScroller(context) {

	override fun getHorizontalSnapPreference(): Int {
		return SNAP_TO_START
	}

	override fun getVerticalSnapPreference(): Int {
		return SNAP_TO_START
	}

}
