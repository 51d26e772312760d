/*
 * Builds the menu overlay that sits above the pellemex: it inflates a bound layout, fills a list
 * with names and images from resource arrays plus campaign banners, and receives each list item's
 * callback through MenuSettingFragmentViewModel. Most callbacks do one of three things: add
 * another screen on top inside the menu container, start a browser or activity, or remove this
 * fragment and pass the action to mInterface or the shared view model. The activity-scoped
 * PellemexSharedViewModel carries the shared state. Its LiveData flags trigger header refreshes,
 * pause or resume the adapter's animation and close the menu, and onResume takes the host
 * callbacks from it. Preferences hold night mode, theme, login data and the flags that mark menu
 * items as already seen.
 */
package com.pellemex.mvvm.view.fragments.quran

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.Toast
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.InternetConnectionControl
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.control_pellemex.assetsPack.MainControl
import com.pellemex.database.quran.Ayah
import com.pellemex.database.quran.Surah
import com.pellemex.databinding.MenueSettingBinding
import com.pellemex.fragments.EvlavioFragment
import com.pellemex.fragments.WebViewer
import com.pellemex.fragments.quran.QuranIndexFragment
import com.pellemex.fragments.quran.QuranSearchFragment
import com.pellemex.media.Utilities
import com.pellemex.mvi.good_basket.model.CampaignBanner
import com.pellemex.mvi.good_basket.view.Gm3yatMainFragment
import com.pellemex.mvvm.app_icons.AppIconsFragment
import com.pellemex.mvvm.billing.view.AppPurchaseActivity
import com.pellemex.mvvm.billing.view.MySubscription
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl
import com.pellemex.mvvm.duaa.fragments.DuaaMainFragment
import com.pellemex.mvvm.khatma.main.KhatmaMainFragment
import com.pellemex.mvvm.pellemex_selections.main.PellemexSelectionsFragment
import com.pellemex.mvvm.notifications_control.main.NotificationsControlFragment
import com.pellemex.mvvm.utils.ScreenUtils
import com.pellemex.mvvm.view.activities.QuranSoundsActivity
import com.pellemex.mvvm.view.fragments.adapters.MenuSettingAdapter
import com.pellemex.mvvm.viewmodels.quran.MenuSettingFragmentViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import java.util.Calendar

/**
 * Menu overlay shown above the pellemex. It handles the menu list's item callbacks and the callbacks
 * of the index and search screens it opens. Every exit path removes this fragment and tells the
 * shared view model that the pellemex is shown again.
 */
class MenuSettingFragment : EvlavioFragment(),
    MenuSettingFragmentViewModel.OnItemSelected,
    QuranSearchFragment.OnSearchItemSelected,
    QuranIndexFragment.OnSowarListItemClicked,
    QuranIndexFragment.OnSearchListItemFromIndexClicked {

    // ViewModels
    private val mViewModel: MenuSettingFragmentViewModel by viewModels()
    /**
     * Scoped to the activity, so the host activity and the screens this menu opens share this
     * instance; the LiveData flags observed in onCreateView live here.
     */
    internal val sharedViewModel: PellemexSharedViewModel by activityViewModels()

    // Interface
    var mInterface: OnItemSelectedMenu? = null

    // Data binding and controls
    private lateinit var binding: MenueSettingBinding
    /**
     * Assigned in onCreateView before the first refreshData call, so refreshData, onNightModeClick
     * and onChangeThemeClick must not run before the view exists.
     */
    private lateinit var quranControl: QuranControl

    // Adapter
    private var adapter: MenuSettingAdapter? = null

    // State variables
    var meaningClick: Boolean? = null
    /**
     * True while the showNewHidingAyat preference has not been saved yet; set in
     * initializeRecyclerView. Saving that preference, on the first hiding toggle or on detach
     * after a scroll, makes this false on the next opening.
     */
    var showNewHdingAyat = false
    /**
     * Set by either scroll listener and read only in onDetach.
     */
    private var scrolled = false

    /**
     * Kept in a field so that onDestroyView can pass the same listener instance to
     * removeOnScrollChangedListener.
     */
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener { scrolled = true }

    // Touch tracking for the drag-right gesture on the list
    var clickDuration: Long = 0
    /**
     * inDragMode is raised on ACTION_DOWN and cleared on ACTION_UP; lastX holds the x of the down
     * event for the drag check.
     */
    var inDragMode = false
    var lastX = 0f
    var startClickTime: Long = 0

    // Interface method implementations

    override fun onBackButtonPressed() {
        // Removal is committed before the remaining steps, but commit only schedules the
        // transaction, so the lines below still run while the fragment is attached.
        val manger = activity?.supportFragmentManager
        manger?.beginTransaction()?.remove(this)?.commit()
        // When a temporary page was being shown, the reading-spot view returns in its collapsed
        // form.
        if (sharedViewModel.tempPage) {
            sharedViewModel.readingSpotShowCollapsed()
        }
        sharedViewModel.setIsPellemexShown(true)

        // A meaning toggle is reported to the host only here, when the menu closes. Several
        // toggles in one session therefore produce a single call carrying the last value, and
        // clearing the field stops a second report.
        meaningClick?.let {
            mInterface?.onMeaningClick(it)
            meaningClick = null
        }
    }

    /**
     * The host is told about the search first, and then the menu removes itself.
     */
    override fun onSearchClick() {
        mInterface?.onSearchClick()
        val manger = activity?.supportFragmentManager
        manger?.beginTransaction()?.remove(this)?.commit()
    }

    override fun onIndexClick() {
        // The index screen calls back into this fragment, so picking a sura or a search result
        // there reaches the handlers near the end of this class, which close the menu.
        val quranIndexFragment = QuranIndexFragment()
        quranIndexFragment.isFromMenu = true
        quranIndexFragment.setOnSowarListItemClicked(this)
        quranIndexFragment.setOnSearchListItemFromIndexClicked(this)
        replaceFragment(quranIndexFragment)
        Utilities.addEvent(activity, "menu_index_click")
    }


    override fun onSupportlick() {

        // The two support URLs differ only by an extra query parameter that is added when the app
        // is purchased. context!! throws if the fragment is detached.
        if (MainControl.isAppPurchased(context)) {
            openWebviewerFragment(
                context!!.getString(R.string.technical_support),
                "https://api.app-vendor.example/contact_us/v1/contact/report?programid=17&platform=2&developerInfo=purchased"
            )
        } else {
            openWebviewerFragment(
                context!!.getString(R.string.technical_support),
                "https://api.app-vendor.example/contact_us/v1/contact/report?programid=17&platform=2"
            )
        }
    }

    override fun onRate() {
        // startActivity throws when no activity can handle the view intent; the catch turns that
        // into a short error toast. The event at the end is logged in both cases.
        try {
            val url =
                "https://app-home.example/d.html"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        } catch (e: Exception) {
            Utilities.normalToast(
                context,
                requireContext().resources.getString(R.string.error_occurred),
                Toast.LENGTH_SHORT
            )
        }
        Utilities.addEvent(activity, "menu_rate_click")
    }

    override fun onAboutClick() {
        val context = requireContext()
        // Reads this app's own package info. A missing versionName becomes an empty string, so
        // with versionName 2.1 and versionCode 40 the query is version=2.1&build=40, and with no
        // name it is version=&build=40.
        val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val versionName = pInfo.versionName ?: ""
        val versionCode = pInfo.versionCode
        openWebviewerFragment(
            context.getString(R.string.about_us),
            "https://www.app-home.example/aboutUs/aboutUs.html?version=$versionName&build=$versionCode"
        )
    }

    private fun initializeRecyclerView() {
        // Item names and images come from two resource arrays. The names are copied into a mutable
        // list, and the typed array is passed to the adapter unchanged.
        val images = resources.obtainTypedArray(R.array.others_imgs)
        val names = resources.getStringArray(R.array.others_array)
        // Negated, so a preference that has never been saved (read as false) makes the hiding-ayat
        // item show as new.
        showNewHdingAyat =
            !SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, Constants.showNewHidingAyat)
        val namesList: MutableList<String> = java.util.ArrayList()
        for (s in names) namesList.add(s)
        if (sharedViewModel.campaignBanners.size > 0) {
            val banner = sharedViewModel.campaignBanners[0]
        }
        // The fragment passes itself to the adapter. The banner list is the shared view model's
        // list as it stands now; the bannersLoaded observer swaps in the later list.
        adapter = MenuSettingAdapter(
            requireActivity(),
            namesList,
            images, sharedViewModel.campaignBanners, this
        )
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = adapter
        // View.OnScrollChangeListener exists only from API level 23, so on older devices this call
        // can fail with NoClassDefFoundError. In that case the view-tree listener added below is
        // what still sets scrolled.
        try {
            binding.rv.setOnScrollChangeListener { view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int -> scrolled = true }
        } catch (e: NoClassDefFoundError) {
        }
        // A ViewTreeObserver serves the whole view hierarchy, so a scroll anywhere in that tree,
        // not only in this list, sets scrolled.
        binding.rv.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    }

    /**
     * Without a connection only a long toast is shown. With one, a banner marked isFromBrowser
     * opens its donation URL in an external app. Any other banner opens it in WebViewer with the
     * charity name as title and logs an event carrying the banner code; the browser path logs
     * nothing.
     */
    fun onClickBanner(campaignBanner: CampaignBanner) {
        if (InternetConnectionControl.checkInternetConnection(this@MenuSettingFragment.context)) {
            if (campaignBanner.isFromBrowser) {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(campaignBanner.donationUrl)
                requireActivity().startActivity(i)
            } else {
                val webViewer: Fragment = WebViewer()
                val bundle = Bundle()
                bundle.putString("page_url", campaignBanner.donationUrl)
                bundle.putString("page_title", campaignBanner.charityName)
                webViewer.arguments = bundle
                replaceFragment(webViewer)
                Utilities.addEvent(
                    activity,
                    "sala_banner_menu_clk_" + campaignBanner.code
                )
            }
        } else {
            Toast.makeText(
                this@MenuSettingFragment.context,
                context?.getString(R.string.no_internet),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Opens the URL in an external app. When no app can handle it, the exception is caught and a
     * short error toast is shown.
     */
    private fun openPageInBrowser(pageURL: String) {
        try {
            val webIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(pageURL)
            )
            startActivity(webIntent)
        } catch (e: Exception) {
            Utilities.normalToast(
                context,
                requireContext().resources.getString(R.string.error_occurred),
                Toast.LENGTH_SHORT
            )
        }
    }

    /**
     * WebViewer reads its URL and title from the page_url and page_title arguments.
     * replaceFragment adds it on top of the menu, so the menu is still there when it closes.
     */
    private fun openWebviewerFragment(title: String, url: String) {
        val webViewer: Fragment = WebViewer()
        val bundle = Bundle()
        bundle.putString("page_url", url)
        bundle.putString("page_title", title)
        webViewer.arguments = bundle
        replaceFragment(webViewer)
    }

    /**
     * Empties the saved account id and image, which refreshData treats as signed out. The social
     * value is matched without regard to case: face signs out of Facebook, google signs out of
     * Google Sign-In, and any other value signs out of neither. The device is then subscribed to
     * the signed-out messaging topic and the header is redrawn. requireActivity throws if the
     * fragment is detached.
     */
    fun logOutFromAll(social: String) {
        SharedPrefrencesMethods.savePreferencesString(context, "accountIdKey", "")
        SharedPrefrencesMethods.savePreferencesString(context, "imageKey", "")
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail().build()
        val googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        if (social.equals("face", ignoreCase = true)) {
            LoginManager.getInstance().logOut()
        }
        if (social.equals("google", ignoreCase = true)) {
            googleSignInClient.signOut().addOnCompleteListener(requireActivity()) { }
        }
        FirebaseMessaging.getInstance().subscribeToTopic(Utilities.NOT_LOGIN_TOPIC)
        refreshData()
    }

    override fun onKhatmaClick() {
        // Saving the showNewKhatma flag records that the khatma item has been opened, before the
        // khatma screen is added with the current night flag.
        SharedPrefrencesMethods.savePreferences(context, Constants.showNewKhatma, true)
        replaceFragment(
            KhatmaMainFragment.getInstance(
                mViewModel.isNight().get()
            )
        )
    }

    /**
     * Each of the three social handlers opens a fixed page through openPageInBrowser, which shows
     * a toast if no app can open it.
     */
    override fun onFacebook() {
        openPageInBrowser("https://facebook.com/example-app-page")
    }

    override fun onTwitter() {
        openPageInBrowser("https://x.com/example_app")
    }

    override fun onInstagram() {
        openPageInBrowser("https://www.instagram.com/example_app/?hl=en")
    }

    /**
     * Terms and privacy go through UtilitiesKt.navigateToUrl rather than openPageInBrowser or
     * WebViewer.
     */
    override fun onTerms() {
        UtilitiesKt.navigateToUrl(
            "https://app-vendor.example/TermsandConditions/TermsAndConditions.html",
            requireContext()
        )
    }

    override fun onPrivacy() {
        UtilitiesKt.navigateToUrl(
            "https://app-vendor.example/privacy/privacy.html",
            requireContext()
        )
    }

    override fun onReturnPolicy() {
        replaceFragment(ReturnPolicyFragment.newInstance(false))
    }

    /**
     * The good-basket screen is added on top of the menu and the click is logged.
     */
    override fun onGoodBasketClick() {
        replaceFragment(Gm3yatMainFragment.newInstance(false))
        Utilities.addEvent(activity, "menu_sala_clk")
    }

    /**
     * Only the host is notified; the menu is not removed here.
     */
    override fun onTahfizClick() {
        mInterface?.onTahfizClick()
        Utilities.addEvent(activity, "menu_memorize_click")
    }

    override fun onPellemexClick() {

        // Khatma mode: after the khatma state is reset, the reader goes to the last saved page, or
        // page 1 when none is saved.
        if (sharedViewModel.isKhatmatMode) {
            // reset the Khatma state so that it is not shown again when returning to the Pellemex
            sharedViewModel.removeKhatmaSavedPage(requireActivity())
            sharedViewModel.clearReadingSpotPage(requireActivity())
            sharedViewModel.currentKhatma.value = null
            sharedViewModel.showKhatmaView.value = false
            sharedViewModel.saveLastKhatmaId(requireActivity(), 1)
            val lastPageInfo = sharedViewModel.getLastPageInfo(requireActivity())
            sharedViewModel.goToPage(lastPageInfo?.currentPage ?: 1)
            val readingSpotPage = sharedViewModel.getReadingSpotSavedPage(requireActivity())
            // The reading spot is shown collapsed only when a reading-spot page is still saved and
            // its id differs from the last page's id. A null page or matching ids close it
            // instead.
            if (readingSpotPage?.id != lastPageInfo?.id && readingSpotPage != null) {
                sharedViewModel.readingSpotShowCollapsed()
            } else {
                sharedViewModel.readingSpotClose()
            }
        } else {
            // Outside khatma mode the host decides how the pellemex is shown. The menu is removed
            // below in both branches.
            mInterface?.onPellemexClick()
        }

        val manger = activity?.supportFragmentManager
        manger?.beginTransaction()?.remove(this)?.commit()
        Utilities.addEvent(activity, "menu_Moshaf_click")
    }

    override fun onArticlesClick() {
        replaceFragment(ArticlesFragment())
        Utilities.addEvent(activity, "menu_Benefits_click")
    }

    /**
     * The is_selections_click preference records that the selections item was opened.
     */
    override fun onPellemexSelectionClick() {
        replaceFragment(PellemexSelectionsFragment.getInstance(mViewModel.isNight().get()))
        Utilities.addEvent(activity, "menu_mokhtarat_click")
        SharedPrefrencesMethods.savePreferences(
            activity,
            "is_selections_click",
            true
        )
    }

    /**
     * Both branches store the same value in the view model's observable and in the isNightModePref
     * preference; the host is notified after they are saved.
     */
    override fun onNightModeClick(isNight: Boolean) {
        if (isNight) {
            mViewModel.isNight().set(true)
            SharedPrefrencesMethods.savePreferences(
                context,
                "isNightModePref",
                true
            )
        } else {
            mViewModel.isNight().set(false)
            SharedPrefrencesMethods.savePreferences(
                context,
                "isNightModePref",
                false
            )
        }
        Utilities.addEvent(activity, "menu_darkmood_click")
        mInterface?.onNightModeClick(isNight)


        // Reassigning the adapter makes the list rebind every row in the new mode. That resets the
        // scroll position, so the layout manager's state is saved before and restored after.
        mViewModel.setCalled(false)
        val savedRecyclerLayoutState: Parcelable? =
            binding.rv.layoutManager?.onSaveInstanceState()

        binding.rv.adapter = adapter
        binding.rv.layoutManager?.onRestoreInstanceState(savedRecyclerLayoutState)
        setDrawables()

        // Setting themeChanged lets observers in other screens restyle themselves. The gold flag
        // is pushed to the binding again for the new mode.
        sharedViewModel.themeChanged.value = true
        binding.setIsGold(quranControl.isPellemexGold(context))
        if (!sharedViewModel.campaignBanners.isEmpty()) {
            binding.setIsNight(mViewModel.isNight().get())
        }
    }


    override fun onDuaaClick() {
        // The isRamadanClicked preference is set before the duaa screen is added.
        val duaaFragment: Fragment = DuaaMainFragment()
        SharedPrefrencesMethods.savePreferences(context, "isRamadanClicked", true)
        replaceFragment(duaaFragment)
        Utilities.addEvent(activity, "menu_duaa_click")
    }

    override fun onTrajemClick() {
        // With no saved translation language, English is used. The night flag here comes from the
        // preference, not from the view model.
        val pellemexTranslationLanguage =
            PellemexTranslationsControl.getPellemexTranslationLanguage(activityWithFragments)
        val languages = pellemexTranslationLanguage
            ?: PellemexTranslationsControl.TranslationsLanguages.ENGLISH
        val quranSelectTrajemFragmaent = QuranSelectLanguageFragment.getInstance(
            languages,
            SharedPrefrencesMethods.loadSavedPreferencesBoolean(activity, "isNightModePref")
        )
        quranSelectTrajemFragmaent.isFromMenu = true
        replaceFragment(quranSelectTrajemFragmaent)
        Utilities.addEvent(activity, "menu_targama_click")
    }

    override fun onAutoScrollClick() {
        // The menu is removed first; then the host starts auto scroll and the global
        // App.AutoScrolledClick flag is set.
        val manger = activity?.supportFragmentManager
        manger?.beginTransaction()?.remove(this)?.commit()
        mInterface?.onAutoScrollClick()
        App.AutoScrolledClick = true
        Utilities.addEvent(activity, "menu_auto_scroll_click")
    }

    override fun onTafaseerClick() {
        // The tafseer picker opens with the globally selected tafseer id; isFromMenu marks where
        // it was opened from.
        val quranSelectTafseerFragment = QuranSelectTafseerFragment.getInstance(
            UtilitiesKt.SELCTED_TAFSSER_ID, mViewModel.isNight().get(), false
        )
        quranSelectTafseerFragment.isFromMenu = true
        replaceFragment(quranSelectTafseerFragment)
        Utilities.addEvent(activity, "menu_tafseer_click")
    }

    override fun onBookMarkClick() {
        replaceFragment(BookmarkFragment())
        Utilities.addEvent(activity, "menu_bookmark_click")
    }

    override fun onChangeThemeClick(themeId: Int) {

        // Only themes 3, 4 and 5 log a PV_theme event here.
        when (themeId) {
            3 -> {
                Utilities.addEvent(activity, "PV_theme_red_click_op")
            }

            4 -> {
                Utilities.addEvent(activity, "PV_theme_fayrouz_click_op")
            }

            5 -> {
                Utilities.addEvent(activity, "PV_theme_maka_click_op")
            }
        }
        // Choosing a theme always turns night mode off, in both the view model and the preference,
        // before the host is notified.
        ThemesControl.setTheme(context, themeId)
        mViewModel.isNight().set(false)
        SharedPrefrencesMethods.savePreferences(context, "isNightModePref", false)
        sharedViewModel.themeChanged.value = true

        mInterface?.onChangeThemeClick(themeId)


        // Same rebind as in onNightModeClick: the adapter is reassigned and the saved scroll
        // position restored, so the rows take the new theme.
        mViewModel.setCalled(false)
        val savedRecyclerLayoutState: Parcelable? =
            binding.rv.layoutManager?.onSaveInstanceState()

        binding.rv.adapter = adapter
        binding.rv.layoutManager?.onRestoreInstanceState(savedRecyclerLayoutState)
        setDrawables()

        mViewModel.setThemeClicked(true)
        // Any theme other than 0 or 1 logs the brown event. For example, themeId 4 logs the
        // fayrouz event above and then menu_browntheme_click here.
        when (themeId) {
            0 ->
                Utilities.addEvent(activity, "menu_bluetheme_click")

            1 ->
                Utilities.addEvent(activity, "menu_greentheme_click")

            else ->
                Utilities.addEvent(activity, "menu_browntheme_click")
        }

        // The plain profile circle is used when imageKey is empty or missing, or when it holds the
        // literal text "null".
        if (SharedPrefrencesMethods.loadSavedPreferencesString(context, "imageKey")
                .isNullOrEmpty() || SharedPrefrencesMethods.loadSavedPreferencesString(
                context, "imageKey"
            ).equals("null", ignoreCase = false)
        ) binding.imgProfile!!.setImageResource(
            quranControl.getDrawableImageAndInNightModeWithThemesOld(
                "profile_circle",
                mViewModel.isNight().get()
            )
        )
        binding.setIsGold(quranControl.isPellemexGold(context))
        binding.setIsNight(mViewModel.isNight().get())

    }

    /**
     * A locked theme is never applied. The click is logged for themes 3 to 5 and the purchase
     * screen is opened.
     */
    override fun onChangeThemeLockedClick(themeId: Int) {
        when (themeId) {
            3 -> {
                Utilities.addEvent(activity, "PV_theme_red_click_cl")
            }

            4 -> {
                Utilities.addEvent(activity, "PV_theme_fayrouz_click_cl")
            }

            5 -> {
                Utilities.addEvent(activity, "PV_theme_maka_click_cl")
            }
        }
        val i = Intent(activity, AppPurchaseActivity::class.java)
        startActivity(i)

    }

    /**
     * The sounds activity starts only while the fragment is attached. The is_audio_click flag is
     * saved either way, and all rows are rebound afterwards. adapter!! requires
     * initializeRecyclerView to have run.
     */
    override fun onTlawatClick() {
        if (activity != null) {
            val intent = Intent(activity, QuranSoundsActivity::class.java)
            startActivity(intent)
        }
        SharedPrefrencesMethods.savePreferences(activity, "is_audio_click", true)
        adapter!!.notifyDataSetChanged()
    }

    override fun onAppIconsClick() {
        replaceFragment(AppIconsFragment.getInstance(false))
    }

    override fun onPellemexDirectionClick(isHorizontal: Boolean) {
        // The host changes the reading direction; the menu only logs which direction was picked.
        mInterface?.onPellemexDirectionClick(isHorizontal)
        if (isHorizontal)
            Utilities.addEvent(activity, "menu_H_direction_click")
        else
            Utilities.addEvent(activity, "menu_V_direction_click")
    }

    override fun onMeaningClick(show: Boolean) {
        // The global flag and the preference change at once, but the host hears about it only when
        // the menu closes, through meaningClick.
        App.isMeaningEnabled = show
        SharedPrefrencesMethods.savePreferences(
            context,
            Constants.isMeaningEnabled,
            show
        )
        Utilities.addEvent(activity, "menu_meaning_click")
        meaningClick = show
    }

    override fun onHidingAyat(on: Boolean) {
        // The first toggle made while the item is marked as new saves showNewHidingAyat, and the
        // row at HIDING_AYAT_POSITION is then redrawn.
        if (showNewHdingAyat) {
            SharedPrefrencesMethods.savePreferences(
                context,
                Constants.showNewHidingAyat,
                true
            )
        }
        adapter!!.notifyItemChanged(MenuSettingFragmentViewModel.HIDING_AYAT_POSITION)
        // The new state goes to the shared view model, the preference, the App global and the
        // host, in that order.
        sharedViewModel.setHidingAyat(on)
        SharedPrefrencesMethods.savePreferences(
            context,
            Constants.ishidingAyatEnabled,
            on
        )
        App.hidingAyat = on
        mInterface?.onHidingAyat(on)
    }

    override fun onScreenOn(on: Boolean) {
        // The global flag is stored first, then the keep-awake setting is turned on or off for the
        // activity's window.
        App.isStateAwakeEnabled = on
        if (on) {
            UtilitiesKt.enableStayAwake(requireActivity())
        } else {
            UtilitiesKt.disableStayAwake(requireActivity())
        }
        Utilities.addEvent(activity, "menu_Screen_on_click")
    }

    override fun onShare() {
        val emailIntent = Intent()
        emailIntent.action = Intent.ACTION_SEND
        emailIntent.type = "text/plain"
        // trimIndent drops the blank first and last lines and the common five-space indent. With a
        // single-line share text T, the result is T, a line break, then the download URL.
        emailIntent.putExtra(
            Intent.EXTRA_TEXT,
            ("\n     " + requireContext().getString(R.string.share_text) + "\n     https://app-home.example/d.html\n     ").trimIndent()
        )
        startActivity(Intent.createChooser(emailIntent, "Share via"))
    }

    override fun onNotificationslick() {
        // The notifications screen is added with the current night flag.
        replaceFragment(
            NotificationsControlFragment.getInstance(
                mViewModel.isNight().get()
            )
        )
    }

    override fun onQuestionsClick() {
        // questionsUrl picks the night or theme query parameter. context!! throws if the fragment
        // is detached.
        openWebviewerFragment(context!!.getString(R.string.questions), questionsUrl(context, mViewModel.isNight().get()))
        Utilities.addEvent(activity, "menu_FAQ_click")
    }

    override fun onDeleteProfile() {
        // The delete and edit profile screens are added on top of the menu, which stays
        // underneath.
        replaceFragment(DeleteProfileFragment.newInstance())
    }

    override fun onEditProfile() {
        replaceFragment(EditProfileFragment.newInstance())
    }

    /**
     * The search screen's pick only closes the menu; pageId and clickedAyah are not used here.
     */
    override fun onItemSelected(pageId: Int, clickedAyah: Ayah?) {
        val manger = activity?.supportFragmentManager
        manger?.beginTransaction()?.remove(this)?.commit()
    }

    /**
     * Closes the menu and posts the ayah to gotoPage, so observers of that LiveData move to it;
     * App.ORIENTATION_CHANGED is reset first.
     */
    override fun onSearchListItemFromIndexClicked(pageId: Int, clickedAyah: Ayah?) {
        val manger = activity?.supportFragmentManager
        manger?.beginTransaction()?.remove(this)?.commit()
        App.ORIENTATION_CHANGED = false
        sharedViewModel.gotoPage.value = clickedAyah
    }

    /**
     * Same path as a search pick from the index: close the menu, reset the orientation flag and
     * post the ayah.
     */
    override fun onSowarListItemClicked(clickedAyah: Ayah?) {
        val manger = activity?.supportFragmentManager
        manger?.beginTransaction()?.remove(this)?.commit()
        App.ORIENTATION_CHANGED = false
        sharedViewModel.gotoPage.value = clickedAyah
    }

    /**
     * A sura pick passes its page number and sura to goToPageSora instead of posting to gotoPage.
     */
    override fun onSowarListItemClicked(page_no: Int, clickedSora: Surah) {
        val manger = activity?.supportFragmentManager
        manger?.beginTransaction()?.remove(this)?.commit()
        sharedViewModel.goToPageSora(page_no, clickedSora)
    }

    override fun onPurchaseDetailsClick() {
        // Opens the subscription details screen after logging the click.
        Utilities.addEvent(activity, "PV_purchase_details_click")
        val i = Intent(activity, MySubscription::class.java)
        startActivity(i)
    }

    override fun onBannerClick(campaignBanner: CampaignBanner) {
        // The adapter's banner callback uses the same handler as the banner click above.
        onClickBanner(campaignBanner)
    }


    override fun getScreenName(): String? {
        return "menu_screen"
    }

    /**
     * Redraws the header from preferences and does nothing while the fragment has no context. A
     * non-empty accountIdKey selects the signed-in branch. Each call assigns the click listeners
     * again, replacing the earlier ones. It runs from onCreateView, logOutFromAll, and the
     * refreshState and closeChildFragment observers.
     */
    private fun refreshData() {
        context?.let {
            // The list is made exactly as wide as the screen, and its height wraps its content.
            binding.rv.layoutParams =
                LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(it), ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.isGold = quranControl.isPellemexGold(it)
            binding.isNight = mViewModel.isNight().get()
            // When gold, the stored purchase name is also bound for display.
            if (quranControl.isPellemexGold(it)) {
                binding.isGold = true
                binding.purchaseName =
                    SharedPrefrencesMethods.loadSavedPreferencesString(it, "APP_PURCHASED_NAME")
            }

            if (SharedPrefrencesMethods.loadSavedPreferencesString(it, "accountIdKey").isNotEmpty()) {
                //there is user
                binding.underlineView.visibility = View.GONE
                binding.openUserDetails.visibility = View.VISIBLE
                // Signed in: both the details row and the user name open the account settings
                // screen; only the details row logs a click.
                binding.openUserDetails.setOnClickListener {
                    Utilities.addEvent(
                        activity,
                        "menu_profile_click"
                    )
                    replaceFragment(AccountSettingFragment.newInstance())
                }

                binding.userNameTextview.setOnClickListener {
                    replaceFragment(AccountSettingFragment.newInstance())
                }
                if (quranControl.isPellemexGold(it)) {
                    binding.imgGoldUser?.visibility = View.VISIBLE
                } else {
                    binding.imgGoldUser?.visibility = View.GONE
                }
                // initNightMode runs before the night flag is read for the profile drawables
                // below.
                mViewModel.initNightMode(it)
                val urlSRC = SharedPrefrencesMethods.loadSavedPreferencesString(it, "imageKey")
                // With no usable image key, the themed profile circle is shown. Otherwise Glide
                // loads mViewModel.imageUrl and shows the circle while loading and when loading
                // fails.
                if (urlSRC == null || urlSRC.isEmpty() || SharedPrefrencesMethods.loadSavedPreferencesString(it, "imageKey").equals(
                        "null",
                        ignoreCase = false
                    )
                ) {
                    binding.imgProfile.setImageResource(
                        quranControl.getDrawableImageAndInNightModeWithThemesOld(
                            "profile_circle",
                            mViewModel.isNight().get()
                        )
                    )
                } else {
                    Glide.with(binding.imgProfile)
                        .load(mViewModel.imageUrl)
                        .error(
                            quranControl.getDrawableImageAndInNightModeWithThemesOld(
                                "profile_circle",
                                mViewModel.isNight().get()
                            )
                        )
                        .placeholder(
                            quranControl.getDrawableImageAndInNightModeWithThemesOld(
                                "profile_circle",
                                mViewModel.isNight().get()
                            )
                        )
                        .apply(RequestOptions())
                        .into(binding.imgProfile)
                }
                // The user name comes from the userNameKey preference.
                binding.userNameTextview.text =
                    SharedPrefrencesMethods.loadSavedPreferencesString(it, "userNameKey")
                binding.imgProfile.refreshDrawableState()

            } else {
                //there is no user
                binding.underlineView.visibility = View.VISIBLE
                binding.openUserDetails.visibility = View.GONE

                // Signed out: tapping the name opens the login screen. The details row is hidden,
                // so its older listener cannot fire.
                binding.userNameTextview.setOnClickListener {
                    Utilities.addEvent(activity, "menu_login_click")
                    replaceFragment(LoginFragment.newInstance(false))
                }

                binding.imgProfile.setImageResource(
                    quranControl.getDrawableImageAndInNightModeWithThemesOld(
                        "profile_circle", mViewModel.isNight().get()
                    )
                )
                binding.userNameTextview.text = it.resources.getString(R.string.sign_in)
                mViewModel.initNightMode(it)
                // Black is set first and replaced with white in night mode, so the text matches
                // the background either way.
                binding.userNameTextview.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
                if (mViewModel.isNight().get()) {
                    binding.userNameTextview.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                }
                binding.imgProfile.refreshDrawableState()
            }

        }

    }

    /**
     * Uses its own QuranControl instead of the field, so it works from any caller. In day mode the
     * search and close icons come from the themed drawables; in night mode fixed night drawables
     * are used. The profile image falls back to the circle under the same rule as in refreshData.
     */
    fun setDrawables() {
        val quranControl = QuranControl(context)
        binding.parent.setBackgroundColor(
            quranControl.getColorWithThemes(
                "pellemex_background",
                mViewModel.isNight().get()
            )
        )
        if (!mViewModel.isNight().get()) {
            binding.imgMenuSearch.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "search", mViewModel.isNight().get()
                )
            )
            binding.imgMenuClose?.setImageResource(
                quranControl.getDrawableImageAndInNightModeWithThemesOld(
                    "meaning_close", mViewModel.isNight().get()
                )
            )
        } else {
            binding.imgMenuSearch.setImageResource(R.drawable.search_nighjt_mode)
            binding.imgMenuClose?.setImageResource(R.drawable.meaning_close_night_mode)
        }

        if (SharedPrefrencesMethods.loadSavedPreferencesString(context, "imageKey")
                .isNullOrEmpty() || SharedPrefrencesMethods.loadSavedPreferencesString(
                context, "imageKey"
            ).equals("null", ignoreCase = false)
        ) binding.imgProfile.setImageResource(
            quranControl.getDrawableImageAndInNightModeWithThemesOld(
                "profile_circle", mViewModel.isNight().get()
            )
        )
    }

    /**
     * Despite its name, this adds the screen on top inside pellemexMenuContainer, tagged with its
     * class name, so the menu stays below it. Nothing happens if the fragment manager is already
     * destroyed, and requireActivity throws if the fragment is detached.
     */
    fun replaceFragment(fragment: Fragment) {
        val manger = requireActivity().supportFragmentManager
        if (!manger.isDestroyed) {
            manger.beginTransaction()
                .add(R.id.pellemexMenuContainer, fragment, fragment.javaClass.name).commit()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each creation logs the screen name as an event.
        Utilities.addEvent(activity, getScreenName())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = MenueSettingBinding.inflate(inflater, container, false)
        // setMInterface makes the view model send item clicks to this fragment. initNightMode must
        // run before isNight is read, and quranControl before refreshData.
        binding.setViewModel(mViewModel)

        mViewModel.setMInterface(this)

        mViewModel.initNightMode(requireContext())

        quranControl = QuranControl(context)
        refreshData()

        binding.parent.setBackgroundColor(
            quranControl.getColorWithThemes(
                "pellemex_background",
                mViewModel.isNight().get()
            )
        )

        // These observers use the view lifecycle owner, so they stay registered for the view's
        // lifetime.
        activity?.let { act ->
            sharedViewModel.refreshState.observe(viewLifecycleOwner) { refresh -> if (refresh == true) {
                // On a refresh request, any fixed screen orientation is released and the header is
                // redrawn. The adapter's isCalledBefore flag is also reset before every row is
                // rebound. This flag is not set back to false here.
                try {
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                } catch (e: Exception) {
                }
                refreshData()
                adapter?.apply {
                    isCalledBefore = false
                    notifyDataSetChanged()
                }
            } }
            // Resuming resets the adapter's animation flags and rebinds. The flag is then set back
            // to false so the same event is not handled again when the view observes it anew.
            sharedViewModel.resumeAnimation.observe(viewLifecycleOwner) { resume -> if (resume == true) {
                adapter?.apply {
                    cancel = false
                    isCalledBefore = false
                    animationRunning = false
                    notifyDataSetChanged()
                }
                sharedViewModel.resumeAnimation.value = false
            } }

            // Pausing sets cancel on the adapter; like resume, the flag is cleared after use.
            sharedViewModel.pauseAnimation.observe(viewLifecycleOwner) { pause -> if (pause == true) {
                adapter?.apply {
                    cancel = true
                    notifyDataSetChanged()
                }
                sharedViewModel.pauseAnimation.value = false
            } }

            // Once banners are loaded, the adapter takes the shared view model's current list and
            // rebinds.
            sharedViewModel.bannersLoaded.observe(viewLifecycleOwner) { loaded -> if (loaded == true) {
                adapter?.apply {
                    this.campaignBanners = sharedViewModel.campaignBanners
                    notifyDataSetChanged()
                }
            } }

            // The Compose content is disposed when the view lifecycle is destroyed, matching the
            // observers above.
            binding.composeView.apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
                )
                setContent {
                    MaterialTheme {
                        MenuSettingContent(this@MenuSettingFragment)
                    }
                }
            }

            // When a child screen closes, the header is redrawn, for example after a login or
            // profile change.
            sharedViewModel.closeChildFragment.observe(viewLifecycleOwner) { shouldClose ->
                if (shouldClose == true) refreshData()
            }
        }

        // The gold banner opens the subscription screen when the app is purchased and the purchase
        // screen otherwise.
        binding.goldBanner?.setOnClickListener {
            Utilities.addEvent(activity, "menu_gold_banner_click")
            if (MainControl.isAppPurchased(context)) {
                val i = Intent(activity, MySubscription::class.java)
                startActivity(i)
            } else {
                val i = Intent(activity, AppPurchaseActivity::class.java)
                startActivity(i)
            }
        }

        setDrawables()

        // The close button follows the same steps as onBackButtonPressed: remove, collapse the
        // reading spot for a temporary page, mark the pellemex shown, then report a pending
        // meaning toggle.
        binding.imgMenuClose?.setOnClickListener {
            val manger = activity?.supportFragmentManager
            manger?.beginTransaction()?.remove(this@MenuSettingFragment)?.commit()
            if (sharedViewModel.tempPage) {
                sharedViewModel.readingSpotShowCollapsed()
            }
            sharedViewModel.setIsPellemexShown(true)
            meaningClick?.let {
                mInterface?.onMeaningClick(it)
                meaningClick = null
            }
        }

        initializeRecyclerView()

        // The listener only logs a drag. It always returns false, so the list still handles
        // scrolls and clicks.
        binding.rv.setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                event ?: return false
                if (event.action == MotionEvent.ACTION_DOWN) {
                    startClickTime = Calendar.getInstance().timeInMillis
                    inDragMode = true
                    lastX = event.x
                } else if (event.action == MotionEvent.ACTION_UP) {
                    clickDuration = Calendar.getInstance().timeInMillis - startClickTime
                    // A right drag is logged when the touch lasts over 200 ms and ends more than
                    // 25 px to the right. For example, a touch down at x 100 and up at x 140 after
                    // 300 ms is logged; an up at x 120, or one after 150 ms, is not.
                    if (clickDuration > 200 && inDragMode && event.x - lastX > 25) {
                        //right
                        Utilities.addEvent(activity, "menu_dragright")
                    }
                    inDragMode = false
                }

                return false
            }
        })

        // When asked to close, the menu removes itself and asks the shared view model to open the
        // setting screen; the flag is not cleared here.
        sharedViewModel.closeSettingFragment.observe(viewLifecycleOwner) {
            if (it == true) {
                activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()
                sharedViewModel.openSettingFragment()
            }
        }

        return binding.root
    }

    /**
     * The host's side of the menu, taken from the shared view model in onResume or set through
     * newInstance.
     */
    interface OnItemSelectedMenu {
        fun onSearchClick()
        fun onIndexClick()
        fun onTlawatClick()
        fun onTahfizClick()
        fun onTrajemClick()
        fun onTafaseerClick()
        fun onBookMarkClick()
        fun onSupportlick()
        fun onAutoScrollClick()
        fun onChangeThemeClick(themeId: Int)
        fun onNightModeClick(isNight: Boolean)
        fun onPellemexClick()
        fun onMeaningClick(show: Boolean)
        fun onHidingAyat(on: Boolean)
        fun onDataClick()
        fun onAboutClick()
        fun onArticlesClick()


        fun onPellemexDirectionClick(isHorizontal: Boolean)
    }

    /**
     * The callbacks in the shared view model replace any interface set through newInstance. When
     * none is stored, the menu closes through onBackButtonPressed and returns before marking the
     * pellemex as hidden.
     */
    override fun onResume() {
        super.onResume()
        if (sharedViewModel.mInterfaceMenu != null) {
            mInterface = sharedViewModel.mInterfaceMenu
        } else {
            onBackButtonPressed()
            return
        }

        sharedViewModel.setIsPellemexShown(false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The view is already detached here, so the listener is removed from the window's observer.
        activity?.window?.decorView?.viewTreeObserver?.let {
            if (it.isAlive) it.removeOnScrollChangedListener(scrollChangedListener)
        }
        super.onDestroyView()
    }


    override fun onDetach() {
        super.onDetach()
        // On detach the adapter's animation flags are reset and all rows rebound.
        adapter?.apply {
            cancel = false
            isCalledBefore = false
            animationRunning = false
            notifyDataSetChanged()
        }
        // The new marker on the hiding-ayat item is cleared once the user has scrolled while it
        // was shown.
        if (showNewHdingAyat && scrolled) {
            SharedPrefrencesMethods.savePreferences(
                context,
                Constants.showNewHidingAyat,
                true
            )
        }
        // A reload requested through App.reloadPellemex is passed on to the shared view model
        // once, and the global flag is then cleared.
        if (App.reloadPellemex) {
            sharedViewModel.reloadPellemex.setValue(true)
            App.reloadPellemex = false
        }
    }

    override fun onPause() {
        super.onPause()
    }

    companion object {
        /**
         * The questions page. Night mode sends night=true instead of a theme. The theme number is
         * sent one-based, so theme 0 gives theme=1.
         */
        @JvmStatic
        fun questionsUrl(context: android.content.Context?, night: Boolean) = "https://app-home.example/FAQV2/faqV2.html?" +
            if (night) "night=true" else "theme=" + (ThemesControl.getThemeNumber(context) + 1)

        /**
         * @return Instance of the fragment.
         */
        @JvmStatic
        fun newInstance(onItemSelectedInterface: OnItemSelectedMenu): MenuSettingFragment {
            // The interface set here is replaced in onResume whenever the shared view model holds
            // callbacks.
            val fragment = MenuSettingFragment()
            fragment.mInterface = onItemSelectedInterface
            return fragment
        }
    }
}

// The menu callbacks the main activity leaves in the shared model, typed here so that the model
// does not depend on this screen.
var PellemexSharedViewModel.mInterfaceMenu: MenuSettingFragment.OnItemSelectedMenu?
    get() = menuCallbacks as MenuSettingFragment.OnItemSelectedMenu?
    set(value) { menuCallbacks = value }
