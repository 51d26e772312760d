/*
 * Shows a list of campaigns in a Compose view and handles what the list asks for: donating,
 * opening details, sharing and the hide and video actions. Each action logs an analytics event,
 * and some also open a browser, a share sheet or another fragment. Campaigns load through
 * CampaignsViewModel, while the activity-scoped shared view model sends amount refreshes in and
 * receives navigation signals out. The fromNotification flag, set in the arguments by newInstance,
 * decides which container new fragments go into and how leaving the screen is signalled.
 */
package com.pellemex.mvi.good_basket.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.InternetConnectionControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.FragmentGam3yatMainBinding
import com.pellemex.fragments.WebViewer
import com.pellemex.media.Utilities
import com.pellemex.mvi.good_basket.model.Campaign
import com.pellemex.mvi.good_basket.viewModel.CampaignsViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Gm3yatMainFragment : Hilt_Gm3yatMainFragment(){
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()

    private lateinit var binding: FragmentGam3yatMainBinding
    /**
     * Read from the arguments in onCreateView, so replaceFragment and the back handlers see the
     * right value only after the view has been created.
     */
    private var fromNotification = false

    val mViewModel: CampaignsViewModel by viewModels<CampaignsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated again on every onCreateView, so theme, night mode and the analytics event below
        // are applied or logged each time the view is recreated.
        binding = FragmentGam3yatMainBinding.inflate(inflater, container, false)
        var themeNumber: Int
        themeNumber =
            ThemesControl.getThemeNumber(context)
        binding.themeNumber = themeNumber
        var nightMode =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        // If there are no arguments or the key is missing, this falls back to false, which means
        // the normal menu-container navigation.
        fromNotification = arguments?.getBoolean(FROM_NOTIFICATION) ?: false
        binding.isNightMode = nightMode

        Utilities.addEvent(activity, "sala_main_screen")

        // Observed against the view's lifecycle. Null is ignored, and
        // the amount is pushed only when it is nonzero and the last campaign id is also nonzero.
        sharedViewModel.refreshCash.observe(viewLifecycleOwner) { refreshCash ->
            if (refreshCash != null) {
                if (refreshCash != 0L && sharedViewModel.getLastCampaignId() != 0) {
                    mViewModel.updateCampaignAmount(
                        sharedViewModel.getLastCampaignId(),
                        refreshCash
                    )
                }
            }
        }

        // When the fragment has no context, campaigns are not requested and the list stays as the
        // view model already holds it.
        context?.let { mViewModel.getAllCampaigns(it) }

        binding.composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                MaterialTheme {
                    // The fragment's methods are passed as function references, so clicks inside
                    // the composable run the handlers below.
                    campaignsList(
                        mViewModel,
                        this@Gm3yatMainFragment::onDonate,
                        this@Gm3yatMainFragment::onOpenGam3yaDetails,
                        this@Gm3yatMainFragment::onShare,
                        this@Gm3yatMainFragment::hideUpdateMsg,
                        this@Gm3yatMainFragment::playVideo
                    )
                }
            }
        }

        binding.backIcon.setOnClickListener {
            onBackPressed()
            Utilities.addEvent(activity, "sala_main_back_clk")
        }

        return binding.root
    }

    fun hideUpdateMsg() {
        Utilities.addEvent(activity, "sala_hour_bar_close")
    }

    fun onDonate(gam3ya: Campaign) {
        Utilities.addEvent(activity, "sala_card_donate_clk")

        // The donate event is logged before this check, so it is counted even when the only result
        // is the no-internet toast.
        if (InternetConnectionControl.checkInternetConnection(context)) {

            // isFromBrowser opens the URL in an external app through ACTION_VIEW; otherwise an
            // in-app WebViewer is added with the URL and the charity name under the keys page_url
            // and page_title.
            if (gam3ya.isFromBrowser){
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(gam3ya.donationUrl))
                requireActivity().startActivity(browserIntent)
            }else{
                val fragment: Fragment = WebViewer()
                val bundle = Bundle()
                bundle.putString("page_url", gam3ya.donationUrl)
                bundle.putString("page_title", gam3ya.charityName)
                fragment.arguments = bundle
                replaceFragment(fragment)
            }

        } else {
            Toast.makeText(
                context, context?.getString(R.string.no_internet),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    fun onOpenGam3yaDetails(gam3ya: Campaign, clickButton: Boolean) {

        // The details fragment opens on either path; clickButton only picks which event name is
        // logged afterwards.
        replaceFragment(Gm3yatDetailsFragment.newInstance(false, gam3ya.code))

        if (clickButton)
            Utilities.addEvent(activity, "sala_card_details_clk")
        else
            Utilities.addEvent(activity, "sala_card_clk")
    }

    fun onShare(gam3ya: Campaign) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // trimIndent drops the blank first and last lines and removes the smallest indent
            // (five spaces). Example: the text becomes url, then five spaces plus the name, then
            // details, then five spaces plus the publish string, then an empty line.
            putExtra(
                Intent.EXTRA_TEXT, """
     ${gam3ya.donationUrl}
          ${gam3ya.charityName}
     ${gam3ya.campaignDetails}
          ${requireContext().getString(R.string.publish_by_moshaf)}

     """.trimIndent()
            )
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, "Share via")
        startActivity(shareIntent)
        Utilities.addEvent(activity, "sala_card_share_clk")
    }


    fun playVideo() {
        Utilities.addEvent(activity, "sala_card_play_video")
    }

    /**
     * Does the same steps as onBackPressed, which the back icon calls.
     */
    override fun onBackButtonPressed() {
        // A screen opened from a notification only removes itself and sets returnToMainFragment;
        // it does not pop the back stack and sends no other signals.
        if (fromNotification) {
            sharedViewModel.returnToMainFragment.value = true
            val fragmentManager = activity?.supportFragmentManager

            fragmentManager?.beginTransaction()?.remove(this)?.commit()
            return
        }

        val fragmentManager = activity?.supportFragmentManager

        fragmentManager?.beginTransaction()
            ?.remove(this)?.commit()

        // Runs after the removal is committed, and both take effect asynchronously through the
        // activity's fragment manager.
        activity?.supportFragmentManager?.popBackStack()

        sharedViewModel.closeChildFragment.value = true

        // reloadPellemex is used once: it is reset to false after the reload is signalled, so
        // later exits send refreshState instead.
        if (App.reloadPellemex) {
            sharedViewModel.closeSettingFragment()
            sharedViewModel.reloadPellemex.value = true
            App.reloadPellemex = false
        } else
            sharedViewModel.refreshState.value = true
    }

    override fun getScreenName(): String? {
        return ""
    }

    fun onBackPressed() {
        if (fromNotification) {
            sharedViewModel.returnToMainFragment.value = true
            val fragmentManager = activity?.supportFragmentManager

            fragmentManager?.beginTransaction()?.remove(this)?.commit()
            return
        }

        val fragmentManager = activity?.supportFragmentManager

        fragmentManager?.beginTransaction()
            ?.remove(this)?.commit()

        activity?.supportFragmentManager?.popBackStack()

        sharedViewModel.closeChildFragment.value = true

        if (App.reloadPellemex) {
            sharedViewModel.closeSettingFragment()
            sharedViewModel.reloadPellemex.value = true
            App.reloadPellemex = false
        } else
            sharedViewModel.refreshState.value = true
    }

    /**
     * Adds rather than replaces, so this fragment stays underneath, and nothing is put on the back
     * stack. The container is rl_main when the screen came from a notification and
     * pellemexMenuContainer otherwise. requireActivity throws if the fragment is detached, and
     * nothing is committed once the manager is destroyed.
     */
    fun replaceFragment(fragment: Fragment) {
        val fragmentManager = requireActivity().supportFragmentManager
        if (!fragmentManager.isDestroyed) {
            if (fromNotification) {
                val transaction: FragmentTransaction =
                    fragmentManager.beginTransaction().add(R.id.rl_main, fragment)
                transaction.commit()
                return
            }

            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
                .add(R.id.pellemexMenuContainer, fragment)
            transaction.commit()
        }
    }


    companion object {

        /**
         * Argument key written by newInstance and read in onCreateView.
         */
        private const val FROM_NOTIFICATION = "fromNotification"
        /**
         * Leaving the argument out gives false, which means normal navigation.
         */
        @JvmStatic
        fun newInstance(fromNotification: Boolean = false): Gm3yatMainFragment {
            val fragment = Gm3yatMainFragment()
            val args = Bundle()
            args.putBoolean(FROM_NOTIFICATION, fromNotification)
            fragment.arguments = args
            return fragment
        }
    }


}
