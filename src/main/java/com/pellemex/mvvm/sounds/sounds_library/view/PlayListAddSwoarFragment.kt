/*
 * Lets the user add surahs to, or remove them from, one playlist for one reader, and filter the
 * surah list with a search box. onCreateView checks that getInstance supplied the reader, asks the
 * view model to load surah names, hosts a Compose list and collects the view model's state. render
 * turns each state into a database insert or delete through PlayListDataDAO. It mirrors each
 * change in the playlist's items and images and in the reader's playlist count. The net number of
 * added items is kept in playList_added_items, and onDetach hands that count back through
 * notifyReader.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.database.AppDatabase
import com.pellemex.database.PlayListDataDAO
import com.pellemex.databinding.PlayListSwoarFragmentBinding
import com.pellemex.fragments.EvlavioFragment
import com.pellemex.interfaces.ActivityWithFragments
import com.pellemex.media.Utilities
import com.pellemex.mvvm.data.model.DownloadQuranAudioEntity
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.sounds.bottom_sheets.ReaderOptionsBottomSheet
import com.pellemex.mvvm.sounds.player.ReadersAudioPlayerFragment
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListAddSwoar
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData
import com.pellemex.mvvm.sounds.sounds_library.viewModel.PlayListAddSwoarFragmentViewModel
import com.pellemex.mvvm.view.fragments.quran.QuranSoundsSwarFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayListAddSwoarFragment : EvlavioFragment() {
    /**
     * Only the select branch of render changes this counter, so removing an item does not lower
     * it.
     */
    internal var addedCount = 0
    private lateinit var playList: PlayListItem
    private lateinit var reader: Reader
    /**
     * Gains an item on each select and loses it on the matching unselect; its size is the count
     * reported in onDetach.
     */
    var playList_added_items:ArrayList<PlayListItemData> = arrayListOf()
    private var fromNotification = false

    internal val mViewModel: PlayListAddSwoarFragmentViewModel by viewModels()

    /**
     * Set only by getInstance and called only from onDetach, with the reader, 0 and the
     * added-items count.
     */
    private lateinit var notifyReader: (Reader, downloadedAyatCount: Int, selectedPlayListItemsCount: Int) -> Unit

    override fun getScreenName(): String = "sawtyat_addList_swr_screen"

    private lateinit var mBinding: PlayListSwoarFragmentBinding

    /**
     * Because lazy computes the value once, a null from a detached fragment or from getInstance
     * stays null, and the ?. calls in render then skip the insert and delete.
     */
    val playListDataDao: PlayListDataDAO? by lazy {
        activity?.let {
            AppDatabase.getInstance(it)?.playListDataDAO
        }
    }

    companion object{
        /**
         * Only fromNotification goes into the arguments bundle; reader, playList and notifyReader
         * are plain fields, so the fragment must be built here before onCreateView reads them; a
         * screen rebuilt without them goes back from onCreateView.
         */
        fun getInstance(fromNotification: Boolean, playList: PlayListItem, reader: Reader, notifyReader: (Reader, Int, Int) -> Unit): PlayListAddSwoarFragment {
            val fragment = PlayListAddSwoarFragment();
            val args = Bundle();
            args.putBoolean(FROM_NOTIFICATION, fromNotification);
            fragment.arguments = args;
            fragment.reader = reader;
            fragment.playList = playList;
            fragment.notifyReader = notifyReader;
            return fragment;}

        /**
         * Key of the only value stored in the arguments bundle.
         */
        const val FROM_NOTIFICATION = "from_notification";
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = PlayListSwoarFragmentBinding.inflate(inflater, container, false)
        // Rebuilt after a rotation or a process restore, without its reader: back to the
        // readers, for the user to pick one again.
        if (::reader.isInitialized.not()) {
            back()
            return mBinding.root
        }
        setupViews()
        // Missing arguments count as false.
        fromNotification = arguments?.getBoolean(FROM_NOTIFICATION) ?: false

        // Starts the load for this reader's web id; render handles every state the view model
        // emits for it.
        mViewModel.getSwarNames(requireActivity(), playList, reader.readerWebId)

        mBinding.readerName.text = reader.name;

        mBinding.title2.text = playList.name;

        mBinding.isNightMode = App.IS_NIGHT
        mBinding.themeNumber = ThemesControl.getThemeNumber(context)

        Utilities.addEvent(activity, screenName)

        // The composition is disposed with the view lifecycle, not the fragment, so a new view
        // after the fragment is reattached gets a fresh composition.
        lifecycleScope.launch {
            mBinding.composeView.apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
                )
                setContent {
                    EvlavioTheme {
                        AddSwarItem()
                    }
                }
            }
        }
        // Collection is suspended while the view is below STARTED and cancelled when the view
        // lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mViewModel.state.collect { state: PlayListAddSwoar ->
                render(state)
            }
        }

        return mBinding.root
    }





    /**
     * Checks the cases in a fixed order: a loading state shows the spinner and stops there;
     * otherwise a selectId adds an item, an unSelectId removes one, and when both are -1 the full
     * surah list is restored.
     */
    internal fun render(state: PlayListAddSwoar) {
        if (state.isLoading) {
            mBinding.loading.showLoading()
            return
        }

        // selectId is an index into swoar_, the list currently shown, which a search may have
        // filtered. It is not a surah id. For example, selectId 3 reads the fourth shown entry.
        if (state.selectId != -1) {

            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    mViewModel.swoar_.get(state.selectId).id.let {
                        // The third argument is the current size plus one, so a playlist with 4
                        // items gives 5.
                        PlayListItemData(
                            it,
                            (mViewModel.swoar_.get(state.selectId).arabicName),
                            playList.items.size + 1,
                            playList.id,
                            mViewModel.swoar_.get(state.selectId).ayatNumber,
                            reader.id,
                            reader.readerWebId,
                            reader.readerArName,
                            reader.readerEngName,
                            reader.readerIndoName,
                            reader.imageUrl,
                            reader.downloadedAyatNumber,
                            isDownloadingReader = reader.isDownloaded

                        )
                    }.let {
                        // The database insert comes first; the in-memory lists and counters follow
                        // on the main thread once it returns.
                        withContext(Dispatchers.IO) { playListDataDao?.insert(it) };
                        Utilities.addEvent(activity, "sawtyat_add_sw_select");
                        playList_added_items.add(it);
                        // Inserted at position 0, so the in-memory list shows the newest item
                        // first.
                        playList.items.add(0, it);
                        addedCount++;
                        // Keeps each reader image at most once in the playlist's image list.
                        if (!playList.images.contains(it.readerImg)) {
                            playList.images.add(it.readerImg);
                        }
                        // The reader's playlist count changes only in memory here; no DAO call
                        // updates it.
                        reader.playLisstCount = reader.playLisstCount + 1;
                    }
                }

            }
        } else if (state.unSelectId != -1) {

            // Builds the item from the same swoar_ entry and reader fields as the select branch,
            // then passes that rebuilt object to remove and delete.
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    mViewModel.swoar_.get(state.unSelectId).id.let {
                        PlayListItemData(
                            it,
                            (mViewModel.swoar_.get(state.unSelectId).arabicName),
                            playList.items.size + 1,
                            playList.id,
                            mViewModel.swoar_.get(state.unSelectId).ayatNumber,
                            reader.id,
                            reader.readerWebId,
                            reader.readerArName,
                            reader.readerEngName,
                            reader.readerIndoName,
                            reader.imageUrl,
                            reader.downloadedAyatNumber,
                            isDownloadingReader = reader.isDownloaded
                        )
                    }.let {
                        Utilities.addEvent(activity, "sawtyat_add_sw_unselect")
                        playList_added_items.remove(it)
                        // The database delete runs on the IO dispatcher, after the item has left
                        // playList_added_items and before it leaves playList.items.
                        withContext(Dispatchers.IO) { playListDataDao?.delete(it) }
                        playList.items.remove(it);

                        // keep the reader image only while another item still uses it
                        var imageStillUsed = false;
                        // The loop scans the whole list with no early exit, so the flag is true if
                        // any remaining item uses the same image.
                        for (item in playList.items) {
                            if (it.readerImg == item.readerImg) {
                                imageStillUsed = true;
                            }
                        }
                        if (playList.images.contains(it.readerImg) && !imageStillUsed) {
                            playList.images.remove(it.readerImg);
                        }
                    }
                }

                // This decrement runs after withContext returns, on the main thread like the
                // increment in the select branch.
                reader.playLisstCount =
                    reader.playLisstCount - 1;
            }


       }
        else {
            Log.d("TAG", "getSwarNames:  swoar_.size")
            // With neither id set, swoar_ is refilled from swoar_Original, which undoes any search
            // filter, and the loading indicator is hidden.
            mViewModel.swoar_.clear();
            mViewModel.swoar_.addAll(mViewModel.swoar_Original);
            mBinding.loading.hideLoading();

        }

    }

    /**
     * Night mode uses fixed drawables. Day mode looks up themed drawable ids by name through
     * quranControl, which setupViews must create before it calls this method.
     */
    private fun setupSearchView() {
        val binding = mBinding
        if (App.IS_NIGHT) {
            binding.searchView.background =
                Utilities.getMDrawable(context, R.drawable.round_dark_black_boarder)
            binding.searchIconIv.setImageDrawable(
                Utilities.getMDrawable(
                    activityWithFragments,
                    R.drawable.search2_night_mode
                )
            )
        } else {
            binding.searchView.setBackgroundResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "round_border",
                    App.IS_NIGHT
                )
            )
            binding.searchIconIv.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "search2",
                    App.IS_NIGHT
                )
            )
        }
        binding.searchEt.hint =
            requireActivity().resources.getString(R.string.search_by_soura)
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            // Non-empty text is handed to the view model's search. Empty text restores swoar_ from
            // swoar_Original here directly, with no view model call.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (charSequence.length > 0) {
                    Utilities.addEvent(activity, "sawtyat_add_sw_search")
                    mViewModel.search(charSequence.toString())
                    binding.closeSearchIv.visibility = View.VISIBLE
                } else {
                    mViewModel.swoar_.clear();
                    binding.closeSearchIv.visibility = View.GONE
                    mViewModel.swoar_.addAll(mViewModel.swoar_Original);

                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        // Search, next and done clear focus, hide the keyboard and consume the action. Any other
        // action returns false and is left to the default handling.
        binding.searchEt.setOnEditorActionListener { view: TextView?, i: Int, keyEvent: KeyEvent? ->
            if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_NEXT || i == EditorInfo.IME_ACTION_DONE) {
                binding.searchEt.clearFocus()
                val imm =
                    binding.root.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.searchEt.windowToken, 0)
                return@setOnEditorActionListener true
            }
            false
        }

        binding.closeSearchIv.setOnClickListener {
            // Setting empty text fires onTextChanged with length 0, which restores the full list
            // and hides this close icon.
            binding.searchEt.setText("");
        }

        binding.backIm.setOnClickListener {
            Utilities.addEvent(activity, "sawtyat_add_sw_back")
            back();}

    }

    /**
     * Removes this fragment through the host activity's back-stack helper; the host is cast to
     * ActivityWithFragments.
     */
    private fun back() {
        (activityWithFragments as ActivityWithFragments).removeFragmentFromBackStack(this)
    }

    /**
     * First closes any ReadersAudioPlayerFragment child found under its class-name tag, then adds
     * a QuranSoundsSwarFragment for the given reader through the host.
     */
    private fun navigateToSwar(reader: Reader) {
        val componentFragment= childFragmentManager.findFragmentByTag(ReadersAudioPlayerFragment::class.java.name)
        if(componentFragment is ReadersAudioPlayerFragment){
            componentFragment.closePLayer()
        }
        val fragment = QuranSoundsSwarFragment.getInstance(false, reader)

        (activityWithFragments as ActivityWithFragments).AddFragment(fragment, fragment::class.java.name, true)

    }
    /**
     * Finds the same child player by tag and calls closePLayer(true). Nothing happens when no such
     * child is attached.
     */
    private fun onPausePlayer(reader: Reader) {
        val componentFragment= childFragmentManager.findFragmentByTag(ReadersAudioPlayerFragment::class.java.name)
        if(componentFragment is ReadersAudioPlayerFragment){
            componentFragment.closePLayer(true)
        }

    }

    /**
     * Creates quranControl first because the day-mode branch here and setupSearchView both read
     * it. It is called only after onCreateView has confirmed the reader is set.
     */
    private fun setupViews() {
        quranControl = QuranControl(context)
        val binding = mBinding
        // This local context shadows the fragment's context property, so the colors and drawables
        // below are resolved from the view's context.
        val context = binding.root.context
        if (App.IS_NIGHT) {
            binding.parent.setBackgroundColor(Utilities.getMColor(activityWithFragments, R.color.black))
            binding.backIm.setImageDrawable(
                Utilities.getMDrawable(
                    context,
                    R.drawable.back_icon_night_mode
                )
            )

            binding.title.setTextColor(Utilities.getMColor(activityWithFragments, R.color.white))
            val color = ContextCompat.getColor(context, R.color.white)
            binding.closeSearchIv.backgroundTintList = ColorStateList.valueOf(color)
            binding.closeSearchIv.setColorFilter(color)
            binding.searchEt.setTextColor(Utilities.getMColor(context, R.color.white))
        } else {
            binding.parent.setBackgroundColor(
                quranControl.getColorWithThemes(
                    "pellemex_background",
                    false
                )
            )
            binding.backIm.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemes(
                    "back_icon",
                    false
                )
            )
        }
        setupSearchView()
    }

    private fun initActions() {

    }


    /**
     * Reports to the caller on detach with 0 downloaded ayat and the items still added this
     * session: add 3, remove 1, and 2 is passed. A screen rebuilt without its reader reports
     * nothing.
     */
    override fun onDetach() {
        // The super call runs before the callback, so notifyReader fires after the fragment has
        // detached.
        super.onDetach()
        if (::reader.isInitialized) notifyReader(reader,0, playList_added_items.size)
    }

    /**
     * A member extension, callable only where this fragment is the receiver scope. It copies name,
     * id, readerWebId, downloadedAyatNumber and ayatDownloadedInSurahMap from the reader and fills
     * every other field with 0, "" or true.
     */
    fun com.pellemex.mvvm.data.model.Reader.toDownloadEntity(): DownloadQuranAudioEntity {
        return DownloadQuranAudioEntity(
            name, id, readerWebId, downloadedAyatNumber,
            0, "",
            0, 0, true, "", ayatDownloadedInSurahMap
        )
    }

    private var readersBottomSheet : ReaderOptionsBottomSheet? =null

    /**
     * Assigned in setupViews; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var quranControl: QuranControl

}
