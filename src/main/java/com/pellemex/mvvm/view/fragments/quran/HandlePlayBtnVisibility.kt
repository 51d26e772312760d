/*
 * Passes the visibility flag straight to setPlayBtnAndDownloadAnimationVisibility and does nothing
 * else.
 */
package com.pellemex.mvvm.view.fragments.quran

suspend fun AudioPlayerFragment.handlePlayBtnVisibility(visible: Boolean) {
    setPlayBtnAndDownloadAnimationVisibility(visible)
}
