/*
 * Finds themed resources by building a resource name from a base name. The name is base + "_" +
 * Constants.THEME_COLOR_NEW by day, or base + "_night_mode" at night, so "bg" becomes
 * "bg_night_mode" at night. The night flag is either passed in or read from the isNightModePref
 * shared preference. Names are resolved as color, raw or drawable resource ids through
 * getIdentifier, which returns 0 when nothing matches. They can also become color values or
 * Drawables through Utilities. View overloads do the same work with the view's context.
 */
package com.pellemex.mvvm.listeners

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.ui.graphics.Color
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.media.Utilities

class ThemesHandler {
    companion object {

        /**
         * Returns 0 for a null context, and also when no color resource has the built name. Night
         * mode comes from the preference.
         */
        @JvmStatic
        fun getThemedColorResId(
            context: Context?,
            baseStr: String?,
        ): Int {
            if (context == null) return 0
            var currentTheme = baseStr + "_" + Constants.THEME_COLOR_NEW
            if (SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                    context,
                    "isNightModePref"
                )
            ) {
                currentTheme = baseStr + "_night_mode"
            }
            return context.resources.getIdentifier(
                currentTheme,
                "color",
                context.packageName
            )
        }

        /**
         * Same name building, but night mode comes from the argument instead of the preference.
         */
        @JvmStatic
        fun getThemedColorResId(
            view: View,
            baseStr: String?,
            isNight: Boolean,
        ): Int {
            if (view.context == null) return 0
            var currentTheme = baseStr + "_" + Constants.THEME_COLOR_NEW
            if (isNight) {
                currentTheme = baseStr + "_night_mode"
            }
            return view.context.resources.getIdentifier(
                currentTheme,
                "color",
                view.context.packageName
            )
        }

        /**
         * Without a context or an explicit isNight it uses the preference-reading overload;
         * Color(Int) treats the result as an ARGB value.
         */
        @JvmStatic
        fun getComposeColorWithThemes(
            context: Context?,
            baseStr: String?,
            isNight: Boolean? = null,
        ): Color {
            return if (context == null || isNight == null) {
                Color(getColorWithThemes(context, baseStr))
            } else {
                Color(getColorWithThemes(context, baseStr, isNight))
            }
        }

        /**
         * Reads the night flag from the preference and returns a color value from
         * Utilities.getColorByName, not a resource id.
         */
        @JvmStatic
        fun getColorWithThemes(
            context: Context?,
            baseStr: String?,
        ): Int {
            var currentTheme = baseStr + "_" + Constants.THEME_COLOR_NEW
            if (SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                    context,
                    "isNightModePref"
                )
            ) {
                currentTheme = baseStr + "_night_mode"
            }
            return Utilities.getColorByName(context, currentTheme)
        }

        /**
         * Resolves the themed name as a raw resource: 0 for a null context or when no such
         * resource exists.
         */
        @JvmStatic
        fun getThemedRawResId(
            context: Context?,
            baseStr: String?,
        ): Int {
            if (context == null) return 0
            var currentTheme = baseStr + "_" + Constants.THEME_COLOR_NEW
            if (SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                    context,
                    "isNightModePref"
                )
            ) {
                currentTheme = baseStr + "_night_mode"
            }
            return context.resources.getIdentifier(
                currentTheme,
                "raw",
                context.packageName
            )
        }

        /**
         * Counterpart of the overload above that takes the night flag as an argument; it also
         * returns a color value, not an id.
         */
        @JvmStatic
        fun getColorWithThemes(
            context: Context,
            baseStr: String?,
            isNight: Boolean,
        ): Int {
            var currentTheme = baseStr + "_" + Constants.THEME_COLOR_NEW
            if (isNight) {
                currentTheme = baseStr + "_night_mode"
            }
            return Utilities.getColorByName(context, currentTheme)
        }

        /**
         * View variant of the overload above, using the view's context.
         */
        @JvmStatic
        fun getColorWithThemes(
            view: View,
            baseStr: String?,
            isNight: Boolean,
        ): Int {
            var currentTheme = baseStr + "_" + Constants.THEME_COLOR_NEW
            if (isNight) {
                currentTheme = baseStr + "_night_mode"
            }
            return Utilities.getColorByName(view.context, currentTheme)
        }

        /**
         * Returns the drawable resource id for the themed name, or 0 when none exists.
         */
        @JvmStatic
        fun getImageResourceInNightModeWithThemes(
            context: Context,
            baseStr: String?,
            isNightModeEnabled: Boolean,
        ): Int {
            var currentTheme = baseStr + "_" + Constants.THEME_COLOR_NEW
            if (isNightModeEnabled) {
                currentTheme = baseStr + "_night_mode"
            }
            return context.resources.getIdentifier(
                currentTheme,
                "drawable",
                context.packageName
            )
        }

        /**
         * Delegates to the Context overload with the view's context.
         */
        @JvmStatic
        fun getImageResourceInNightModeWithThemes(
            view: View,
            baseStr: String?,
            isNightModeEnabled: Boolean,
        ): Int {
            return getImageResourceInNightModeWithThemes(view.context, baseStr, isNightModeEnabled)
        }

        /**
         * Passes the themed name and the night flag to Utilities and returns the Drawable it
         * yields.
         */
        @JvmStatic
        fun getImageDrawableInNightModeWithThemes(
            context: Context,
            baseStr: String?,
            isNightModeEnabled: Boolean,
        ): Drawable? {
            var currentTheme = baseStr + "_" + Constants.THEME_COLOR_NEW
            if (isNightModeEnabled) {
                currentTheme = baseStr + "_night_mode"
            }
            return Utilities.getDrawableImageAndInNightModeWithThemes(
                context,
                currentTheme,
                isNightModeEnabled
            )
        }

        @JvmStatic
        fun getImageDrawableInNightModeWithThemes(
            view: View,
            baseStr: String?,
            isNightModeEnabled: Boolean,
        ): Drawable? {
            var currentTheme = baseStr + "_" + Constants.THEME_COLOR_NEW
            if (isNightModeEnabled) {
                currentTheme = baseStr + "_night_mode"
            }
            return Utilities.getDrawableImageAndInNightModeWithThemes(
                view.context,
                currentTheme,
                isNightModeEnabled
            )
        }

        /**
         * Builds the same name and makes the same call as the View overload of
         * getImageDrawableInNightModeWithThemes.
         */
        @JvmStatic
        fun getImageDrawableInNightModeWithThemesNew(
            view: View,
            baseStr: String?,
            isNightModeEnabled: Boolean,
        ): Drawable? {
            var currentTheme = baseStr + "_" + Constants.THEME_COLOR_NEW
            if (isNightModeEnabled) {
                currentTheme = baseStr + "_night_mode"
            }
            return Utilities.getDrawableImageAndInNightModeWithThemes(
                view.context,
                currentTheme,
                isNightModeEnabled
            )
        }

        // Uses the legacy theme color suffix instead of the new one
        @JvmStatic
        fun getImageDrawableInNightModeWithThemesOld(
            view: View,
            baseStr: String?,
            isNightModeEnabled: Boolean,
        ): Drawable? {
            // Night mode still maps to the _night_mode name, so only the day name differs from the
            // New variant.
            var currentTheme = baseStr + "_" + Constants.THEME_COLOR
            if (isNightModeEnabled) {
                currentTheme = baseStr + "_night_mode"
            }
            return Utilities.getDrawableImageAndInNightModeWithThemes(
                view.context,
                currentTheme,
                isNightModeEnabled
            )
        }


    }
}
