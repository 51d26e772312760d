/*
 * UI state for one translation language: string and drawable resource ids for its name and flag,
 * mutable download and selection flags, and an optional callback that takes an Int progress value.
 */
package com.pellemex.mvvm.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl

@StabilityInferred(parameters = 0)
data class QuranLanguage(
    @StringRes val name: Int,
    @DrawableRes val flagIv: Int,
    var isDownloaded: Boolean,
    val language: PellemexTranslationsControl.TranslationsLanguages,
    var isSelected: Boolean = false,
    var isDownloading: Boolean = false,
    var downloadProgressListener: ((Int) -> Unit)? = null
)
