package com.pellemex.mvvm.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.pellemex.Application.App
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.media.Utilities
import kotlin.math.roundToInt

/**
 * Screen size and orientation checks shared by the reading screens. "Horizontal" means the
 * pager display mode (saved "viewModePref" 0) as opposed to the vertical scroll mode (1).
 */
object ScreenUtils {

    /** Latest system bar insets, kept by the activity that applies them. */
    var top = 0
    var bottom = 0

    private fun resources(context: Context?): Resources = context?.resources ?: Resources.getSystem()

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = resources(context).displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = resources(context).displayMetrics.heightPixels

    @JvmStatic
    fun dpToPx(context: Context?, dp: Int): Int = (dp * resources(context).displayMetrics.density).roundToInt()

    @JvmStatic
    fun isLandscape(context: Context?): Boolean =
        resources(context).configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    @JvmStatic
    fun isTabAndLandScape(context: Context?): Boolean = Utilities.isTablet(context) && isLandscape(context)

    @JvmStatic
    fun isLandscapeAndNotTab(context: Context?): Boolean = isLandscape(context) && !Utilities.isTablet(context)

    /**
     * Phone landscape and an open bottom sheet always read vertically; otherwise the saved mode
     * decides, 1 being vertical.
     */
    @JvmStatic
    fun isPellemexDisplayTypeVertical(context: Context?): Boolean {
        if (isLandscapeAndNotTab(context) || App.BOTTOM_SHEET_OPEN) return true
        return SharedPrefrencesMethods.loadSavedPreferences(context, "viewModePref") == 1
    }

    @JvmStatic
    fun isPellemexDisplayTypeVerticalAndPortrait(context: Context?): Boolean =
        isPellemexDisplayTypeVertical(context) && !isLandscape(context)

    /** A tablet in landscape showing the pages side by side in the pager mode. */
    @JvmStatic
    fun isTabAndLandScAndHorizontal(context: Context?): Boolean =
        isTabAndLandScape(context) && !isPellemexDisplayTypeVertical(context)
}
