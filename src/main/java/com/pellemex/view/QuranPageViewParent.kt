/*
 * Abstract LinearLayout base declaring six operations a Quran page view must implement: showing
 * and hiding ayat, showing or hiding revision (tahfiz) state, finishing revision, and hiding ayah
 * options.
 */
package com.pellemex.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.pellemex.database.quran.Ayah

abstract class QuranPageViewParent(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    abstract fun showAyat()

    abstract fun hideAyat()

    abstract fun showRevisionTahfiz(ayat: ArrayList<Int>)

    abstract fun hideRevisionTahfiz(ayah: Ayah)

    abstract fun finishRevision()

    abstract fun hideAyaOptionsAndMeanings()
}
