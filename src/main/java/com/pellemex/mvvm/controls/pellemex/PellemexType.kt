package com.pellemex.mvvm.controls.pellemex

import android.content.Context
import com.pellemex.mvvm.controls.pellemex.PellemexDisplayTypeController.PellemexDisplayType
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl.TranslationsLanguages

/**
 * What the pellemex pages show: the mushaf frame, word meanings, a translation or a tafseer.
 */
sealed class PellemexType(val type: PellemexDisplayType) {

    class FramePellemex : PellemexType(PellemexDisplayType.FRAME)

    class MeaningPellemex : PellemexType(PellemexDisplayType.MEANINGS)

    class TranslatePellemex : PellemexType(PellemexDisplayType.TRANSLATE) {
        /**
         * The saved translation language, English when none is saved.
         */
        fun getSelectedLanguage(context: Context): TranslationsLanguages =
            PellemexTranslationsControl.getPellemexTranslationLanguage(context) ?: TranslationsLanguages.ENGLISH
    }

    class TafseerPellemex : PellemexType(PellemexDisplayType.TFSEER) {
        fun getSelectedTafseerId(context: Context): Int = PellemexTfaseerControl.getSelectedTfseerId(context)

        /** The saved tafseer from the tafseer list, null when none matches. */
        fun getSelectedTafseer(context: Context): com.pellemex.mvvm.data.model.PellemexTfseer? =
            PellemexTfaseerControl.getAllTfaseer().firstOrNull { it.id == getSelectedTafseerId(context) }
    }

    companion object {
        @JvmStatic
        fun getInstanceByType(type: PellemexDisplayType): PellemexType = when (type) {
            PellemexDisplayType.FRAME -> FramePellemex()
            PellemexDisplayType.MEANINGS -> MeaningPellemex()
            PellemexDisplayType.TRANSLATE -> TranslatePellemex()
            PellemexDisplayType.TFSEER -> TafseerPellemex()
        }
    }
}
