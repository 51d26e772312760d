/*
 * Wipes all downloaded audio for one reader. It resets the reader's count, its download flag and
 * its per-surah map, removes the stored audio, and reloads the swar names and the readers. Then it
 * closes the player on the main thread.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.activities.ActivityWithFragmentsActivity
import com.pellemex.mvvm.controls.pellemex.PellemexVoiceControl
import com.pellemex.mvvm.data.model.Reader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun QuranSoundsSwarFragment.removeQuranForReader(r: Reader) {
    r.downloadedAyatNumber = 0
    r.isDownloading = false
    r.ayatDownloadedInSurahMap = linkedMapOf()
    PellemexVoiceControl.removeReaderAudios(activityWithFragments, r.readerWebId)
    val activity: ActivityWithFragmentsActivity = activityWithFragments
    viewModel.getSwarNames(activity)
    viewModel.getReaders(activity)
    withContext(Dispatchers.Main) {
        onClosePlayer()
    }
}
