package com.pellemex.mvvm.sounds.player

/** * Collects play state updates.*/
internal suspend fun ReadersAudioPlayerFragment.collectPlayState(isLoading: Boolean){
    // Toggles the play button and download animation visibility from the state.
    setPlayBtnAndDownloadAnimationVisibility(isLoading)
}
