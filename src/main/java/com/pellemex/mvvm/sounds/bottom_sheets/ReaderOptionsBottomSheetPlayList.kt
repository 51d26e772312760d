/*
 * Shows a Compose sheet, hosted in a fragment, for adding a reader's surah, or all of the reader's
 * suras, to existing playlists or to a new one. newInstance stores the callbacks, reader, surah
 * and mode in companion fields that every instance shares, so it must run before the fragment is
 * shown. onCreateView loads all playlists and their entries on the IO dispatcher, works out which
 * playlists start as selected, and hands them to the view model. The view model's state flow is
 * collected into render, which picks one action, invokes the stored callback and removes the
 * fragment.
 */
package com.pellemex.mvvm.sounds.bottom_sheets

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pellemex.database.AppDatabase
import com.pellemex.database.PlayListDao
import com.pellemex.database.PlayListDataDAO
import com.pellemex.databinding.CreatePlayListBottomsheetBinding
import com.pellemex.fragments.EvlavioFragment
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.data.model.SurahAudio
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListOptionsForReader
import com.pellemex.mvvm.sounds.sounds_library.viewModel.PlayListOptionsForReaderViewModel
import com.pellemex.ui.PlayListListOptionsForReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReaderOptionsBottomSheetPlayList : EvlavioFragment() {

    private var _binding: CreatePlayListBottomsheetBinding? = null
    private val binding
        get() = checkNotNull(_binding)

    private val mViewModel by viewModels<PlayListOptionsForReaderViewModel>()

    val playListDao: PlayListDao? by lazy { activity?.let { AppDatabase.getInstance(it)?.playListDao } }
    val playListDataDao: PlayListDataDAO? by lazy { activity?.let { AppDatabase.getInstance(it)?.playListDataDAO } }
    var count = 0
    /**
     * For every playlist whose id equals the entry's playListId, appends the entry and adds the
     * reader image only if it is not already there. Selection is then updated in one of two modes.
     * In surah mode a playlist is preselected when the entry matches both the reader and the
     * surah. In readers mode the entry only raises that playlist's counter for this reader.
     */
    fun addPlayListDataToPlayList(playListItemData: PlayListItemData, playLists: List<PlayListItem>) {

        playLists.forEach { playListItem ->
            if (playListItemData.playListId == playListItem.id) {
                playListItem.items.add(playListItemData)
                if (!playListItem.images.contains(playListItemData.readerImg)) playListItem.images.add(
                    playListItemData.readerImg
                )
                // The caller runs on Dispatchers.IO, so changes to the view model's selection
                // lists are posted to the main thread.
                lifecycleScope.launch(Dispatchers.Main) {
                    if (!fromReaders) {
                        if (playListItemData.readerWebId == reader.readerWebId && playListItemData.surahId == surahAudio?.id
                            && !mViewModel.selectedPlayLists.contains(playListItem)
                        ) {

                            // Both lists get the playlist, so the starting selection and the
                            // working selection begin equal.
                            mViewModel.selectedPlayLists.add(playListItem)
                            mViewModel.selectedPlayListsOiginal.add(playListItem)
                        }
                    }
                    if (fromReaders) {
                        if (playListItemData.readerWebId == reader.readerWebId) {
                            // Counts, per playlist, the entries that belong to this reader. The
                            // check below uses this count.
                            playListItem.readerSuraCount = playListItem.readerSuraCount + 1
                        }
                    }
                // A playlist holding all suras of this reader counts as selected
                if (playListItem.readerSuraCount == 113) {
                    if (!mViewModel.selectedPlayLists.contains(playListItem)) {
                        mViewModel.selectedPlayListsOiginal.add(playListItem)
                        mViewModel.selectedPlayLists.add(playListItem)
                        // The contains check keeps a playlist from being added twice. The counter
                        // then restarts at 0.
                        playListItem.readerSuraCount = 0
                    }
                }
                }
            }
        }


    }

    private fun addtoPlayList(
        playListItems: List<PlayListItem>, playListItemData: PlayListItemData
    ) {
        // Passes the view model's removedList as well, so the callback also receives playlists the
        // user deselected.
        addToPlayList.invoke(playListItems, mViewModel.removedList, playListItemData)
        onBackButtonPressed()
    }

    private fun createNewPlayList(playListItemData: PlayListItemData) {
        createNewPlayList.invoke(playListItemData)
        onBackButtonPressed()
    }

    /**
     * The when branches are tested in order and only the first true one runs. For example, when
     * hideBottomSheet is true and createPlayListClicked is set, the fragment is only removed. When
     * entries are pending but selectedPlayList is null, the second branch is skipped and
     * addToPlayListAllSwoar decides.
     */
    internal fun render(state: PlayListOptionsForReader): Unit = with(state) {

        when {
            hideBottomSheet -> {
                // Closes the sheet without invoking any callback.
                activity?.supportFragmentManager?.beginTransaction()?.remove(this@ReaderOptionsBottomSheetPlayList)?.commit()

            }
            (addToPlayList.isNotEmpty() || mViewModel.removedList.isNotEmpty()) && selectedPlayList != null -> addtoPlayList(
                addToPlayList, selectedPlayList!!
            )
            addToPlayListAllSwoar -> addtoPlayListAllswoar(addToPlayList)
            createPlayListClicked != null -> {
                createNewPlayList(createPlayListClicked!!)
            }
            createNewAllSwoar -> {
                createPlayListAllSwoar()
            }
            addToPlayListOneSura -> {
                onBackButtonPressed()
            }

        }


    }

    private fun setUpActions() = with(binding) {
    }

    private fun setUpViews() = with(binding) {
        reader.run {
            val context = root.context
            if (percentage != 0f || isDownloading) {
                if (!(isDownloading && percentage < 100.0f || percentage < 100.0f && percentage > 0.0f)) {
                    isDownloaded
                }
            }
        }
    }

    fun addtoPlayListAllswoar(playListItems: List<PlayListItem>) {
        // Passes null in place of a single entry, so the callback handles the whole-reader case.
        addToPlayList.invoke(playListItems, mViewModel.removedList, null)
        onBackButtonPressed()
    }

    fun createPlayListAllSwoar() {
        // A null entry asks the callback to create a playlist for all suras rather than one.
        createNewPlayList.invoke(null)
        onBackButtonPressed()
    }

    /**
     * Compares the raw display width and height instead of reading the configuration. For example,
     * 1080x2400 gives portrait, and equal sides give square. Callers treat every non-portrait
     * result, square included, as landscape.
     */
    val screenOrientation: Int
        get() {
            val display = requireActivity().windowManager.defaultDisplay
            return if (display.width == display.height) Configuration.ORIENTATION_SQUARE else if (display.width < display.height) Configuration.ORIENTATION_PORTRAIT else Configuration.ORIENTATION_LANDSCAPE
        }

    override fun onBackButtonPressed() {
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()

    }

    /**
     * Rebuilds the Compose content so the landscape flag matches the new display size.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                MaterialTheme {
                    PlayListListOptionsForReader(
                        surahAudio, reader, screenOrientation != Configuration.ORIENTATION_PORTRAIT
                    )
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding exists only between this point and onDestroyView. The binding getter throws
        // outside that window.
        _binding = CreatePlayListBottomsheetBinding.inflate(inflater, container, false)
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                MaterialTheme {
                    PlayListListOptionsForReader(
                        surahAudio, reader, screenOrientation != Configuration.ORIENTATION_PORTRAIT
                    )
                }
            }
        }
        lifecycleScope.launch {
            var playLists = listOf<PlayListItem>()
            // The playlist entries are filled in before the view model sees the playlists, because
            // the hand-off comes after the loop.
            lifecycleScope.launch(Dispatchers.IO) {
                playLists = playListDao!!.getAllAPlayLists()
                playListDataDao!!.getAllAPlayListsDataByreaderId().forEach { playListData ->
                    addPlayListDataToPlayList(playListData, playLists)
                }
                // Publishes the playlists on the main thread, once every entry has been attached.
                withContext(Dispatchers.Main) {
                    mViewModel.playLists.addAll(playLists)
                }
            }
        }
        // Collection pauses while the fragment is below STARTED and resumes after that, and each
        // state goes through render.
        lifecycleScope.launchWhenStarted {
            mViewModel.state.collect { render(it) }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not hold a destroyed view.
        _binding = null
     }

    override fun onResume() {
        super.onResume()

        setUpViews()
        setUpActions()
    }

    /**
     * These fields are static, so calling newInstance again overwrites the callbacks and inputs of
     * any earlier instance.
     */
    companion object {
        private var dismiss: () -> Unit = {}
        /**
         * Has no default. Invoking it before newInstance has run throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var addToPlayList: (List<PlayListItem>, ArrayList<PlayListItem>, PlayListItemData?) -> Unit
        private var createNewPlayList: (PlayListItemData?) -> Unit = {}
        /**
         * True selects the per-reader counting mode in addPlayListDataToPlayList. False selects
         * the single-surah matching mode.
         */
        internal var fromReaders: Boolean = false

        internal var surahAudio: SurahAudio? = null
        internal lateinit var reader: Reader

        @JvmStatic
        fun newInstance(
            fromReaders: Boolean,

            addtoPlayList: (List<PlayListItem>, ArrayList<PlayListItem>, PlayListItemData?) -> Unit,
            createNewPlayList: (PlayListItemData?) -> Unit,
            reader: Reader,
            surahAudio: SurahAudio?
        ) =
            ReaderOptionsBottomSheetPlayList().apply {
                // Inside apply, these assignments target the companion, not the new instance, so
                // all instances read the same values.
                Companion.createNewPlayList = createNewPlayList
                Companion.addToPlayList = addtoPlayList
                Companion.reader = reader
                Companion.fromReaders = fromReaders
                Companion.surahAudio = surahAudio
            }
    }
}
