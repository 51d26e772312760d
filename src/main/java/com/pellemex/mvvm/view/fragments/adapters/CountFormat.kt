package com.pellemex.mvvm.view.fragments.adapters

import java.text.NumberFormat
import java.util.Locale

fun nFormate(d: Int): String {
    val nf = NumberFormat.getInstance(Locale.ENGLISH)
    nf.maximumFractionDigits = 10
   return nf.format(d).toString().lowercase()
}
