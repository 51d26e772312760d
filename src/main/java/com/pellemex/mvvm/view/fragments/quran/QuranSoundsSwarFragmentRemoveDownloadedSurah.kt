/*
 * Clears one surah's downloaded audio for the selected reader, then refreshes the data and the UI.
 * It first resets the surah's flags and count and the reader's per-surah map entry, then removes
 * the stored audio and reloads the readers. If no surah in the current swar list still has a
 * percentage above zero, the reader's total count is set to zero. Last, on the main thread, it
 * redraws the surah's row and closes an open player that is showing this surah.
 */
package com.pellemex.mvvm.view.fragments.quran

import com.pellemex.activities.ActivityWithFragmentsActivity
import com.pellemex.mvvm.controls.pellemex.PellemexVoiceControl
import com.pellemex.mvvm.data.model.SurahAudio
import com.pellemex.mvvm.sounds.player.ReadersAudioPlayerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun QuranSoundsSwarFragment.removeDownloadedSurah(surahAudio: SurahAudio) {
    surahAudio.isDownloading = false
    surahAudio.isPlaying = false
    surahAudio.downloadedAyatNumber = 0
    val reader = viewModel.selectedReader
    // The map entry is only written when a reader is selected.
    reader?.ayatDownloadedInSurahMap?.put(surahAudio.id, 0)
    PellemexVoiceControl.removeSurahAudios(requireContext(), viewModel.selectedReader?.readerWebId ?: "", surahAudio.id)

    val activity: ActivityWithFragmentsActivity = activityWithFragments
    viewModel.getReaders(activity)
    val cur = viewModel.selectedReader
    val swars = viewModel.swarNamesLiveData.value
    val swarsData = swars?.data
    var downloadedAyah: SurahAudio? = null
    // A null list or null data leaves downloadedAyah null, so the reader's total is also zeroed.
    if (swars != null && swarsData != null)
        for (newSwar in swarsData) {
            if (newSwar.percentage > 0) {
                downloadedAyah = newSwar
                break
            }
        }

    // No surah of this reader has downloaded audio left
    if (downloadedAyah == null && cur != null) {
        cur.downloadedAyatNumber = 0
    }
    withContext(Dispatchers.Main) {
        sowarAdapter.notifyItemChanged(surahAudio.position)
        val player = childFragmentManager.findFragmentByTag(ReadersAudioPlayerFragment::class.java.name)
        if (player is ReadersAudioPlayerFragment) {
            // A player that shows a different surah stays open.
            if (player.selectedSurah?.id == surahAudio.id) {
                player.closePLayer(true)
            }
        }
    }
}
