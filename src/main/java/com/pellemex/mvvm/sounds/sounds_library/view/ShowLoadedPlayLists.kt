/*
 * Called on the main thread, this appends the loaded entries, hides the loader and sets the
 * screen's Compose content.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import androidx.compose.ui.platform.ViewCompositionStrategy

import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData

internal fun SinglePlayListScreen.showLoadedPlayLists(playListsData: List<PlayListItemData>) {
    mViewModel.playListsData.addAll(playListsData)
    mBinding.loading.hideLoading()
    // Mapped from all accumulated playListsData, because addAll appends to it.
    mViewModel.playListsSuraPlayer =
        mViewModel.mappingPlayerSurahObject(mViewModel.playListsData)
    mBinding.composeView.apply {
        // Disposes the composition when the view lifecycle is destroyed.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        setContent { com.pellemex.ui.playListSingleScreen() }
    }
}
