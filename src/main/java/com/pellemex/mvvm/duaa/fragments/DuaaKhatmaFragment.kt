/*
 * Shows a list of khatma duaa types read from the local database, with a campaign banner pager
 * above it, and opens a hokm bottom sheet whenever the view is created. Other screens are added on
 * top of it in pellemexMenuContainer: duaa details when the view model posts a positive type id,
 * and a web viewer (or an external browser) when a banner is tapped while online. Leaving removes
 * this fragment from the activity's manager and tells the activity-scoped shared view model to
 * show the pellemex view again. On detach, that shared model is asked to refresh and, at most once
 * per set flag, to reload.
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
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.control_pellemex.InternetConnectionControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.database.DatabaseAdapter
import com.pellemex.databinding.FragmentDuaaKhatmaBinding
import com.pellemex.fragments.WebViewer
import com.pellemex.media.Utilities
import com.pellemex.mvi.good_basket.model.CampaignBanner
import com.pellemex.mvi.good_basket.view.PagerBanners
import com.pellemex.mvvm.duaa.ui.RecyclerView
import com.pellemex.mvvm.duaa.viewmodels.DuaaViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DuaaKhatmaFragment : Hilt_DuaaKhatmaFragment() {


    /**
     * The same string is also logged as an event at the end of onCreateView.
     */
    override fun getScreenName(): String? {
        return "doua_khatma_page"
    }

    override fun onBackButtonPressed() {
        // When tempPage is set, the reading spot is collapsed before the fragment is removed.
        if (sharedViewModel.tempPage) {
            sharedViewModel.readingSpotShowCollapsed()
        }
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
        sharedViewModel.setIsPellemexShown(true)
    }

    /**
     * Same steps as onBackButtonPressed; this one is the handler wired to the back icon.
     */
    fun onBackPressed() {
        if (sharedViewModel.tempPage) {
            sharedViewModel.readingSpotShowCollapsed()
        }
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
        sharedViewModel.setIsPellemexShown(true)
    }

    private lateinit var binding: FragmentDuaaKhatmaBinding

    /**
     * Activity-scoped, so the flags set here are seen by other fragments of the same activity,
     * while mViewModel lives only as long as this fragment.
     */
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()
    private val mViewModel: DuaaViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDuaaKhatmaBinding.inflate(inflater, container, false)

        // Read once per view creation, so a changed preference applies only when the view is
        // rebuilt.
        val isNightMode = SharedPrefrencesMethods.loadSavedPreferencesBoolean(
            context,
            "isNightModePref"
        )
        binding.isNightMode = isNightMode

        binding.composeView.apply {
            // Tied to the view lifecycle rather than the fragment, so the composition is disposed
            // each time the view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                MaterialTheme {
                    // The list must be non-null here; the !! assertion throws otherwise.
                    val items = DatabaseAdapter.getInstance(context).duaaTypesKhatma!!
                    RecyclerView(items)
                }
            }
        }

        binding.composeViewBanner.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        binding.composeViewBanner.setContent {
            MaterialTheme {
                PagerBanners(sharedViewModel, ::onClickBanner, false, false, "sala_banner_doaa_")
            }
        }

        // Only ids above zero open details, so zero or a negative value means nothing is selected;
        // a value of 3 adds the details fragment for type 3 with "ar".
        mViewModel.duaaTypeId.observe(viewLifecycleOwner) { typeId ->
            if (typeId > 0) {
                replaceFragment(DuaaDetailsagment.newInstance(typeId, "ar"))
            }
        }




        binding.backIcon.setOnClickListener { onBackPressed() }

        binding.browse.setOnClickListener() {
            val bottomSheetFragment = DuaaHokmBottomSheet.newInstance()
            // Not cancelable, so the sheet cannot be dismissed by back or by touching outside it.
            bottomSheetFragment.isCancelable = false
            bottomSheetFragment.show(
                requireActivity().supportFragmentManager,
                DuaaHokmBottomSheet::class.java.name
            )
        }



        // Show the BottomSheetDialog
        try {
            // Exceptions from showing the sheet are swallowed, so the view is still returned.
            DuaaHokmBottomSheet.newInstance().apply {
                isCancelable = false
                // inside apply, requireActivity() alone would be the sheet's, not yet attached
                show(
                    this@DuaaKhatmaFragment.requireActivity().supportFragmentManager, DuaaHokmBottomSheet::class.java.name
                )
            }
        } catch (e: Exception) {
        }

        Utilities.addEvent(activity, "doua_khatma_page")
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // A refresh is always requested, but the pellemex reload flag is consumed once and cleared
        // so later detaches don't reload again.
        sharedViewModel.refreshState.value = true
        if (App.reloadPellemex) {
            sharedViewModel.reloadPellemex.value = true
            App.reloadPellemex = false
        }
    }


    /**
     * Adds on top instead of replacing, so this fragment stays underneath; nothing goes on the
     * back stack, and nothing is committed once the manager is destroyed.
     */
    fun replaceFragment(fragment: Fragment) {

        val supportFragmentManager = requireActivity().supportFragmentManager
        if (!supportFragmentManager.isDestroyed) {
            supportFragmentManager.beginTransaction().add(R.id.pellemexMenuContainer, fragment).commit()
        }

    }

    private fun onClickBanner(item: CampaignBanner) {
        // Offline, only a long toast with the no_internet string is shown.
        if (InternetConnectionControl.checkInternetConnection(context)) {
            // Browser banners are handed to another app via ACTION_VIEW and return early, so no
            // click event is logged for them.
            if (item.isFromBrowser) {
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(item.donationUrl))
                requireActivity().startActivity(intent)
                return
            }
            val fragment: Fragment = WebViewer()
            val bundle = Bundle()
            bundle.putString("page_url", item.donationUrl)
            bundle.putString("page_title", item.charityName)
            fragment.setArguments(bundle)

            replaceFragment(fragment)
            // The event name appends the banner code, e.g. code "X1" gives
            // sala_banner_doaa_clk_X1.
            Utilities.addEvent(activity, "sala_banner_doaa_clk_" + item.code)

        } else {
            val appContext = context
            Toast.makeText(
                context,
                appContext?.getString(R.string.no_internet),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = DuaaKhatmaFragment().apply {
            // An empty bundle makes arguments non-null from the start.
            arguments = Bundle()
        }
    }
}
