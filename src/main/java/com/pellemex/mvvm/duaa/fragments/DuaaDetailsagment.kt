/*
 * Shows one duaa category chosen by werdId: it loads that category's entries and its Arabic title
 * from DatabaseAdapter, renders the entries and campaign banners in two ComposeViews, and offers a
 * text-size seek bar and sharing as an image. onCreateView does all the wiring. It first resolves
 * werdId, falling back to the activity-scoped PellemexSharedViewModel when it is still 0, and then
 * sets up the compositions, colors, listeners, title and observers. Text-size changes are saved
 * through QuranControl and published on the view model's notifyTextSize. Share requests arrive on
 * sharedDuaa, fill a hidden container and are captured 200 ms later. The fields set by newInstance
 * must be in place before onCreateView, because fromNotification decides where new screens are
 * added and what going back does.
 */
package com.pellemex.mvvm.duaa.fragments

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.Toast
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.pellemex.R
import com.pellemex.control_pellemex.InternetConnectionControl
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.quran.PageControl
import com.pellemex.database.DatabaseAdapter
import com.pellemex.databinding.FragmentDuaaDetailsBinding
import com.pellemex.fragments.WebViewer
import com.pellemex.media.Utilities
import com.pellemex.mvi.good_basket.model.CampaignBanner
import com.pellemex.mvi.good_basket.view.PagerBanners
import com.pellemex.mvvm.duaa.ui.RecyclerViewDuaas
import com.pellemex.mvvm.duaa.viewmodels.DuaaDetailsViewModel
import com.pellemex.mvvm.listeners.ThemesHandler
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Two view models are used: mViewModel is scoped to this fragment, while sharedViewModel is shared
 * with the hosting activity and supplies isRamadan, the fallback werdId, banners and the loading
 * animation.
 */
@AndroidEntryPoint
class DuaaDetailsagment : Hilt_DuaaDetailsagment() {

    private lateinit var binding: FragmentDuaaDetailsBinding
    /**
     * 0 means no category was given; onCreateView then takes sharedViewModel.werdId instead.
     */
    var werdId = 0
    private val mViewModel: DuaaDetailsViewModel by viewModels()
    private val sharedViewModel: PellemexSharedViewModel by activityViewModels()
    private var lang = ""
    /**
     * Created in onCreateView, so nothing may touch it before the view exists.
     */
    private lateinit var quranControl: QuranControl
    /**
     * Decides which container replaceFragment adds to and whether going back sets
     * returnToMainFragment.
     */
    private var fromNotification = false

    /**
     * Restores the saved size into the seek bar, then keeps it in sync. For example, dragging to
     * 90 saves 90f and publishes 90f on notifyTextSize. SeekBar.min only exists from API 26, so
     * older devices keep the default minimum of 0.
     */
    private fun initFontSizeLayout(quranControl: QuranControl) {
        // The progress is set before the listener is attached, so restoring it does not re-save
        // the value or republish it.
        binding.seekHomelayout.progress = quranControl.savedTextSizeForDuaa.toInt()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            binding.seekHomelayout.min = 70

        binding.seekHomelayout.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so programmatic changes are saved and published as well.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                quranControl.saveTextSizeForDua(progress.toFloat())
                mViewModel.notifyTextSize.value = progress.toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        if (sharedViewModel.isRamadan) {
            binding.bg.setImageResource(R.drawable.duaa_internal_bg)
        }

        // Returning false leaves the touch unconsumed: the panel is hidden and the view still
        // handles the touch normally.
        binding.bg.setOnTouchListener { _, _ ->
            binding.layoutFontSize.visibility = View.GONE
            false
        }

        binding.header.setOnTouchListener { _, _ ->
            binding.layoutFontSize.visibility = View.GONE
            false
        }

        binding.header.setOnTouchListener { _, _ ->
            binding.layoutFontSize.visibility = View.GONE
            false
        }
    }

    /**
     * Null emissions are skipped. A missing fadlText becomes "", which clears the fadl text left
     * over from an earlier share.
     */
    private fun observeShare(isNightModeEnabled: Boolean) {
        mViewModel.sharedDuaa.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer

            if (it.fadlText != null) shareDuaaAction(
                it.duaaText,
                it.fadlText!!,
                isNightModeEnabled
            ) else {
                shareDuaaAction(it.duaaText, "", isNightModeEnabled)
            }
        })
    }

    /**
     * Passed to PagerBanners as a function reference. With no connection only a toast is shown.
     * Browser banners open donationUrl with ACTION_VIEW. Other banners open WebViewer on top of
     * this screen with page_url and page_title, and only that branch logs the click event carrying
     * the banner code.
     */
    internal fun onClickBanner(campaignBanner: CampaignBanner) {
        if (InternetConnectionControl.checkInternetConnection(context)) {
            if (campaignBanner.isFromBrowser) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(campaignBanner.donationUrl))
                requireActivity().startActivity(intent)
            } else {
                val fragment: Fragment = WebViewer()
                val bundle = Bundle()
                bundle.putString("page_url", campaignBanner.donationUrl)
                bundle.putString("page_title", campaignBanner.charityName)
                fragment.arguments = bundle
                replaceFragment(fragment)
                Utilities.addEvent(
                    activity,
                    "sala_banner_doaa_details_clk_${campaignBanner.code}"
                )
            }
        } else {
            Toast.makeText(
                context,
                context?.getString(R.string.no_internet),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * All three share-related views get the themed "pellemex_background" color. The night flag
     * comes from mViewModel.isNightModeEnabled, not from the preference that onCreateView reads.
     */
    private fun setColors() {
        binding.quranTextForShareContainer.setBackgroundColor(
            ThemesHandler.getColorWithThemes(
                binding.root.context,
                "pellemex_background",
                mViewModel.isNightModeEnabled
            )
        )
        binding.parentShare.setBackgroundColor(
            ThemesHandler.getColorWithThemes(
                binding.root.context,
                "pellemex_background",
                mViewModel.isNightModeEnabled
            )
        )
        binding.bottomShareView.setBackgroundColor(
            ThemesHandler.getColorWithThemes(
                binding.root.context,
                "pellemex_background",
                mViewModel.isNightModeEnabled
            )
        )
    }

    /**
     * Writes both texts into the share layout and returns its scroll container, which is the view
     * that shareDuaaAction captures.
     */
    fun getDuaaTextForShare(
        duaa: String,
        duaaFadl: String,
        isNightModeEnabled: Boolean
    ): ScrollView {
        binding.duaaTxt.text = duaa
        binding.duaaFadl.text = duaaFadl
        return binding.quranTextForShareContainer
    }

    /**
     * With werdId 5 this gives "doua_category_page_5". The banner composition reads it after
     * werdId has been resolved.
     */
    override fun getScreenName(): String? = "doua_category_page_$werdId"

    override fun onBackButtonPressed() {
        onBackPressed()
    }

    /**
     * Removes this fragment with a remove transaction rather than popping the back stack. When the
     * screen was opened from a notification, it first tells the activity to return to the main
     * fragment.
     */
    fun onBackPressed() {
        if (fromNotification)
            sharedViewModel.returnToMainFragment.value = true
        val fragmentManager = activity?.supportFragmentManager
        fragmentManager?.beginTransaction()?.remove(this@DuaaDetailsagment)?.commit()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDuaaDetailsBinding.inflate(inflater, container, false)
        quranControl = QuranControl(requireContext())

        // The night flag is read from preferences once per view creation and goes to the binding
        // and to the share observer.
        val isNightModeEnabled =
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        binding.isRamadan = sharedViewModel.isRamadan
        mViewModel.isRamadan = sharedViewModel.isRamadan
        binding.isNightMode = isNightModeEnabled
        // Logged once per view creation, and only when banners are already loaded.
        if (sharedViewModel.campaignBanners.isNotEmpty())
            Utilities.addEvent(
                activity,
                "sala_banner_doaa_details_"
            )
        if (werdId == 0)
            werdId = sharedViewModel.werdId

        // Disposal is tied to the view lifecycle, so the composition is released together with the
        // binding rather than with the fragment.
        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                MaterialTheme {
                    // If the category has no duaas, nothing is drawn. The lookup runs again to get
                    // the value that is passed on.
                    if (DatabaseAdapter.getInstance(context).getDuaaByType(werdId) != null) {
                        val duaa = DatabaseAdapter.getInstance(context).getDuaaByType(werdId)
                        RecyclerViewDuaas(
                            duaa!!
                        )
                    }
                }
                initFontSizeLayout(quranControl)
            }
        }


        binding.composeViewBanner.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                MaterialTheme {
                    // An empty screen name is passed if getScreenName returns null.
                    PagerBanners(
                        sharedViewModel,
                        ::onClickBanner,
                        false,
                        false,
                        screenName ?: ""
                    )
                }
            }
        }

        setColors()
        // The value is truncated to Int for the check, so a saved 0.5f counts as 0 and is not
        // published.
        if (quranControl.savedTextSizeForDuaa
                .toInt() != 0
        )
            mViewModel.notifyTextSize.value = quranControl.savedTextSizeForDuaa

        // The same icon both opens and closes the font-size panel.
        binding.fontSizeIv.setOnClickListener {
            binding.layoutFontSize.visibility =
                if (binding.layoutFontSize.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }


        binding.backIcon.setOnClickListener {
            onBackPressed()
        }

        // The title always uses the "ar" type text; if the lookup returns null, the layout's own
        // title stays.
        if (DatabaseAdapter.getInstance(context).getDuaaTypeById(
                werdId,
                "ar"
            ) != null
        )
            binding.title.text =
                DatabaseAdapter.getInstance(context).getDuaaTypeById(
                    werdId,
                    "ar"
                )?.duaaTypeText


        // Each true is consumed by writing false back; the following false emission does nothing.
        sharedViewModel.refreshBanners.observe(viewLifecycleOwner) {
            if (it)
                sharedViewModel.refreshBanners.value = false
        }
        observeShare(isNightModeEnabled)
        // Logged on every view creation, with the resolved werdId.
        Utilities.addEvent(activity, "doua_category_page_$werdId")
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
    }


    /**
     * The container depends on how this screen was opened: rl_main when opened from a
     * notification, otherwise pellemexMenuContainer. The new fragment is added on top, so this one
     * stays underneath. Nothing is added once the activity's FragmentManager is destroyed.
     */
    fun replaceFragment(fragment: androidx.fragment.app.Fragment) {
        val fragmentManager = requireActivity().supportFragmentManager
        if (!fragmentManager.isDestroyed) {
            if (fromNotification)
                fragmentManager
                    .beginTransaction()
                    .add(R.id.rl_main, fragment)
                    .commit()
            else
                fragmentManager
                    .beginTransaction()
                    .add(R.id.pellemexMenuContainer, fragment)
                    .commit()

        }
    }

    fun shareDuaaAction(duaa: String, duaaFadl: String, isNightModeEnabled: Boolean) {
        // The loading animation stays on until the delayed block runs, which happens whether or
        // not the capture takes place.
        sharedViewModel.showLoadingAnimation()
        val pageControl = PageControl(requireActivity())
        // The bottom view has to be visible too, because shareAyatImage receives it together with
        // the container.
        binding.bottomShareView.visibility = View.VISIBLE
        binding.quranTextForShareContainer.visibility = View.VISIBLE
        val shareLayout = getDuaaTextForShare(duaa, duaaFadl, isNightModeEnabled)
        // The 200 ms delay gives the share container time to be laid out after it is made visible
        // and filled with text. Only then is it captured as an image, unless the screen has been
        // left meanwhile. Afterwards both share views are hidden again and the loading animation
        // is stopped.
        Handler().postDelayed({
            if (isAdded)
                pageControl.shareAyatImage(shareLayout, binding.bottomShareView, requireActivity(), false)
            sharedViewModel.hideLoadingAnimation()
            binding.bottomShareView.visibility = View.GONE
            binding.quranTextForShareContainer.visibility = View.GONE
        }, 200L)

    }

    /**
     * The values are assigned straight to the new instance's fields, not put into arguments.
     * fromNotification defaults to false.
     */
    companion object {
        @JvmStatic
        fun newInstance(werdId: Int, lang: String, fromNotification: Boolean = false) =
            DuaaDetailsagment().apply {
                this.werdId = werdId
                this.lang = lang
                this.fromNotification = fromNotification
            }
    }

}
