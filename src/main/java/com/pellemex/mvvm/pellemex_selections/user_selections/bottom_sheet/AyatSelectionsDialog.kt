/*
 * Shows the ayat picker dialog and keeps at most one AyatSelectionsDialogImpl open. Each call to
 * show dismisses the previous dialog, then builds a new one with the given sowar list, existing
 * selections and callbacks. A null context makes show return without doing anything, and touches
 * outside the dialog do not cancel it.
 */
package com.pellemex.mvvm.pellemex_selections.user_selections.bottom_sheet

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper
import com.pellemex.R
import com.pellemex.database.quran.Surah
import com.pellemex.mvvm.pellemex_selections.main.SelectionSurah
import javax.inject.Inject

class AyatSelectionsDialog @Inject constructor() {
    private var dialogImpl: AyatSelectionsDialogImpl? = null

    fun show(
        context: Context?,
        sowarList: List<Surah>,
        oldSelections: List<SelectionSurah> = listOf(),
        onAdd: ((SelectionSurah) -> Unit)? = null,
        onClosed: (() -> Unit)? = null
    ) {
        context ?: return
        val wrapper = ContextThemeWrapper(context, R.style.MyMaterialDialogTheme)
        dialogImpl?.dismiss()
        dialogImpl = AyatSelectionsDialogImpl(
            wrapper,
            sowarList,
            oldSelections,
            onAdd,
            onClosed
        ).apply {
            setCanceledOnTouchOutside(false)
        }
        dialogImpl?.show()
    }
}
