package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.mvvm.controls.pellemex.PellemexVoiceControl
import com.pellemex.mvvm.data.model.Reader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Clears the reader's download state, removes its audio files and then updates the UI on the main thread.
internal suspend fun QuranSoundsReadersFragment.deleteReaderQuran(reader: Reader) {
    with(reader) {

        // Reset the downloaded count
        downloadedAyatNumber = 0

        // Reset flags
        isDownloading = false
        isPlaying = false

        // Remove any listeners
        downloadProgressListener = null

        // Re-initialize the map
        ayatDownloadedInSurahMap = mutableMapOf()
    }

    // Runs in the caller's coroutine context, before anything switches to the main thread below.
    PellemexVoiceControl.removeReaderAudios(activityWithFragments, reader.readerWebId)

    withContext(Dispatchers.Main) {
        // The selection is cleared before the view model deletes the reader's audios.
        mViewModel.selectedReader = null

        onReaderDeleted(reader)
    }
}
