/*
 * Shows the surah list of one selected reader and handles the per-surah actions on it: download,
 * cancel, delete, play, pause and adding to a playlist. Taps on the list adapter, the bottom
 * sheets and the header call back into this fragment. The fragment flips the isPlaying and
 * isDownloading flags on the SurahAudio objects the adapter holds, then redraws each row by its
 * position. Playback goes through one child ReadersAudioPlayerFragment, looked up by its
 * class-name tag. Downloads and reader data go through the activity-scoped QuranSoundsViewModel,
 * whose LiveData is observed here. onViewCreated must bind the view and build quranControl and the
 * adapter before the observers and views are set up, because both read them.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.MyTrackerManager
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.database.AppDatabase
import com.pellemex.database.PlayListDao
import com.pellemex.database.PlayListDataDAO
import com.pellemex.databinding.FragmentQuranSoundsSwarBinding
import com.pellemex.interfaces.ActivityWithFragments
import com.pellemex.media.Utilities
import com.pellemex.mvvm.billing.view.AppPurchaseActivity
import com.pellemex.mvvm.data.model.AudioPlayerAyah
import com.pellemex.mvvm.data.model.DownloadQuranAudioEntity
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.data.model.SurahAudio
import com.pellemex.mvvm.extentions.animateScaleClick
import com.pellemex.mvvm.sounds.bottom_sheets.ReaderOptionsBottomSheet
import com.pellemex.mvvm.sounds.bottom_sheets.SowarOptionsBottomSheet
import com.pellemex.mvvm.sounds.player.ReadersAudioPlayerFragment
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData
import com.pellemex.mvvm.sounds.sounds_library.view.SinglePlayListScreen
import com.pellemex.mvvm.sounds.sounds_library.view.createPlayListBottomSheet
import com.pellemex.mvvm.utils.KeyboardUtils
import com.pellemex.mvvm.utils.Resource
import com.pellemex.mvvm.utils.loadImageWithGlide
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.mvvm.view.fragments.adapters.QuranSowarNamesRecyclerAdapter
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import com.pellemex.mvvm.viewmodels.quran.QuranSoundsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Created through getInstance, which sets reader and fromNotification before the view exists.
 * getViewModel returns mViewModel, so the base class's viewModel and mViewModel are the same
 * activity-scoped instance.
 */
@AndroidEntryPoint
class QuranSoundsSwarFragment : Hilt_QuranSoundsSwarFragment<QuranSoundsViewModel>() {
    /**
     * Activity-scoped, so other screens in the same activity see the refreshState flag that
     * notifyPlayList raises.
     */
    internal val sharedViewModel: PellemexSharedViewModel by activityViewModels()

    /**
     * Held so a new tap can dismiss the open sheet before showing another one; the sheet's
     * onDismiss sets it back to null.
     */
    private var readersBottomSheet: ReaderOptionsBottomSheet? = null
    /**
     * Rebuilt in setupRecyclerView each time the view is created. Its listData holds the same
     * SurahAudio objects whose flags this fragment changes in place.
     */
    lateinit var sowarAdapter: QuranSowarNamesRecyclerAdapter
    private var surahBottomSheet: SowarOptionsBottomSheet? = null
    private lateinit var googleAnalyticsTracker: MyTrackerManager
    lateinit var mBinding: FragmentQuranSoundsSwarBinding
    private lateinit var quranControl: QuranControl
    /**
     * Surah ids already reported by sendSearchEvent. It is emptied in initVariables, so each id is
     * reported at most once per view setup.
     */
    private lateinit var searchedSet: MutableSet<Int>

    /**
     * Set in getInstance. When true, leaving through the back icon also starts MainActivity and
     * finishes the current activity.
     */
    private var fromNotification: Boolean = false
    /**
     * Read by gotoPlayList. Because it is lateinit, reading it before it is assigned throws.
     */
    lateinit var playListItem: PlayListItem

    /**
     * Resolved on first access. It stays null if the fragment has no activity at that moment, and
     * addToPlayList dereferences playListDao with !!.
     */
    val playListDataDao: PlayListDataDAO? by lazy {
        activity?.let { activity ->
            AppDatabase.getInstance(activity)?.playListDataDAO
        }
    }
    val playListDao: PlayListDao? by lazy {
        activity?.let { activity ->
            AppDatabase.getInstance(activity)?.playListDao
        }
    }
    val mViewModel: QuranSoundsViewModel by activityViewModels()

    var playListItemData: PlayListItemData? = null

    /**
     * Puts the reader's fields first and the surah's after them, with a false flag last. Both the
     * download and the cancel requests use it, so they describe the surah the same way.
     */
    private fun SurahAudio.toDownloadEntity(reader: Reader): DownloadQuranAudioEntity =
        DownloadQuranAudioEntity(
            reader.name,
            reader.id,
            reader.readerWebId,
            reader.downloadedAyatNumber,
            id,
            name,
            ayatNumber,
            downloadedAyatNumber,
            false
        )

    /**
     * The playlists are loaded on IO and assigned on Main before addToPlayListOrCreate runs: it
     * offers them, and createPlayList reads mViewModel.playLists to decide whether to show the
     * purchase screen.
     */
    internal fun addToPlayList(surahAudio: SurahAudio, reader: Reader) {
        // The DAO query runs on IO; the view model assignment and the UI work switch back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val playLists = playListDao!!.getAllAPlayLists()
            withContext(Dispatchers.Main) {
                mViewModel.playLists = ArrayList(playLists)
                addToPlayListOrCreate(playLists.toMutableList(), this@QuranSoundsSwarFragment, reader, surahAudio)
            }
        }
    }

    private fun back() {
        (activityWithFragments as ActivityWithFragments).removeFragmentFromBackStack(this@QuranSoundsSwarFragment)
    }

    /**
     * Sends the search and removal events before the delete starts, then refreshes the play-all
     * header once removeDownloadedSurah has finished.
     */
    private fun deleteDownloadedSurah(surahAudio: SurahAudio) {
        with(viewModel) {
            sendSearchEvent(surahAudio)
            googleAnalyticsTracker.sendEvent(
                "audioplay_surah_remove",
                "${selectedReader?.readerArName.orEmpty()}_${surahAudio.arName}", "name"
            )
        }
        // Runs on the activity's scope so the deletion outlives this screen
        activityWithFragments.lifecycleScope.launch(Dispatchers.IO) {
            removeDownloadedSurah(surahAudio)
            // Views may only be touched on Main, so the header refresh switches back after the IO
            // work.
            withContext(Dispatchers.Main) {
                updatePlayAllContainer()
            }
        }
    }

    /**
     * Closes the player first, then removes the whole reader's files on the activity's scope and
     * refreshes the header on Main.
     */
    private fun deleteQuranForReader(reader: Reader) {
        onClosePlayer()
        activityWithFragments.lifecycleScope.launch(Dispatchers.IO) {
            removeQuranForReader(reader)
            withContext(Dispatchers.Main) {
                updatePlayAllContainer()
            }
        }
    }

    /**
     * If the surah is the one loaded in the player, the player is closed and the row unmarked
     * before the download. Events are sent either way, but the download is only requested when a
     * reader is selected.
     */
    internal fun downloadSurah(surahAudio: SurahAudio) =
        with(mBinding) {
            toastContainer.removeView(this@QuranSoundsSwarFragment.view)
            val qsplFragment =
                childFragmentManager.findFragmentByTag(ReadersAudioPlayerFragment::class.java.name)
                    ?.let { fragment ->
                        if (fragment is ReadersAudioPlayerFragment)
                            fragment
                        else
                            null
                    }

            // Example: the player holds surah 18 and the user downloads surah 18, so the player
            // closes; downloading surah 36 instead leaves the player alone.
            if (
                qsplFragment?.selectedSurah != null &&
                qsplFragment.selectedSurah?.id == surahAudio.id
            ) {
                onClosePlayer(surahAudio)
                surahAudio.isPlaying = false
                sowarAdapter.notifyItemChanged(surahAudio.position)
            }


            sendSearchEvent(surahAudio)
            googleAnalyticsTracker.sendEvent(
                "audioplay_surah_down",
                "${viewModel.selectedReader?.readerArName.orEmpty()}_${surahAudio.arName}", "name"
            )
            viewModel.selectedReader?.let { reader ->
                viewModel.downloadAudio(surahAudio.toDownloadEntity(reader))
            }
            Utilities.addEvent(requireActivity(), "sawtyat_suraCard_download")
        }

    /**
     * Wires the header: the back icon, play-all and the reader's more-dots menu.
     */
    private fun initActions() {
        val fragment = this
        mBinding.imgBack.setOnClickListener {
            it.animateScaleClick {
                with(fragment) {
                    // In search mode the first back tap only closes the search; a second tap
                    // leaves the screen.
                    if (viewModel.isInSearchMode.get()) {
                        closeSearchView()
                        return@with
                    }
                    back()
                    if (fromNotification) {
                        startActivity(Intent(activity, MainActivity::class.java))
                        activity?.finish()

                    }
                }
            }
        }
        mBinding.playPauseIcon.setOnClickListener {
            fragment.onPlayAllClick(it)
        }

        mBinding.moreDotsView.setOnClickListener {
            with(fragment) {
                // Without a selected reader the tap is ignored.
                val reader = viewModel.selectedReader ?: return@setOnClickListener
                onReaderMoreDotsClick(reader)
            }
        }
    }

    /**
     * Must run before any tracker event. The tracker is used by downloadSurah,
     * deleteDownloadedSurah and sendSearchEvent.
     */
    private fun initVariables() {
        googleAnalyticsTracker =
            MyTrackerManager.getInstance(activityWithFragments, "UA-00000000-0")
        googleAnalyticsTracker.sendOpenScreenOrView(activity, "شاشه السور للقارئ")

        // Reset per view, so sendSearchEvent can report each surah again.
        searchedSet = mutableSetOf()
    }

    /**
     * Any surah with a percentage above zero counts, partial downloads included. Percentages 0,
     * 0.4, 0 give true; a null list gives false.
     */
    private fun isAnyDownloaded(): Boolean =
        (viewModel.swarNamesLiveData.value)?.data?.any { sowarAudio ->
            sowarAudio.percentage > 0.0
        } ?: false

    /**
     * Reads the rows' isPlaying flags, not the player itself; a null list gives false.
     */
    private fun isPlaying(): Boolean =
        (viewModel.swarNamesLiveData.value)?.data?.any { sowarAudio ->
            sowarAudio.isPlaying
        } ?: false

    /**
     * The cancel request needs a selected reader. The flags are still cleared and the row redrawn
     * without one.
     */
    internal fun onCancelSurahDownload(surahAudio: SurahAudio) = with(viewModel) {
        sendSearchEvent(surahAudio)
        selectedReader?.let { reader ->
            cancelDownloadingAudio(surahAudio.toDownloadEntity(reader))
        }
        surahAudio.isDownloading = false
        surahAudio.downloadProgressListener = null
        sowarAdapter.notifyItemChanged(surahAudio.position)
    }

    /**
     * Closes the child player if one is attached. Passing a surah that is still downloading
     * cancels that download too, and the pause event is sent on every call.
     */
    internal fun onClosePlayer(surahAudio: SurahAudio? = null) {
        childFragmentManager.findFragmentByTag(ReadersAudioPlayerFragment::class.java.name)
            ?.let { fragment ->
                if (fragment is ReadersAudioPlayerFragment)
                    fragment
                else
                    null
            }?.closePLayer(true)

        // The == true comparison also covers a null surah, which skips the cancel.
        if (surahAudio?.isDownloading == true) {
            onCancelSurahDownload(surahAudio)
        }
        Utilities.addEvent(requireActivity(), "telSawtya_pause_click")

    }

    /**
     * Clears toasts and any open surah sheet first, so at most one sheet is shown. If no reader is
     * selected, it returns after that.
     */
    internal fun onMoreDotsClick(surahAudio: SurahAudio) {
        mBinding.toastContainer.removeAllViews()
        surahBottomSheet?.dismiss()

        val reader = viewModel.selectedReader ?: return

        val fragment = this

        // Resume is wired to downloadSurah, the same as download.
        surahBottomSheet = SowarOptionsBottomSheet(
            reader,
            surahAudio,
            onDownload = ::downloadSurah,
            onPauseDownload = ::onCancelSurahDownload,
            onResumeDownload = ::downloadSurah,
            onAddToPlaylist = ::addToPlayList,
            onDeleteAudio = ::showDeleteDialog,
            onDismiss = {
                fragment.surahBottomSheet = null
            },
        )
        surahBottomSheet?.show(
            childFragmentManager,
            "ReaderOptionsBottomSheet"
        )
        Utilities.addEvent(requireActivity(), "sawtyat_suraCard_mn")


    }

    /**
     * With nothing playing, it starts the first surah in list order that has a nonzero percentage;
     * otherwise it stops the first playing one. Example: percentages 0, 1.0, 0.3 start the second
     * row. If no row matches, the tap does nothing and the icon stays as it is.
     */
    private fun onPlayAllClick(view: View) {
        val fragment = this
        view.animateScaleClick {
            with(fragment) {

                val isPlaying = isPlaying()

                if (!isPlaying) {
                    //Play quran
                    val listData = sowarAdapter.listData.firstOrNull { sowarAudio ->
                        sowarAudio.percentage > 0
                    } ?: return@animateScaleClick
                    // The flag is set and the row redrawn before the player opens, so the row
                    // shows as playing at once.
                    listData.isPlaying = true
                    sowarAdapter.notifyItemChanged(listData.position)
                    openAudioPlayer(listData)
                    mBinding.playPauseIcon.setImageResource(
                        quranControl.getDrawableImageAndInNightModeWithThemesOld(
                            "audio_player_pause_icon",
                            App.IS_NIGHT
                        )
                    )
                } else {
                    val listData = sowarAdapter.listData.firstOrNull { sowarAudio ->
                        sowarAudio.isPlaying
                    } ?: return@animateScaleClick
                    listData.isPlaying = false
                    sowarAdapter.notifyItemChanged(listData.position)
                    onClosePlayer(listData)
                    mBinding.playPauseIcon.setImageResource(
                        quranControl.getDrawableImageAndInNightModeWithThemesOld(
                            "audio_player_play_icon",
                            App.IS_NIGHT
                        )
                    )

                }

            }
        }
    }

    /**
     * Called by the player when it moves on to another surah. It walks the whole list. The surah
     * with surahId is flagged playing, downloaded if it has no downloaded part, and handed to
     * updateSurah. Any other playing surah is unflagged and its running download cancelled.
     * Example: surah 2 playing and surahId 3 redraws both rows, leaving only 3 flagged.
     */
    internal fun onPlayNext(surahId: Int, updateSurah: (SurahAudio) -> Unit) = with(sowarAdapter) {
        listData.forEachIndexed { index, sowarAudio ->
            if (sowarAudio.id == surahId) {
                sowarAudio.isPlaying = true
                if (sowarAudio.percentage <= 0) {
                    downloadSurah(sowarAudio)
                }

                updateSurah(sowarAudio)
                notifyItemChanged(index)
            } else if (sowarAudio.isPlaying) {
                sowarAudio.isPlaying = false
                if (sowarAudio.isDownloading) {
                    onCancelSurahDownload(sowarAudio)
                }
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Called by the player on play or pause. It does nothing when the flag already matches. A
     * pause also runs onCancelSurahDownload on this surah.
     */
    internal fun onPlayPausePlayer(
        surahAudio: SurahAudio,
        isPlaying: Boolean
    ) = with(surahAudio) {
        if (this.isPlaying != isPlaying) {
            this.isPlaying = isPlaying
            sowarAdapter.notifyItemChanged(position)
            if (!isPlaying) {
                onCancelSurahDownload(this)
            }
        }
    }

    /**
     * Only the delete-all callback does work; the other four are empty, and onDismiss clears the
     * reference.
     */
    private fun onReaderMoreDotsClick(reader: Reader) {
        readersBottomSheet?.dismiss()
        val fragment = this
        readersBottomSheet = ReaderOptionsBottomSheet(
            reader,
            {},
            {},
            {},
            {},
            ::showDeleteAllDialog,
            3,
            {
                fragment.readersBottomSheet = null
            }
        )
        readersBottomSheet?.show(
            childFragmentManager,
            "ReaderOptionsBottomSheet"
        )
    }

    /**
     * If this surah is already loaded, the method only toggles play and pause. Otherwise any
     * existing player is closed and a new one is built for this surah and the selected reader. It
     * is added under its class-name tag so the lookups in this fragment find it.
     */
    internal fun openAudioPlayer(surahAudio: SurahAudio): Unit = with(surahAudio) {
        // Zero-pads the id to three digits with the US locale, so the digits are ASCII: id 2 gives
        // "002", and the key below becomes "002001".
        val formattedSurahId = String.format(java.util.Locale.US, "%03d", id)
        val ayahAudio = AudioPlayerAyah(
            1,
            1,
            id,
            "${formattedSurahId}001",
            ayatNumber,
            0,
            false,
            true
        )

        childFragmentManager.findFragmentByTag(ReadersAudioPlayerFragment::class.java.name)
            ?.let { fragment ->
                if (fragment is ReadersAudioPlayerFragment) fragment else null
            }?.let { playerFragment ->
                if (playerFragment.selectedSurah != null && id == playerFragment.selectedSurah?.id) {
                    playerFragment.playPause()
                    // This return leaves openAudioPlayer itself, so no second player is created.
                    return
                }
            }
        childFragmentManager.findFragmentByTag(ReadersAudioPlayerFragment::class.java.name)
            ?.let { fragment ->
                if (fragment is ReadersAudioPlayerFragment)
                    fragment
                else
                    null
            }?.closePLayer(true)
        // Without a selected reader the method stops here, after the old player was already
        // closed.
        val reader = viewModel.selectedReader ?: return@with
        val readersAudioPlayerFragment =
            ReadersAudioPlayerFragment.newInstance(
                ayahAudio,
                reader,
                this@with,
                onPlayNext = this@QuranSoundsSwarFragment::onPlayNext,
                onPlayPausePlayer = this@QuranSoundsSwarFragment::onPlayPausePlayer
            ).apply {
                // The player moves on by itself and reports each change through onPlayNext.
                setAutoPlayNextSurah(true)
                // Expanding the player leaves search mode; the isInSearchModeLiveData observer
                // handles the reverse.
                setOnExpandPlayer {
                    val fragmentViewModel = this@QuranSoundsSwarFragment.viewModel
                    if (fragmentViewModel.isInSearchMode.get())
                        fragmentViewModel.toggleSearchMode()
                }
                // A player opened during a search starts collapsed, as collapsePlayer would leave
                // it.
                setCollapsed(this@QuranSoundsSwarFragment.viewModel.isInSearchMode.get())
            }

        addFragment(
            readersAudioPlayerFragment,
            ReadersAudioPlayerFragment::class.java.name,
            R.id.audio_player_container
        )
        Utilities.addEvent(requireActivity(), "sawtyat_suraCard_play")

    }

    /**
     * Reports a surah only while the search box holds non-blank text, and only the first time for
     * each id. Downloading surah 36 twice during a search sends one event.
     */
    private fun sendSearchEvent(surahAudio: SurahAudio) {

        if (mBinding.searchEt.text.isNullOrBlank().not()) {
            if (mBinding.searchEt.text.count() == 0)
                return

            if (searchedSet.contains(surahAudio.id))
                return
            searchedSet.add(surahAudio.id)
            googleAnalyticsTracker.sendEvent(
                "audioplay_surah_down",
                "${viewModel.selectedReader?.readerArName.orEmpty()}_${surahAudio.arName}", "name"
            )

        }
    }

    /**
     * The observers use viewLifecycleOwner, so they stop with this view while the activity-scoped
     * view model lives on.
     */
    private fun setupObservers() = with(viewModel) {
        swarNamesLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                // Any status other than LOADING, errors included, applies the data, using an empty
                // list when it is null.
                Resource.Status.LOADING -> {
                    mBinding.loading.visibility = View.VISIBLE
                }

                else -> {
                    sowarAdapter.updateAll(resource.data.orEmpty())
                    mBinding.listRv.visibility = View.VISIBLE
                    mBinding.loading.visibility = View.GONE
                    updatePlayAllContainer()
                }
            }
        }

        // The row is redrawn only when the flag changes, but the progress listener runs on every
        // emission. Readers are then reloaded and the header refreshed.
        updateSwarDownloadStateLiveData.observe(viewLifecycleOwner) { (isDownloading, surahAudio) ->
            if (isDownloading != surahAudio.isDownloading) {
                surahAudio.isDownloading = isDownloading
                sowarAdapter.notifyItemChanged(surahAudio.position)
            }
            surahAudio.downloadProgressListener?.invoke()
            viewModel.getReaders(activityWithFragments)
            updatePlayAllContainer()
        }

        // Reloading readers gives updatePlayAllContainer fresh downloaded-ayat counts to copy.
        cancelDownloadingSurahLiveData.observe(viewLifecycleOwner) { surahAudio ->
            sowarAdapter.notifyItemChanged(surahAudio.position)
            viewModel.getReaders(activityWithFragments)
        }

        // Leaving search mode clears the box and expands the player; entering it collapses the
        // player. closeSearchView toggles only while still in search mode, so this observer does
        // not trigger itself again.
        isInSearchModeLiveData.observe(viewLifecycleOwner) { isInSearchMode ->
            if (!isInSearchMode) {
                closeSearchView()
                expandPlayer()
            } else {
                collapsePlayer()
            }
        }
    }

    /**
     * Also creates quranControl, which setupViews and updatePlayAllContainer read later.
     */
    private fun setupRecyclerView() = with(mBinding) {
        quranControl = QuranControl(this@QuranSoundsSwarFragment.context)
        // The adapter is rebuilt each time the view is set up.
        run {
            val isInNightMode = viewModel.isNightMode
            val quranControl = quranControl
            sowarAdapter = QuranSowarNamesRecyclerAdapter(
                isInNightMode,
                this@QuranSoundsSwarFragment::downloadSurah,
                this@QuranSoundsSwarFragment::onCancelSurahDownload,
                this@QuranSoundsSwarFragment::onMoreDotsClick,
                this@QuranSoundsSwarFragment::openAudioPlayer,
                this@QuranSoundsSwarFragment::onPausePlayer,
                quranControl
            )
        }
        listRv.adapter = sowarAdapter

    }

    /**
     * Night mode uses fixed drawables and white tints; otherwise themed assets are looked up by
     * name.
     */
    private fun setupSearchView() = with(mBinding) {
        val isInNightMode = viewModel.isNightMode
        val quranControl = quranControl
        if (isInNightMode) {
            searchView.background =
                Utilities.getMDrawable(
                    root.context,
                    R.drawable.round_dark_black_boarder
                )
            searchIconIv.setImageDrawable(
                Utilities.getMDrawable(
                    activityWithFragments,
                    R.drawable.search2_night_mode
                )
            )
            imgSearch.setImageDrawable(

                Utilities.getMDrawable(
                    activityWithFragments,
                    R.drawable.search2_night_mode
                )
            )
            val white = ContextCompat.getColor(root.context, R.color.white)
            closeSearchIv.backgroundTintList = ColorStateList.valueOf(white)
            closeSearchIv.setColorFilter(white)
            searchEt.setTextColor(
                Utilities.getMColor(
                    root.context,
                    R.color.white
                )
            )
        } else {

            searchView.setBackgroundResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "round_border",
                    isInNightMode

                )
            )
            searchIconIv.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "search2",
                    isInNightMode

                )
            )
            imgSearch.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "search2",
                    isInNightMode

                )
            )


        }
        // Every edit runs a search, including the clears done by closeSearchView and the close
        // icon.
        searchEt.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(query: Editable?) {
                viewModel.search(query.toString(), false, false)
            }
        })

        val fragment = this@QuranSoundsSwarFragment

        searchEt.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // These three actions hide the keyboard and return true to consume the event.
                EditorInfo.IME_ACTION_DONE,
                EditorInfo.IME_ACTION_NEXT,
                EditorInfo.IME_ACTION_SEARCH -> {

                    searchEt.clearFocus()
                    val imm =
                        mBinding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(searchEt.windowToken, 0)
                }

                else -> {

                    // Any other action returns false, leaving it to the default handling.
                    return@setOnEditorActionListener false
                }
            }


            true
        }
        imgSearch.setOnClickListener {
            with(fragment) {
                Utilities.addEvent(requireActivity(), "sawtyat_rd_swar_search")
                it.animateScaleClick {
                    viewModel.toggleSearchMode()
                    searchEt.requestFocus()
                    KeyboardUtils.showSoftInput(searchEt, activityWithFragments)
                }
            }
        }
        closeSearchIv.setOnClickListener {
            it.animateScaleClick {
                // Clearing the text fires the watcher above with an empty query; search mode
                // itself stays on.
                fragment.mBinding.searchEt.setText("")
            }
        }
    }

    /**
     * Must run after setupRecyclerView, because it reads quranControl; it also sets up the search
     * box.
     */
    private fun setupViews() = with(mBinding) {
        titleTv.text = viewModel.selectedReader?.readerArName
        if (viewModel.isNightMode) {
            imgBack.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemes(
                    "back_icon",
                    viewModel.isNightMode
                )
            )

            titleTv.setTextColor(
                Utilities.getMColor(
                    activityWithFragments,
                    R.color.white
                )
            )

            parent.setBackgroundColor(Utilities.getMColor(activityWithFragments, R.color.black))

        } else {
            imgBack.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemes(
                    "back_icon",
                    viewModel.isNightMode
                )
            )
            parent.setBackgroundColor(quranControl.getColorWithThemes("pellemex_background", false))
        }

        readerImage.loadImageWithGlide(viewModel.selectedReader?.imageUrl)
        setupSearchView()

        // The dots are tinted white in night mode and black otherwise.
        val read = if (viewModel.isNightMode) R.color.white else R.color.black
        moreDotsView.setColorFilter(ContextCompat.getColor(root.context, read))
    }

    /**
     * The defaults are evaluated on each call from the current list. It copies
     * downloadedAyatNumber from the reader in readersLiveData with the same readerWebId into
     * selectedReader, falling back to selectedReader itself. The header shows only when some surah
     * is downloaded, with the pause icon while playing. Without a selected reader nothing changes.
     */
    private fun updatePlayAllContainer(
        isAnyDownloaded: Boolean = isAnyDownloaded(),
        isPlaying: Boolean = isPlaying()
    ) {
        val selectedReader = viewModel.selectedReader ?: return
        val reader = viewModel.readersLiveData.value?.data?.readers?.firstOrNull { reader ->
            reader.readerWebId == selectedReader.readerWebId
        } ?: selectedReader
        selectedReader.downloadedAyatNumber = reader.downloadedAyatNumber
        mBinding.playAllContainer.visibility = if (isAnyDownloaded) View.VISIBLE else View.GONE
        val icon = if (isPlaying) "audio_player_pause_icon" else "audio_player_play_icon"
        mBinding.playPauseIcon.setImageResource(
            quranControl.getDrawableImageAndInNightModeWithThemesOld(icon, App.IS_NIGHT)
        )
    }

    /**
     * This is the callback of the create-playlist sheet. playListItem is set before gotoPlayList,
     * which reads it. The pending surah item stored by createPlayList is inserted after the
     * playlist, under the playlist's new id.
     */
    fun onPlayListCreated(newPlayListItem: PlayListItem) {


        Utilities.addEvent(requireActivity(), "sawtyat_suraCard_mn_createList")
        // Runs in the fragment's lifecycle scope: the insert on IO, then the navigation on Main.
        // Both are dropped if the fragment is destroyed first.
        lifecycleScope.launch {

            withContext(Dispatchers.IO) {
                insertPlayListItem(this@QuranSoundsSwarFragment, newPlayListItem)
            }
            withContext(Dispatchers.Main) {
                gotoPlayList()
            }


        }
    }

    /**
     * Runs in the fragment's lifecycle scope, so it is dropped if the fragment is destroyed first;
     * all the work is delegated to the view model.
     */
    fun addToPlayList_Directly(
        playListItem: List<PlayListItem>,
        removedList: ArrayList<PlayListItem>,
        playListItemData: PlayListItemData?
    ) {
        lifecycleScope.launch {
            with(viewModel) {
                addToPlayListDirectly(
                    playListItem,
                    removedList,
                    playListItemData
                )
            }

        }
    }

    /**
     * The base handling runs first, then this fragment removes itself.
     */
    override fun onBackButtonPressed() {
        super.onBackButtonPressed()
        back()
    }

    /**
     * The view model is activity-scoped and outlives this view, so its surah list is reset before
     * the view goes.
     */
    override fun onDestroyView() {
        viewModel.resetSowarLiveData()
        super.onDestroyView()
    }

    /**
     * Clears the query, hides the keyboard and leaves search mode only if it is still on.
     */
    fun closeSearchView() = with(mBinding) {
        searchEt.setText("")
        KeyboardUtils.hideKeyBoard(searchEt, activity)
        if (viewModel.isInSearchMode.get())
            viewModel.toggleSearchMode()
    }

    /**
     * A player that is not playing is closed instead of collapsed; nothing happens when there is
     * no player.
     */
    fun collapsePlayer() {
        val fragment = childFragmentManager.findFragmentByTag(
            ReadersAudioPlayerFragment::class.java.name
        )

        val playerFragment = fragment as? ReadersAudioPlayerFragment ?: return
        if (playerFragment.isPLaying)
            playerFragment.collapsePlayer()
        else playerFragment.closePLayer(true)
    }

    /**
     * The when has only an else branch, so that branch always runs. Users without gold status who
     * already have a playlist in mViewModel.playLists are sent to the purchase screen, and nothing
     * else happens. Otherwise the create sheet is added over the menu container.
     */
    fun createPlayList(playListItemData: PlayListItemData?) {
        when (QuranControl.CURRENT_TYPE) {
            else -> {

                QuranControl(mBinding.root.context).run {
                    // playLists is the list addToPlayList loaded. Example: a non-gold user with
                    // one playlist goes to purchase; with zero playlists the sheet opens.
                    if (isPellemexGold(mBinding.root.context).not() && mViewModel.playLists.isNotEmpty()) {
                        startActivity(
                            Intent(
                                mBinding.root.context,
                                AppPurchaseActivity::class.java
                            )
                        )
                        return
                    }
                }

                replaceFragment(
                    createPlayListBottomSheet.newInstance(
                        false,
                        {},
                        ::onPlayListCreated,
                        ""
                    )
                )
                // Stored for onPlayListCreated, which inserts it once the user names the new
                // playlist.
                this@QuranSoundsSwarFragment.playListItemData = playListItemData

            }
        }
    }

    fun expandPlayer() {
        val fragment = childFragmentManager.findFragmentByTag(
            ReadersAudioPlayerFragment::class.java.name
        )

        val playerFragment = fragment as? ReadersAudioPlayerFragment ?: return

        if (playerFragment.isPLaying)
            playerFragment.expandPlayer()
        else playerFragment.closePLayer(true)
    }

    /**
     * Opens the single-playlist screen for playListItem with notifyPlayList as its callback. It
     * then sets surahCount from the size of items on that same object.
     */
    fun gotoPlayList() {
        val singlePlayListScreen = SinglePlayListScreen.getInstance(
            false,
            playListItem,
            ::notifyPlayList
        )
        playListItem.surahCount = playListItem.items.size
        (activityWithFragments as ActivityWithFragments).AddFragment(
            singlePlayListScreen,
            singlePlayListScreen.javaClass.name,
            true
        )
    }

    fun isInSearchMode(): Boolean = viewModel.isInSearchMode.get()

    /**
     * The argument is unused; the call only raises the shared refresh flag.
     */
    fun notifyPlayList(playList: PlayListItem) {
        sharedViewModel.refreshState.value = true

    }

    /**
     * Toggles whatever the child player holds; the surahAudio argument is not used.
     */
    fun onPausePlayer(surahAudio: SurahAudio? = null) {
        childFragmentManager.findFragmentByTag(ReadersAudioPlayerFragment::class.java.name)
            ?.let { fragment ->
                if (fragment is ReadersAudioPlayerFragment)
                    fragment
                else
                    null
            }?.playPause()
    }

    /**
     * Saves the selected reader, including the downloadedAyatNumber copied in
     * updatePlayAllContainer, when the screen stops.
     */
    override fun onStop() {
        super.onStop()
        if (viewModel.selectedReader != null) {
            viewModel.selectedReader?.let { viewModel.updateReader(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(this) {
            // The binding cast must come first, because everything below reads mBinding.
            mBinding = binding as FragmentQuranSoundsSwarBinding
            val act = requireActivity()
            viewModel.getReaders(act)
            val context = mBinding.root.context
            // When opened from a notification, the reader passed to getInstance becomes the
            // selected reader before the loads below.
            if (fromNotification) {
                viewModel.selectedReader = reader
                viewModel.getDownloadingStateForOneReader(context)
            }
            viewModel.getDownloadingStateForOneReader(context)
            viewModel.getSwarNames(context)
            mBinding.vm = viewModel
            mBinding.isNightMode = viewModel.isNightMode
            mBinding.themeNumber = ThemesControl.getThemeNumber(context)
            // The adapter is built before the observers, which call sowarAdapter. setupViews runs
            // later because it reads quranControl.
            setupRecyclerView()
            setupObservers()
            initVariables()
            initActions()
            setupViews()
            quranControl = QuranControl(context)
            Utilities.addEvent(activity, "reader_sound_screen")
        }
    }

    /**
     * The fragment is added into pellemexMenuContainer on the activity's manager. Nothing happens
     * once that manager is destroyed.
     */
    fun replaceFragment(
        fragment: Fragment
    ) {
        // Uses the activity's manager, so the added fragment sits in the activity's menu container
        // rather than inside this fragment.
        val mFm = requireActivity().supportFragmentManager

        if (!mFm.isDestroyed) {
            mFm.beginTransaction()
                .add(
                    R.id.pellemexMenuContainer,
                    fragment
                ).commit()
        }
    }

    /**
     * Asks for confirmation, then deletes all of the reader's downloaded surahs through
     * deleteQuranForReader; cancel does nothing.
     */
    fun showDeleteAllDialog(reader: Reader) {
        UtilitiesKt.showDeleteDialog(mBinding.root.context,
            layoutInflater,
            messageSpannable = UtilitiesKt.getBoldString(
                getString(R.string.you_are_about2),
                getString(R.string.reader_downloaded_sowar),
                getString(R.string.from_storage),
                App.IS_NIGHT
            ),
            onDelete = {
                deleteQuranForReader(reader)
            },
            onCancel = {})
    }

    /**
     * Asks for confirmation naming the surah, then deletes its files through
     * deleteDownloadedSurah; cancel does nothing.
     */
    fun showDeleteDialog(surahAudio: SurahAudio) {
        UtilitiesKt.showDeleteDialog(mBinding.root.context,
            layoutInflater,
            messageSpannable = UtilitiesKt.getBoldString(
                getString(R.string.you_are_about2),
                getString(R.string.surah) + " " + surahAudio.arName,
                getString(R.string.from_storage), App.IS_NIGHT
            ),
            onDelete = {
                deleteDownloadedSurah(surahAudio)
            },
            onCancel = {})
    }

    override fun getScreenName(): String = "QuranSoundsSwar"

    override fun getLayoutId(): Int = R.layout.fragment_quran_sounds_swar

    companion object {
        /**
         * Sets both fields before the view is created; reader is set only here.
         */
        fun getInstance(fromNotification: Boolean, reader: Reader) =
            QuranSoundsSwarFragment().apply {
                this.reader = reader
                this.fromNotification = fromNotification
            }
    }

    lateinit var reader: Reader
    override fun getViewModel(): QuranSoundsViewModel = mViewModel

}
