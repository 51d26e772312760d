/*
 * On a true flag, fetches the ayah voice and then starts downloading audio.
 */
package com.pellemex.mvvm.sounds.player

internal fun SowarAudioPlayerFragment.onVoiceLoaded(isLoaded: Boolean) {
    if (isLoaded) {
        mViewModel!!.fetchAyahVoice()
        mViewModel!!.startDownloadAudio(false)
    }
}
