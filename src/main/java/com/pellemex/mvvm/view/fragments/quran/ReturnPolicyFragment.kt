/*
 * Builds a data-bound screen whose body is a Compose view, passing the theme number and the saved
 * night-mode flag into the binding and reporting screen events through Utilities.addEvent. Back
 * navigation, whether from the override or from the back icon, removes this fragment through the
 * activity's fragment manager. The campaign handlers open a donation page, a detail screen or a
 * share chooser. Any fragment they open is added on top through replaceFragment, whose container
 * depends on the fromNotification flag that onCreateView reads from the arguments newInstance
 * sets.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.pellemex.R
import com.pellemex.control_pellemex.InternetConnectionControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.ReturnPolicyBinding
import com.pellemex.fragments.WebViewer
import com.pellemex.media.Utilities
import com.pellemex.mvi.good_basket.model.Campaign
import com.pellemex.mvi.good_basket.view.Gm3yatDetailsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReturnPolicyFragment : Hilt_ReturnPolicyFragment() {

    override fun getScreenName(): String = ""

    private lateinit var binding: ReturnPolicyBinding
    /**
     * Set only in onCreateView and read by replaceFragment to pick the container, so it stays
     * false until the view has been created.
     */
    private var fromNotification = false

    override fun onBackButtonPressed() {
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    /**
     * Does the same removal as onBackButtonPressed; the safe calls make it do nothing while the
     * fragment has no activity.
     */
    fun onBackPressed(){
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReturnPolicyBinding.inflate(inflater,container,false)

        binding.themeNumber = ThemesControl.getThemeNumber(context)
        val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
            context,
            "isNightModePref"
        )
        // Missing arguments and a missing key both give false, because null == true is false.
        fromNotification = arguments?.getBoolean(FROM_NOTIFICATION) == true
        binding.isNightMode = isNightMode
        Utilities.addEvent(activity, "sala_main_screen")

        binding.composeView.apply{
            // Ties the composition to the view lifecycle rather than the fragment's, so it is
            // disposed whenever the view is destroyed, even while the fragment itself lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                GoodBasketView()
            }
        }

        binding.backIcon.setOnClickListener { onBackPressed()
            Utilities.addEvent(activity, "sala_main_back_clk")
        }
        return binding.root
    }


    private fun hideUpdateMsg() {
        Utilities.addEvent(activity, "sala_hour_bar_close")
    }

    /**
     * With no connection, only a long toast is shown. Otherwise a campaign with isFromBrowser set
     * opens its donationUrl in an external ACTION_VIEW activity, and any other campaign loads in a
     * WebViewer fragment that gets the URL and charity name as page_url and page_title.
     */
    private fun onDonate(gam3ya: Campaign) {
        Utilities.addEvent(activity, "sala_card_donate_clk")
        if (InternetConnectionControl.checkInternetConnection(context)) {
            if (gam3ya.isFromBrowser) {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(gam3ya.donationUrl))
                requireActivity().startActivity(i)
            } else {
                // set a fragment to open the url
                val f: Fragment = WebViewer()
                val bundle = Bundle()
                bundle.putString("page_url", gam3ya.donationUrl)
                bundle.putString("page_title", gam3ya.charityName)
                f.arguments = bundle
                replaceFragment(f)
            }
        } else Toast.makeText(
            context, context?.getString(R.string.no_internet),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun onOpenGam3yaDetails(gam3ya: Campaign, fromDetailsBtn: Boolean) {
        replaceFragment(
            Gm3yatDetailsFragment.newInstance(
                false,
                gam3ya.code
            )
        )
        if (fromDetailsBtn)
            Utilities.addEvent(activity, "sala_card_details_clk")
        else
            Utilities.addEvent(activity, "sala_card_clk")
    }

    private fun onShare(gam3ya: Campaign){
        // The spaces are there for trimIndent below. It drops the blank first and last lines and
        // the smallest common indent of five spaces, so the URL and details start at column 0
        // while the charity name and publisher line keep five spaces.
        var shareText="\n     "+gam3ya.donationUrl+
                "\n          "+
                gam3ya.charityName+
                "\n     "+
                gam3ya.campaignDetails+ "\n          "+
                requireContext().getString(R.string.publish_by_moshaf)+"\n\n     ";

        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_TEXT, shareText.trimIndent())
        startActivity(Intent.createChooser(share, "Share via"))
        Utilities.addEvent(activity, "sala_card_share_clk")

    }

    private fun playVideo() {
        Utilities.addEvent(activity, "sala_card_play_video")
    }

    /**
     * Adds rather than replaces, so this fragment stays underneath the new one. The check skips
     * the commit once the activity's manager is destroyed, where committing would throw
     * IllegalStateException.
     */
    fun replaceFragment(fragment: Fragment) {
        val fm = requireActivity().supportFragmentManager
        if (!fm.isDestroyed) {
            if (fromNotification)
                fm.beginTransaction().add(R.id.rl_main, fragment).commit()
            else
                fm.beginTransaction().add(R.id.pellemexMenuContainer, fragment).commit()
        }
    }

    companion object {
        private const val FROM_NOTIFICATION = "fromNotification"

        /**
         * Keeps the flag in the arguments bundle, so it survives fragment recreation, unlike a
         * field set directly.
         */
        @JvmStatic
        fun newInstance(fromNotification: Boolean = false): ReturnPolicyFragment {
            val fragment = ReturnPolicyFragment()
            fragment.arguments = Bundle().apply {
                putBoolean(FROM_NOTIFICATION, fromNotification)
            }
            return fragment
        }
    }

}
