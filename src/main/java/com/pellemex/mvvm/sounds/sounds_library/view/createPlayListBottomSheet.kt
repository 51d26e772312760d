/*
 * Hosts a Compose playlist screen in a fragment and turns the view model's state flags into calls
 * on callbacks given to one of two factory methods. The factories store their callbacks and flags
 * in the companion object, not in fragment arguments. That state is shared by every instance, and
 * the latest factory call wins. onCreateView sets the content and logs a screen event outside edit
 * mode. It then collects state while the view is started; each handled flag fires a callback and
 * then removes the fragment.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.pellemex.databinding.CreatePlayListBottomsheetBinding
import com.pellemex.fragments.EvlavioFragment
import com.pellemex.media.Utilities
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.sounds.sounds_library.viewModel.CreatePlayListViewmodel

class createPlayListBottomSheet : EvlavioFragment() {
    private val mViewModel: CreatePlayListViewmodel by viewModels()
    override fun getScreenName(): String = "sawtyat_addList_screen"

    companion object {
        /**
         * Each callback starts as a no-op, so a fragment built before any factory call invokes
         * nothing.
         */
        private var hideBottomSheet: () -> Unit = {}
        private var addToPlayList: (PlayListItem) -> Unit = {}
        private var showReaders: (PlayListItem) -> Unit = {}
        private var editName: (String) -> Unit = {}
        var addAllSwoar: Boolean = false
        var readerName: String = ""
        @JvmStatic
        fun newInstance(
            addAllSwoar: Boolean,
            hideBottomSheet: () -> Unit,
            showReaders: (PlayListItem) -> Unit,
            readeName: String
        ): createPlayListBottomSheet {
            // The instance carries no arguments; the fields below overwrite whatever an earlier
            // factory call stored.
            val newInstance = createPlayListBottomSheet()
            this.hideBottomSheet = hideBottomSheet
            this.showReaders = showReaders
            this.addAllSwoar = addAllSwoar
            // The edit factory sets isEdit to true, and the flag persists in the companion, so
            // this call must reset it.
            this.isEdit = false
            this.readerName = readeName
            return newInstance
        }
        var oldPlayListName: String = ""
        var isEdit : Boolean = false

        @JvmStatic
        fun newInstance(
            editName: (String) -> Unit,
            oldPlayListName: String
        ): createPlayListBottomSheet {
            // This call changes only editName, isEdit and oldPlayListName; hideBottomSheet and
            // showReaders keep the values from any earlier create call.
            val newInstance = createPlayListBottomSheet()
            this.editName = editName
            this.isEdit = true
            this.oldPlayListName = oldPlayListName
            return newInstance
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun dismiss() {
        hideBottomSheet.invoke()
    }


    private fun showReaders(playList: PlayListItem) {
        showReaders.invoke(playList)
    }

    private fun editName(name: String) {
        editName.invoke(name)
    }

    private fun addToPlayList(playListItem: PlayListItem) {
        showReaders.invoke(playListItem)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CreatePlayListBottomsheetBinding.inflate(inflater, container, false)
        binding.composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                CreatePlaylistScreen()
            }
        }
        // With isEdit true the analytics event is skipped, so only the create flow is logged.
        if (!isEdit) {
            Utilities.addEvent(activity, screenName)
        }
        // launchWhenStarted suspends this block while the view lifecycle is below STARTED, so
        // callbacks do not run while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mViewModel.state.collect {
                // The branches are tested in order, so if a state sets both hideBottomSheet and
                // editNameClicked, only dismiss runs. A state with no flag set triggers nothing.
                if (it.hideBottomSheet) {
                    dismiss()
                    onBackButtonPressed()
                } else if (it.createPlayListClicked) {
                    showReaders(mViewModel.playList)
                    onBackButtonPressed()
                } else if (it.addToPlayListClicked) {
                    addToPlayList(mViewModel.playList)
                    onBackButtonPressed()
                } else if (it.editNameClicked) {
                    // The name sent back is the view model's playlist name, not oldPlayListName.
                    editName(mViewModel.playList.name)
                    onBackButtonPressed()
                }
            }
        }
        return binding.root
    }

    override fun onBackButtonPressed() {
        // If the fragment has no activity, the null-safe chain stops and nothing is removed;
        // commit schedules the removal rather than running it at once.
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }
}
