/*
 * File and folder names used when saving Quran page images for sharing.
 */
package com.pellemex.mvvm.quran.share.files

internal const val QURAN_PATH = "quran"
internal const val IMAGE_TO_SHARE = "Quran Page.png"
internal const val BOTTOM_IMAGE_TO_SHARE = "Bottom Quran Page.png"
