/*
 * Callbacks a host implements to react when the memorization, readers and intro bottom sheets
 * close.
 */
package com.pellemex.quran_memorization.utils

interface QuranMemorizationBottomSheetListener {
    fun onQuranMemorizationDismissListener(startSession: Boolean = false, fromRotation: Boolean = false, mixedReadersHeadersList: List<Any>? = null)
    fun onQuranMemorizationReadersDismissListener()
    fun onQuranMemorizationIntroDismissListener(index: Int)

}
