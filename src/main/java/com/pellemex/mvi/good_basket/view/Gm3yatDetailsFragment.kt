/*
 * Shows the details of one campaign by hosting a Compose screen inside a data-binding layout, and
 * handles its donate, question and back actions. The factory stores a notification flag and a
 * campaign id in the arguments. onCreateView reads them back, themes the binding, and hands the id
 * and two method references to campaignDetailsScreen. The flag then decides which container new
 * fragments are added to. It also decides whether closing only returns to the main fragment, or
 * first sends the campaign id, cash amount and refresh or reload signals to the activity-scoped
 * shared view model.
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
import com.pellemex.databinding.FragmentGam3yaDetailsBinding
import com.pellemex.fragments.WebViewer
import com.pellemex.media.Utilities
import com.pellemex.mvi.good_basket.model.Campaign
import com.pellemex.mvi.good_basket.viewModel.CampaignDetailsViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Gm3yatDetailsFragment : Hilt_Gm3yatDetailsFragment() {
    companion object {
        private  val FROM_NOTIFICATION : String = "fromNotification"
        private  val Campaign_OBJECT_ID : String = "campaign_obj_id"
        @JvmStatic()
        fun newInstance(fromNotification: Boolean = false, campaignId : Int ,): Gm3yatDetailsFragment {
            val fragment = Gm3yatDetailsFragment()
            val args = Bundle()
            args.putBoolean(FROM_NOTIFICATION, fromNotification)
            args.putInt(Campaign_OBJECT_ID, campaignId)
            fragment.setArguments(args)
            return fragment
        }
    }
    private lateinit var binding: FragmentGam3yaDetailsBinding
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()
    /**
     * Stays false until onCreateView reads the argument, so back handling and replaceFragment
     * follow the non-notification path before then.
     */
    private var fromNotification: Boolean = false
    private val mViewModel: CampaignDetailsViewModel by viewModels()
    /**
     * Holds 0 until onCreateView copies it from the arguments. The back handlers report this value
     * as the last campaign id.
     */
    var mCampaignId: Int = 0

    override fun getScreenName(): String? = ""

    /**
     * A notification launch only asks the shared model to return to the main fragment and removes
     * this fragment. A normal close first publishes the id and cash and removes the fragment. It
     * then pops the back stack and signals either a full reload or a plain refresh.
     */
    override fun onBackButtonPressed() {
        if (fromNotification)
        {
            sharedViewModel.returnToMainFragment.value = true
            if (activity != null) {
                val transaction: FragmentTransaction = activity!!.supportFragmentManager.beginTransaction()
                transaction.remove(this).commit()
            }
            return
        }

        sharedViewModel.setLastCampaignId(mCampaignId)

        // Is null when the campaign has not loaded into the state yet.
        sharedViewModel.refreshCash.value = mViewModel.state.value.campaign?.cashAmountTillNow
        if (activity != null) {
            val transaction: FragmentTransaction = activity!!.supportFragmentManager.beginTransaction()
            transaction.remove(this).commit()
            activity!!.supportFragmentManager.popBackStack()
        }
        sharedViewModel.closeChildFragment.value = true
        // App.reloadPellemex is a one-shot global flag. It is cleared after use so that the next
        // close sends a plain refresh instead of another reload.
        if (App.reloadPellemex) {
            sharedViewModel.closeSettingFragment()
            sharedViewModel.reloadPellemex.value = true
            App.reloadPellemex = false
        } else {
            sharedViewModel.refreshState.value = true
        }
    }

    /**
     * Runs the same steps as onBackButtonPressed. The back icon click listener in onCreateView
     * calls this method.
     */
    fun onBackPressed() {
        if (fromNotification)
        {
            sharedViewModel.returnToMainFragment.value = true
            if (activity != null) {
                val transaction: FragmentTransaction = activity!!.supportFragmentManager.beginTransaction()
                transaction.remove(this).commit()
            }
            return
        }

        sharedViewModel.setLastCampaignId(mCampaignId)

        sharedViewModel.refreshCash.value = mViewModel.state.value.campaign?.cashAmountTillNow
        if (activity != null) {
            val transaction: FragmentTransaction = activity!!.supportFragmentManager.beginTransaction()
            transaction.remove(this).commit()
            activity!!.supportFragmentManager.popBackStack()
        }
        sharedViewModel.closeChildFragment.value = true
        if (App.reloadPellemex) {
            sharedViewModel.closeSettingFragment()
            sharedViewModel.reloadPellemex.value = true
            App.reloadPellemex = false
        } else {
            sharedViewModel.refreshState.value = true
        }
    }


    fun onDonate(campaign: Campaign)
    {
        // Without a connection, neither a browser nor a web view is opened, and only a long toast
        // is shown.
        if (InternetConnectionControl.checkInternetConnection(context)) {
            // Browser campaigns leave the app through an ACTION_VIEW intent. Other campaigns open
            // WebViewer in-app with the URL and the charity name as its title. The donate
            // analytics event is logged only on the in-app path.
            if (campaign.isFromBrowser) {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(campaign.donationUrl))
                requireActivity().startActivity(browserIntent)
            } else {
                val webViewController = WebViewer()
                val connectionBundle = Bundle()
                connectionBundle.putString("page_url", campaign.donationUrl)
                connectionBundle.putString("page_title", campaign.charityName)
                webViewController.arguments = connectionBundle
                replaceFragment(webViewController)
                Utilities.addEvent(activity, "sala_camp_details_donate_clk")
            }
        } else {
            Toast.makeText(
                context,
                context?.getString(R.string.no_internet),
                Toast.LENGTH_LONG
            ).show()
        }
    }
    fun onSendQuestion(campaign: Campaign)
    {
        val dialog = SendQuesionDialogFragment()

        val myBundle = Bundle()
        // The whole campaign is passed to the dialog as a Parcelable under "campaignObj".
        myBundle.putParcelable("campaignObj", campaign)
        dialog.arguments = myBundle

        val fm = requireActivity().supportFragmentManager
        dialog.show(fm, "sendQuesionDialogFragment")
        Utilities.addEvent(activity, "sala_camp_details_inquiry_clk")
    }

    /**
     * Uses add rather than replace, so this fragment stays underneath the new one. Notification
     * launches use rl_main; all others use pellemexMenuContainer. Nothing happens once the
     * fragment manager is destroyed.
     */
    fun replaceFragment(fragment: Fragment) {
        if (!requireActivity().supportFragmentManager.isDestroyed) {
            if (fromNotification)
            {
                requireActivity().supportFragmentManager.beginTransaction()
                    .add(R.id.rl_main, fragment)
                    .commit()
                return
            }
            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.pellemexMenuContainer, fragment)
                .commit()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGam3yaDetailsBinding.inflate(inflater, container, false)
        binding.themeNumber = ThemesControl.getThemeNumber(context)
        val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")

        // The flag tolerates missing arguments, but the next line's requireArguments throws if
        // there are none.
        fromNotification = arguments != null && requireArguments().getBoolean(FROM_NOTIFICATION)
        mCampaignId= requireArguments().getInt(Campaign_OBJECT_ID)
        binding.isNightMode = isNightMode

        Utilities.addEvent(activity, "sala_camp_details_screen")
        val composeView = binding.composeView
        // Ties disposal of the composition to the view lifecycle, so it is released when the view
        // is destroyed rather than when the fragment is.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        composeView.setContent {
            MaterialTheme {
                // The method references let the Compose screen trigger this fragment's donate and
                // question flows with the campaign it shows.
                campaignDetailsScreen(mCampaignId, ::onDonate, ::onSendQuestion)
            }
        }
        val txtBackIcon = binding.backIcon
        // Logs the back-click event after onBackPressed has already removed the fragment.
        txtBackIcon.setOnClickListener{ v: View? ->
            onBackPressed()
            Utilities.addEvent(activity, "sala_camp_details_back_clk")
        }

        return binding.root
    }

}
