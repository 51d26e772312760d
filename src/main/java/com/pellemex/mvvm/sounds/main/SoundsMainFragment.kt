/*
 * Hosts a two-page ViewPager, with page 0 as a sounds library and page 1 as a list of readers. A
 * pair of tab buttons sits above it, and one search field is shared by both pages. onViewCreated
 * reads the arguments built by getInstance, caches the night flag, wires the click and LiveData
 * handlers and then builds the pager, so later steps can rely on the binding, quranControl and
 * that flag. Tab clicks, swipes and the starting tab all go through activateReadersTabs or
 * activateSoundsLibraryTabs, which move the pager and restyle the tabs. Search state lives in the
 * activity-scoped QuranSoundsViewModel: typed text goes to its search method, and its LiveData
 * closes the field again.
 */
package com.pellemex.mvvm.sounds.main

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.databinding.FragmentSoundsMainBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.data.model.Reader
import com.pellemex.mvvm.extentions.animateScaleClick
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.sounds.SoundsNewDialog
import com.pellemex.mvvm.utils.KeyboardUtils
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.mvvm.viewmodels.quran.QuranSoundsViewModel

@StabilityInferred(parameters = 0)
class SoundsMainFragment : BaseFragment<QuranSoundsViewModel>() {

    companion object {
        /**
         * Kept in the companion object, so the value is shared by every instance of this fragment.
         * getArgs refreshes it from App.IS_NIGHT in each onViewCreated, before any tab is styled.
         */
        private var isNightMode = false
        private const val FROM_NOTIFICATION = "fromNotification"
        /**
         * onViewCreated reads both values back with the same keys, FROM_NOTIFICATION and the
         * literal "tabId". A tabId of 0 opens the readers page, and any other value opens the
         * sounds library page.
         */
        fun getInstance(fromNotification: Boolean = false, tabId: Int): SoundsMainFragment {
            val soundsMainFragment = SoundsMainFragment()
            val bundle = Bundle()
            bundle.putBoolean(FROM_NOTIFICATION, fromNotification)
            bundle.putInt("tabId", tabId)
            soundsMainFragment.arguments = bundle
            return soundsMainFragment
        }
    }
    /**
     * Shows page 1 and restyles the tabs so the readers tab carries the filled background and the
     * library tab loses its background. Only a user click logs an analytics event; the calls from
     * onPageSelected and the initial setup pass false.
     */
    private fun activateReadersTabs(userClick: Boolean = false) {
        if (userClick)
            Utilities.addEvent(activity, "sawtyat_tap_click")
        // swipeEnabled is cleared while the page changes, so onPageScrollStateChanged does not log
        // this programmatic move as a swipe. When onPageSelected calls back in here, the pager
        // already shows page 1, and setting the same item does not select it again, so the two
        // methods do not loop.
        swipeEnabled = false
        mBinding.soundsPager.currentItem = 1
        swipeEnabled = true
        val backGroundResId: Int
        val activeTextColorResId: Int
        val inActiveTextColorResId: Int
        // In night mode the selected readers tab gets black text on a white rounded chip, and the
        // library tab gets white text on the dark bar. In day mode the readers tab gets white text
        // on the blue chip, and the library tab gets black text.
        if (isNightMode) {
            inActiveTextColorResId = R.color.white
            activeTextColorResId = R.color.black
            backGroundResId = R.drawable.round_white_background
        } else {
            inActiveTextColorResId = R.color.black
            activeTextColorResId = R.color.white
            backGroundResId = R.drawable.round_background_blue
        }
        val context = mBinding.root.context
        mBinding.soundsLibraryLo.background = null
        mBinding.readersTv.setTextColor(ContextCompat.getColor(context, activeTextColorResId))
        mBinding.soundsLibraryTv.setTextColor(ContextCompat.getColor(context, inActiveTextColorResId))
        mBinding.readersLo.background = ResourcesCompat.getDrawable(context.resources, backGroundResId, null)
        // In day mode the blue chip is tinted with the theme's "theme_txt_color", so its final
        // color follows the theme rather than the drawable.
        if (!isNightMode)
            mBinding.readersLo.backgroundTintList = ColorStateList.valueOf(ThemesHandler.getColorWithThemes(mBinding.root.context, "theme_txt_color", false))
    }

    /**
     * Mirror of activateReadersTabs for page 0. activeTextColorResId still goes to readersTv,
     * which is now the unselected tab, so in night mode readersTv turns white on the dark bar and
     * soundsLibraryTv turns black on the white chip.
     */
    private fun activateSoundsLibraryTabs(userClick: Boolean = false) {
        if (userClick)
            Utilities.addEvent(activity, "sawtyat_list_tap_click")
        // Same swipe-logging guard as in activateReadersTabs.
        swipeEnabled = false
        mBinding.soundsPager.currentItem = 0
        swipeEnabled = true
        val backGroundResId: Int
        val activeTextColorResId: Int
        val inActiveTextColorResId: Int
        if (isNightMode) {
            activeTextColorResId = R.color.white
            inActiveTextColorResId = R.color.black
            backGroundResId = R.drawable.round_white_background
        } else {
            activeTextColorResId = R.color.black
            inActiveTextColorResId = R.color.white
            backGroundResId = R.drawable.round_background_blue
        }
        val context = mBinding.root.context
        mBinding.readersLo.background = null
        mBinding.readersTv.setTextColor(ContextCompat.getColor(context, activeTextColorResId))
        mBinding.soundsLibraryTv.setTextColor(ContextCompat.getColor(context, inActiveTextColorResId))
        mBinding.soundsLibraryLo.background = ResourcesCompat.getDrawable(context.resources, backGroundResId, null)
        if (!isNightMode)
            mBinding.soundsLibraryLo.backgroundTintList = ColorStateList.valueOf(ThemesHandler.getColorWithThemes(mBinding.root.context, "theme_txt_color", false))
    }

    private lateinit var mBinding: FragmentSoundsMainBinding
    private var soundsPagerAdapter: SoundsPagerAdapter? = null
    private var fromNotification = false
    private val searchedSet: MutableSet<Int> = mutableSetOf() // ids of readers already found by a search
    /**
     * Passed to SoundsPagerAdapter as a callback. A reader's id is added only while the search
     * field holds non-blank text. The set ignores duplicates and only grows for the fragment's
     * lifetime.
     */
    private fun sendSearchEvent(reader: Reader) {
        val text = mBinding.searchEt.text
        if (text.isNullOrBlank() || mBinding.searchEt.text.isEmpty())
            return
        else if (!searchedSet.contains(reader.id)) {
            searchedSet.add(reader.id)
        }
    }
    /**
     * Set in onViewCreated; setupSearchView reads it in day mode, so it must be set before
     * setupViews runs.
     */
    private lateinit var quranControl: QuranControl
    /**
     * Only copies App.IS_NIGHT into the shared isNightMode flag. It runs before setupViews, so the
     * first tab styling uses the current value.
     */
    private fun getArgs() {
        isNightMode = App.IS_NIGHT
    }

    /**
     * The observers use viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again on each onViewCreated.
     */
    private fun initActions() {
        mBinding.backIm.setOnClickListener { v ->
            v.animateScaleClick {
                // Back first leaves search mode, and only a later press leaves the screen. When
                // the fragment was opened from a notification, MainActivity is started before the
                // host activity finishes.
                if (getViewModel().isInSearchMode.get())
                    closeSearchView()
                else {
                    if (fromNotification)
                        startActivity(Intent(activity, MainActivity::class.java))
                    requireActivity().finish()
                }
            }
        }
        mBinding.soundsLibraryLo.setOnClickListener { activateSoundsLibraryTabs(true) }
        mBinding.readersLo.setOnClickListener { activateReadersTabs(true) }
        // Whenever the view model reports search mode as false, this observer also clears the text
        // and hides the keyboard.
        getViewModel().isInSearchModeLiveData.observe(viewLifecycleOwner) { isInSearchMode ->
            if (!isInSearchMode)
                closeSearchView()
        }
        // When the view model signals true, the hint is set for the page in view (play name on
        // page 0, reader name on page 1), the keyboard is hidden and search mode is turned off. A
        // false value does nothing.
        getViewModel().changeTabsLiveData.observe(viewLifecycleOwner) { changeToList ->
            if (changeToList) {
                if (mBinding.soundsPager.currentItem == 0)
                    mBinding.searchEt.hint = requireActivity().getString(R.string.enter_play_name)
                else
                    mBinding.searchEt.hint = requireActivity().getString(R.string.enter_reader_name)
                KeyboardUtils.hideKeyBoard(mBinding.searchEt, activity)
                getViewModel().isInSearchMode.set(false)
            }
        }
    }

    /**
     * While false, settling scrolls are not logged as swipes.
     */
    var swipeEnabled = true
    /**
     * 0 selects the readers page at setup; any other value selects the library page.
     */
    private var tabId: Int = 0
    /**
     * Styles the search bar for the theme and wires its listeners. Night mode uses fixed night
     * drawables, while day mode asks quranControl for themed resource ids, so quranControl must
     * already be set.
     */
    private fun setupSearchView() {
        val mContext = mBinding.root.context
        // The theme here comes from the view model's isNightMode, not from the companion flag used
        // for the tabs.
        if (getViewModel().isNightMode) {
            mBinding.searchView.background =
                Utilities.getMDrawable(mContext, R.drawable.round_dark_black_boarder)
            mBinding.searchIconIv.setImageDrawable(
                Utilities.getMDrawable(
                    activityWithFragments,
                    R.drawable.search2_night_mode
                )
            )
            mBinding.imgSearch.setImageDrawable(
                Utilities.getMDrawable(
                    activityWithFragments,
                    R.drawable.search2_night_mode
                )
            )
        } else {
            mBinding.searchView.setBackgroundResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "round_border", getViewModel().isNightMode
                )
            )
            mBinding.searchIconIv.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "search2", getViewModel().isNightMode
                )
            )
            mBinding.imgSearch.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "search2", getViewModel().isNightMode
                )
            )
        }
        mBinding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Each keystroke runs a search for the page in view. The second argument is true only
            // on the readers page (item 1) and the third only on the library page (item 0), so
            // with two pages exactly one is true; typing on page 0 calls search(text, false,
            // true). The clear icon shows only while the field has text.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                getViewModel().search(
                    s.toString(),
                    mBinding.soundsPager.currentItem == 1,
                    mBinding.soundsPager.currentItem == 0
                )
                mBinding.closeSearchIv.visibility =
                    if (s.isNotEmpty()) View.VISIBLE else View.GONE
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // Search, Next and Done only drop focus and hide the keyboard, since the search already
        // ran while typing. Returning true consumes the action; any other action returns false and
        // gets the default handling.
        mBinding.searchEt.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE -> {
                    mBinding.searchEt.clearFocus()
                    val imm = requireActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(mBinding.searchEt.windowToken, 0)
                    return@setOnEditorActionListener true
                }
                else -> return@setOnEditorActionListener false
            }
        }
        // The analytics event name depends on the page, with one name for readers page 1 and
        // another for the library page. After search mode is toggled, the field takes focus before
        // the keyboard is shown.
        mBinding.imgSearch.setOnClickListener { v ->
            v.animateScaleClick {
                if (mBinding.soundsPager.currentItem == 1)
                    Utilities.addEvent(activity, "sawtyat_search_click")
                else
                    Utilities.addEvent(activity, "sawtyat_list_search_click")
                getViewModel().toggleSearchMode()
                mBinding.searchEt.requestFocus()
                KeyboardUtils.showSoftInput(mBinding.searchEt, activityWithFragments)
            }
        }
        // Clearing the text goes through the text watcher, which searches with an empty query and
        // hides this icon. Search mode itself is left as it is.
        mBinding.closeSearchIv.setOnClickListener { v ->
            v.animateScaleClick {
                mBinding.searchEt.setText("")
            }
        }
    }

    /**
     * Applies theme colors, creates the pager and its adapter, picks the starting tab from tabId
     * and finally wires the search bar.
     */
    private fun setupViews() {
        val context = mBinding.root.context
        if (App.IS_NIGHT) {
            mBinding.backIm.setImageDrawable(Utilities.getMDrawable(context, R.drawable.back_icon_night_mode))
            mBinding.title.setTextColor(Utilities.getMColor(activityWithFragments, R.color.white))
            mBinding.soundsFragParent.setBackgroundColor(Utilities.getMColor(context, R.color.black))
            mBinding.tabsLo.background =
                Utilities.getMDrawable(context, R.drawable.round_dark_black_background)
            // In night mode the close icon gets white as both its background tint and its color
            // filter.
            ContextCompat.getColor(context, R.color.white).also {
                mBinding.closeSearchIv.backgroundTintList = ColorStateList.valueOf(it)
                mBinding.closeSearchIv.setColorFilter(it)
            }
            mBinding.searchEt.setTextColor(Utilities.getMColor(context, R.color.white))
        } else {
            mBinding.tabsLo.background = AppCompatResources.getDrawable(context, R.drawable.round_border_grey)
            mBinding.backIm.setImageResource(
                Utilities.getDrawableImageAndInNightModeWithThemes(
                    requireActivity(),
                    "back_icon", false
                )
            )
            mBinding.soundsFragParent.setBackgroundColor(ThemesHandler.getColorWithThemes(mBinding.root.context, "pellemex_background", false))
        }
        val soundsViewPager = mBinding.soundsPager
        // The adapter receives the notification flag and two callbacks: one records found readers
        // through sendSearchEvent, and the other closes the search field.
        soundsPagerAdapter = SoundsPagerAdapter(
            childFragmentManager,
            fromNotification,
            { sendSearchEvent(it) },
            { closeSearchView() })
        soundsViewPager.adapter = soundsPagerAdapter
        // Higher than the one neighbor that two pages need, so both pages stay created while the
        // user switches between them.
        soundsViewPager.offscreenPageLimit = 2

        soundsViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Runs on every scroll callback, including each frame of a swipe and programmatic
                // page changes. Any movement between pages therefore asks the view model to close
                // search.
                getViewModel().closeSearchView()
            }

            override fun onPageSelected(position: Int) {
                if (position == 1) { // reader's tab
                    activateReadersTabs()
                } else {
                    // Leaving the readers page stops its player through the adapter. Any exception
                    // is reported to Crashlytics and swallowed, so the library tab is still styled
                    // afterwards.
                    try {
                        soundsPagerAdapter?.closeReadersPlayer()
                    } catch (ex: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(ex)
                    }
                    activateSoundsLibraryTabs()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Only a settling scroll while swipeEnabled is true counts as a swipe; the tab
                // methods clear the flag around their own page changes.
                if (state == ViewPager.SCROLL_STATE_SETTLING && swipeEnabled)
                    Utilities.addEvent(activity, "sawtyat_swipe")
            }
        })
        // Worked case: getInstance(tabId = 0) starts on readers page 1, while tabId = 2 starts on
        // library page 0.
        if (tabId == 0)
            activateReadersTabs()
        else {
            activateSoundsLibraryTabs()
        }
        setupSearchView()
    }

    /**
     * Order matters here. mBinding and the arguments come first, quranControl must exist before
     * setupViews reaches setupSearchView, and getArgs must update isNightMode before setupViews
     * styles the first tab.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding comes from BaseFragment and is cast to this screen's generated binding type.
        mBinding = binding as FragmentSoundsMainBinding
        arguments?.apply {
            fromNotification = getBoolean(FROM_NOTIFICATION)
            tabId = getInt("tabId")
        }

        quranControl = QuranControl(context)
        mBinding.vm = getViewModel()
        getArgs()
        initActions()
        setupViews()
        Utilities.addEvent(activity, getScreenName())
        // The "new sounds" announcement shows until it is closed once; its button opens the
        // playlists library.
        if (!SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "should_hide_sounds_pop_up"))
            SoundsNewDialog().show(activity, { activateSoundsLibraryTabs(true) })
    }

    /**
     * Called from the back button, the adapter callback and the search-mode observer.
     * toggleSearchMode is called only while search mode is on.
     */
    fun closeSearchView() {
        mBinding.searchEt.setText("")
        KeyboardUtils.hideKeyBoard(mBinding.searchEt, activity)
        if (getViewModel().isInSearchMode.get())
            getViewModel().toggleSearchMode()
    }

    override fun getScreenName(): String {
        return "PellemexSoundsMain"
    }

    fun isInSearchMode(): Boolean {
        return getViewModel().isInSearchMode.get()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sounds_main
    }

    /**
     * Scoped to the host activity, so every call returns the same QuranSoundsViewModel instance
     * that other fragments of that activity also see. It needs an attached activity, because
     * requireActivity throws otherwise.
     */
    override fun getViewModel(): QuranSoundsViewModel {
        return ViewModelProvider(requireActivity()).get(QuranSoundsViewModel::class.java)
    }
}
