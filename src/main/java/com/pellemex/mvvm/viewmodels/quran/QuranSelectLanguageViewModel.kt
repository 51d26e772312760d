/*
 * Supplies the language picker with the full translation language list, with isSelected set only
 * on entries whose language equals the chosen one; isNightMode is a plain flag kept for the
 * screen.
 */
package com.pellemex.mvvm.viewmodels.quran

import com.pellemex.mvvm.base.BaseViewModel
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl.TranslationsLanguages
import com.pellemex.mvvm.data.model.QuranLanguage

class QuranSelectLanguageViewModel : BaseViewModel() {

    var isNightMode = false

    /**
     * Sets isSelected on every entry of allLanguages and returns that same list; if nothing
     * matches, nothing is selected.
     */
    fun getTranslationLanguages(selectedLanguage : TranslationsLanguages):List<QuranLanguage>{
        val translationLanguages: List<QuranLanguage> = PellemexTranslationsControl.allLanguages
        for (i in translationLanguages) {
            i.isSelected = i.language == selectedLanguage
        }
        return translationLanguages
    }
}
