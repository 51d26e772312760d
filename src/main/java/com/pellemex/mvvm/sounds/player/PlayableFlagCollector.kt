/*
 * A true flag fetches the ayah voice, then starts the download with false; false does nothing.
 */
package com.pellemex.mvvm.sounds.player

/** * Collects playable flags updates.*/
internal suspend fun ReadersAudioPlayerFragment.collectPlayableFlag(shouldStartDownload: Boolean){
    if(shouldStartDownload){
        mViewModel!!.fetchAyahVoice()
        mViewModel!!.startDownloadAudio(false)
    }
}
