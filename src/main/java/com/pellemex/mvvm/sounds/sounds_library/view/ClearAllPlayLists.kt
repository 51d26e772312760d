/*
 * Empties both view models' playlist collections, then closes the audio player.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

fun clearAllPlayLists(fragment: SoundsLibraryFragment){
    fragment.mViewModel.playLists.clear()
    fragment.viewModel?.playLists?.clear()
    fragment.closeAudioPlayer()
}
