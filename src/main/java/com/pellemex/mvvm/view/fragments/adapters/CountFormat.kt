/*
 * Formats a count with English digit grouping, so 12345 becomes "12,345".
 */
package com.pellemex.mvvm.view.fragments.adapters

import java.text.NumberFormat
import java.util.Locale

fun nFormate(count: Int): String {
    val numberFormat = NumberFormat.getInstance(Locale.ENGLISH)
    numberFormat.maximumFractionDigits = 10
   return numberFormat.format(count).toString().lowercase()
}
