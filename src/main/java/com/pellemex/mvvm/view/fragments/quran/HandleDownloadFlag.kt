/*
 * When the flag is true, fetches the ayah voice, then starts the audio download.
 */
package com.pellemex.mvvm.view.fragments.quran

suspend fun AudioPlayerFragment.handleDownloadFlag(flag: Boolean) {
    if (flag) {
        mViewModel!!.fetchAyahVoice()
        mViewModel!!.startDownloadAudio(false)
    }
}
