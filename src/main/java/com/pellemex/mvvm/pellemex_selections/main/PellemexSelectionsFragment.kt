/*
 * Shows two pager tabs of picks: the user's own surahs and ayat on page 0, and the Elmadina
 * selections on page 1. On view creation it reads the night-mode and notification flags from its
 * arguments, asks the activity-scoped view model to load its data, wires the click listeners and
 * styles the views. Tapping a card logs an event, stores the target ayah and page in the shared
 * view model, then closes this fragment through onBackButtonPressed. That method removes the
 * fragment, pops the back stack, and tells the shared view model to close, reload or refresh. Tab
 * headers only move the pager; the highlight is drawn once the pager reports the selected page.
 */
package com.pellemex.mvvm.pellemex_selections.main

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.pellemex.R
import com.pellemex.Application.App
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Ayah
import com.pellemex.databinding.FragmentPellemexSelectionsBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.extentions.animateScaleClick
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.pellemex_selections.SelectionsModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel

class PellemexSelectionsFragment : BaseFragment<PellemexSelectionsViewModel>() {

    companion object {
        private const val IS_NIGHT_MODE_ARG = "is_dark"
        private const val FROM_NOTIFICATION = "fromNotification"
        /**
         * Both flags are stored as booleans in the argument bundle and read back with a false
         * fallback, so a fragment created without arguments behaves as day mode and not opened
         * from a notification.
         */
        fun getInstance(isNightMode: Boolean, fromNotification: Boolean = false): PellemexSelectionsFragment {
            return PellemexSelectionsFragment().apply {
                val args = Bundle()
                args.putBoolean(IS_NIGHT_MODE_ARG, isNightMode)
                args.putBoolean(FROM_NOTIFICATION, fromNotification)
                arguments = args
            }
        }
    }

    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()
    /**
     * Activity-scoped, so isNightMode and the loaded lists are shared with the activity and
     * outlive a recreated fragment view.
     */
    private val selectionsViewModel: PellemexSelectionsViewModel by activityViewModels()
    override fun getViewModel() = selectionsViewModel
    override fun getLayoutId() = R.layout.fragment_pellemex_selections

    /**
     * Resolves themed drawable resources by name for day mode in setupViews.
     */
    private lateinit var quranControl: QuranControl
    private lateinit var mBinding: FragmentPellemexSelectionsBinding
    override fun getScreenName(): String = "PellemexSelections"
    private var fromNotification = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding comes from BaseFragment and must be cast before initActions and setupViews,
        // which both go through mBinding.
        mBinding = binding as FragmentPellemexSelectionsBinding
        fromNotification = arguments?.getBoolean(FROM_NOTIFICATION) ?: false
        quranControl = QuranControl(context)

        viewModel.loadSowarList(context)
        viewModel.loadAddSelectionDesc(context)
        // Must run before setupViews, because every styling branch there reads
        // viewModel.isNightMode.
        getArgs()
        initActions()
        setupViews()
        Utilities.addEvent(activity, screenName)
    }

    private fun getArgs() {
        viewModel.isNightMode = arguments?.getBoolean(IS_NIGHT_MODE_ARG) ?: false
    }

    private fun initActions() {
        mBinding.backIm.setOnClickListener { view -> view.animateScaleClick { onBackButtonPressed() } }
        mBinding.userSelectionsLo.setOnClickListener { activateUserSelectionsTabs() }
        mBinding.pellemexElmadinaSelectionsLo.setOnClickListener { activateElmadinaSelectionsTabs() }

    }

    fun onSelectionClick(selection: SelectionsModel) {
        // The event name depends on the card type: type 0 uses the page id, any other type uses
        // the start ayah id. For example, type 0 with pageId 12 logs "MedinaPicks_cardS_12_click".
        Utilities.addEvent(activity, if (selection.type == 0) "MedinaPicks_cardS_" + selection.pageId + "_click" else "MedinaPicks_cardA_" + selection.startAyaId + "_click")
        App.highlightMokhtarat = true
        viewModel.updateSelectionsOrder(selection, context)
        // The lookup returns a collection, and its first element becomes the target ayah. An empty
        // result sets gotoPage to null, while the page still comes from selection.pageId.
        val ayah = DatabaseAdapter.getInstance(context).getAyahByAyahId(selection.startAyaId)
        sharedViewModel.gotoPage.value = ayah.firstOrNull()
        sharedViewModel.goToPage(selection.pageId)
        App.ORIENTATION_CHANGED = false
        onBackButtonPressed()
        sharedViewModel.closeSettingFragment()
    }

    fun onSurahClick(surah: SelectionSurah) {
        Utilities.addEvent(activity, "Yourpicks_card_click")
        App.highlightMokhtarat = true
        var startAyah: Ayah? = null
        // The surah's own first ayah is used only when it is marked as a selected aya and its list
        // has an element. Otherwise the database supplies the surah's start ayah.
        if (surah.isSelectedAya && surah.ayatList.isNullOrEmpty().not())
            startAyah = surah.ayatList?.getOrNull(0)
        else
            startAyah = DatabaseAdapter.getInstance(context).getSurahStartAyah(surah.surah.id)
        App.ORIENTATION_CHANGED = false
        sharedViewModel.gotoPage.value = startAyah
        // Falls back to page 1 when no start ayah or page was found.
        sharedViewModel.goToPage(startAyah?.page?.id ?: 1)
        onBackButtonPressed()
        sharedViewModel.closeSettingFragment()
    }

    override fun onBackButtonPressed() {
        // The removal is committed, not executed immediately, and the back stack is popped
        // separately afterwards; the shared view model flags below are set in the same call.
        activity?.supportFragmentManager?.apply {
            beginTransaction().apply {
                remove(this@PellemexSelectionsFragment)
            }.apply { commit() }
        }
        activity?.supportFragmentManager?.popBackStack()
        // When opened from a notification, the shared view model is also asked to return to the
        // main fragment, in addition to the child-close signal.
        if (fromNotification) {
            sharedViewModel.returnToMainFragment.value = true
        }
        sharedViewModel.closeChildFragment.value = true
        // reloadPellemex is consumed once: it is reset so the next back press only refreshes state.
        if (App.reloadPellemex) {
            sharedViewModel.closeSettingFragment()
            sharedViewModel.reloadPellemex.value = true
            App.reloadPellemex = false
        } else {
            sharedViewModel.refreshState.value = true
        }
    }

    private fun setupViews() {
        if (viewModel.isNightMode) {
            mBinding.backIm.setImageDrawable(Utilities.getMDrawable(requireActivity(), R.drawable.back_icon_night_mode))
            mBinding.title.setTextColor(Utilities.getMColor(requireActivity(), R.color.white))
            mBinding.selectionsFragParent.setBackgroundColor(Utilities.getMColor(requireActivity(), R.color.black))
            mBinding.tabsLo.setBackground(Utilities.getMDrawable(context, R.drawable.round_dark_black_background))
        } else {
            mBinding.tabsLo.setBackgroundResource(quranControl.getDrawableImageAndInNightModeWithThemesOld("round_border_grey", false))
            mBinding.tabsLo.background = AppCompatResources.getDrawable(requireActivity(), R.drawable.round_border_grey)
            mBinding.backIm.setImageResource(quranControl.getDrawableImageAndInNightModeWithThemes("back_icon", false))
            mBinding.selectionsFragParent.setBackgroundColor(ThemesHandler.getColorWithThemes(binding.root.context, "pellemex_background", viewModel.isNightMode))
        }

        mBinding.selectionsPager.apply {
            adapter = SelectionsPagerAdapter(childFragmentManager, this@PellemexSelectionsFragment::onSelectionClick, this@PellemexSelectionsFragment::onSurahClick)
            // Lets the pager keep up to two pages on each side of the current one, so a tab's list
            // is not destroyed when the user swipes away.
            offscreenPageLimit = 2
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Position 1 is the Elmadina tab and any other position is the user tab. At this
                // point currentItem already equals position, so the activate methods pass their
                // guard and apply the styling.
                override fun onPageSelected(position: Int) {
                    if (position == 1) activateElmadinaSelectionsTabs()
                    else activateUserSelectionsTabs()
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })

        }
        // The pager starts on item 0, so this call only moves it to item 1 and returns. The
        // highlight and event then come through onPageSelected.
        activateElmadinaSelectionsTabs()
    }

    private fun activateUserSelectionsTabs() {
        // A header click while another page is shown only switches the pager; the listener calls
        // back in with currentItem 0. The event and styling therefore run once per actual switch.
        if (mBinding.selectionsPager.currentItem != 0) {
            mBinding.selectionsPager.currentItem = 0
            return
        }
        Utilities.addEvent(activity, "Mokhtaratpage_Yourpicks_click")
        // The selected tab gets the filled background with contrasting text: white text on blue by
        // day, black on white at night.
        val textColorFirstTab = if (viewModel.isNightMode) R.color.white else R.color.black
        val textColorSecondTab = if (viewModel.isNightMode) R.color.black else R.color.white
        val background = if (viewModel.isNightMode) R.drawable.round_white_background else R.drawable.round_background_blue

        mBinding.apply {
            root.context.let { context ->
                pellemexElmadinaSelectionsLo.setBackground(null)
                pellemexElmadinaSelectionsTv.setTextColor(context.resources.getColor(textColorFirstTab))
                userSelectionsTv.setTextColor(context.resources.getColor(textColorSecondTab))
                userSelectionsLo.setBackground(ResourcesCompat.getDrawable(context.resources, background, null))
                if (!viewModel.isNightMode)
                    // In day mode the filled background is tinted with the theme's text color; at
                    // night the white drawable is left untinted.
                    userSelectionsLo.backgroundTintList = ColorStateList.valueOf(ThemesHandler.getColorWithThemes(binding.root.context, "theme_txt_color", false))
            }
        }
    }

    private fun activateElmadinaSelectionsTabs() {
        // Same guard-and-callback flow as activateUserSelectionsTabs, here for page 1.
        if (mBinding.selectionsPager.currentItem != 1) {
            mBinding.selectionsPager.currentItem = 1
            return
        }
        Utilities.addEvent(activity, "Mokhtaratpage_medinaPicks_click")

        val textColorFirstTab = if (viewModel.isNightMode) R.color.black else R.color.white
        val textColorSecondTab = if (viewModel.isNightMode) R.color.white else R.color.black
        val background = if (viewModel.isNightMode) R.drawable.round_white_background else R.drawable.round_background_blue

        mBinding.apply {
            root.context.let { context ->
                userSelectionsLo.setBackground(null)
                pellemexElmadinaSelectionsTv.setTextColor(context.resources.getColor(textColorFirstTab))
                userSelectionsTv.setTextColor(context.resources.getColor(textColorSecondTab))
                pellemexElmadinaSelectionsLo.setBackground(ResourcesCompat.getDrawable(context.resources, background, null))
                if (!viewModel.isNightMode)
                    pellemexElmadinaSelectionsLo.backgroundTintList = ColorStateList.valueOf(ThemesHandler.getColorWithThemes(binding.root.context, "theme_txt_color", false))
            }
        }
    }
    /**
     * Adds the fragment on top rather than replacing anything. It goes into rl_main when opened
     * from a notification and into pellemexMenuContainer otherwise, and is skipped once the
     * fragment manager is destroyed.
     */
    fun replaceFragment(fragment: Fragment){
        requireActivity().supportFragmentManager.apply {
            if(!this.isDestroyed) {
                if (fromNotification)
                    this.beginTransaction().add(R.id.rl_main, fragment).commit()
                else this.beginTransaction().add(R.id.pellemexMenuContainer, fragment).commit()
            }
        }
    }
}
