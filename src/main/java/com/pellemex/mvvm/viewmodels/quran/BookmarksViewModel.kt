/*
 * Holds two observable display settings, night mode and theme number, which initNightMode fills
 * from stored preferences. It also builds a Spanned whose middle part is bold, for use in text
 * views.
 */
package com.pellemex.mvvm.viewmodels.quran

import android.content.Context
import android.text.Html
import android.text.Spanned
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl

class BookmarksViewModel : ViewModel() {
    var isNight = ObservableBoolean(false)
    var themeNumbr = ObservableInt(1)

    fun getBoldString(
        textNotBoldFirst: String,
        textToBold: String,
        textNotBoldLast: String
    ): Spanned {
        // Spaces join the three parts, and any markup inside the inputs is parsed along with the
        // bold tag.
        val htmlStr: String =
            "$textNotBoldFirst <b>$textToBold</b> $textNotBoldLast"
        return Html.fromHtml(htmlStr)
    }


    fun initNightMode(context: Context) {
        isNight.set(
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(
                context,
                "isNightModePref"
            )
        )
        // Both setters notify bound views, so calling this after the view is bound refreshes them.
        themeNumbr.set(ThemesControl.getThemeNumber(context))
    }
}
