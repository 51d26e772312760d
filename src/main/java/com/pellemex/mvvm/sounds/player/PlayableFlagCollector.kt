package com.pellemex.mvvm.sounds.player

/** * Collects playable flags updates.*/
internal suspend fun ReadersAudioPlayerFragment.collectPlayableFlag(it: Boolean){
    // A false flag does nothing; the verse voice is fetched before downloading.
    if(it){
        mViewModel!!.fetchAyahVoice()
        mViewModel!!.startDownloadAudio(false)
    }
}
