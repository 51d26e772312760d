/*
 * Specializes QuranPageView for aya pages: it supplies an aya-item view model and reports true for
 * getIsFromLocalization. Both showing and hiding ayat only recompute the page's text size.
 */
package com.pellemex.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl
import com.pellemex.mvvm.viewmodels.quran.QuranPagesAyaItemAdapterViewModel
import com.pellemex.mvvm.viewmodels.quran.QuranPagesItemAdapterViewModel

class QuranAyaPageView(context: Context, attrs: AttributeSet?) : QuranPageView(context, attrs) {


    override fun getViewModelObj(): QuranPagesItemAdapterViewModel {
        return QuranPagesAyaItemAdapterViewModel()
    }

    override fun hideAyat() {
        reloadTextSizeForPage()
    }

    override fun getIsFromLocalization(): Boolean {
        return true
    }

    override fun onShowHideClicked(v: View) {
        TODO("Not yet implemented")
    }

    override fun showAyat() {
        reloadTextSizeForPage()
    }

    /**
     * Nullable and not assigned in this class, so it stays null unless set from outside.
     */
    var language: PellemexTranslationsControl.TranslationsLanguages? = null
}
