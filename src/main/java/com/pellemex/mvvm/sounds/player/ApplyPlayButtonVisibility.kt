/*
 * Passes play-button visibility to the fragment's combined play-button and download-animation
 * setter.
 */
package com.pellemex.mvvm.sounds.player

internal fun SowarAudioPlayerFragment.applyPlayButtonVisibility(shouldPlay: Boolean) {
    setPlayBtnAndDownloadAnimationVisibility(shouldPlay)
}
