/*
 * Lets the user pick which readers' surahs go into one playlist. onCreateView resolves the
 * playlist, builds the adapter and views, asks the view model for readers and renders each emitted
 * state. Each reader card can add all of that reader's surahs, delete them, or open a per-surah
 * screen that reports back through notifyReader. The mutable playList object is shared state: the
 * delete path rewrites its items, notifyReader reads them for the count line, and onDetach hands
 * the same object to the caller's callback. Search text either filters the view model's full
 * reader list or puts that full list straight back into the adapter.
 */
package com.pellemex.mvvm.sounds.sounds_library.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.database.AppDatabase
import com.pellemex.database.PlayListDataDAO
import com.pellemex.databinding.PlayListReadersFragmentBinding
import com.pellemex.fragments.EvlavioFragment
import com.pellemex.interfaces.ActivityWithFragments
import com.pellemex.media.Utilities
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.data.model.Readers
import com.pellemex.mvvm.data.model.getHeaderMap
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.sounds.player.ReadersAudioPlayerFragment
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListAddReaders
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.sounds.sounds_library.viewModel.PlayListAddRadersrFragmentViewModel
import com.pellemex.mvvm.view.fragments.adapters.QuranReadersRecyclerAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlayListAddReadersFragment : EvlavioFragment() {
    private lateinit var mBinding: PlayListReadersFragmentBinding
    internal lateinit var readersAdapter: QuranReadersRecyclerAdapter
    private lateinit var quranControl: QuranControl
    private var fromNotification = false
    /**
     * Scoped to this fragment with viewModels(), so the readers and search state live as long as
     * this screen's view model store.
     */
    internal val mViewModel: PlayListAddRadersrFragmentViewModel by viewModels()
    /**
     * Set either by the factory or, after recreation, from the arguments in onCreateView; every
     * count and callback below reads this one object.
     */
    internal lateinit var playList: PlayListItem
    /**
     * Defaults to a no-op, so a fragment rebuilt by the system without the factory reports nothing
     * in onDetach.
     */
    private var notifyPlayList: (PlayListItem) -> Unit = {}
    var spannableString = SpannableString("")
    var playListCount = 0
    /**
     * Resolved from the theme in setupViews and again in notifyReader before the digits of the
     * count text are coloured.
     */
    var digitColor = 0
    /**
     * At most one options sheet is kept: onMoreDotsClick dismisses the previous one, and the
     * sheet's onDismiss clears this field.
     */
    private var readersBottomSheet: ReaderOptionsForPlayListBottomSheet? = null

    companion object {
        const val FROM_NOTIFICATION = "from_notification"
        const val PLAY_LIST = "play_list"
        /**
         * fromNotification and playList go into the arguments, so a screen rebuilt after a
         * rotation or a process restore reads its playlist back in onCreateView. The callback is
         * set directly on the instance, so it is there only when built through this factory.
         */
        fun getInstance(
            fromNotification: Boolean,
            playList: PlayListItem,
            notifyPlayList: (PlayListItem) -> Unit
        ): PlayListAddReadersFragment {
            val fragment = PlayListAddReadersFragment()
            val args = Bundle()
            args.putBoolean(FROM_NOTIFICATION, fromNotification)
            args.putParcelable(PLAY_LIST, playList)
            fragment.setArguments(args)
            // Because the field is set here, onCreateView keeps this same object and reads the
            // arguments only when the field is still unset.
            fragment.playList = playList
            fragment.notifyPlayList = notifyPlayList
            return fragment
        }
    }

    override fun getScreenName(): String {
        return "sawtyat_addList_rd_screen"
    }

    /**
     * Built on first use and null when no activity is attached at that moment or AppDatabase gives
     * null; the delete path calls it with a safe call, so a null DAO skips only the database
     * delete.
     */
    val playListDataDao: PlayListDataDAO? by lazy{
        activity?.let {
            AppDatabase.getInstance(it)?.playListDataDAO
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = PlayListReadersFragmentBinding.inflate(inflater, container, false)
        if (::playList.isInitialized.not()) {
            // The !! throws if the fragment was created without PLAY_LIST in its arguments.
            playList = requireArguments().getParcelable<PlayListItem>(PLAY_LIST)!!
        }
        // Must run before the two setup calls, which both read isNightModeEnabled.
        mViewModel.initNightMode(requireContext())
        // Must precede setupViews, which uses the lateinit quranControl created in
        // setupRecyclerView.
        setupRecyclerView()
        setupViews()
        // False when there are no arguments or the key is missing.
        fromNotification = getArguments() != null && getArguments()!!.getBoolean(FROM_NOTIFICATION)
        // get readers
        mViewModel.getReaders(context!!, playList)

        Utilities.addEvent(activity, screenName)
        mBinding.isNightMode = mViewModel.isNightModeEnabled
        mBinding.themeNumber = ThemesControl.getThemeNumber(context)
        // Collects only while the view lifecycle is at least started; the !! throws on a null
        // state.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mViewModel.state.collect { state ->
                render(state!!)
            }
        }
        return mBinding.root
    }

    private fun back() {
        (activityWithFragments as ActivityWithFragments).removeFragmentFromBackStack(this)
    }

    /**
     * The UI is updated first on the main thread: the count is set to 114, the card is redrawn,
     * the callback runs and notifyReader shows its toast. The view model write runs afterwards on
     * the IO dispatcher. playList.items is not changed here, so notifyReader shows items.size +
     * 114. For example, a playlist with 3 items shows 117.
     */
    private fun addAllswoar(reader: Reader, onAdded:(()->Unit)? = null){
        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main){
                reader.playLisstCount = 114
                readersAdapter.notifyItemChanged(reader.position)
                onAdded?.invoke()
                notifyReader(reader, 0, 114)
            }


            // Skips the write if the fragment has lost its context by the time the IO block
            // reaches this point.
            context?.let {
                mViewModel.addAllSwoar(
                    requireActivity(),
                    playList,
                    reader
                )
            }

        }
    }

    /**
     * The database rows are deleted on IO first; only then are the in-memory items filtered and
     * the card reset on the main thread.
     */
    private fun deleteAddedSwoarForReader(reader: Reader, onDeleted:(()->Unit)? = null) {
        lifecycleScope.launch(Dispatchers.IO) {
            playListDataDao?.deleteAllSwoarByReader(
                playListId = playList.id,
                readerId = reader.readerWebId,
            )

            withContext(Dispatchers.Main) {
                // The memory filter matches reader.id, while the database call above is keyed by
                // readerWebId.
                playList.items = playList.items.filter { it.readerId != reader.id }.toMutableList()
                val playListSize = playList.items.size
                playList.surahCount = playListSize
                // The old count is passed before it is reset. A reader that had 114 gives the
                // "add_title_4" toast; a reader that had 5 gives no toast, since only deleteCount
                // == 114 is checked.
                notifyReader(
                    reader,
                    reader.playLisstCount,
                    0
                )
                reader.playLisstCount = 0
                readersAdapter.notifyItemChanged(reader.position)
                onDeleted?.invoke()
            }
        }
    }

    /**
     * Closes any open player child fragment, then pushes the surah screen with notifyReader as its
     * callback, so counts changed there refresh this screen.
     */
    private fun navigateToSwar(reader: Reader) {
        Utilities.cancelToast()
        val audioPlayerDialog =
            this.childFragmentManager.findFragmentByTag(ReadersAudioPlayerFragment::class.java.name)
        if (audioPlayerDialog is ReadersAudioPlayerFragment) {
            audioPlayerDialog.closePLayer()
        }
        val addSwoarFragment =
            PlayListAddSwoarFragment.getInstance(
                false,
                playList = playList,
                reader,
                this::notifyReader
            )
        (activityWithFragments as ActivityWithFragments).AddFragment(addSwoarFragment, addSwoarFragment.javaClass.name, true)
    }

    /**
     * Branches are tried in order: a delete of 114, an add of 114, then any positive add. Only
     * that last one puts the number added into its toast.
     */
    internal fun notifyReader(reader: Reader, deleteCount: Int, addedCount: Int){
        // The surah screen reports as it detaches, also when the activity is torn down (a
        // rotation) after this screen has gone.
        if (!isAdded) return
        readersAdapter.notifyItemChanged(reader.position)
        var swoarcountText = "${playList.items.size}"
        if(deleteCount == 114){
            val message = requireActivity().resources.getString(R.string.add_title_4)
            Utilities.showCustomToastWithCheckMark(requireActivity(),message,1)
        }else if(addedCount == 114){
            // Only in the add-all case does the shown number include addedCount, because
            // addAllswoar does not append to playList.items. The unit word on the next lines still
            // uses items.size.
            swoarcountText = "${playList.items.size + addedCount}"
            val message = requireActivity().resources.getString(R.string.add_title_3)
            Utilities.showCustomToastWithCheckMark(requireActivity(),message,1)
        }else if(addedCount > 0){
            val message = requireActivity().resources.getString(R.string.add_title_1) +
                    " ( ${addedCount} ) ${UtilitiesKt.getSwoarCountText(requireActivity(),addedCount)} "+
                    requireActivity().resources.getString(R.string.add_title_2)
            Utilities.showCustomToastWithCheckMark(requireActivity(),message,1)
        }
        playList.surahCount = playList.items.size
        val text = requireActivity().resources.getString(R.string.you_have_) + " " + swoarcountText + " " + UtilitiesKt.getSwoarCountText(requireActivity(),playList.items.size)
        spannableString = SpannableString(text)
        context?.let{
            digitColor = ThemesHandler.getColorWithThemes(
                it,
                "secondry_color"
            )
        }
        // Each digit character gets its own one-character colour span. For example, "12" gets
        // spans at i and i + 1. Digits coming from the resource string are coloured too. Unlike
        // setupViews, no bold span is added here.
        for (i in 0 until text.length){
            if(text[i].isDigit()){
                spannableString.setSpan(
                    ForegroundColorSpan(digitColor),
                    i,
                    i + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        mBinding.count.text = spannableString
    }

    internal fun onMoreDotsClick(reader: Reader){
        Utilities.cancelToast()
        Utilities.addEvent(activity, "sawtyat_add_rd_rdCard_click_")
        // Dismisses any earlier sheet first, so at most one sheet is open.
        readersBottomSheet?.dismiss()
        readersBottomSheet = ReaderOptionsForPlayListBottomSheet(reader = reader,
            onAddToPlaylist = {
                addAllswoar(reader = it)
            },
            onDeleteReader = {
                deleteAddedSwoarForReader(reader = it)
            },
            onDismiss = {
                readersBottomSheet = null
            }
        )
        readersBottomSheet?.show(childFragmentManager, "ReaderOptionsBottomSheet")
    }

    internal fun onSelectReader(reader: Reader) {
        Utilities.addEvent(activity, "sawtyat_add_rd_rdCard_mn_click_" + reader.id)
        navigateToSwar(reader)
    }

    /**
     * When loading has finished with no items, the loading view is hidden and the search is
     * reset.
     */
    internal fun render(state: PlayListAddReaders) {
        // Loading wins over items. With items, a header map is built from a copy of the list and
        // the adapter gets both. The search is then reset.
        if (state.isLoading) {
            mBinding.loading.showLoading()
        } else if (state.items.isNotEmpty()) {
            val readers = state.items
            val headerMap = readers.toMutableList().getHeaderMap()
            val sortReaders = Readers(readers.toMutableList(), headerMap)
            readersAdapter.updateData(sortReaders)
            mBinding.loading.hideLoading()
            mViewModel.resetSearch()
        } else {
            mBinding.loading.hideLoading()
            mViewModel.resetSearch()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Hands the playList, as mutated by this screen, back to whoever built the fragment
        // through the factory.
        notifyPlayList(playList)
        Utilities.cancelToast()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setupRecyclerView() {
        quranControl = QuranControl(context)
        // In playlist mode only the delete, select and more-options listeners do anything; play,
        // pause and download are no-ops.
        readersAdapter = QuranReadersRecyclerAdapter(
            mViewModel.isNightModeEnabled,
            inPlayListMode = true,
            onPlayListener = {},
            onDeleteListener = {
                deleteAddedSwoarForReader(reader = it)
            },
            onSelectListener = this@PlayListAddReadersFragment::onSelectReader,
            onPauseClickListener = {},
            onMoreClickListener = this@PlayListAddReadersFragment::onMoreDotsClick,
            onDownloadListener = {},
            onPauseListener = {},
            quranControl =  quranControl,
        )

        // adding adapter to recyclerview
        mBinding.listRv.adapter = readersAdapter
    }

    private fun setupSearchView() {
        // Night mode uses fixed drawables; otherwise the background and icon come from theme-named
        // resources through quranControl.
        if (mViewModel.isNightModeEnabled) {
            mBinding.searchView.background =
                Utilities.getMDrawable(context, R.drawable.round_dark_black_boarder)
            mBinding.searchIconIv.setImageDrawable(
                Utilities.getMDrawable(
                    activityWithFragments,
                    R.drawable.search2_night_mode
                )
            )
        } else {
            mBinding.searchView.setBackgroundResource(quranControl.getDrawableImageAndInNightModeWithThemesOld("round_border", mViewModel.isNightModeEnabled))
            mBinding.searchIconIv.setImageResource(quranControl.getDrawableImageAndInNightModeWithThemesOld("search2", mViewModel.isNightModeEnabled))
        }
        mBinding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // clear icon
                if (s.length > 0) {
                    mBinding.closeSearchIv.visibility = View.VISIBLE
                    Utilities.addEvent(activity, "sawtyat_addReadersTolist_search")
                    // Search filters the full reader list from the view model.
                    mViewModel.search(
                        s.toString(),
                        ArrayList<Reader>(mViewModel.readers.toMutableList())
                    )
                } else {
                    mBinding.closeSearchIv.visibility = View.GONE
                    // Clearing the text restores the full list directly into the adapter, without
                    // going through the state flow, and then resets the search.
                    val readers = mViewModel.readers
                    val headerMap = readers.toMutableList().getHeaderMap()
                    val sortReaders = Readers(readers.toMutableList(), headerMap)
                    readersAdapter.updateData(sortReaders)
                    mViewModel.resetSearch()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // on search actions
        mBinding.searchEt.setOnEditorActionListener(object : OnEditorActionListener {
            override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Search, done and next are handled the same way: focus is cleared, the keyboard
                // hidden and the event consumed. Any other action returns false and is left to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    mBinding.searchEt.clearFocus()
                    // hide keyboard
                    val inputMethodManager = mBinding.root.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        mBinding.searchEt.windowToken, 0
                    )
                    return true
                }
                return false
            }
        })
    }

    private fun setupViews() {
        // Resolved before the count text below is built, since its spans use digitColor.
        context?.let{
            digitColor = ThemesHandler.getColorWithThemes(
                    it,
                    "secondry_color"
                )
        }
        // This local shadows the fragment's context property for the rest of the method.
        val context = mBinding.root.context
        if (mViewModel.isNightModeEnabled) {
            mBinding.parent.setBackgroundColor(Utilities.getMColor(activityWithFragments, R.color.black))
            mBinding.backIm.setImageDrawable(Utilities.getMDrawable(context, R.drawable.back_icon_night_mode))
            mBinding.title.setTextColor(Utilities.getMColor(activityWithFragments, R.color.white))
            val color = ContextCompat.getColor(context,R.color.white)
            mBinding.closeSearchIv.setBackgroundTintList(ColorStateList.valueOf(color))
            mBinding.closeSearchIv.setColorFilter(color)
            mBinding.searchEt.setTextColor(Utilities.getMColor(context,R.color.white))
        } else {
            mBinding.parent.setBackgroundColor(ThemesHandler.getColorWithThemes(context,"pellemex_background"))
            mBinding.backIm.setImageResource(quranControl.getDrawableImageAndInNightModeWithThemes("back_icon",false))
        }
        // back listener
        mBinding.backIm.setOnClickListener { view: View? ->
            back()
            Utilities.addEvent(activity, "sawtyat_addReadersTolist_close")
        }

        // The initial count comes from playList.items.size as it arrived. Each digit gets both a
        // colour span and a bold span, flagged SPAN_INCLUSIVE_EXCLUSIVE.
        var text = requireActivity().resources.getString(R.string.you_have_) + " " + playList.items.size + " " + UtilitiesKt.getSwoarCountText(requireActivity(),playList.items.size)
        spannableString = SpannableString(text)
        for (i in 0 until text.length){
            if(text[i].isDigit()){
                val boldSpan: StyleSpan = StyleSpan(Typeface.BOLD)
                val color = ForegroundColorSpan(digitColor)
                spannableString.setSpan(
                    color,
                    i,
                    i + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    boldSpan,
                    i,
                    i + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        mBinding.count.text = spannableString
        mBinding.title2.text = playList.name
        // Runs last because it reads quranControl and isNightModeEnabled, both set up earlier in
        // onCreateView.
        setupSearchView()
    }

}
