package com.pellemex.mvvm.view.fragments.quran

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.databinding.QuranTextScreenBinding
import com.pellemex.fajrList.ui.customViews.MeaningsBottomSheetFragment
import com.pellemex.interfaces.CallbackInterface
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.controls.pellemex.PellemexDisplayTypeController
import com.pellemex.mvvm.controls.pellemex.PellemexDisplayTypeController.PellemexDisplayType
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.utils.ScreenUtils
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import com.pellemex.mvvm.viewmodels.quran.QuranTextViewModel

/**
 * The mushaf reading screen on the main screen (quran_text_screen): its header holds the menu
 * opener and the display-type selector, container holds the pages of the chosen type (frame,
 * meanings, translation or tafseer), and the auto-scroll bar drives those pages.
 * QuranControl.getMoshafFragment builds it; DownloadFontsControl reports font downloads through
 * OnDownloadFontsInterface.
 */
class QuranFragment : BaseFragment<QuranTextViewModel>(), QuranTextViewModel.QuranTextViewModelInterface {

    /** Font download progress for the mushaf pages. */
    interface OnDownloadFontsInterface {
        fun showLoading()
        fun loadPagesWitholdFont()
        fun loadPagesWithFonts()
    }

    companion object {
        fun newInstance(
            id: Int, callbackInterface: CallbackInterface? = null,
            callback: (() -> Unit)? = null
        ): QuranFragment = QuranFragment().apply {
            khatmaId = id
            this.callbackInterface = callbackInterface
            this.callback = callback
        }
    }

    private var khatmaId = 0
    private var callbackInterface: CallbackInterface? = null
    private var callback: (() -> Unit)? = null
    private lateinit var mBinding: QuranTextScreenBinding
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()

    /** The pages shown in container. */
    val pages: BasePellemexInternalFragment<*>?
        get() = if (isAdded) childFragmentManager.findFragmentById(R.id.container) as? BasePellemexInternalFragment<*> else null

    override fun getLayoutId(): Int = R.layout.quran_text_screen

    override fun getViewModel(): QuranTextViewModel = ViewModelProvider(this).get(QuranTextViewModel::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pages read the orientation saved here; in landscape it starts auto-scroll.
        QuranControl.setIsLandscape(activityWithFragments, resources.configuration.orientation)
        // Auto-scroll runs the way the pages run: down a vertical list, else inside each page.
        viewModel.changePellemexDisplayType(activityWithFragments, if (ScreenUtils.isPellemexDisplayTypeVertical(activityWithFragments)) 1 else 0, true)
        mBinding = binding as QuranTextScreenBinding
        viewModel.init(activityWithFragments, this)
        mBinding.quranTextViewModel = viewModel
        mBinding.parentView.setBackgroundColor(ThemesHandler.getColorWithThemes(view.context, "pellemex_background", viewModel.isNightModeEnabled))
        mBinding.imgMenu.setImageDrawable(ThemesHandler.getImageDrawableInNightModeWithThemes(view, "menu", viewModel.isNightModeEnabled))
        mBinding.imgMenu.setOnClickListener { sharedViewModel.openSettingFragment() }
        mBinding.autoscrollLargeViewClose.setOnClickListener {
            App.AutoScrolledClick = false
            pages?.onAutoScrollPauseClicked()
            showAutoScrollBar(null)
        }
        sharedViewModel.autoScrollLayout = mBinding.autoscrollMinutsLayout
        val quranControl = QuranControl(activityWithFragments)
        PellemexDisplayTypeController.setupTopPellemexTypeView(
            mBinding.pellemexTypeView, viewModel.isNightModeEnabled, quranControl, {}
        ) { type ->
            quranControl.changePellemexType(type)
            showPages(type)
        }
        sharedViewModel.playAutoScroll.observe(viewLifecycleOwner) { play ->
            if (play == true) onAutoScrollPlayClicked()
        }
        sharedViewModel.pauseAuoScroll.observe(viewLifecycleOwner) { pause ->
            if (pause == true) onAutoScrollPauseClicked()
        }
        // Auto-scroll that is on goes on in the pages once they stand at their page (they
        // position themselves 100 and 400 ms after their ayat are in).
        sharedViewModel.uiUpdated.value = false
        sharedViewModel.uiUpdated.observe(viewLifecycleOwner) { updated ->
            if (updated == true && App.AutoScrolledClick) view.postDelayed({
                if (isAdded && App.AutoScrolledClick) onAutoScrollPlayClicked()
            }, 500)
        }
        // A screen that changed what the pages show (khatma, translation, tafseer...) asks for a reload on leaving.
        sharedViewModel.reloadPellemex.observe(viewLifecycleOwner) { reload ->
            if (reload == true) { sharedViewModel.reloadPellemex.value = false; pages?.getDataAndUpdateUi() }
        }
        if (pages == null) showPages(quranControl.pellemexType.type)
    }

    /** Puts the pages of this display type in container, in place of those shown before. */
    fun showPages(type: PellemexDisplayType) {
        pages?.let { sharedViewModel.detachScreenBehaviours(it) }
        val pages = when (type) {
            PellemexDisplayType.FRAME -> QuranFrameInternalFragment.newInstance(khatmaId, callbackInterface, callback)
            PellemexDisplayType.MEANINGS -> QuranMeaningsInternalFragment.newInstance(khatmaId, callbackInterface, callback)
            PellemexDisplayType.TRANSLATE -> QuranTranslateInternalFragment.newInstance(khatmaId, callbackInterface, callback)
            PellemexDisplayType.TFSEER -> QuranTfaseerInternalFragment.newInstance(khatmaId, callbackInterface, callback)
        }
        addFragment(pages, pages.javaClass.name, R.id.container)
    }

    /** Shows one state of the auto-scroll bar (settings, playing or paused), or none. */
    private fun showAutoScrollBar(state: View?) {
        listOf(mBinding.autoscrollLargeView, mBinding.autoscrollSmallViewPause, mBinding.autoscrollSmallViewPaused)
            .forEach { it.visibility = if (it == state) View.VISIBLE else View.GONE }
    }

    override fun onAutoScrollDecreaseClicked() {
        pages?.onAutoScrollDecreaseClicked(mBinding.autoscrollMinutsLayout)
    }

    override fun onAutoScrollIncreaseClicked() {
        pages?.onAutoScrollIncreaseClicked(mBinding.autoscrollMinutsLayout)
    }

    override fun onExpandAutoScroll() {
        pages?.onAutoScrollPauseClicked()
        showAutoScrollBar(mBinding.autoscrollLargeView)
    }

    override fun onAutoScrollPlayClicked() {
        sharedViewModel.playAutoScroll.value = false
        sharedViewModel.isAutoScrollPaused = false
        showAutoScrollBar(mBinding.autoscrollSmallViewPause)
        pages?.onAutoScrollPlayClicked()
    }

    override fun onAutoScrollPauseClicked() {
        sharedViewModel.pauseAuoScroll.value = false
        sharedViewModel.isAutoScrollPaused = true
        showAutoScrollBar(mBinding.autoscrollSmallViewPaused)
        pages?.onAutoScrollPauseClicked()
    }

    override fun onAutoScrollPrevClicked() {
        pages?.onAutoScrollPrevClicked()
    }

    override fun onAutoScrollNextClicked() {
        pages?.onAutoScrollNextClicked()
    }

    override fun onAutoScrollIconClicked() {
        pages?.onAutoScrollIconClicked()
    }

    /** On the pages with word meanings, the button that opens all the meanings of the page in view. */
    fun showMeaningsButton(page: Int, shown: Boolean) {
        viewModel.currentMeaningPage = page
        mBinding.showMoreMeaningsContainer.visibility = if (shown) View.VISIBLE else View.GONE
    }

    override fun onShowMoreMeaningsClicked(pageId: Int) {
        MeaningsBottomSheetFragment().newInstance(pageId).show(childFragmentManager, MeaningsBottomSheetFragment::class.java.name)
    }
}
