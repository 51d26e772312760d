/*
 * Hosts the onboarding pager and reports analytics events as the user moves through it. When the
 * view is created, it sets a global onboarding flag, writes true under a fixed set of preference
 * keys and builds the pager with its adapter. The adapter calls back through
 * OnBoardingAdapterListener to move between pages, skip or finish. Skipping and finishing both set
 * finishOnBoarding on the activity-scoped shared view model, so observers at activity level react
 * to it. onDestroyView drops the binding and the adapter so neither outlives the view.
 */
package com.pellemex.mvvm.onBoarding

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.databinding.OnboardingScreenBinding
import com.pellemex.media.Utilities
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardingScreen : OnboardingAdapter.OnBoardingAdapterListener,
    Hilt_OnboardingScreen() {

    // Variables
    private var mAdapter: OnboardingAdapter? = null
    /**
     * Non-null only between initDataBinding and onDestroyView, which is why changeCurrantPage
     * reaches the pager through safe calls.
     */
    private var mBinding: OnboardingScreenBinding? = null

    /**
     * activityViewModels ties both view models to the hosting activity, so other fragments of that
     * activity see the same instances and the same finishOnBoarding value.
     */
    private val mViewModel: OnboardingViewModel by activityViewModels()
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // activity!! throws when the fragment is not attached; the exception is caught, and
            // the orientation is then left as it was.
            activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: Exception) {
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Lets the window lay out past the screen decorations, so the onboarding content can draw
        // under the system bars.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        App.ONBOARDING_SESSION = true

        Utilities.addEvent(activity, "inboarding1_screen")
        // These writes run on every view creation, not only on the first launch.
        SharedPrefrencesMethods.savePreferences(activity, "is_audio_click", true)
        SharedPrefrencesMethods.savePreferences(context, "finish_tahfiz_test_help", true)
        SharedPrefrencesMethods.savePreferences(context, "should_hide_notifications_pop_up", true)
        SharedPrefrencesMethods.savePreferences(context, Constants.showNewHidingAyat, true)
        SharedPrefrencesMethods.savePreferences(context, Constants.showNewTahfiz, true)
        SharedPrefrencesMethods.savePreferences(context, "should_hide_pellemex_gold_new_pop_up", true)
        SharedPrefrencesMethods.savePreferences(context, "khatma_new_pop_up_appear", true)
        SharedPrefrencesMethods.savePreferences(context, Constants.showNewKhatma, true)

        // The event token is sent as written.
        val adjustEvent = AdjustEvent("dyr5nb")
        Adjust.trackEvent(adjustEvent)

        // Inflates with the fragment's own layoutInflater, not the inflater parameter.
        return initDataBinding(layoutInflater, container)
    }

    private fun initDataBinding(inflater: LayoutInflater, container: ViewGroup?): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.onboarding_screen, container, false
        )
        // The adapter receives the activity-scoped view model, so page actions it triggers go
        // through that shared instance.
        mAdapter = OnboardingAdapter(activity, mViewModel)
        val root: View = mBinding!!.root
        mBinding!!.viewModel = mViewModel
        mBinding!!.pager.clipToPadding = true
        mBinding!!.pager.clipChildren = true
        mBinding!!.pager.offscreenPageLimit = 4
        // Swiping is off, so the page changes only when changeCurrantPage calls setCurrentItem.
        mBinding!!.pager.isUserInputEnabled = false
        // The listener is set before the adapter is attached, so callbacks from the first bound
        // pages already reach this fragment.
        mAdapter!!.setOnBoardinAdapterListener(this)
        mBinding!!.pager.adapter = mAdapter
        // Opens on index 3 with no animation, so moving forward through the flow means lower page
        // indices.
        mBinding!!.pager.setCurrentItem(3, false)

        // --------------- Applying Default Settings ------------------//
        App.isMeaningEnabled = true
        // Marks meaning, stay-awake and hiding-ayat as enabled, and several help and pop-up keys
        // as done, each time the view is built.
        Utilities.subscribeTopics(context)

        SharedPrefrencesMethods.savePreferences(context, Constants.isMeaningEnabled, true)
        SharedPrefrencesMethods.savePreferences(context, Constants.isStayAwakeEnabled, true)
        SharedPrefrencesMethods.savePreferences(context, Constants.ishidingAyatEnabled, true)
        SharedPrefrencesMethods.savePreferences(context, "finish_upgrade_bookmarks", true)
        SharedPrefrencesMethods.savePreferences(context, "finish_duaa_help", true)
        SharedPrefrencesMethods.savePreferences(
            context,
            "should_hide_selections_pop_up",
            true
        )
        SharedPrefrencesMethods.savePreferences(
            context,
            "finish_bookmark_help",
            true
        )
        SharedPrefrencesMethods.savePreferences(context, "should_hide_sounds_pop_up", true)

        return root
    }

    /**
     * Because the flow starts at index 3, a rise in index is logged as "prev" and a fall as
     * "next". Example: from 1 to 0 logs nextSc3_click and inboarding4_screen, then pages to 0.
     * Equal indices log nothing but still call setCurrentItem.
     */
    override fun changeCurrantPage(fromPageNumber: Int, toPageNumber: Int) {
        if (fromPageNumber < toPageNumber) {
            when (fromPageNumber) {
                0 -> {
                    Utilities.addEvent(activity, "onboarding_prevSc4_click")
                    Utilities.addEvent(activity, "inboarding3_screen")
                }
                1 -> {
                    Utilities.addEvent(activity, "onboarding_prevSc3_click")
                    Utilities.addEvent(activity, "inboarding2_screen")
                }
                else -> {
                    Utilities.addEvent(activity, "onboarding_prevSc2_click")
                    Utilities.addEvent(activity, "inboarding1_screen")
                }
            }
        } else if (fromPageNumber > toPageNumber) {
            when (fromPageNumber) {
                0 -> {
                    Utilities.addEvent(activity, "onboarding_nextSc4_click")
                    Utilities.addEvent(activity, "inboarding2_screen")
                }
                1 -> {
                    Utilities.addEvent(activity, "onboarding_nextSc3_click")
                    Utilities.addEvent(activity, "inboarding4_screen")
                }
                else -> {
                    Utilities.addEvent(activity, "onboarding_nextSc2_click")
                    Utilities.addEvent(activity, "inboarding3_screen")
                }
            }

        }
        // This uses setCurrentItem without the smooth flag, so the pager's default smooth scroll
        // applies.
        mBinding?.pager?.setCurrentItem(toPageNumber)
    }

    /**
     * Position 2 logs the Sc2 event and any other position logs Sc3. Either way onboarding ends.
     */
    override fun skip(position: Int) {
        if (position == 2)
            Utilities.addEvent(activity, "onboarding_skipSc2_click")
        else
            Utilities.addEvent(activity, "onboarding_skipSc3_click")

        sharedViewModel.finishOnBoarding.value = true
    }

    override fun finishOnBoarding() {
        sharedViewModel.finishOnBoarding.value = true
    }

    /**
     * Back closes the whole activity instead of stepping to the previous page.
     */
    override fun onBackButtonPressed() {
        super.onBackButtonPressed()
        activity?.finish()
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Order matters: the pager lets go of the adapter, the binding is dropped, then the adapter's
     * listener is cleared so it keeps no reference to this fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mBinding?.pager?.adapter = null
        mBinding = null
        mAdapter?.setOnBoardinAdapterListener(null)
        mAdapter = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Returns the same name whatever page is showing.
     */
    override fun getScreenName(): String? {
        return "inboarding1_screen"
    }

    companion object {
        @JvmStatic
        fun newInstance(): OnboardingScreen {
            return OnboardingScreen()
        }
    }
}
