/*
 * Shows the user's saved surah playlists in a Compose view and keeps the in-memory list in
 * SoundLibraryViewModel in step with the playlist tables behind PlayListDao and PlayListDataDAO.
 * onCreateView starts a load, wires LiveData observers and collects the view model's state flow
 * into render. render turns each state into one action: a create sheet, an options sheet, a
 * playlist screen, the readers screen or the audio player. Child screens report edits back through
 * notifyPlayList, which recounts the playlist, writes it on IO and copies the list into the
 * activity-scoped QuranSoundsViewModel that search reads. lastIndex and mViewModel.position track
 * the previously and currently playing cards, and updatePlayingItem moves the isPlaying flag
 * between them.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.database.AppDatabase
import com.pellemex.database.PlayListDao
import com.pellemex.database.PlayListDataDAO
import com.pellemex.databinding.SoundsLibraryFragmentBinding
import com.pellemex.interfaces.ActivityWithFragments
import com.pellemex.media.Utilities
import com.pellemex.mvvm.billing.view.AppPurchaseActivity
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.sounds.player.PlayerSurah
import com.pellemex.mvvm.sounds.player.SowarAudioPlayerFragment
import com.pellemex.mvvm.sounds.sounds_library.model.PlayList
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData
import com.pellemex.mvvm.sounds.sounds_library.viewModel.SoundLibraryViewModel
import com.pellemex.mvvm.utils.Resource
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import com.pellemex.mvvm.viewmodels.quran.QuranSoundsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * The type argument is the activity-scoped view model that getViewModel returns; observers below
 * reach it through the nullable viewModel property.
 */
@AndroidEntryPoint
class SoundsLibraryFragment : Hilt_SoundsLibraryFragment<QuranSoundsViewModel>() {
    /**
     * Lazy, so the database is looked up on first use once an activity exists; when there is no
     * activity or instance this is null and every DAO call, made with ?., is skipped.
     */
    val playListDao: PlayListDao? by lazy { activity?.let { AppDatabase.getInstance(it)?.playListDao } }
    val playListDataDao: PlayListDataDAO? by lazy { activity?.let { AppDatabase.getInstance(it)?.playListDataDAO } }
    /**
     * Scoped to the activity so other screens can set refreshState and make this list reload.
     */
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()

    /**
     * Scoped to this fragment; holds the shown playLists, the selected position, the player's
     * surah list and the state flow that render consumes.
     */
    internal val mViewModel: SoundLibraryViewModel by viewModels()

    internal lateinit var mBinding: SoundsLibraryFragmentBinding

    /**
     * The playlist that the option, rename, delete and add-readers actions act on; it is set in
     * render and showReaders, and being lateinit, reading it before either runs throws.
     */
    internal lateinit var playList_: PlayListItem
    /**
     * Flips when the card that is already loaded in the player is tapped again.
     */
    private var isPlaying_ = false
    /**
     * Index in mViewModel.playLists of the card last marked playing, -1 for none; every use checks
     * it against the list size because the list can shrink meanwhile.
     */
    private var lastIndex = -1
    private var name = ""

    /**
     * Branches are tried in order and the first match wins. Example: showOptions with a selected
     * playlist opens that playlist's options, while showOptions with no selection falls through to
     * the general sheet whose only action is delete all.
     */
    internal fun render(state: PlayList) {
        when {
            state.isLoading -> {
                mBinding.loading.showLoading()
            }
            state.showBottomSheet -> {
                // The event name tells apart a tap on the empty-state button (no playlists yet)
                // from a tap on the bar above an existing list.
                if (mViewModel.playLists.isEmpty())
                    Utilities.addEvent(activity, "sawtyat_list_create_btn_click")
                else
                    Utilities.addEvent(activity, "sawtyat_list_create_bar_click")
                // Without the subscription only the first playlist can be made: with one or more
                // already present, the purchase screen opens, clicks are reset so the same state
                // does not fire again, and no sheet is shown.
                if (QuranControl(mBinding.root.context).isPellemexGold(mBinding.root.context).not()
                    && mViewModel.playLists.isNotEmpty()) {
                    startActivity(Intent(mBinding.root.context, AppPurchaseActivity::class.java))
                    mViewModel.resetClicks()
                    return
                }
                // The sheet calls hideBottomSheet when closed and showReaders with the newly built
                // playlist.
                replaceFragment(
                    createPlayListBottomSheet.newInstance(
                        false,
                        ::hideBottomSheet,
                        ::showReaders,
                        ""
                    )
                )
                if (mViewModel.playLists.isEmpty())
                    Utilities.addEvent(activity, "sawtyat_list_btn_createList")
                else
                    Utilities.addEvent(activity, "sawtyat_list_bar_createList")
            }
            state.showOptions && state.selectedPlayList != null -> {
                playList_ = state.selectedPlayList
                showOptionForItem()
            }
            // A selection without showOptions is a card tap: the player and the search view close
            // first, then the playlist's own screen is pushed onto the activity's back stack and
            // reports changes through notifyPlayList.
            state.selectedPlayList != null -> {
                closeAudioPlayer()
                Utilities.addEvent(activity, "sawtyat_cardLib_click")
                closeSearchView.invoke()
                val fragment = SinglePlayListScreen.getInstance(
                    false,
                    state.selectedPlayList,
                    ::notifyPlayList
                )
                (activityActivity as ActivityWithFragments).AddFragment(
                    fragment,
                    fragment.javaClass.name,
                    true
                )
            }
            state.showReaders -> {
                closeAudioPlayer()
                replaceFragment(
                    PlayListAddReadersFragment.getInstance(
                        false, playList_, ::notifyPlayList
                    )
                )
            }
            state.showOptions -> {
                replaceFragment(
                    PlayListOptionsBottomSheet.newInstance(
                        true,
                        ::deleteAllPlayLists,
                        {},
                        {},
                        {},
                        true
                    )
                )
                Utilities.addEvent(activity, "sawtyat_cardLib_mn")
            }
            // After the player opens, clicks are reset so a later collection of the same state
            // does not start it again.
            state.playAudio -> {
                Utilities.addEvent(activity, "sawtyat_cardLib_play")
                openAudioPlayer(mViewModel.playListsSuraPlayer, mViewModel.position)
                mViewModel.resetClicks()
            }
        }
    }

    /**
     * Attaches one stored surah row to the playlist whose id equals the row's playListId. Example:
     * a row with playListId 3 and reader image X goes into the items of playlist 3; if X is not
     * there yet, images becomes [X, …] with X first; surahCount then equals items.size.
     */
    internal fun addPlayListDataToPlayList(
        playListItemData: PlayListItemData,
        playLists: List<PlayListItem>
    ) {
        playLists.forEach { playListItem ->
            if (playListItemData.playListId == playListItem.id) {
                playListItem.items.add(playListItemData)
                Log.e("addPlayListDataToPlayList", playListItemData.toString())
                if (!playListItem.images.contains(playListItemData.readerImg))
                    playListItem.images.add(0, playListItemData.readerImg)
            }
            // The count is refreshed for every playlist on each call, whether or not it matched
            // the row.
            playListItem.surahCount = playListItem.items.size

        }
    }

    internal fun hideBottomSheet() {
        mViewModel.hideCreateBottomSheet()

    }

    /**
     * Closes the player child if one is shown and resets clicks; the card at lastIndex is replaced
     * by a copy with isPlaying false rather than changed in place, unlike showReaders and
     * notifyPlayList, which set the flag directly.
     */
    internal fun closeAudioPlayer() {
        childFragmentManager.findFragmentByTag(SowarAudioPlayerFragment::class.java.name)
            ?.let { frag ->
                if (frag is SowarAudioPlayerFragment) {
                    frag.closePLayer(true)
                }
            }
        mViewModel.resetClicks()
        if (lastIndex != -1 && lastIndex < mViewModel.playLists.size) {
            mViewModel.playLists[lastIndex] = mViewModel.playLists[lastIndex]
                .copy(isPlaying = false)
        }
    }

    // Implement abstract methods

    override fun getViewModel(): QuranSoundsViewModel? {
        // Returns null once detached, so the ?. calls on viewModel throughout simply do nothing
        // then.
        return if (isAdded) {
            ViewModelProvider(requireActivity())[QuranSoundsViewModel::class.java]
        } else {
            null
        }
    }

    interface OnBookmarksIconsClickedListner {
        fun onMenuClicked()
    }

    interface OnBookmarksListItemClickedListner {
        fun onItemClicked(pageId: Int, ayahId: Int)
        fun onKhatmaClicked(pageId: Int)
    }

    private fun setupObservers() {
        // Observed with the view's lifecycle, so a refresh request reloads while this fragment
        // has a view.
        sharedViewModel.refreshState.observe(this.viewLifecycleOwner) { isRefreshing ->
            if (isRefreshing) {
                loadData()
            }
        }
        // On SUCCESS the result goes through notifyPlayListSearch, with emptyQuery deciding
        // whether it counts as a filtered search result; the !! relies on a SUCCESS resource
        // always carrying data.
        viewModel?.playListLiveData?.observe(this.viewLifecycleOwner) { playlists ->
            when (playlists.status) {
                Resource.Status.LOADING -> {
                    mBinding.loading.visibility = View.VISIBLE
                }
                Resource.Status.SUCCESS -> {
                    val array = ArrayList<PlayListItem>()
                    array.addAll(playlists.data!!)
                    notifyPlayListSearch(array, viewModel!!.emptyQuery)
                }
                else -> {}
            }
        }
        // Entering search collapses a playing player, or closes a paused one; leaving search
        // expands or closes it by the same rule.
        viewModel?.isInSearchModeLiveData?.observe(this.viewLifecycleOwner) {
            if (it) {
                collapsePlayer()
            } else {
                expandPlayer()
            }
        }
        // On a tab switch a filtered list is swapped for a full reload, and the player is closed
        // either way.
        viewModel?.changeTabsLiveData?.observe(this.viewLifecycleOwner) {
            if (it) {
                if (mViewModel.inSearchMode) {
                    loadData()
                }
                closeAudioPlayer()
            }
        }
    }

    internal fun deleteAllPlayLists() {
        Utilities.addEvent(activity, "sawtyat_list_mn_delete")

        showDeleteDialog()
    }

    /**
     * Pushes the readers screen for playList_ onto the activity's back stack, whereas the
     * showReaders branch of render adds it over the menu container.
     */
    private fun navigateToReaders() {
        closeAudioPlayer()
        val fragment =
            PlayListAddReadersFragment.getInstance(false, playList_, ::notifyPlayList)
        (activityActivity as ActivityWithFragments).AddFragment(
            fragment,
            fragment.javaClass.name, true
        )
    }

    /**
     * The list is cleared on the main thread first. Both DAO reads then run on IO (loadPlayLists),
     * which hands the result back on Main to this list and the activity's copy that search
     * filters, and hides the loading overlay.
     */
    private fun loadData() {
        lifecycleScope.launch {
            mBinding.loading.showLoading()
            mViewModel.playLists.clear()
            lifecycleScope.launch(Dispatchers.IO) {
                loadPlayLists(Ref.ObjectRef(), this@SoundsLibraryFragment)
            }
        }
    }

    /**
     * A non-empty query (emptyQuery false, the default) marks the list as search results, which
     * the tab-change observer later replaces with a full reload. Example:
     * notifyPlayListSearch(results) sets inSearchMode true; notifyPlayListSearch(all, true) sets
     * it false.
     */
    fun notifyPlayListSearch(playList: List<PlayListItem>, emptyQuery: Boolean = false) {
        if (!emptyQuery) mViewModel.inSearchMode = true
        else mViewModel.inSearchMode = false
        mViewModel.playLists.clear()
        mViewModel.playLists.addAll(playList)
        mViewModel.resetClicks()
    }

    /**
     * Called by the player when it moves to another surah. Example: items with surah ids [1, 18,
     * 36] and surahId 18 give index 1, so playListsSuraPlayer[1] is handed back; this works
     * because openAudioPlayer builds that list from the same items in the same order. The current
     * card is also marked playing and becomes lastIndex.
     */
    internal fun onPlayNext(surahId: Int, readerId: String, updateSurah: (PlayerSurah) -> Unit) {
        if (mViewModel.position < mViewModel.playLists.size) {
            val items = mViewModel.playLists[mViewModel.position].items
            val surahIndex =
                items.indexOf(mViewModel.playLists[mViewModel.position].items.firstOrNull { item ->
                    item.surahId == surahId
                })
            updatePlayingItem(mViewModel.position, lastIndex, true)
            lastIndex = mViewModel.position
            if (surahIndex != -1 && surahIndex < mViewModel.playListsSuraPlayer.size) {
                val playerSurah = mViewModel.playListsSuraPlayer[surahIndex]
                updateSurah(playerSurah)
            }
        }
    }

    /**
     * Delete, edit, dismiss and add are bound to this fragment's handlers, all of which act on
     * playList_.
     */
    private fun showOptionForItem() {
        replaceFragment(
            PlayListOptionsBottomSheet.newInstance(
                true,
                ::deletePlayList,
                ::editPlayList,
                ::dismiss,
                ::addToPlayList,
                false,
                true
            )
        )
    }

    /**
     * Receives a playlist from the create sheet. The old playing flag is cleared before the insert
     * at index 0, which moves every card down one place; the new playlist then becomes playList_,
     * the readers screen opens and the database insert runs in the background.
     */
    internal fun showReaders(playList: PlayListItem) {
        if (lastIndex != -1 && lastIndex < mViewModel.playLists.size) {
            mViewModel.playLists[lastIndex].isPlaying = false
        }
        mViewModel.playLists.add(0, playList)
        playList_ = playList
        navigateToReaders()
        addPlayListToDB(playList)
        mViewModel.hideCreateBottomSheet()

    }

    /**
     * Clears the old card, then sets the new one, so when both indices are equal the second write
     * decides. Example: position 2 and lastPosition 0 leave card 0 not playing and card 2 with the
     * given flag.
     */
    private fun updatePlayingItem(position: Int, lastPosition: Int, isPlaying: Boolean) {
        //mutableList -> last->false
        if (lastPosition != -1 && lastPosition < mViewModel.playLists.size) {
            mViewModel.playLists[lastPosition] = mViewModel.playLists[lastPosition]
                .copy(isPlaying = false)
        }
        //mutableList -> current -> true
        mViewModel.playLists[position] = mViewModel.playLists[position]
            .copy(isPlaying = isPlaying)

    }

    /**
     * The insert runs on IO and the id is written back only when it returns; with no DAO the id
     * becomes 0.
     */
    fun addPlayListToDB(playList: PlayListItem) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // The new row id is the playlist's id; the surahs added next refer to it.
                playList.id = playListDao?.insert(playList)?.toInt() ?: 0
            }
        }
    }

    fun addToPlayList() {
        Utilities.addEvent(activity, "sawtyat_cardLib_mn_add")
        navigateToReaders()
    }

    /**
     * The rename is written on IO without waiting, while notifyPlayList updates both in-memory
     * lists at once.
     */
    fun changeName(name: String) {
        playList_.name = name
        lifecycleScope.launch(Dispatchers.IO) {
            playListDao?.update(playList_)
        }
        notifyPlayList(playList_)
        mViewModel.resetClicks()
    }

    /**
     * Does nothing when no player child exists; a paused player is closed rather than collapsed.
     */
    fun collapsePlayer() {
        val playerFragment =
            childFragmentManager.findFragmentByTag(SowarAudioPlayerFragment::class.java.name)
        val sowarAudioPlayerFragment = (playerFragment as? SowarAudioPlayerFragment) ?: return

        if (sowarAudioPlayerFragment.isPLaying) {
            sowarAudioPlayerFragment.collapsePlayer()
        } else {
            sowarAudioPlayerFragment.closePLayer(true)

        }
    }

    fun deletePlayList() {
        showDeleteDialogForItem()
    }

    fun dismiss() {
        mViewModel.resetClicks()
    }

    /**
     * The sheet is prefilled with the current name and hands the new one to changeName.
     */
    fun editPlayList() {
        closeAudioPlayer()
        replaceFragment(
             createPlayListBottomSheet.newInstance(
                ::changeName,
                playList_.name
            )
        )
        Utilities.addEvent(activity, "sawtyat_cardLib_mn_edit_sheet")
        mViewModel.resetClicks()
    }

    fun expandPlayer() {
        val playerFragment =
            childFragmentManager.findFragmentByTag(SowarAudioPlayerFragment::class.java.name)
        val sowarAudioPlayerFragment = (playerFragment as? SowarAudioPlayerFragment) ?: return

        if (sowarAudioPlayerFragment.isPLaying == true) {
            sowarAudioPlayerFragment.expandPlayer()
        } else {
            sowarAudioPlayerFragment.closePLayer(true)

        }
    }

    override fun getScreenName(): String {
        return "sawtyat_list_tab_screen"
    }

    override fun getLayoutId(): Int {
        return R.layout.sounds_library_fragment
    }

    /**
     * The name "deleted", set by showDeleteDialogForItem, works as a marker. Marked playlists are
     * removed by equality, search mode ends and the activity's copy is refilled. Any other
     * playlist is recounted, its images are rebuilt, it is written on IO and put back into a copy
     * of the list. Example: if indexOf finds nothing and position is 4 among 6 cards, it replaces
     * card 4.
     */
    fun notifyPlayList(playList: PlayListItem) {
        mViewModel.resetClicks()
        if (playList.name == "deleted") {
            if (lastIndex != -1 && lastIndex < mViewModel.playLists.size) {
                mViewModel.playLists[lastIndex].isPlaying = false
            }
            mViewModel.inSearchMode = false
            mViewModel.playLists.remove(playList)
            viewModel?.playLists?.clear()
            viewModel?.playLists?.addAll(mViewModel.playLists)
        } else {
            playList.surahCount = playList.items.size
            // An empty playlist loses all images; otherwise the existing images stay and only
            // missing reader images are appended at the end, not the front as in
            // addPlayListDataToPlayList.
            if (playList.items.isEmpty()) {
                playList.images.clear()
            }
            playList.items.forEach { playListItem ->
                if (!playList.images.contains(playListItem.readerImg))
                    playList.images.add(playListItem.readerImg)
            }
            lifecycleScope.launch(Dispatchers.IO) {
                playListDao?.update(playList)
            }
            val items = ArrayList<PlayListItem>().also {
                it.addAll(mViewModel.playLists)
            }
            playList.isPlaying = false
            // indexOf relies on PlayListItem's equals; when that finds nothing, the selected
            // position is used instead.
            var indexOfItem = items.indexOf(playList)
            if (indexOfItem == -1) indexOfItem = mViewModel.position
            if (indexOfItem != -1 && indexOfItem < items.size)
                items[indexOfItem] = playList
            if (lastIndex != -1 && lastIndex < items.size)
                items[lastIndex].isPlaying = false

            // The list is swapped in one clear-and-add so the view model's list and the activity
            // copy end up with the same order.
            mViewModel.playLists.clear()
            mViewModel.playLists.addAll(items)
            viewModel?.playLists?.clear()
            viewModel?.playLists?.addAll(mViewModel.playLists)
        }
    }

    /**
     * Removes this fragment with a transaction on the activity's fragment manager; nothing happens
     * without an activity.
     */
    override fun onBackButtonPressed() {
        activity
            ?.supportFragmentManager
            ?.beginTransaction()
            ?.remove(this)
            ?.commit()
    }

    fun onBackPressed() {
        activity
            ?.supportFragmentManager
            ?.beginTransaction()
            ?.remove(this)
            ?.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The binding must exist before loadData and the observers, since both touch mBinding.loading.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = SoundsLibraryFragmentBinding.inflate(inflater, container, false)
        val isNightMode: Boolean =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        mBinding.isNightMode = isNightMode
        mBinding.themeNumber = ThemesControl.getThemeNumber(context)
        val view = mBinding.root
        loadData()
        Utilities.addEvent(activity, screenName)
        setupObservers()
        mBinding.composeView.apply {
            // below line defines the strategy for which Composition is disposed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent { soundsLibraryPlayLists() }
        }

        // The initial load intent is sent before collection starts; launchWhenStarted suspends
        // collection while the view is stopped, and each emitted state goes to render.
        mViewModel.processIntent(SoundLibraryViewModel.PlayListIntent.LoadPlayLists)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mViewModel.state.collect { state -> render(state) }
        }
        return view
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The player list is rebuilt from the playlist at position, not from list. Tapping the same
     * card again (same reader, same first surah, position equal to lastIndex) toggles isPlaying_
     * and calls play on the existing player; otherwise any old player closes and a new one starts
     * at index 0 of list.
     */
    fun openAudioPlayer(list: ArrayList<PlayerSurah>, position: Int) {
        mViewModel.position = position
        val playList = mViewModel.playLists[position]
        mViewModel.playListsSuraPlayer.clear()
        playList.items.forEachIndexed { index, playListItemData ->
            mViewModel.playListsSuraPlayer.add(
                mViewModel.mappingPlayerSurahObject(playListItemData, index)
            )
        }

        val playerFragment =
            childFragmentManager.findFragmentByTag(SowarAudioPlayerFragment::class.java.name)
        if (playerFragment != null && playerFragment is SowarAudioPlayerFragment) {
            // list[0] assumes a non-empty list whenever a player already exists.
            if (list[0].reader.id == playerFragment.selectedReader.id &&
                list[0].surahAudio.id == playerFragment.selectedSurah?.id &&
                position == lastIndex) {
                isPlaying_ = !isPlaying_
                updatePlayingItem(position, lastIndex, isPlaying_)
                playerFragment.play()
                mViewModel.position = position
                return
            }
        }
        if (playerFragment != null && playerFragment is SowarAudioPlayerFragment) {
            playerFragment.closePLayer(true)
            Log.e("closePLayer", "closePLayer.toString()")
        }

        // mViewModel.position was set to position on entry, so unless another call moved it,
        // onStartPlayer leaves lastIndex equal to position.
        val audioPlayerFragment = SowarAudioPlayerFragment.newInstance(
            list, 0, onStartPlayer = { _, isPlaying ->
                updatePlayingItem(position, lastIndex, isPlaying)
                isPlaying_ = isPlaying
                viewModel?.playLists?.clear()
                viewModel?.playLists?.addAll(mViewModel.playLists)
                lastIndex = mViewModel.position
                mViewModel.position = position
            },
            ::onPlayNext,
            onClosePlayer = {
                updatePlayingItem(position, lastIndex, false)
            })
        // Expanding the player ends search mode, and a player opened during search starts
        // collapsed.
        audioPlayerFragment.onExpandPlayer = {
            if (viewModel?.isInSearchMode?.get() == true) {
                viewModel?.toggleSearchMode()
            }
        }
        audioPlayerFragment.isCollapsed = viewModel?.isInSearchMode?.get() == true
        addFragment(
            audioPlayerFragment, SowarAudioPlayerFragment::class.java.name
            , R.id.audio_player_container
        )
        mViewModel.resetClicks()
    }

    /**
     * The fragment is added over the activity's menu container rather than replacing anything;
     * search closes first, and the commit is skipped once the manager is destroyed.
     */
    fun replaceFragment(fragment: Fragment) {
        closeSearchView()
        val fragmentManager = requireActivity().supportFragmentManager
        if (!fragmentManager.isDestroyed) {
            fragmentManager
                .beginTransaction()
                .add(R.id.pellemexMenuContainer, fragment)
                .commit()
        }
    }

    /**
     * Only after confirmation are both tables emptied on IO; the in-memory list and the activity
     * copy are then cleared on Main.
     */
    fun showDeleteDialog() {
        closeAudioPlayer()
        val context = mBinding.root.context
        UtilitiesKt.showDeleteDialog(
            context, layoutInflater,
            messageSpannable = UtilitiesKt.getBoldString(
                getString(R.string.you_are_about2),
                getString(R.string.all_play_lists),
                "",
                App.IS_NIGHT
            ),
            onDelete = {
                lifecycleScope.launch(Dispatchers.IO) {
                    // Playlists and their rows are both deleted on IO. The in-memory list and the
                    // activity's copy that search shows are cleared back on Main.
                    playListDao?.deleteAll()
                    playListDataDao?.deleteAll()
                    withContext(Dispatchers.Main) {
                        mViewModel.playLists.clear()
                        viewModel?.playLists?.clear()
                    }
                }
            },
            onCancel = { })
    }

    /**
     * The playlist row is deleted on IO, then on Main the name is set to the "deleted" marker so
     * notifyPlayList takes its removal branch.
     */
    fun showDeleteDialogForItem() {
        closeAudioPlayer()
        val context = mBinding.root.context
        UtilitiesKt.showDeleteDialog(context, layoutInflater,
            messageSpannable = UtilitiesKt.getBoldString(
                getString(R.string.you_are_about2),
                playList_.name,
                getString(R.string.from_your_library), App.IS_NIGHT
            ),
            onDelete = {
                lifecycleScope.launch(Dispatchers.IO) {
                    playListDao?.delete(playList_)
                    Utilities.addEvent(activity, "sawtyat_cardLib_mn_delete")
                    withContext(Dispatchers.Main) {
                        playList_.name = "deleted"
                        notifyPlayList(playList_)
                    }
                }
            },
            onCancel = { })
    }




    /**
     * The two callbacks live in the companion and so are shared by every instance; each
     * getInstance call overwrites them, so the last created fragment's callbacks serve all. The
     * notification flag travels in the arguments Bundle.
     */
    companion object {
        const val FROM_NOTIFICATION="from_notification"
        private var sendSearchEvent: ((Reader) -> Unit) = {}
        private var closeSearchView: (() -> Unit) = {}
        fun getInstance(
            fromNotification: Boolean,
            sendSearchEvent: (Reader) -> Unit,
            closeSearchView: () -> Unit,
        ): SoundsLibraryFragment {
            this.sendSearchEvent = sendSearchEvent
            this.closeSearchView = closeSearchView
            return SoundsLibraryFragment().also {
                it.arguments = Bundle().also { bundle -> bundle.putBoolean(FROM_NOTIFICATION, fromNotification)  }
            }
        }
    }





}
