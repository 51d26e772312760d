/*
 * Shows the list of Quran audio readers and sends each reader action (play, select, download,
 * cancel, delete, add to playlist) to the shared view model, a child audio player, or another
 * screen. onViewCreated asks the view model for readers, builds the adapter with this fragment's
 * methods as its callbacks, and then observes LiveData that drives the loading spinner, row
 * refreshes, and collapsing or expanding the player with search mode. Every player method finds
 * the child ReadersAudioPlayerFragment by its class-name tag. Reader objects carry UI state
 * (isPlaying, isDownloading, position) that is changed here and pushed to the list with
 * notifyItemChanged. Playlist work runs on Dispatchers.IO and switches to Main for UI and
 * navigation.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.database.AppDatabase
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.PlayListDao
import com.pellemex.database.PlayListDataDAO
import com.pellemex.database.quran.Surah
import com.pellemex.databinding.FragmentQuranSoundsReadersBinding
import com.pellemex.interfaces.ActivityWithFragments
import com.pellemex.media.Utilities
import com.pellemex.mvvm.billing.view.AppPurchaseActivity
import com.pellemex.mvvm.data.model.AudioPlayerAyah
import com.pellemex.mvvm.data.model.DownloadQuranAudioEntity
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.sounds.bottom_sheets.ReaderOptionsBottomSheet
import com.pellemex.mvvm.sounds.player.ReadersAudioPlayerFragment
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData
import com.pellemex.mvvm.sounds.sounds_library.view.SinglePlayListScreen
import com.pellemex.mvvm.sounds.sounds_library.view.createPlayListBottomSheet
import com.pellemex.mvvm.utils.Resource
import com.pellemex.mvvm.view.fragments.adapters.QuranReadersRecyclerAdapter
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import com.pellemex.mvvm.viewmodels.quran.QuranSoundsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt entry point whose base class, typed on QuranSoundsViewModel, supplies binding, viewModel
 * and activityWithFragments used below, and takes its screen name, layout and view model from the
 * three overrides.
 */
@AndroidEntryPoint
class QuranSoundsReadersFragment: Hilt_QuranSoundsReadersFragment<QuranSoundsViewModel>() {
    companion object {
        const val FROM_NOTIFICATION = "from_notification"
        /**
         * Both callbacks default to no-ops, so calls made before getInstance do nothing.
         */
        private var sendSearchEvent: (Reader) -> Unit = {}
        private var closeSearchView: () -> Unit = {}

        fun getInstance(
            fromNotification: Boolean,
            sendSearchEvent: (Reader) -> Unit,
            closeSearchView: () -> Unit
        ) = QuranSoundsReadersFragment().apply {
            // These are stored in the companion, not on the instance, so every instance uses
            // whichever callbacks the most recent getInstance call set. They fall back to the
            // no-ops if the process is recreated.
            Companion.sendSearchEvent = sendSearchEvent
            Companion.closeSearchView = closeSearchView
            // The flag travels in the arguments Bundle, so it survives fragment recreation, unlike
            // the callbacks.
            arguments = Bundle()
                .also { it.putBoolean(FROM_NOTIFICATION, fromNotification) }
        }
    }

    /**
     * Activity-scoped, so setting refreshState to true here reaches every screen of the same
     * activity that observes it.
     */
    internal val sharedViewModel: PellemexSharedViewModel by activityViewModels()
    private lateinit var quranControl: QuranControl
    /**
     * Lazy caches its first result, so if the activity or database is null on first access, this
     * stays null for the fragment's lifetime.
     */
    val playListDataDao: PlayListDataDAO? by lazy {
        activity?.let { AppDatabase.getInstance(it)?.playListDataDAO }
    }
    val playListDao: PlayListDao? by lazy {
        activity?.let { AppDatabase.getInstance(it)?.playListDao }
    }

    /**
     * Activity-scoped like sharedViewModel, so selectedReader and selectedReaderForOptions set
     * here are visible to other fragments of the activity.
     */
    val mViewModel: QuranSoundsViewModel by activityViewModels()
    override fun getViewModel(): QuranSoundsViewModel = mViewModel
    override fun getScreenName(): String = "readers_setting_screen"
    override fun getLayoutId(): Int = R.layout.fragment_quran_sounds_readers

    internal lateinit var mBinding: FragmentQuranSoundsReadersBinding
    internal lateinit var readersAdapter: QuranReadersRecyclerAdapter
    private var fromNotification = false

    private lateinit var searchedSet: MutableSet<Int>
    /**
     * Holds the options sheet currently shown; its dismiss callback sets it back to null.
     */
    private var readersBottomSheet: ReaderOptionsBottomSheet? = null

    private lateinit var playListItem: PlayListItem

    /**
     * Order matters: mBinding must exist before setupRecyclerView, readersAdapter must exist
     * before the observers deliver data, and quranControl, created in setupRecyclerView, is needed
     * by setupViews. getReaders runs before observing, which is fine because LiveData hands the
     * latest value to a new observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = binding as FragmentQuranSoundsReadersBinding
        viewModel.getReaders(activityWithFragments)
        mBinding.vm = viewModel
        setupRecyclerView()
        setupObservers()
        initVariables()
        initActions()
        setupViews()
        fromNotification = arguments?.getBoolean(FROM_NOTIFICATION) ?: false
        Utilities.addEvent(activity, "readers_setting_screen")
        mBinding.isNightMode = App.IS_NIGHT
        mBinding.themeNumber = ThemesControl.getThemeNumber(context)
    }

    private fun initActions() {}

    private fun initVariables() {
        searchedSet = mutableSetOf()
    }

    private fun setupObservers() {
        // Any status other than LOADING, including failures, hides the spinner and passes
        // resource.data to the adapter.
        viewModel.readersLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> {
                    mBinding.loading.visibility = View.VISIBLE
                }
                else -> {
                    mBinding.loading.visibility = View.GONE
                    readersAdapter.updateData(resource.data!!)
                }
            }
        }
        // The pair holds the new downloading flag and the reader. The row is rebound only when the
        // flag changes, while the progress listener fires on every emission. Example: with
        // reader.isDownloading false, (true, r) sets it true and rebinds the row; a second (true,
        // r) only invokes the listener.
        viewModel.updateReaderDownloadStateLiveData.observe(viewLifecycleOwner) {
            if (it.first != it.second.isDownloading) {
                it.second.isDownloading = it.first
                readersAdapter.notifyItemChanged(it.second.position)
            }
            it.second.downloadProgressListener?.invoke()
        }
        viewModel.updateReaderLiveData.observe(viewLifecycleOwner) {
            readersAdapter.notifyItemChanged(it.position)
        }
        // Entering search mode collapses a playing player; leaving it expands one. In both cases a
        // player that is not playing is closed.
        viewModel.isInSearchModeLiveData.observe(viewLifecycleOwner) {
            if (it)
                collapsePlayer()
            else
                expandPlayer()
        }
    }

    private fun setupRecyclerView() {
        quranControl = QuranControl(context)
        // onPauseListener closes the player, while onPauseClickListener cancels the reader's
        // download.
        readersAdapter =
            QuranReadersRecyclerAdapter(viewModel.isNightMode, false,
                onPlayListener = ::openAudioPlayer,
                onMoreClickListener = ::onMoreDotsClick,
                onSelectListener = ::onSelectReader,
                onPauseListener = ::onClosePlayer,
                onPauseClickListener = ::onCancelReaderDownload,
                onDeleteListener = ::showDeleteDialog,
                onDownloadListener = ::downloadAllQuranByReader,
                quranControl = quranControl)
        mBinding.listRv.adapter = readersAdapter
    }

    /**
     * Stores the choice, reports it through the search callback, closes the search view, then
     * pushes the surah screen and clears any toast views.
     */
    internal fun onSelectReader(reader: Reader) {
        viewModel.selectedReader = reader
        sendSearchEvent(reader)
        closeSearchView()
        navigateToSowar(reader)
        mBinding.toastContainer.removeAllViews()
    }

    /**
     * Any child player is closed before the surah screen for this reader is added through the
     * activity.
     */
    private fun navigateToSowar(reader: Reader) {
        val playerFragment = childFragmentManager.findFragmentByTag(
            ReadersAudioPlayerFragment::class.java.name)
        if (playerFragment != null && playerFragment is ReadersAudioPlayerFragment) {
            playerFragment.closePLayer()
        }
        val instance = QuranSoundsSwarFragment.getInstance(false, reader)
        (activityWithFragments as ActivityWithFragments).AddFragment(instance, instance.javaClass.name, true)
    }

    private fun setupViews() {
        if (viewModel.isNightMode) {
            mBinding.parent.setBackgroundColor(Utilities.getMColor(activityWithFragments, R.color.black))
        } else {
            mBinding.parent.setBackgroundColor(
                quranControl.getColorWithThemes("pellemex_background", false)
            )
        }
    }

    /**
     * The previous sheet is dismissed first, so one options sheet is shown at a time.
     * selectedReaderForOptions is set before showing, because createPlayList, onPlayListCreated
     * and addToPlayList_Directly later read it.
     */
    internal fun onMoreDotsClick(reader: Reader) {
        mBinding.toastContainer.removeAllViews()
        readersBottomSheet?.dismiss()
        readersBottomSheet = ReaderOptionsBottomSheet(
            reader = reader,
            ::downloadAllQuranByReader,
            ::onCancelReaderDownload,
            ::downloadAllQuranByReader,
            ::addToPlayList,
            ::showDeleteDialog) {
            readersBottomSheet = null
        }
        viewModel.selectedReaderForOptions = reader
        readersBottomSheet?.show(childFragmentManager, "ReaderOptionsBottomSheet")
        Utilities.addEvent(requireActivity(), "sawtyat_rdCard_menu")
    }

    /**
     * Toggles the child player when one exists; both parameters are ignored.
     */
    fun onPausePlayer(reader: Reader? = null, fromOut: Boolean = true) {
        val playerFragment = childFragmentManager.findFragmentByTag(
            ReadersAudioPlayerFragment::class.java.name)
        if (playerFragment != null && playerFragment is ReadersAudioPlayerFragment) {
            playerFragment.playPause()
        }
    }

    /**
     * Closes the player only when it is still attached, passing fromOut through to it.
     */
    fun onClosePlayer(reader: Reader? = null, fromOut: Boolean = true) {
        val playerFragment = childFragmentManager.findFragmentByTag(
            ReadersAudioPlayerFragment::class.java.name)
        if (playerFragment != null && playerFragment is ReadersAudioPlayerFragment) {
            if (playerFragment.isAdded)
                playerFragment.closePLayer(fromOut)
        }
    }

    fun collapsePlayer() {
        val playerFragment = childFragmentManager.findFragmentByTag(
            ReadersAudioPlayerFragment::class.java.name)
        val player = playerFragment as? ReadersAudioPlayerFragment ?: return
        if (player.isPLaying)
            player.collapsePlayer()
        else
            player.closePLayer(true)
    }

    fun expandPlayer() {
        val playerFragment = childFragmentManager.findFragmentByTag(
            ReadersAudioPlayerFragment::class.java.name)
        val player = playerFragment as? ReadersAudioPlayerFragment ?: return
        if (player.isPLaying)
            player.expandPlayer()
        else
            player.closePLayer(true)
    }

    /**
     * Callback handed to the player. The early return skips rebinding when the state is unchanged.
     * Pausing also cancels any download of that reader through onCancelReaderDownload.
     */
    internal fun onPlayPausePlayer(reader: Reader, isPlaying: Boolean) {
        if (reader.isPlaying == isPlaying) return
        reader.isPlaying = isPlaying
        readersAdapter.notifyItemChanged(reader.position)
        if (!isPlaying) {
            onCancelReaderDownload(reader)
        }
    }

    /**
     * Tapping play for the reader already loaded only toggles playback. Another reader closes the
     * old player and adds a new one, starting from this fixed AudioPlayerAyah.
     */
    internal fun openAudioPlayer(reader: Reader) {
        val ayah = AudioPlayerAyah(1, 1, 1, "001001", 7, 0, false,
            isExpanded = true
        )
        val playerFragment = childFragmentManager.findFragmentByTag(
            ReadersAudioPlayerFragment::class.java.name)
        if (playerFragment != null && playerFragment is ReadersAudioPlayerFragment
            && reader.id == playerFragment.selectedReader?.id) {
            playerFragment.playPause()
            return
        }
        if (playerFragment != null && playerFragment is ReadersAudioPlayerFragment)
            playerFragment.closePLayer(true)
        val fragment = ReadersAudioPlayerFragment.newInstance(
            ayah, reader, null, ::onPlayPausePlayer)
        // Expanding the player while searching turns search mode off.
        fragment.setOnExpandPlayer {
            if (viewModel.isInSearchMode.get())
                viewModel.toggleSearchMode()
        }
        // A player opened during search starts collapsed, matching what the isInSearchMode
        // observer does.
        fragment.isCollapsed = viewModel.isInSearchMode.get()
        addFragment(fragment, ReadersAudioPlayerFragment::class.java.name, R.id.audio_player_container)
        Utilities.addEvent(requireActivity(), "sawtyat_rdCard_play")
    }

    /**
     * Clearing downloadProgressListener makes later progress emissions in the
     * updateReaderDownloadStateLiveData observer do nothing for this reader.
     */
    internal fun onCancelReaderDownload(reader: Reader) {
        sendSearchEvent(reader)
        viewModel.cancelDownloadingAudio(reader.toDownloadEntity())
        reader.isDownloading = false
        reader.downloadProgressListener = null
        readersAdapter.notifyItemChanged(reader.position)
    }

    /**
     * Builds the bold confirmation text and deletes only when onDelete is chosen; the trailing
     * lambda does nothing.
     */
    fun showDeleteDialog(reader: Reader) {
        val confirm_message = getString(R.string.you_are_about2)
        val sura_delete_msg = getString(R.string.reader_downloaded_sowar)
        val storage_msg = getString(R.string.from_storage)
        val message = UtilitiesKt.getBoldString(confirm_message,
            sura_delete_msg,
            storage_msg,
            App.IS_NIGHT)
        val view = mBinding.root
        UtilitiesKt.showDeleteDialog(
            view.context,
            layoutInflater,
            messageSpannable = message, onDelete = {
                deleteQuranForReader(reader)
            }) {

        }
    }

    /**
     * Runs on the activity's lifecycleScope, so the deletion keeps going after this fragment's
     * view is gone, for as long as the activity lives.
     */
    private fun deleteQuranForReader(reader: Reader) {
        activityWithFragments.lifecycleScope.launch(Dispatchers.IO) {
            deleteReaderQuran(reader)
        }
    }

    /**
     * Reads all playlists off the main thread, then hands them to addToPlayListOrCreate on Main.
     */
    internal fun addToPlayList(reader: Reader) {
        mBinding.toastContainer.removeAllViews()
        lifecycleScope.launch(Dispatchers.IO) {
            val playLists = playListDao!!.getAllAPlayLists()
            withContext(Dispatchers.Main) { addToPlayListOrCreate(playLists, reader) }
        }
        mBinding.toastContainer.removeAllViews()
    }

    /**
     * Inserts the playlist, stores the returned row id on it, then adds one row per surah for the
     * reader chosen in the options sheet. If no reader is chosen, the playlist gets no surah rows.
     * After that it refreshes observers and opens the playlist on Main.
     */
    fun onPlayListCreated(playListItem: PlayListItem) {
        Utilities.addEvent(requireActivity(), "sawtyat_suraCard_mn_createList")
        lifecycleScope.launch(Dispatchers.IO) {
            val id = playListDao?.insert(playListItem)
            playListItem.id = id!!.toInt()
            this@QuranSoundsReadersFragment.playListItem = playListItem
            Utilities.addEvent(activity, "sawtyat_createList_popup_save")
            val db = AppDatabase.getInstance(requireActivity())?.playListDataDAO
            val databaseCopy: MutableList<Surah> = DatabaseAdapter.getInstance(context).allSowar.toMutableList()
            // The sowar are walked in reverse and each is inserted at index 0, so items ends in
            // the original order. Example: sowar [1,2,3] are walked as 3,2,1 and end as [1,2,3].
            // Starting empty, the order values are 1 for surah 3 and 3 for surah 1.
            databaseCopy.reverse()
            for (surah in databaseCopy) {
                viewModel.selectedReaderForOptions?.let {
                    val playListItemData = PlayListItemData(surah.id, surah.arabicName,
                        playListItem.items.size + 1,
                        id.toInt(),
                        surah.ayatNumber, it.id, it.readerWebId,
                        it.readerArName, it.readerEngName, it.readerIndoName,
                        it.imageUrl,
                        it.downloadedAyatNumber,
                        isDownloadingReader = it.isDownloaded)
                    db?.insert(playListItemData)
                    playListItem.items.add(0, playListItemData)
                    this@QuranSoundsReadersFragment.playListItem.surahCount = playListItem.items.size
                }
            }
            withContext(Dispatchers.Main) {
                sharedViewModel.refreshState.value = true
                notifyPlayList(playListItem)
                gotoPlayList()
            }
        }
    }

    /**
     * The chosen playlists are saved on IO. For each removed playlist, the reader's rows are
     * deleted on IO while its in-memory items are cleared at once on the main thread, before that
     * delete finishes.
     */
    fun addToPlayList_Directly(
        playListItems: List<PlayListItem>,
        removedList: ArrayList<PlayListItem>,
        playListItemData: PlayListItemData?
    ) {
        lifecycleScope.launch(Dispatchers.IO) {
            saveSowarToPlayLists(playListItems)
        }
        for (i in removedList) {
            lifecycleScope.launch(Dispatchers.IO) {
                playListDataDao?.deleteAllSwoarByReader(i.id, viewModel.selectedReaderForOptions!!.readerWebId)
            }
            i.items.clear()
            sharedViewModel.refreshState.value = true
        }
    }

    /**
     * Users without gold who already have a playlist are sent to the purchase screen. Otherwise
     * the create sheet opens only when the options reader has a name, and its save action leads to
     * onPlayListCreated.
     */
    fun createPlayList(playListItemData: PlayListItemData?) {
        if (!QuranControl(mBinding.root.context).isPellemexGold(mBinding.root.context) &&
            mViewModel.playLists.isNotEmpty()) {
            Utilities.addEvent(activity, "PV_create_playlist_click_cl")
            startActivity(Intent(mBinding.root.context, AppPurchaseActivity::class.java))
        } else {
            viewModel.selectedReaderForOptions?.let { selectedReader ->
                selectedReader.name?.let {
                    val createPlayListBottomSheet = createPlayListBottomSheet.newInstance(true,
                        {},
                        ::onPlayListCreated, it)
                    replaceFragment(createPlayListBottomSheet)
                }
            }
            this@QuranSoundsReadersFragment.playListItemData = playListItemData
        }
    }

    private var playListItemData: PlayListItemData? = null

    /**
     * The fragment is added on top in pellemexMenuContainer, not swapped in. Nothing happens when
     * the activity's manager is destroyed.
     */
    fun replaceFragment(fragment: Fragment) {
        val supportFragmentManager: FragmentManager = requireActivity().supportFragmentManager
        if (!supportFragmentManager.isDestroyed) {
            val fragmentContainerId = R.id.pellemexMenuContainer
            supportFragmentManager
                .beginTransaction()
                .add(fragmentContainerId, fragment)
                .commit()
        }
    }

    /**
     * Reads the lateinit playListItem, so this must run after onPlayListCreated has set it.
     */
    fun gotoPlayList() {
        val fragment = SinglePlayListScreen.getInstance(false, playListItem,
            ::notifyPlayList)
        (activityWithFragments as ActivityWithFragments).AddFragment(fragment, fragment.javaClass.name, true)
    }

    fun notifyPlayList(playList: PlayListItem) {
        sharedViewModel.refreshState.value = true
    }

    /**
     * Marks the download as a whole-reader download, carrying the reader's per-surah
     * downloaded-ayat map.
     */
    fun Reader.toDownloadEntity(): DownloadQuranAudioEntity = DownloadQuranAudioEntity(name, id, readerWebId,
        downloadedAyatNumber, isForReader = true, ayatDownloadedInSurahMap = ayatDownloadedInSurahMap)

    /**
     * If this reader is loaded in the player, the player is closed and the row is shown as not
     * playing before the download starts. The row is then rebound with isDownloading set to true.
     */
    internal fun downloadAllQuranByReader(reader: Reader) {
        val playerFragment = childFragmentManager.findFragmentByTag(
            ReadersAudioPlayerFragment::class.java.name)
        if (playerFragment != null && playerFragment is ReadersAudioPlayerFragment
            && reader.id == playerFragment.selectedReader?.id) {
            onClosePlayer(reader)
            reader.isPlaying = false
            readersAdapter.notifyItemChanged(reader.position)
        }
        reader.isDownloading = true
        viewModel.downloadAudio(reader.toDownloadEntity())
        sendSearchEvent(reader)
        readersAdapter.notifyItemChanged(reader.position)
        Utilities.addEvent(requireActivity(), "telSawtya_download_click_${reader.id}")
    }
}
