/*
 * Shows one saved playlist of surah recordings and plays it through a child audio player fragment.
 * onCreateView takes the playlist from the factory or the arguments bundle, then either loads its
 * rows from the database into the view model's playListsData and maps them to playListsSuraPlayer
 * for the player, or shows a Compose hint when the count is zero. The view model's state flow is
 * collected into render, which opens option sheets, navigates, starts the player or saves a new
 * order, and most branches reset the click flags. updatePlayingItem keeps the isPlaying flags of
 * playList.items and playListsData in step through lastIndex. onDetach hands the playlist back
 * through the callback given to getInstance.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import androidx.compose.material3.MaterialTheme
import com.pellemex.ui.playListSingleScreen
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.database.AppDatabase
import com.pellemex.database.PlayListDao
import com.pellemex.database.PlayListDataDAO
import com.pellemex.databinding.SinglePlayListFragmentBinding
import com.pellemex.fragments.EvlavioFragment
import com.pellemex.interfaces.ActivityWithFragments
import com.pellemex.media.Utilities
import com.pellemex.mvvm.sounds.player.PlayerSurah
import com.pellemex.mvvm.sounds.player.SowarAudioPlayerFragment
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData
import com.pellemex.mvvm.sounds.sounds_library.model.SinglePlayListActions
import com.pellemex.mvvm.sounds.sounds_library.viewModel.SinglePlayListViewModel
import com.pellemex.mvvm.sounds.sounds_library.viewModel.SinglePlayListViewModel.PlayListIntent.AddItemsToPlayList
import com.pellemex.mvvm.sounds.sounds_library.viewModel.SinglePlayListViewModel.PlayListIntent.PlayListOptions
import com.pellemex.mvvm.sounds.sounds_library.viewModel.SinglePlayListViewModel.PlayListIntent.startPlaying
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Playlist state is held three times: playList.items, the view model's playListsData, and
 * playListsSuraPlayer. The code indexes playListsSuraPlayer with positions taken from
 * playListsData, so changes to one list are carried to the others by hand.
 */
class SinglePlayListScreen : EvlavioFragment() {
    companion object {
        const val FROM_NOTIFICATION = "from_notification"
        /**
         * Argument keys for the bundle; PLAY_LIST is read back in onCreateView when playList was
         * not set by the factory.
         */
        const val PLAY_LIST = "play_list"

        /**
         * Builds the screen with its playlist and with the callback that receives the playlist
         * again in onDetach.
         */
        fun getInstance(
            fromNotification: Boolean,
            playList: PlayListItem,
            notifyPlayList: (PlayListItem) -> Unit
        ): SinglePlayListScreen {
            val fragment = SinglePlayListScreen()
            // The notification flag and the playlist go into the arguments bundle, so a screen
            // rebuilt after a rotation or a process restore reads its playlist back. The callback
            // is a plain field, so it is set only when the fragment is built through this factory.
            val bundle = Bundle()
            bundle.putBoolean(FROM_NOTIFICATION, fromNotification)
            bundle.putParcelable(PLAY_LIST, playList)
            fragment.arguments = bundle
            fragment.playList = playList
            fragment.notifyPlayList = notifyPlayList
            return fragment
        }
    }

    /**
     * Whether the player is playing. openAudioPlayer flips it on a toggle, and the player's
     * callbacks set it directly.
     */
    private var _isPlaying = false
    private var fromNotification = false
    /**
     * Kept so that dismiss can close the row sheet that openOptionForItem opened.
     */
    private var playListItemBottomSheet: PlayListItemBottomSheet? = null
    /**
     * Defaults to a no-op, so onDetach does nothing when the fragment was rebuilt without the
     * factory.
     */
    private var notifyPlayList: (PlayListItem) -> Unit = {}
    /**
     * Scoped to this fragment, so the view model and its lists outlive a rotation.
     */
    val mViewModel: SinglePlayListViewModel by viewModels()
    /**
     * Set by getInstance or, failing that, from the arguments in onCreateView. notifyPlayList
     * replaces it with the edited copy.
     */
    lateinit var playList: PlayListItem
    /**
     * Row last marked as playing, or -1 for none; updatePlayingItem clears that row's flag when
     * another row starts.
     */
    private var lastIndex = -1
    lateinit var mBinding: SinglePlayListFragmentBinding

    /**
     * Resolved on first use and cached, so it stays null if there was no activity or no database
     * instance at that moment. Callers go through safe calls.
     */
    val playListDao: PlayListDao? by lazy {
        activity?.let { AppDatabase.getInstance(it)?.playListDao }
    }

    val playListDataDao: PlayListDataDAO? by lazy {
        activity?.let {
            AppDatabase.getInstance(it)?.playListDataDAO
        }
    }

    /**
     * Looks up the player child by its class name, the same tag openAudioPlayer passes to
     * addFragment, and closes it.
     */
    private fun onPausePlayer() {
        getChildFragmentManager()
            .findFragmentByTag(SowarAudioPlayerFragment::class.java.name).let {
                if (it is SowarAudioPlayerFragment) {
                    it.closePLayer(true)
                }
            }
    }

    /**
     * Leaves this screen by asking the host activity to drop it from its back stack.
     */
    internal fun back() {
        (activityWithFragments as ActivityWithFragments).removeFragmentFromBackStack(this)
    }


    override fun getScreenName(): String {
        return "sawtyat_list_details_screen"
    }


    override fun onBackButtonPressed() {
        super.onBackButtonPressed()
        closeAudioPlayer()
    }

    /**
     * Called by the player when it moves to another track. It finds the row with that surah and
     * reader, marks it playing, unmarks the previous row and returns the matching PlayerSurah.
     * Example: with rows for surahs 1 and 2 of one reader and lastIndex 0, a call for surah 2
     * gives position 1, row 0 loses its flag and playListsSuraPlayer[1] is returned.
     */
    internal fun onPlayNext(surahId: Int, readerId: String, updateSurah: (PlayerSurah) -> Unit) {
        val position = mViewModel.playListsData.indexOfFirst {
            it.surahId == surahId && it.readerWebId == readerId
        }
        mViewModel.position = position
        updatePlayingItem(position, lastIndex, true)
        lastIndex = position
        updateSurah(mViewModel.playListsSuraPlayer[position])
    }

    /**
     * Runs for each state the view model emits. Only the first true flag in this order is handled,
     * so a state with several flags set acts on just one of them.
     */
    internal fun render(state: SinglePlayListActions) {
        when {
            // The options sheet is handed deletePlayList, editPlayList and back as callbacks. The
            // trailing false keeps the player running while the sheet is open.
            state.optionsClicked -> replaceFragment(
                PlayListOptionsBottomSheet.newInstance(
                    false,
                    {
                        deletePlayList()
                    },
                    {
                        editPlayList()
                    },
                    {
                        back()
                    },
                    {},
                    false
                ),
                false
            )

            state.addItems -> {
                // navigateToReaders resets the click flags, and the player is closed after the
                // reader screen is added.
                navigateToReaders()
                closeAudioPlayer()
            }

            state.optionsClickedItem -> {
                // The flags are reset after the sheet is shown, so the same tap is not handled
                // again on the next emission.
                openOptionForItem(mViewModel.position)
                mViewModel.resetClicks()
                Utilities.addEvent(
                    requireActivity(),
                    "sawtyat_cardSuraList_mn"
                )
            }

            // Only shows the spinner; this branch does not reset any flag.
            state.loading -> {
                mBinding.loading.showLoading()
            }

            // Plays or toggles the row at mViewModel.position; openAudioPlayer decides whether the
            // running player is reused.
            state.playPauseAudioForItem -> {
                openAudioPlayer(
                    mViewModel.playListsSuraPlayer, mViewModel.position
                )
                Utilities.addEvent(
                    requireActivity(),
                    "sawtyat_cardSuraList_play"
                )
            }

            state.changeOrder -> {
                closeAudioPlayer()
                Utilities.addEvent(
                    requireActivity(),
                    "sawtyat_cardSuraList_drag"
                )
                val playListItemData = mViewModel.playListsData[mViewModel.position]
                if (playListDataDao != null) {
                    // Room refuses the main thread, so the order update runs on IO.
                    lifecycleScope.launch(Dispatchers.IO) {
                        // The whole row object goes to updatePlayListItemOrder, and the write is
                        // launched without waiting for it.
                        playListDataDao?.updatePlayListItemOrder(playListItemData)
                    }
                }
                // Cleared so that the next move raises changeOrder again.
                mViewModel.resetClicks()
            }
        }
    }

    /**
     * Opens the reader picker on top and passes notifyPlayList, so surahs added there come back
     * into this screen.
     */
    private fun navigateToReaders() {
        val fragment =
            PlayListAddReadersFragment.getInstance(false, playList, ::notifyPlayList)
        (activityWithFragments as ActivityWithFragments).AddFragment(fragment, fragment.javaClass.name, true)
        mViewModel.resetClicks()
    }

    /**
     * This adds on top of the activity's pellemexMenuContainer rather than replacing it. The
     * transaction is skipped once the manager is destroyed, but click flags are still reset and
     * the player is still closed.
     */
    fun replaceFragment(fragment: Fragment, closeAudioPlayer: Boolean = true) {
        val fm = requireActivity().supportFragmentManager
        if (!fm.isDestroyed) {
            Log.d("TAG", "replaceFragment: 2")
            fm.beginTransaction().add(R.id.pellemexMenuContainer, fragment).commit()
        }
        mViewModel.resetClicks()
        if (closeAudioPlayer) {
            closeAudioPlayer()
        }
    }

    /**
     * Called from onCreateView and again from notifyPlayList. setOnClickListener replaces any
     * earlier listener, so repeated calls do not stack handlers.
     */
    private fun setClickListners() {
        mBinding.back.setOnClickListener { back() }
        mBinding.dotOptions.setOnClickListener {
            Utilities.addEvent(requireActivity(), "sawtyat_listPage_mn")
            mViewModel.processIntent(PlayListOptions)
        }
        mBinding.addItems.setOnClickListener {
            Utilities.addEvent(
                requireActivity(),
                "sawtyat_listPage_add"
            )
            mViewModel.processIntent(AddItemsToPlayList)
        }

        // The play button gets a listener only if the list has items when this runs. Items added
        // later through notifyPlayList attach it there.
        if (playList.items.isNotEmpty()) {
            // The top play button passes fromTop true, so a running player is toggled whatever
            // surah it holds.
            mBinding.playIcon.setOnClickListener {
                openAudioPlayer(
                    mViewModel.playListsSuraPlayer,
                    mViewModel.position,
                    true
                )
                if (_isPlaying) {
                    Utilities.addEvent(
                        requireActivity(),
                        "sawtyat_listPage_pause"
                    )
                } else {
                    Utilities.addEvent(
                        requireActivity(),
                        "sawtyat_listPage_play"
                    )
                }
            }
        }
    }

    /**
     * Asks for confirmation with the playlist name in bold, colored for night mode from
     * App.IS_NIGHT. Only the first lambda acts; the second is empty.
     */
    fun showDeleteDialog() {
        val boldString = UtilitiesKt.getBoldString(
            getString(R.string.you_are_about2),
            playList.name,
            getString(R.string.from_your_library),
            App.IS_NIGHT
        )
        with(UtilitiesKt) {
            UtilitiesKt.showDeleteDialog(mBinding.root.context, layoutInflater, null, boldString, {
                // The row is deleted off the main thread, and the screen is left only after the
                // delete returns. Named "deleted", the playlist that onDetach hands back is
                // removed from the library's list.
                lifecycleScope.launch(Dispatchers.IO) {
                    playListDao?.delete(playList)
                    withContext(Dispatchers.Main) {
                        playList.name = "deleted"
                        back()
                    }
                }
            }) {
            }
        }
    }

    /**
     * Rebuilds playList.items from playListsData, sets the flag on position, clears it on
     * lastPosition if that is a different valid row, then copies the list back, so both lists hold
     * the same item objects. Indexes at or past the end are skipped. Example: position 2,
     * lastPosition 0, playing true sets items[2] to true and items[0] to false, and lastIndex
     * becomes 2. With lastPosition -1 nothing is cleared.
     */
    private fun updatePlayingItem(position: Int, lastPosition: Int, playing: Boolean) {
        playList.items.clear()
        playList.items.addAll(mViewModel.playListsData)
        mViewModel.index = position
        if (position < playList.items.size)
            playList.items[position].isPlaying = playing
        if (lastPosition != position && lastPosition != -1) {
            if (lastPosition < playList.items.size)
                playList.items[lastPosition].isPlaying = false
        }
        mViewModel.playListsData.clear()
        mViewModel.playListsData.addAll(playList.items)
        lastIndex = position
    }

    /**
     * Callback for the rename sheet. The new name is saved in the background, while the title
     * changes at once.
     */
    fun changeName(name: String) {
        playList.name = name
        lifecycleScope.launch(Dispatchers.IO) {
            playListDao?.update(playList)
        }
        mViewModel.resetClicks()
        mBinding.title.text = name
    }

    /**
     * Closes any player child, then shows the header as not playing and sets position to 0.
     * updatePlayingItem with playing false then clears the flag on row 0 and on the last played
     * row.
     */
    fun closeAudioPlayer() {
        getChildFragmentManager()
            .findFragmentByTag(SowarAudioPlayerFragment::class.java.name).let {
                if (it is SowarAudioPlayerFragment) {
                    it.closePLayer(true)
                }
            }
        mBinding.isPlaying = false
        mViewModel.position = 0
        updatePlayingItem(mViewModel.position, lastIndex, false)
    }

    /**
     * Removes one row. The database delete runs in the background and the player is closed. The
     * row's index in playListsData is read before the row leaves that list, so the same index
     * removes its entry from the player list. Then surahCount is recomputed from the items and
     * saved.
     */
    fun deleteItem(playListItemData: PlayListItemData) {
        Utilities.addEvent(
            requireActivity(),
            "sawtyat_cardSuraList_mn_delete"
        )
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                playListDataDao?.delete(playListItemData)
            }
        }
        closeAudioPlayer()
        mViewModel.playListsSuraPlayer.removeAt(
            mViewModel.playListsData.indexOf(playListItemData)
        )
        playList.items.remove(playListItemData)
        mViewModel.playListsData.remove(playListItemData)
        playList.surahCount = playList.items.size
        lifecycleScope.launch(Dispatchers.IO) {
            playListDao?.update(playList)
        }
        // An empty list only dims the play button; its click listener stays attached.
        if (playList.items.isEmpty()) {
            mBinding.playIcon.alpha = 0.3f
        }

    }

    /**
     * Only logs the event and asks; the delete itself runs from the dialog's confirm action.
     */
    fun deletePlayList() {
        Utilities.addEvent(
            requireActivity(),
            "sawtyat_listPage_delete"
        )
        showDeleteDialog()
    }

    fun dismiss() {
        // The item sheet calls this as it closes, also when it is torn down after the state is
        // saved (a rotation), where a plain dismiss would throw.
        playListItemBottomSheet?.dismissAllowingStateLoss()
        mViewModel.resetClicks()
    }

    /**
     * Opens the rename sheet with the current name. replaceFragment closes the player, because its
     * closeAudioPlayer parameter defaults to true here.
     */
    fun editPlayList() {
        replaceFragment(
            createPlayListBottomSheet.newInstance(
                ::changeName,
                playList.name
            )
        )
        Utilities.addEvent(
            requireActivity(),
            "sawtyat_listPage_edit_name_sheet"
        )
        mViewModel.resetClicks()
    }

    /**
     * Callback for screens that edit this playlist. It takes the new copy, reloads both view-model
     * lists and the count from its items, and saves it in the background. A non-empty list turns
     * the play button back on, attaches its listener and sets the Compose list content in place of
     * the hint.
     */
    fun notifyPlayList(playList_: PlayListItem) {
        this.playList = playList_
        mViewModel.playListsData.clear()
        mViewModel.playListsData.addAll(this.playList.items)
        this.playList.surahCount = this.playList.items.size
        mViewModel.playListsSuraPlayer =
            mViewModel.mappingPlayerSurahObject(mViewModel.playListsData)
        if (playList.items.isEmpty()) {
            mBinding.playIcon.alpha = 0.3f
        } else {
            mBinding.playIcon.alpha = 1f
            setClickListners()
            mBinding.composeView.setContent { MaterialTheme { playListSingleScreen() } }
        }
        lifecycleScope.launch(Dispatchers.IO) {
            playListDao?.update(playList)
        }
    }

    /**
     * Starts or toggles playback of list[position]. A running player is reused only when it holds
     * the same reader and surah, or when the request comes from the top bar, and then it just
     * flips play and pause. Otherwise any player is closed and a new one is added to
     * audio_player_container, starting at mViewModel.position.
     */
    fun openAudioPlayer(
        list: ArrayList<PlayerSurah>,
        position: Int,
        fromTop: Boolean = false
    ) {
        mViewModel.processIntent(startPlaying)
        val playerFragment =
            childFragmentManager.findFragmentByTag(SowarAudioPlayerFragment::class.java.name)
        if (playerFragment is SowarAudioPlayerFragment) {
            // Same reader and surah already loaded (or request from the top bar): toggle play/pause
            if (list[position].reader.id == playerFragment.selectedReader.id &&
                playerFragment.selectedSurah?.let { list[position].surahAudio.id == it.id } == true ||
                fromTop
            ) {
                // The row flag is set to the negation of _isPlaying, read before the two lines
                // below flip it, so the row and the header agree.
                updatePlayingItem(position, lastIndex, !_isPlaying)
                playerFragment.play()
                mBinding.isPlaying = !_isPlaying
                _isPlaying = !_isPlaying
                return
            }
        }
        if (playerFragment is SowarAudioPlayerFragment) {
            playerFragment.closePLayer(true)
        }
        // The three callbacks work as follows. A state change marks the row at
        // mViewModel.position. onPlayNext follows track changes. The last callback clears the flag
        // on the starting row and resets position to 0.
        val newPlayerFragment = SowarAudioPlayerFragment.newInstance(
            list,
            mViewModel.position,
            { selectedSurah, playing ->
                updatePlayingItem(mViewModel.position, lastIndex, playing)
                lastIndex = mViewModel.position
                _isPlaying = playing
                mBinding.isPlaying = playing
            },
            ::onPlayNext,
            {
                _isPlaying = false
                updatePlayingItem(position, lastIndex, false)
                mBinding.isPlaying = false
                mViewModel.position = 0
            }
        )!!
        addFragment(
            newPlayerFragment, newPlayerFragment.javaClass.name,
            R.id.audio_player_container
        )
        mViewModel.resetClicks()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBinding = SinglePlayListFragmentBinding.inflate(inflater, container, false)
        mBinding.loading.hideLoading()
        // On a rebuild without the factory, the playlist is read from the arguments; the !! throws
        // if it was never put there.
        if (::playList.isInitialized.not()) {
            playList = requireArguments().getParcelable<PlayListItem>(PLAY_LIST)!!
        }
        if (playList.items.isEmpty()) {
            mBinding.playIcon.alpha = 0.3f
        }
        mBinding.title.text = playList.name
        mBinding.isNightMode = App.IS_NIGHT
        mBinding.themeNumber = ThemesControl.getThemeNumber(context)
        // The state flow is collected only while the view is at least started, and the collection
        // is cancelled when the view's lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mViewModel.state.collect {
                render(it)
            }
        }
        setClickListners()
        // surahCount, not items, picks the branch. A non-zero count loads the rows from the
        // database and shows the list, and zero shows the add-items hint.
        if (playList.surahCount != 0) {
            mBinding.composeView.setContent { MaterialTheme { playListSingleScreen() } }
            mBinding.loading.showLoading()
            Utilities.addEvent(activity, screenName)
            lifecycleScope.launch {
                var playLists: List<PlayListItemData> = emptyList()
                // The view model, with its snapshot list, is made here on Main before the
                // composition reads it; made on IO it races the first composition's snapshot.
                mViewModel.playListDataDAO = playListDataDao
                // Rows are read on IO and put into the view-model lists on Main, then the player
                // list is rebuilt from them and the spinner hidden.
                withContext(Dispatchers.IO) {
                    playLists = mViewModel.getPlayListItem(playList.id)
                    withContext(Dispatchers.Main) {
                        mViewModel.playListsData.clear()
                        mViewModel.playListsData.addAll(playLists)
                        mViewModel.playListsSuraPlayer =
                            mViewModel.mappingPlayerSurahObject(mViewModel.playListsData)
                        mBinding.loading.hideLoading()
                    }
                }
            }

        } else {
            // The hint composition is disposed when the view's lifecycle is destroyed.
            mBinding.composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            // A centered hint made of four strings and two icons, each colored for night or day
            // from App.IS_NIGHT.
            mBinding.composeView.setContent {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .padding(top = 25.dp, bottom = 25.dp)
                ) {
                    Text(
                        text = stringResource(id = R.string.press_the_button),
                        fontFamily = ArbFontFamily.frutigerNextLt,
                        fontWeight = FontWeight.W500,
                        fontSize = 18.sp,
                        lineHeight = 30.sp,
                        color = if (App.IS_NIGHT) LayoutColorNight.FONT_APP_COLOR else LayoutColor.FONT_APP_COLOR
                    )
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            imageVector = ImageVector.vectorResource(id = R.drawable.dot_elipse),
                            contentDescription = "",
                            modifier = Modifier.padding(bottom = 10.dp, end = 5.dp)
                        )
                        Text(
                            text = stringResource(id = R.string.the_add_button),
                            fontFamily = ArbFontFamily.frutigerNextLt,
                            fontWeight = FontWeight.W500,
                            fontSize = 18.sp,
                            lineHeight = 30.sp,
                            color = if (App.IS_NIGHT) LayoutColorNight.FONT_APP_COLOR else LayoutColor.FONT_APP_COLOR
                        )
                        Image(
                            imageVector = ImageVector.vectorResource(id = R.drawable.ps_white),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(bottom = 10.dp)
                                .padding(horizontal = 5.dp)
                                .size(
                                    18.dp
                                )
                                .background(
                                    if (App.IS_NIGHT) LayoutColorNight.OUTGOING_BUBBLE_BACKGROUND else LayoutColor.OUTGOING_BUBBLE_BACKGROUND,
                                    RoundedCornerShape(2.dp)
                                )
                        )
                        Text(
                            text = stringResource(id = R.string.you_choose_surah),
                            fontFamily = ArbFontFamily.frutigerNextLt,
                            fontWeight = FontWeight.W500,
                            fontSize = 18.sp,
                            lineHeight = 30.sp,
                            color = if (App.IS_NIGHT) LayoutColorNight.FONT_APP_COLOR else LayoutColor.FONT_APP_COLOR,
                            modifier = Modifier.padding(bottom = 10.dp)
                        )
                    }
                    Text(
                        text = stringResource(id = R.string.add_the_surah_that),
                        fontFamily = ArbFontFamily.frutigerNextLt,
                        fontWeight = FontWeight.W500,
                        fontSize = 18.sp,
                        lineHeight = 30.sp,
                        color = if (App.IS_NIGHT) LayoutColorNight.FONT_APP_COLOR else LayoutColor.FONT_APP_COLOR
                    )
                }
            }
        }

        return mBinding.root
    }

    /**
     * Shows the row sheet with delete and dismiss callbacks. The sheet is stored so that dismiss
     * can close it later.
     */
    fun openOptionForItem(position: Int) {
        val playListItemData = playList.items[position]
        playListItemBottomSheet = PlayListItemBottomSheet(
            playListItemData,
            ::deleteItem,
            ::dismiss
        )
        playListItemBottomSheet!!
            .show(childFragmentManager, "ReaderOptionsBottomSheet")
        mViewModel.resetClicks()
    }

    /**
     * Passes the current playlist, with any rename, count change or delete mark, to the callback
     * given to the factory.
     */
    override fun onDetach() {
        super.onDetach()
        notifyPlayList.invoke(playList)
    }
}
