/*
 * Shows the duaa category screen: a Compose list of duaa types read from the database and a
 * Compose pager of campaign banners, both disposed with the view lifecycle. Choosing a type sets
 * duaaTypeId in DuaaViewModel. The observer here records that id as werdId in the activity-scoped
 * shared view model and adds a details fragment on top. Banner taps open either an external app or
 * an in-app WebViewer. newInstance stores whether the screen came from a notification, and
 * onCreateView reads it back. That flag sets how back is handled and which container
 * replaceFragment adds into.
 */
package com.pellemex.mvvm.duaa.fragments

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
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.InternetConnectionControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.database.DatabaseAdapter
import com.pellemex.databinding.FragmentDuaaMainBinding
import com.pellemex.fragments.WebViewer
import com.pellemex.media.Utilities
import com.pellemex.mvi.good_basket.model.CampaignBanner
import com.pellemex.mvi.good_basket.view.PagerBanners
import com.pellemex.mvvm.duaa.ui.RecyclerView
import com.pellemex.mvvm.duaa.viewmodels.DuaaViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

@AndroidEntryPoint
class DuaaMainFragment : Hilt_DuaaMainFragment() {
    private lateinit var binding: FragmentDuaaMainBinding
    /**
     * Defaults to false and is overwritten from the arguments in onCreateView, so it only holds
     * the real value after that runs.
     */
    private var fromNotification: Boolean = false

    /**
     * Scoped to the activity, so werdId, the banners and the close and refresh flags are shared
     * with other screens; mViewModel below belongs to this fragment only.
     */
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()
    private val mViewModel by viewModels<DuaaViewModel>()

    companion object {
        private const val FROM_NOTIFICATION = "fromNotification"

        @JvmStatic
        fun newInstance(fromNotification: Boolean = false): DuaaMainFragment {
            return DuaaMainFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(FROM_NOTIFICATION, fromNotification)
                }
            }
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
        binding = FragmentDuaaMainBinding.inflate(inflater, container, false)
        binding.themeNumber = ThemesControl.getThemeNumber(context)
        val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")

        // Initialize fromNotification from Bundle arguments
        fromNotification = arguments?.getBoolean(FROM_NOTIFICATION) ?: false

        // Set ramadan state based on shared view model
        if (sharedViewModel?.campaignBanners!!.isNotEmpty()!!) {
            // isRamadan is copied only once banners are loaded; otherwise DuaaViewModel keeps its
            // own value.
            mViewModel.isRamadan = sharedViewModel?.isRamadan!!
        }
        binding.isNightMode = isNightMode

        // Set up Compose view with a theme
        binding.composeView.apply {
            // Disposing with the view lifecycle, not the fragment's, frees the composition when
            // the view is destroyed even if the fragment itself lives on.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                MaterialTheme {
                    // Read during composition; the list must not be null, or the !! below throws.
                    val duaaTypes = DatabaseAdapter.getInstance(context).duaaTypes
                    RecyclerView(
                        duaaList = duaaTypes!!,
                    )
                }
            }
        }

        // Observe duaaTypeId changes
        mViewModel.duaaTypeId.observe(viewLifecycleOwner) { id ->
            if (id > 0) {
                // Only positive ids open a screen. For id 5, werdId becomes 5 and a details
                // fragment for 5 in "ar" is added. The value is then reset to 0, which this
                // observer ignores, so a re-delivered value does not open the same screen again.
                sharedViewModel?.werdId = id
                replaceFragment(DuaaDetailsagment.newInstance(id, "ar"))
                mViewModel.duaaTypeId.value = 0
            }
        }

        // Handle back button click
        binding.backIcon.setOnClickListener {
            onBackPressed()
        }

        // Set up Compose view for campaign banners
        binding.composeViewBanner.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                MaterialTheme {
                    // onClickBanner is passed in as the tap callback.
                    PagerBanners(sharedViewModel,::onClickBanner,false,false,"sala_banner_doaa_")
                }
            }
        }

        // Log event for page view
        Utilities.addEvent(activity, "doua_category_page")

        return binding.root
    }

    private fun onClickBanner(campaignBanner: CampaignBanner) {
        // When offline nothing opens; only a toast is shown.
        if (InternetConnectionControl.checkInternetConnection(context)) {
            // isFromBrowser sends the URL to an external app through ACTION_VIEW. Otherwise the
            // URL opens in a WebViewer added over this screen, and only that path logs the click
            // event with the banner code appended.
            if (campaignBanner.isFromBrowser)
            {
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        campaignBanner.donationUrl
                    )
                )
                requireActivity().startActivity(intent)
            }
            else {
                val webViewer = WebViewer()
                val bundle = Bundle()
                bundle.putString(
                    "page_url",
                    campaignBanner.donationUrl
                )
                bundle.putString(
                    "page_title",
                    campaignBanner.charityName
                )
                webViewer.arguments = bundle
                replaceFragment(webViewer)
                Utilities.addEvent(
                    activity,
                    "sala_banner_doaa_clk_" + campaignBanner.code
                )

            }
        }else{
            Toast.makeText(
                context,
                context?.getString(R.string.no_internet),
                Toast.LENGTH_LONG
            ).show()
        }
    }
    /**
     * Matches the page event logged in onCreateView.
     */
    override fun getScreenName(): String? {
        return "doua_category_page"
    }

    override fun onBackButtonPressed() {
        // From a notification it signals returnToMainFragment and removes itself. Otherwise it
        // removes itself, pops the back stack and signals closeChildFragment, then asks for either
        // a full reload or a plain refresh.
        if (fromNotification) {
            sharedViewModel?.returnToMainFragment?.value = true
            activity?.supportFragmentManager?.beginTransaction()?.remove(this@DuaaMainFragment)
                ?.commit()
        } else {
            activity?.supportFragmentManager?.beginTransaction()?.remove(this@DuaaMainFragment)
                ?.commit()
            activity?.supportFragmentManager?.popBackStack()
            sharedViewModel!!.closeChildFragment.value = true

            // Handle changes and refresh UI as needed
            if (App.reloadPellemex) {
                sharedViewModel?.closeSettingFragment()
                sharedViewModel?.reloadPellemex?.value = true
                // Clear the flag so the Pellemex reload is requested once per change, not on every
                // later close.
                App.reloadPellemex = false
            } else {
                sharedViewModel?.refreshState?.value = true
            }

        }
    }

    /**
     * Same steps as onBackButtonPressed; the back icon calls this one, so the two must change
     * together.
     */
    fun onBackPressed() {
        if (fromNotification) {
            sharedViewModel?.returnToMainFragment?.value = true
            activity?.supportFragmentManager?.beginTransaction()?.remove(this@DuaaMainFragment)
                ?.commit()
        } else {
            activity?.supportFragmentManager?.beginTransaction()?.remove(this@DuaaMainFragment)
                ?.commit()
            activity?.supportFragmentManager?.popBackStack()
            sharedViewModel!!.closeChildFragment.value = true

            // Handle changes and refresh UI as needed
            if (App.reloadPellemex) {
                sharedViewModel?.closeSettingFragment()
                sharedViewModel?.reloadPellemex?.value = true
                App.reloadPellemex = false
            } else {
                sharedViewModel?.refreshState?.value = true
            }

        }
    }

    fun replaceFragment(fragment: Fragment) {
        val fm: FragmentManager = requireActivity().supportFragmentManager
        // Once the activity's fragment manager is destroyed no transaction can be committed there,
        // so the call is dropped.
        if (fm.isDestroyed) {
            return
        }
        // Opened from a notification, the screen sits in rl_main; otherwise it sits in
        // pellemexMenuContainer. add keeps this fragment underneath, so closing the new one returns
        // here.
        if (fromNotification) {
            fm.beginTransaction().add(R.id.rl_main, fragment).commit()
        } else {
            fm.beginTransaction().add(R.id.pellemexMenuContainer, fragment)
                .commit()
        }    }
}
