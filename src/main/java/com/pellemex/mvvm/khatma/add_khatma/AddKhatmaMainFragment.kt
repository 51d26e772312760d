/*
 * Hosts a multi-step wizard for creating a khatma in a swipe-disabled ViewPager2 whose pages run
 * in reverse: it opens on the last page index and each Next moves to a lower index until page 0,
 * where Next closes the screen. The Next and Prev buttons, the back handler and the page callback
 * all work from the pager's current index and getStepsCount, and the step indicator shows count
 * minus index. State is shared through activity-scoped view models: KhatmaViewModel controls
 * whether Next looks enabled and is reset when the view is destroyed. PellemexSharedViewModel
 * receives the close and refresh flags on exit.
 */
package com.pellemex.mvvm.khatma.add_khatma

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.pellemex.R
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.databinding.FragmentKhatmaCreateMainBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.base.BaseFragment
import com.pellemex.mvvm.extentions.animateScaleClick
import com.pellemex.mvvm.khatma.main.KhatmaViewModel
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel

class AddKhatmaMainFragment : BaseFragment<KhatmaViewModel>() {
    private lateinit var quranControl: QuranControl
    private lateinit var mBinding: FragmentKhatmaCreateMainBinding
    lateinit var addKhatmaPagerAdapter: AddKhatmaPagerAdapter

    private val mQuranViewModel: PellemexSharedViewModel by activityViewModels()
    private val mKhatmaViewModel: KhatmaViewModel by activityViewModels()
    private var fromNotification: Boolean = false

    companion object {
        fun getInstance(
            isNightMode: Boolean,
            fromNotification: Boolean = false
        ): AddKhatmaMainFragment {
            val fragment = AddKhatmaMainFragment()
            val bundle = Bundle()
            bundle.putBoolean(
                IS_NIGHT_MODE_ARG,
                isNightMode
            )
            bundle.putBoolean(
                FROM_NOTIFICATION,
                fromNotification
            )

            fragment.arguments = bundle
            return fragment
        }

        private const val IS_NIGHT_MODE_ARG = "is_dark"
        private const val FROM_NOTIFICATION = "fromNotification"
    }

    /**
     * A higher index is an earlier step, so any page below the last index steps back through the
     * Prev handler. Only the first step, or a pager with no adapter yet (count 0), opens the exit
     * confirmation.
     */
    override fun onBackButtonPressed() {
        if (mBinding.khatamPager.currentItem < getStepsCount() - 1) {
            mBinding.prevButton.performClick()
        } else {
            backPressed()
        }
    }

    private fun backPressed() {
        ExitAddKhatmaDialog.show(activity, { exit() })
    }

    private fun enableNext(enable: Boolean) {
        // This only dims the button and leaves it clickable; the Next handler relies on the
        // adapter's canGo checks to block moving on.
        mBinding.nextButton.alpha = if (enable) 1f else 0.4f
    }

    /**
     * After the fragment is removed and the back stack popped, the flags on the shared view model
     * tell observers to close the child screen and refresh. returnToMainFragment is only set when
     * the screen was opened from a notification. The pager adapter is detached and state saving is
     * turned off so the child pages aren't restored.
     */
    private fun exit() {
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)
            ?.commit()
        activity?.supportFragmentManager?.popBackStack()
        if (fromNotification) {
            mQuranViewModel.returnToMainFragment.value =
                true
        }

        mQuranViewModel.closeChildFragment.value = true
        mQuranViewModel.refreshState.value = true
        mBinding.khatamPager.setSaveFromParentEnabled(false)
        mBinding.khatamPager.adapter = null
    }

    private fun getArgs() {
        viewModel.isNightMode = arguments?.getBoolean(IS_NIGHT_MODE_ARG) ?: false
    }
    private fun getStepsCount(): Int {
        // This returns 0 until setupViews creates the adapter, which keeps the back handler and
        // the page callback from touching an uninitialized lateinit.
        return if (::addKhatmaPagerAdapter.isInitialized) addKhatmaPagerAdapter.itemCount else 0
    }
    val pageChangeCallback: ViewPager2.OnPageChangeCallback = object :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Pages are reversed, so the step number is count minus index. With three pages, index
            // 2 shows step 1 and index 0 shows step 3.
            mBinding.setStep(getStepsCount() - position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }
    private fun initActions() {

        mBinding.backIm.setOnClickListener {
            it.animateScaleClick {
                backPressed()
            }
        }
        mBinding.nextButton.setOnClickListener {
            // Each branch moves one index lower only if the adapter approves the current page.
            // Next is dimmed again before the move, so the new page has to enable it. Index 0 is
            // the final page, so passing its check exits instead.
            when (mBinding.khatamPager.currentItem) {
                0 -> {
                    if (addKhatmaPagerAdapter.canGoToFinish()) {
                        exit()
                    }
                }
                1 -> {
                    if (addKhatmaPagerAdapter.canGoToStep3()) {
                        mKhatmaViewModel.setEnableNext(false)
                        mBinding.khatamPager.currentItem = 0
                    }
                }
                2 -> {
                    if (addKhatmaPagerAdapter.canGoToStep2()) {
                        mKhatmaViewModel.setEnableNext(false)
                        mBinding.khatamPager.currentItem = 1
                    }
                }
            }
        }

        mBinding.prevButton.setOnClickListener {
            mKhatmaViewModel.setEnableNext(false)
            if(mBinding.khatamPager.currentItem == 1){
                Utilities.addEvent(
                    activity,
                    "creating_kh2_prev"
                )

            }else{
                Utilities.addEvent(
                    activity,
                    "creating_kh3_prev"
                )
            }
            // A higher index is the previous step. The bound stops the index at the last page,
            // which is the first step.
            if (mBinding.khatamPager.currentItem < getStepsCount() - 1) {
                mBinding.khatamPager.currentItem = mBinding.khatamPager.currentItem + 1
            }
        }
    }

    private fun setupObservers() {
        mKhatmaViewModel.enableNext.observe(viewLifecycleOwner) { enableNext ->
            enableNext(enableNext)
        }
    }
    private fun setupViews() {
        mBinding.isNightMode = viewModel.isNightMode
        if (viewModel.isNightMode) {
            mBinding.backIm.setImageResource(R.drawable.meaning_close_night_mode)
            mBinding.title.setTextColor(Utilities.getMColor(activity, R.color.white))
        } else {
            mBinding.backIm.setImageResource(quranControl.getDrawableImageAndInNightModeWithThemesOld("meaning_close", viewModel.isNightMode))
        }
        mBinding.setStep(1)
        addKhatmaPagerAdapter = AddKhatmaPagerAdapter(requireActivity())
        mBinding.khatamPager.apply {
            adapter = addKhatmaPagerAdapter
            // With a limit of 3, up to three pages on each side of the current one stay attached,
            // which keeps data entered on earlier steps.
            offscreenPageLimit = 3
            isUserInputEnabled = false
            registerOnPageChangeCallback(pageChangeCallback)
            // The callback is registered before this jump, so selecting the last index also
            // updates the step indicator set to 1 above.
            setCurrentItem(getStepsCount() - 1, false)
        }
        // The mediator creates one dot per page. The dots only show progress, and their
        // backgrounds come from the theme-aware dot_selector.
        TabLayoutMediator(mBinding.tabDots, mBinding.khatamPager) { _, _ -> }.attach()

        // Tab dots only show progress and can't be tapped
        mBinding.tabDots.isEnabled = false
        mBinding.tabDots.let {
            val drawable = ThemesHandler.getImageResourceInNightModeWithThemes(
                it, "dot_selector", viewModel.isNightMode
            )
            for (i in 0 until mBinding.tabDots.tabCount) {
                val tab = mBinding.tabDots.getTabAt(i)
                tab?.view?.setBackgroundResource(drawable)
                mBinding.tabDots.getTabAt(i)?.view?.isEnabled = false
            }
        }
    }
    override fun getViewModel(): KhatmaViewModel {
        // The base class's viewModel resolves to this activity-scoped instance, so isNightMode set
        // in getArgs is shared with the rest of the activity.
        return mKhatmaViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_khatma_create_main
    }

    override fun getScreenName(): String {
        return "AddKhatmaScreen"
    }

    override fun onDestroyView() {
        ViewCompat.setOnApplyWindowInsetsListener(requireView(), null)
        super.onDestroyView()
        mBinding.khatamPager.unregisterOnPageChangeCallback(pageChangeCallback)
        // Wizard data in the shared view model is cleared here, so the next time the screen opens
        // it starts empty.
        mKhatmaViewModel.resetData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.let {
            // The view is padded by the system bars on the left, top and right and by the keyboard
            // height at the bottom. Consuming the insets stops child views from applying them
            // again.
            ViewCompat.setOnApplyWindowInsetsListener(it) { v, windowInsets ->
                val imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
                val navBarInsets =
                    windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(
                    navBarInsets.left,
                    navBarInsets.top,
                    navBarInsets.right,
                    imeInsets.bottom
                )
                return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
            }
        }
        super.onViewCreated(view, savedInstanceState)
        // The base class provides the binding, so mBinding can only be read after
        // super.onViewCreated.
        mBinding = binding as FragmentKhatmaCreateMainBinding
        fromNotification = arguments?.getBoolean(FROM_NOTIFICATION) == true
        quranControl = QuranControl(context)
        // getArgs must run before setupViews, which reads isNightMode for the icons and colours.
        // The click listeners set in initActions read the adapter only when tapped, after
        // setupViews has created it.
        getArgs()
        initActions()
        setupViews()
        setupObservers()
        Utilities.addEvent(
            activity,
            screenName
        )
    }
}
