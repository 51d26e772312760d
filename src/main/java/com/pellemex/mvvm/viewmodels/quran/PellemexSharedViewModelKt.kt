/*
 * Groups private constants and a debug helper that writes a LastPageInfo's fields to the error log
 * under the tag KhatmaMode, exposed to Java as PellemexSharedViewModelKt.
 */
@file:JvmName("PellemexSharedViewModelKt")

package com.pellemex.mvvm.viewmodels.quran

import android.util.Log

import com.pellemex.database.LastPageInfo

private const val DEFAULT_COUNT = 1

private const val MAX_SHOW_COUNT = 3
private const val SHOULD_SHOW_FINISH_KHATMA_TOAST_KEY = "shouldShowFinishKhatmaToastKey"

/**
 * With a null receiver, each field prints as the text null after the st prefix.
 */
fun LastPageInfo?.print(st: String) {
    Log.e(
        "KhatmaMode",
        st + ": " + "id:" + this?.id + " currentPage:" + this?.currentPage +
                " startSurah:" + this?.startSurah + " startAyah:" + this?.startAyah +
                " currentAyah:" + this?.currentAyah + " currentSurah:" + this?.currentSurah +
                " selectedAyaId:" + this?.selectedAyaId
    )
}
