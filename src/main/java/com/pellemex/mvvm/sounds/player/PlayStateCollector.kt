package com.pellemex.mvvm.sounds.player

/** * Collects play state updates.*/
internal suspend fun ReadersAudioPlayerFragment.collectPlayState(it:Boolean){
    // Toggles the play button and download animation visibility from the state.
    setPlayBtnAndDownloadAnimationVisibility(it)
}
