/*
 * Hosts the mushaf fragment in rl_main and stacks other screens above it, either menu screens in
 * pellemexMenuContainer or screens opened from a push in rl_main itself. Fragments never call the
 * activity directly. They set LiveData requests on PellemexSharedViewModel, and setupObservers
 * reacts to each one and usually resets it, so a recreated activity does not act on it twice.
 * initializeComponents must run first because it assigns binding and registers the receivers that
 * onDestroy later unregisters. A new intent is stored by onNewIntent and handled by
 * handleScreenName in onResume. onResume also builds the in-app message manager once. Static App
 * fields carry the page number, night mode and the hidden ayat between screens.
 */
package com.pellemex.mvvm.view.activities.mainscreen

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.AssetManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import com.evlavio.inappmessaginglibrary.EvlavioInAppMessagingManager
import com.evlavio.inappmessaginglibrary.interfaces.CheckInAppMessageListener
import com.evlavio.inappmessaginglibrary.database.models.InApp
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.constants.Constants
import com.pellemex.control_pellemex.InternetConnectionControl
import com.pellemex.control_pellemex.QuranControl
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.control_pellemex.UtilitiesKt
import com.pellemex.control_pellemex.assetsPack.MainControl
import com.pellemex.databinding.MainScreenBinding
import com.pellemex.fragments.quran.QuranIndexFragment
import com.pellemex.fragments.quran.QuranSearchFragment
import com.pellemex.fragments.WebViewer
import com.pellemex.media.Utilities
import com.pellemex.mvi.good_basket.view.Gm3yatDetailsFragment
import com.pellemex.mvi.good_basket.view.Gm3yatMainFragment
import com.pellemex.mvvm.billing.view.AppPurchaseActivity
import com.pellemex.mvvm.data.model.Article
import com.pellemex.mvvm.duaa.fragments.DuaaDetailsagment
import com.pellemex.mvvm.duaa.fragments.DuaaMainFragment
import com.pellemex.mvvm.help.HelpCenter
import com.pellemex.mvvm.help.HelpDirection
import com.pellemex.mvvm.help.HelpIndex
import com.pellemex.mvvm.help.HelpPageNumbers
import com.pellemex.mvvm.help.HideAyatHelp
import com.pellemex.mvvm.khatma.main.KhatmaMainFragment
import com.pellemex.mvvm.notifications_control.main.NotificationsControlFragment
import com.pellemex.mvvm.pellemex_selections.main.PellemexSelectionsFragment
import com.pellemex.mvvm.onBoarding.OnboardingScreen
import com.pellemex.mvvm.popUps.view.RateAppDialog
import com.pellemex.mvvm.popUps.view.ShareAppDialog
import com.pellemex.mvvm.quran.share.ShareAyatFragment
import com.pellemex.mvvm.utils.InfoDialog
import com.pellemex.mvvm.view.activities.QuranSoundsActivity
import com.pellemex.mvvm.view.fragments.quran.ArticleDetailsFragment
import com.pellemex.mvvm.view.fragments.quran.BookmarkFragment
import com.pellemex.mvvm.view.fragments.quran.LoginFragment
import com.pellemex.mvvm.view.fragments.quran.QuranSelectTafseerFragment
import com.pellemex.mvvm.view.fragments.quran.MenuSettingFragment
import com.pellemex.mvvm.view.fragments.quran.mInterfaceMenu
import com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews.MainActivityViewModel
import com.pellemex.mvvm.viewmodels.quran.PellemexSharedViewModel
import com.pellemex.mvvm.viewmodels.quran.ReadingSpotState
import com.pellemex.view.ZoomHelp
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationBottomSheet
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationAudioPlayerFragment
import com.pellemex.quran_memorization.presentation.fragment.QuranMemorizationIntroBottomSheet
import com.pellemex.quran_memorization.domain.model.QuranMemorizationAudioPlayerData
import com.pellemex.quran_memorization.utils.QuranMemorizationBottomSheetListener
import com.pellemex.mvvm.view.fragments.quran.AudioPlayerFragment
import com.pellemex.mvvm.view.fragments.quran.QuranFragment
import com.pellemex.mvvm.view.fragments.quran.FinishTahfizDialog
import com.pellemex.mvvm.view.fragments.quran.showHelpForScreen
import com.pellemex.database.DatabaseAdapter
import com.pellemex.database.quran.Ayah
import com.pellemex.view.RevisionTestView
import dagger.hilt.android.AndroidEntryPoint

/**
 * The main screen: it hosts the mushaf in rl_main and the menu screens in pellemexMenuContainer,
 * shows the reading-spot and khatma bars, routes the screenName extras that the splash screen,
 * push messages and reminders send, and starts the start-up work of MainActivityViewModel.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainActivityViewModel>(), MenuSettingFragment.OnItemSelectedMenu,
    QuranIndexFragment.OnSowarListItemClicked, QuranIndexFragment.OnSearchListItemFromIndexClicked,
    QuranMemorizationBottomSheetListener, AudioPlayerFragment.PlayNextAyahListener {

    companion object {
        // Typefaces shared by every screen, loaded once per process from src/main/assets/fonts.
        @JvmField var faceHeritageTwoMedium: Typeface? = null
        @JvmField var faceArialbd: Typeface? = null
        @JvmField var faceArialNormal: Typeface? = null
        /**
         * The four gessTow fields hold NotoNaskhArabicUI fonts, as loadTypefaces assigns them:
         * Bold, Regular, SemiBold and Medium. gessTowMedium is the SemiBold weight and
         * gessTowMediumNotSemi the Medium one.
         */
        @JvmField var gessTowBold: Typeface? = null
        @JvmField var gessTowLight: Typeface? = null
        @JvmField var gessTowMedium: Typeface? = null
        @JvmField var gessTowMediumNotSemi: Typeface? = null
        @JvmField var montserratBold: Typeface? = null
        @JvmField var faceQuran: Typeface? = null

        /** The surah-name font (QCF4_QBSML), loaded by MainActivityViewModel or SurahHeaderView. */
        lateinit var faceQuranHafsBSML: Typeface

        /** The 47 QCF4 page fonts, slot n - 1 holding font n. */
        lateinit var faceQuranHafs: Array<Typeface?>

        /**
         * Uses a property reference to test the lateinit field. Callers can check it before
         * reading, because reading faceQuranHafsBSML before assignment throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic fun isFaceQuranHafsBSMLInitialized() = ::faceQuranHafsBSML.isInitialized
        /**
         * Does the same check as a property. Without the JvmName, its getter would compile to
         * isFaceQuranHafsBSMLInitialized() and clash with the function above.
         */
        val isFaceQuranHafsBSMLInitialized: Boolean
            @JvmName("faceQuranHafsBSMLLoaded") get() = ::faceQuranHafsBSML.isInitialized
        /**
         * faceQuranHafs is lateinit, so it must be checked here before getFaceQuranHafs is called,
         * which throws until the array is assigned.
         */
        @JvmStatic fun isFaceQuranHafsInitialized() = ::faceQuranHafs.isInitialized
        /**
         * Renamed for the JVM because the lateinit property already produces a getFaceQuranHafs()
         * getter on the companion, and two methods with that name would clash.
         */
        @JvmStatic @JvmName("faceQuranHafsArray") fun getFaceQuranHafs(): Array<Typeface?> = faceQuranHafs
        /**
         * These fonts are nullable fields, not lateinit, so a null test is enough to show whether
         * loadTypefaces has run.
         */
        @JvmStatic fun isFaceHeritageTwoMediumInitialized() = faceHeritageTwoMedium != null
        @JvmStatic fun isfaceArialNormalInitialized() = faceArialNormal != null

        // States of the audio control on the main screen (setOneState).
        const val STATE_PLAYING = 1
        /**
         * Only STATE_PAUSED changes the look: setOneState selects pauseImageView for it, and any
         * other value leaves it unselected.
         */
        const val STATE_PAUSED = 2

        /** Saved once the onboarding pages are finished or skipped. */
        const val FINISH_ONBOARDING = "finish_onboarding"

        /** Loads the shared typefaces that are still missing. */
        @JvmStatic
        fun loadTypefaces(assets: AssetManager) {
            // Each font is created only while its field is null, so calling this from every start
            // or recreation builds each Typeface once per process. Typeface.createFromAsset throws
            // if the asset is missing, which would stop initializeComponents at this step.
            if (faceHeritageTwoMedium == null) faceHeritageTwoMedium = Typeface.createFromAsset(assets, "fonts/GE Heritage Two Medium.ttf")
            if (faceArialbd == null) faceArialbd = Typeface.createFromAsset(assets, "fonts/arialbd.ttf")
            if (faceArialNormal == null) faceArialNormal = Typeface.createFromAsset(assets, "fonts/arialnormal.ttf")
            if (gessTowBold == null) gessTowBold = Typeface.createFromAsset(assets, "fonts/NotoNaskhArabicUI-Bold.ttf")
            if (gessTowLight == null) gessTowLight = Typeface.createFromAsset(assets, "fonts/NotoNaskhArabicUI-Regular.ttf")
            if (gessTowMedium == null) gessTowMedium = Typeface.createFromAsset(assets, "fonts/NotoNaskhArabicUI-SemiBold.ttf")
            if (gessTowMediumNotSemi == null) gessTowMediumNotSemi = Typeface.createFromAsset(assets, "fonts/NotoNaskhArabicUI-Medium.ttf")
            if (montserratBold == null) montserratBold = Typeface.createFromAsset(assets, "fonts/Montserrat-Bold.ttf")
            if (faceQuran == null) faceQuran = Typeface.createFromAsset(assets, "fonts/ScheherazadeNew-Regular.ttf")
        }
    }

    /**
     * Created by ViewModelLazy on first read, from the store, factory and extras that the three
     * providers give for this activity. sharedViewModel is built through the same path.
     */
    val mainViewModel: MainActivityViewModel by ViewModelLazy(
        MainActivityViewModel::class, ViewModelStoreProvider(this), ViewModelFactoryProvider(this),
        ViewModelExtrasProvider(null, this)
    )
    /**
     * The channel to every hosted fragment: they set its LiveData fields and listener fields, and
     * setupObservers turns those into screen changes.
     */
    val sharedViewModel: PellemexSharedViewModel by ViewModelLazy(
        PellemexSharedViewModel::class, ViewModelStoreProvider(this), ViewModelFactoryProvider(this),
        ViewModelExtrasProvider(null, this)
    )

    /**
     * Assigned at the start of initializeComponents. Every observer, listener and click handler
     * reads it, so none of them may run before that method.
     */
    lateinit var binding: MainScreenBinding
    /**
     * A single InfoDialog instance, used here only for the force-update prompt.
     */
    private val infoDialog = InfoDialog()
    /**
     * Stays null until the first onResume of this instance. The showInApp observer does nothing
     * while it is null.
     */
    private var inAppManager: EvlavioInAppMessagingManager? = null
    /**
     * Holds an intent that arrived while the activity was paused. onResume clears it before
     * handling it, so each new intent opens its screen once.
     */
    private var pendingScreenIntent: Intent? = null
    /**
     * Registered in initializeComponents and unregistered in onDestroy, paired with
     * hideAyatReceiver.
     */
    private val mushafActions = MushafActionsReceiver(this)

    /** The khatma bar, the anchor of the khatma tips. */
    val khatmaView: View get() = binding.khatmaView

    /**
     * Hooks read by the base activity. They set the layout and view model, turn off the keyboard,
     * toolbar and back arrow, request full screen, and name rl_main as the fragment container that
     * holds the mushaf.
     */
    override fun getLayoutResource(): Int = R.layout.main_screen
    override fun getViewModel(): MainActivityViewModel = mainViewModel
    override fun hideInputType(): Boolean = true
    override fun isEnableToolbar(): Boolean = false
    override fun isEnableBack(): Boolean = false
    override fun isFullScreen(): Boolean = true
    override fun getCurrentFragmentId(): Int = R.id.rl_main
    override fun getScreenName(): String = "main_screen"

    /**
     * The order matters. The binding and fonts come first. The listeners are set on
     * sharedViewModel before the observers and receivers go live. Only then are the mushaf,
     * start-up work and launch intent handled, so every request they cause is observed.
     */
    override fun initializeComponents() {
        // The cast only holds while getLayoutResource returns main_screen. Another layout would
        // throw ClassCastException here.
        binding = getBinding() as MainScreenBinding
        loadTypefaces(assets)
        mainViewModel.activity = this
        mainViewModel.initNightModeAndTheme(this)
        // Copies the mode into the static App field that many screens read. applyNightMode, a few
        // lines below, then sets it again from the stored preference.
        App.IS_NIGHT = mainViewModel.isNight
        binding.mainViewModel = mainViewModel
        binding.lifecycleOwner = this
        // Fragments reach the activity through these fields on the shared view model, not through
        // a reference to the activity.
        sharedViewModel.mInterfaceMenu = this
        sharedViewModel.memorizationBottomSheetListener = this
        sharedViewModel.memorizationAudioPlayerListener = this
        setupObservers()
        mushafActions.register()
        applyNightMode()
        // A null saved state means a fresh start. On recreation the fragment manager restores the
        // mushaf and any open screens itself, so adding them here would duplicate them.
        if (mSavedInstanceState == null) {
            showMushaf()
            // The first start shows the onboarding pages above the mushaf; a later one a single pop-up when due:
            // an app-icon one first, else a new feature's news.
            if (!SharedPrefrencesMethods.loadSavedPreferencesBoolean(this, FINISH_ONBOARDING)) {
                addMenuScreen(OnboardingScreen.newInstance())
            } else if (!showAppIconPopUp()) showNewFeaturePopUp()
        }
        // Runs on every start, recreation included, so the reading-spot bar comes back after
        // rotation.
        ReadingSpotRestorer(this).restore()
        // Loads the last khatma. The khatma observers in setupObservers then update the bar
        // through showKhatmaBar.
        sharedViewModel.loadLastKhatma(this, true)
        startUpWork()
        // Only the launch intent of a fresh start is routed here. Later intents arrive through
        // onNewIntent and are routed from onResume.
        if (mSavedInstanceState == null) handleScreenName(intent)
    }

    /** Puts the mushaf in rl_main, its page number shown in the main screen's bar. */
    private fun showMushaf() =
        replaceFragment(QuranControl.getMoshafFragment(this) { binding.pageNo = App.pageNumber }, "QuranFragment", false)

    /** The start-up work: register the device, force update, day time, session, werd and fonts. */
    private fun startUpWork() {
        // addUser runs only while no user id is stored, so it runs again on each start until one
        // is saved.
        if (Constants.getUserID(this).isNullOrEmpty()) mainViewModel.addUser()
        mainViewModel.checkForceUpdate()
        mainViewModel.isDayTime()
        mainViewModel.addSessionEvents(this)
        mainViewModel.updateActiveTime()
        mainViewModel.updateBookMarksAfterUpgrade()
        mainViewModel.handleSoundsUpgrade()
        mainViewModel.initQuranFonts(assets)
        mainViewModel.startWorkManger(this, "NotificationWorker", "NotificationWorkerManager")
        val connection = InternetConnectionControl(this)
        sharedViewModel.checkIsRamadan(connection)
        // An empty map sends the banner request with no extra parameters.
        sharedViewModel.getBanners(connection, HashMap())
        // A new version re-downloads the tafseer and translation databases once.
        val version = Utilities.getAppVersion(this)
        // The new version is saved before handleUpgrade is called. For example, if the stored
        // value is 5.1 and the app is 5.2, this saves 5.2 and upgrades once, and the next start
        // compares 5.2 with 5.2 and skips.
        if (SharedPrefrencesMethods.loadSavedPreferencesString(this, "upgraded_version") != version) {
            SharedPrefrencesMethods.savePreferences(this, "upgraded_version", version)
            mainViewModel.handleUpgrade()
        }
    }

    /**
     * Every observer uses the activity as lifecycle owner, so each one stops on destroy. A
     * recreated activity gets the last value again on re-observe, which is why most requests reset
     * their value after handling it.
     */
    private fun setupObservers() {
        sharedViewModel.openSettingFragment.observe(this) {
            // openMenu checks for a menu that is already open, so a repeated true value does not
            // add a second one.
            if (it == true) openMenu()
            // Handled once: a recreated activity must not read the old request and open the menu again.
            if (it == true) sharedViewModel.openSettingFragment.value = false
        }
        // The menu is found by the class-name tag that addMenuScreen gives it. When no menu is
        // open, the request is only cleared.
        sharedViewModel.closeSettingFragment.observe(this) {
            if (it == true) supportFragmentManager.findFragmentByTag(MenuSettingFragment::class.java.name)?.let { menu ->
                supportFragmentManager.beginTransaction().remove(menu).commit()
            }
            // Handled once: a later menu must not read the old request and close itself.
            if (it == true) sharedViewModel.closeSettingFragment.value = false
        }
        // Removes every screen above the mushaf and restores the mushaf if none is left. See
        // closeMenuScreens.
        sharedViewModel.returnToMainFragment.observe(this) { if (it == true) closeMenuScreens() }
        // A chapter, surah, found ayah or bookmark chosen on a menu screen moves the mushaf to its page.
        sharedViewModel.gotoPage.observe(this) { ayah ->
            ayah?.page?.let { sharedViewModel.goToPage(it.id) }
            // An ayah with no page is dropped but still cleared. Setting null calls this observer
            // again, where the null check stops the loop.
            if (ayah != null) sharedViewModel.gotoPage.value = null
        }
        // SHOWN and SHOWN_COLLAPSED show the bar, and every other state hides it. The label shows
        // the saved page id, or nothing when no page is saved.
        sharedViewModel.readingSpotState.observe(this) { state ->
            // The bar's visibility is bound to the view model's readingSpotVisibility.
            mainViewModel.readingSpotVisibility.set(if (state == ReadingSpotState.SHOWN || state == ReadingSpotState.SHOWN_COLLAPSED) View.VISIBLE else View.GONE)
            binding.readingSpotTxt.text = sharedViewModel.readingSpotPage?.id?.toString() ?: ""
        }
        // Moves to the saved page, then clears it and closes the bar. With no saved page, a true
        // value does nothing.
        mainViewModel.gotoReadingSpot.observe(this) { go ->
            val page = sharedViewModel.readingSpotPage
            if (go == true && page != null) {
                sharedViewModel.goToPage(page.id)
                sharedViewModel.clearReadingSpotPage(this)
                sharedViewModel.readingSpotClose()
            }
        }
        binding.backToSpot.setOnClickListener { mainViewModel.gotoReadingSpot() }
        // Closing drops the saved spot as well as the bar, so ReadingSpotRestorer finds nothing to
        // restore next time.
        binding.close.setOnClickListener {
            mainViewModel.closeReadingSpot()
            sharedViewModel.clearReadingSpotPage(this)
            sharedViewModel.readingSpotClose()
        }
        // All four observers call showKhatmaBar, which reads every value again. The bar therefore
        // ends up correct whatever order the values arrive in.
        sharedViewModel.showKhatmaView.observe(this) { showKhatmaBar() }
        sharedViewModel.currentKhatma.observe(this) { showKhatmaBar() }
        sharedViewModel.khatmaProgress.observe(this) { showKhatmaBar() }
        sharedViewModel.updateProgress.observe(this) { if (it == true) showKhatmaBar() }
        // The activity's own progress signal reloads the khatma with false. The reloaded values
        // then reach the bar through the observers above.
        mainViewModel.updateProgress.observe(this) { if (it == true) sharedViewModel.loadLastKhatma(this, false) }
        binding.khatmaView.setOnClickListener {
            addMenuScreen(KhatmaMainFragment.getInstance(App.IS_NIGHT))
        }
        observeKhatmaMemorizationDuaa()
        // Each of these requests opens its dialog through the opens extension below, which shows
        // it once per true value.
        sharedViewModel.showShareAppDialog.opens { ShareAppDialog() }
        sharedViewModel.showRateAppDialog.opens { RateAppDialog() }
        // The one-time helps that the reading screen asks for (showHelpForScreen, its gestures).
        sharedViewModel.showAyaOoptionsHelpGif.opens { HelpCenter() }
        sharedViewModel.showZoomHelp.opens { ZoomHelp() }
        sharedViewModel.showDirectionHelp.opens { HelpDirection() }
        sharedViewModel.showIndexHelp.opens { HelpIndex() }
        sharedViewModel.showPageNumberHelp.opens { HelpPageNumbers() }
        // No one-time help due: the reading screen asks for the stored in-app message. Its manager searches
        // once, so later page loads ask no more (each ask also deletes the messages whose displays are used).
        sharedViewModel.showInApp.observe(this) {
            // The observer is removed before the manager is asked, so the stored messages are
            // requested at most once per activity. While inAppManager is still null, the observer
            // stays and waits for a later true value.
            if (it == true) inAppManager?.let { manager ->
                sharedViewModel.showInApp.removeObservers(this)
                // Sends the purchase state and the user id, or an empty string when no id is
                // stored, to select the stored message.
                manager.subscribeGettingInAppMessagingLocal(MainControl.isAppPurchased(this), Constants.getUserID(this) ?: "", 1)
            }
        }
        // A page's show/hide-ayat button hides or shows its ayat; the first time, how hiding them works.
        ContextCompat.registerReceiver(this, hideAyatReceiver, IntentFilter("SHOW_HIDE_AYAT_ACTION_PELLEMEX"), ContextCompat.RECEIVER_NOT_EXPORTED)
        // When the menu screens cover the mushaf (shown is false), accessibility services skip
        // rl_main and its pages. A null value counts as shown.
        sharedViewModel.isPellemexShown.observe(this) { shown -> binding.rlMain.importantForAccessibility = if (shown == false) View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS else View.IMPORTANT_FOR_ACCESSIBILITY_AUTO }
        // zoomInfo belongs to the companion, so it is shared by every instance. A null or empty
        // value hides the zoom percentage.
        PellemexSharedViewModel.zoomInfo.observe(this) { info ->
            binding.zoomPercentView.root.visibility = if (info.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        sharedViewModel.themeChanged.observe(this) { if (it == true) applyNightMode() }
        // The three parts of the request go straight to the receiver's image sharing. This
        // observer does not clear the request.
        sharedViewModel.shareAyatRequest.observe(this) { request ->
            if (request != null) MushafActionsReceiver.shareAyatImage(this, request.first, request.second, request.third)
        }
        // The flag is saved before the screen is removed, so showHelp and the next start both see
        // onboarding as finished.
        sharedViewModel.finishOnBoarding.observe(this) { finished ->
            if (finished == true) {
                SharedPrefrencesMethods.savePreferences(this, FINISH_ONBOARDING, true)
                supportFragmentManager.findFragmentByTag(OnboardingScreen::class.java.name)?.let {
                    supportFragmentManager.beginTransaction().remove(it).commit()
                }
                // Marks the mushaf as shown again, which also gives accessibility back to rl_main
                // through the observer above.
                sharedViewModel.setIsPellemexShown(true)
            }
        }
        sharedViewModel.firstRunChecked.observe(this) { if (it == true) showHelp() }
        // The prompt appears only when the check has finished and App.forceUpdate is set. Its
        // positive button opens the store page for this package.
        mainViewModel.checkForceUpdate.observe(this) { checked ->
            if (checked == true && App.forceUpdate) {
                infoDialog.show(
                    context = this,
                    title = getString(R.string.force_update_title),
                    message = getString(R.string.force_update_message),
                    positiveButtonText = getString(R.string.cont),
                    negativeButtonText = getString(R.string.cancel),
                    onPositiveButtonClick = { openUrl("market://details?id=$packageName") }
                )
            }
        }
    }

    /** The one-time help the reading screen chose in App.HelpScreenId, once onboarding is done. */
    private fun showHelp() {
        // The help waits until onboarding is saved as finished, so it never appears on top of the
        // onboarding pages. With no mushaf in rl_main, nothing is shown.
        if (SharedPrefrencesMethods.loadSavedPreferencesBoolean(this, FINISH_ONBOARDING)) mushaf()?.showHelpForScreen()
    }

    /** Shows the dialog each time this request is set, then clears the request. */
    private fun MutableLiveData<Boolean>.opens(dialog: () -> DialogFragment) = observe(this@MainActivity) {
        // Showing a DialogFragment after the state is saved would throw. In that case nothing is
        // shown and the value stays true.
        if (it == true && !supportFragmentManager.isStateSaved) {
            // The request is reset before the dialog is shown. The reset calls this observer again
            // with false, which does nothing.
            value = false
            dialog().let { d -> d.show(supportFragmentManager, d.javaClass.name) }
        }
    }

    /**
     * Registered as not exported in setupObservers and unregistered in onDestroy, so only this
     * app's own broadcasts reach it.
     */
    private val hideAyatReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The page's ayat hide (App.ayat lists them, a tap on one shows it) or show again.
            val page = intent.getIntExtra("pageId", 0)
            // Toggles the page. If remove returns null, the page was not hidden, so all its ayah
            // ids are stored to hide them. Otherwise the removal shows them again. For example,
            // the first broadcast for page 5 hides page 5 and the second one shows it.
            if (App.ayat.remove(page) == null) App.ayat[page] = ArrayList(DatabaseAdapter.getInstance(context).getAyatiDSByPageID(page))
            mushaf()?.hideAyat()
            // The help appears on every toggle until finish_hide_ayat_help is saved as true, and
            // never while the state is saved.
            if (!SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "finish_hide_ayat_help") && !supportFragmentManager.isStateSaved)
                HideAyatHelp.newInstance().show(supportFragmentManager, HideAyatHelp::class.java.name)
        }
    }

    /**
     * Both receivers were registered in initializeComponents. unregisterReceiver throws
     * IllegalArgumentException for a receiver that was never registered.
     */
    override fun onDestroy() {
        unregisterReceiver(hideAyatReceiver)
        unregisterReceiver(mushafActions)
        super.onDestroy()
    }

    /** The khatma bar shows the current khatma's name and progress while one is running. */
    private fun showKhatmaBar() {
        // The bar is shown only when a khatma exists, the view model asks for the bar, and
        // shouldHideKhatma is false. Title and progress are filled in whenever a khatma exists, so
        // the bar is current when it appears.
        val khatma = sharedViewModel.currentKhatma.value
        val visible = khatma != null && sharedViewModel.showKhatmaView.value == true && !sharedViewModel.shouldHideKhatma
        binding.khatmaView.visibility = if (visible) View.VISIBLE else View.GONE
        binding.isKhatmaRunning = visible
        if (khatma != null) {
            binding.khatmaTitleText.text = khatma.name
            // KhatmaUtil computes the percentage from the current page and the starting page. The
            // same number drives the progress bar and the text, for example 40 and "40%".
            val progress = com.pellemex.mvvm.khatma.KhatmaUtil.getProgress(khatma.currentPageNumber, khatma.startInitialPageNumber)
            binding.khatmaProgressBar.progress = progress.toFloat()
            binding.khatmaProgressText.text = "$progress%"
        }
    }

    private fun applyNightMode() {
        // Reads the stored preference, so App.IS_NIGHT ends up as the saved value whatever was
        // assigned to it just before.
        App.IS_NIGHT = SharedPrefrencesMethods.loadSavedPreferencesBoolean(this, "isNightModePref")
        val color = if (App.IS_NIGHT) R.color.night_mode_bg else R.color.white
        binding.rlParent.setBackgroundColor(Utilities.getMColor(this, color))
    }

    fun openMenu() {
        // The class-name tag that addMenuScreen sets is what this check finds, so a second menu is
        // never added on top of the first.
        if (supportFragmentManager.findFragmentByTag(MenuSettingFragment::class.java.name) == null) {
            addMenuScreen(MenuSettingFragment.newInstance(this))
        }
    }

    /** Adds a screen above the mushaf, in pellemexMenuContainer; one that leaves by popBackStack goes on the back stack. */
    fun addMenuScreen(fragment: Fragment, backStack: Boolean = false) {
        // The request is dropped while the fragment manager is destroyed or the activity is
        // paused, since a commit after the state is saved would throw. The class-name tag lets
        // openMenu, onboarding and closing find the screen.
        if (!supportFragmentManager.isDestroyed && !activityPaused) {
            supportFragmentManager.beginTransaction()
                .add(R.id.pellemexMenuContainer, fragment, fragment.javaClass.name)
                .apply { if (backStack) addToBackStack(null) }.commit()
        }
    }

    /**
     * A screen that a push opens sits in rl_main above the mushaf, where it puts its own next screens
     * and where its back returns; rl_main rises above the main screen's bars, the menu screens close.
     */
    private fun addPushScreen(fragment: Fragment) {
        if (!supportFragmentManager.isDestroyed && !activityPaused) {
            // Raising rl_main's Z places it above its siblings, the reading-spot and khatma bars
            // among them. closeMenuScreens sets it back to 0.
            binding.rlMain.translationZ = 1f
            val transaction = supportFragmentManager.beginTransaction()
            // Menu screens are removed in the same transaction that adds the push screen, so both
            // changes apply together.
            supportFragmentManager.fragments.filter { it.id == R.id.pellemexMenuContainer }.forEach { transaction.remove(it) }
            transaction.add(R.id.rl_main, fragment, fragment.javaClass.name).commit()
        }
    }

    /** Removes every screen above the mushaf, a push's screens in rl_main too, and brings back the mushaf that one of them replaced. */
    private fun closeMenuScreens() {
        val transaction = supportFragmentManager.beginTransaction()
        // && binds tighter than ||. A fragment is removed if it is in the menu container, or if it
        // is in rl_main and is not the QuranFragment, so the mushaf itself stays.
        supportFragmentManager.fragments.filter { it.id == R.id.pellemexMenuContainer || it.id == R.id.rl_main && it !is QuranFragment }.forEach { transaction.remove(it) }
        transaction.commit()
        // commit runs later, so the list still holds the fragments just removed. The mushaf is put
        // back only when no QuranFragment exists at all.
        if (supportFragmentManager.fragments.none { it is QuranFragment }) showMushaf()
        binding.rlMain.translationZ = 0f
        sharedViewModel.setIsPellemexShown(true)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the latest intent, not the launch one.
        setIntent(intent)
        // The activity is paused here; the named screen opens once it resumes.
        pendingScreenIntent = intent
    }

    /** Opens the screen that a deep link, push message or reminder names in its extras. */
    fun handleScreenName(intent: Intent?) {
        // A page that an earlier link or push named is not opened again.
        App.pageNumberNotification = 0
        // The reset above runs before these early returns, so even an intent with no extras clears
        // an old page. Without a screenName, nothing is opened.
        val extras = intent?.extras ?: return
        val screenName = extras.getString("screenName") ?: return
        // page_number arrives as a string. A missing or non-numeric value gives null, and then no
        // page is set or moved to.
        val pageNumber = extras.getString("page_number")?.toIntOrNull()
        // The reading screen opens at App.pageNumberNotification (and tafseer id) when it starts;
        // one that is already showing is moved by goToPage.
        if (pageNumber != null) App.pageNumberNotification = pageNumber
        if (screenName == "tafseer") extras.getString("tafseer_id")?.toIntOrNull()?.let { App.tafseerIdNotification = it }
        // A name with no branch here does nothing.
        when (screenName) {
            "pellemex-main", "pellemex-main-highlight", "pellemex-main-audio" ->
                if (pageNumber != null) sharedViewModel.goToPage(pageNumber)
            "pellemex-main-shareAyat" -> {
                if (pageNumber != null) sharedViewModel.goToPage(pageNumber)
                val start = extras.getString("start_aya")?.toIntOrNull()
                val end = extras.getString("end_aya")?.toIntOrNull()
                // A missing end_aya shares a single ayah. For example, start_aya 3 with no end
                // gives the range 3 to 3. Nothing opens if newInstance returns null.
                if (start != null) ShareAyatFragment.newInstance(start, end ?: start)?.let { addMenuScreen(it) }
            }
            "tafseer" -> if (pageNumber != null) sharedViewModel.goToPage(pageNumber)
            "benefit-details" -> (extras.getString("ArtId") ?: extras.getString("artId"))?.toIntOrNull()?.let {
                addPushScreen(ArticleDetailsFragment.newInstance(Article(articleId = it, likesCount = 0), "", "", "", true))
            }
            "comment", "reply" -> (extras.getString("ArtId") ?: extras.getString("artId"))?.toIntOrNull()?.let {
                addPushScreen(ArticleDetailsFragment.newInstance(Article(articleId = it, likesCount = 0),
                    extras.getString("commentGuid") ?: "", extras.getString("commentArtGuid") ?: "",
                    extras.getString("replyGuid") ?: "", true))
            }
            "khatmat-local" -> addPushScreen(KhatmaMainFragment.getInstance(App.IS_NIGHT, true))
            "Doaa" -> addPushScreen(DuaaMainFragment.newInstance(true))
            "Doaa_DETAILS" -> extras.getString("doaa_id")?.toIntOrNull()?.let {
                addPushScreen(DuaaDetailsagment.newInstance(it, "ar", true))
            }
            "msgClicks" -> extras.getString("msgId")?.let { mainViewModel.updateMsgClicks(it) }
            "share-app" -> ShareAppDialog().show(supportFragmentManager, "ShareAppDialog")
            "redirect" -> extras.getString("url")?.let { openUrl(it) }
            "campaign-saletElkher" -> extras.getString("campaignId")?.toIntOrNull()?.let {
                addPushScreen(Gm3yatDetailsFragment.newInstance(true, it))
            }
            "saletElkher" -> addPushScreen(Gm3yatMainFragment.newInstance(true))
            "tahfeez" -> onTahfizClick()
            "bookmarks" -> addPushScreen(BookmarkFragment.newInstance(true))
            "PurchaseScreen" -> startActivity(Intent(this, AppPurchaseActivity::class.java))
            "faq" -> addMenuScreen(WebViewer().apply { arguments = Bundle().apply {
                putString("page_title", this@MainActivity.getString(R.string.questions))
                putString("page_url", MenuSettingFragment.questionsUrl(this@MainActivity, App.IS_NIGHT))
            } })
            "notifications" -> addMenuScreen(NotificationsControlFragment.getInstance(App.IS_NIGHT, true))
            "index" -> onIndexClick()
            "search" -> onSearchClick()
            "Mokhtarat" -> addPushScreen(PellemexSelectionsFragment.getInstance(App.IS_NIGHT, true))
            "khatamat", "create-khatma" -> addPushScreen(KhatmaMainFragment.getInstance(App.IS_NIGHT, true, screenName == "create-khatma"))
            "tafseer-library" -> addMenuScreen(QuranSelectTafseerFragment.getInstance(UtilitiesKt.SELCTED_TAFSSER_ID, App.IS_NIGHT, true))
            "pellemex-autoscroll" -> onAutoScrollClick()
            "login" -> addMenuScreen(LoginFragment.newInstance(true))
            "onboarding" -> addMenuScreen(OnboardingScreen.newInstance())
        }
    }

    /** An in-app message's internal link names a screen the same way the notification extras do. */
    fun handleInnerPagesInApp(url: String, map: HashMap<String, String>) {
        val uri = Uri.parse(url)
        val intent = Intent()
        uri.queryParameterNames.forEach { intent.putExtra(it, uri.getQueryParameter(it)) }
        map.forEach { (key, value) -> intent.putExtra(key, value) }
        if (!intent.hasExtra("screenName")) intent.putExtra("screenName", uri.host ?: url)
        // Counts the message's click here, because handleScreenName counts clicks only for the
        // msgClicks screen.
        map["msgId"]?.let { mainViewModel.updateMsgClicks(it) }
        handleScreenName(intent)
    }

    override fun onResume() {
        super.onResume()
        // Cleared before handling, so each intent that onNewIntent stored opens its screen once.
        pendingScreenIntent?.let {
            pendingScreenIntent = null
            handleScreenName(it)
        }
        // Built once per activity instance. Its first click listener carries no message id, and a
        // message found later swaps it for one that carries the id.
        if (inAppManager == null) {
            val manager = EvlavioInAppMessagingManager(this)
            manager.setOnDialogButtonClick(InAppMessageClickListener(this, HashMap()))
            manager.checkInAppMessageListener(object : CheckInAppMessageListener {
                override fun onCheckInAppMessageListener(isExisted: Boolean, inAppPriority: Boolean, inApp: InApp?) {
                    // A message is shown only when it exists and the activity is not finishing.
                    if (isExisted && inApp != null && !isFinishing) {
                        manager.setOnDialogButtonClick(InAppMessageClickListener(this@MainActivity,
                            hashMapOf("msgId" to inApp.id.toString())))
                        manager.showInAppMessaging(inApp, null)
                    }
                }
            })
            // Stores the server's new messages (program 17), shown when the reading screen has no help due.
            manager.callInAppMessagesApi(1, 17)
            inAppManager = manager
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Facebook sign-in of the login screen reports here.
        sharedViewModel.callbackmanager?.onActivityResult(requestCode, resultCode, data)
        // Every attached fragment receives every result, so each one must check the request code
        // itself.
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The topmost menu screen comes first. When there is none, the newest push screen in
        // rl_main is used, never the mushaf.
        val top = supportFragmentManager.fragments.lastOrNull { it.id == R.id.pellemexMenuContainer && it.isAdded }
            ?: supportFragmentManager.fragments.lastOrNull { it.id == R.id.rl_main && it.isAdded && it !is QuranFragment }
        // Only screens that implement BackButtonPressed handle back themselves. Otherwise the
        // default back behaviour runs, which pops the back stack or finishes the activity.
        if (top is com.pellemex.interfaces.BackButtonPressed) top.onBackButtonPressed() else super.onBackPressed()
    }

    /** A subscription that ended takes a gold theme back to the first free one. */
    override fun changeTheme() {
        // Theme 0 is saved and mirrored in App.theme, then the background is drawn again with the
        // stored night preference.
        ThemesControl.setTheme(this, 0)
        App.theme = 0
        applyNightMode()
    }

    private fun openUrl(url: String) {
        // Any failure, such as no app that can open the URL, is ignored and nothing is shown.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
        }
    }

    // The audio control beside the mushaf
    infix fun setAllThreeState(visible: Boolean) {
        // Shows or hides the pause and minimize buttons together.
        binding.pauseImageView.visibility = if (visible) View.VISIBLE else View.GONE
        binding.minimize.visibility = if (visible) View.VISIBLE else View.GONE
    }

    infix fun setOneState(state: Int) {
        // The pause button always becomes visible. Its selected state is true only for
        // STATE_PAUSED.
        binding.pauseImageView.visibility = View.VISIBLE
        binding.pauseImageView.isSelected = state == STATE_PAUSED
    }

    fun setIsPellemexShown(shown: Boolean) = sharedViewModel.setIsPellemexShown(shown)

    // MenuSettingFragment.OnItemSelectedMenu: what the menu leaves to the main screen
    override fun onSearchClick() = addMenuScreen(QuranSearchFragment.newInstance(false).also {
        it.setOnItemSelected { _, ayah -> sharedViewModel.gotoPage.value = ayah }
    }, backStack = true)
    /**
     * The index opens at the mushaf's current page, and its results call back into this activity.
     */
    override fun onIndexClick() = addMenuScreen(QuranIndexFragment.newInstance(false, App.pageNumber).also {
        it.setOnSowarListItemClicked(this)
        it.setOnSearchListItemFromIndexClicked(this)
    })
    // QuranIndexFragment's listeners: a chosen chapter, surah or found ayah moves the mushaf there
    override fun onSowarListItemClicked(ayah: com.pellemex.database.quran.Ayah) { sharedViewModel.gotoPage.value = ayah }
    /**
     * A surah goes through goToPageSora, not gotoPage, with both the page and the surah.
     */
    override fun onSowarListItemClicked(pageId: Int, surah: com.pellemex.database.quran.Surah) = sharedViewModel.goToPageSora(pageId, surah)
    override fun onSearchListItemFromIndexClicked(position: Int, ayah: com.pellemex.database.quran.Ayah) { sharedViewModel.gotoPage.value = ayah }
    override fun onTlawatClick() = startActivity(Intent(this, QuranSoundsActivity::class.java))
    override fun onTahfizClick() = openMemorization()

    // Memorization: the settings sheet starts a session, whose player shows each ayah on the mushaf
    // and then the test, ayat hidden, with the revision bar; finishing it shows the end dialog.
    override fun onQuranMemorizationDismissListener(startSession: Boolean, fromRotation: Boolean, mixedReadersHeadersList: List<Any>?) =
        onMemorizationSettingsDone(startSession, mixedReadersHeadersList)
    override fun onQuranMemorizationReadersDismissListener() = reopenMemorizationSettings()
    override fun onQuranMemorizationIntroDismissListener(index: Int) {
        // Only this key opens the memorization settings from the intro sheet. Any other index
        // closes the intro with nothing opened.
        if (index == QuranMemorizationIntroBottomSheet.OPEN_MEMORIZATION_LAYOUT_KEY) addMenuScreen(QuranMemorizationBottomSheet.newInstance(false, false))
    }
    /**
     * An ayah with no page is ignored, and so is any call while the mushaf is not in rl_main.
     */
    override fun onPlayNextAyah(ayah: Ayah) { ayah.page?.let { mushaf()?.highlightRunningAyah(ayah, it) } }
    override fun onShowTestAyat(ayat: Map<Int, ArrayList<Int>>, ayah: Ayah) {
        // The order matters. The revision flag and loading come first, then the move to the ayah's
        // page and the revision mode. The test bar is added to rlParent last, so it sits above the
        // page.
        App.IN_TAHFIZ_RESVISION = true
        showTestLoading()
        ayah.page?.let { sharedViewModel.goToPage(it.id) }
        mushaf()?.showRivisionTahfiz()
        val test = RevisionTestView(this)
        test.setRevisionTestViewListener(object : RevisionTestView.RevisionTestViewListener {
            override fun showAllAyat() { mushaf()?.showAyat() }
            override fun hideAllAyat() { mushaf()?.hideAyat() }
            override fun finishRevision() {
                // The test view removes itself before the revision ends, so the end dialog is not
                // covered.
                binding.rlParent.removeView(test)
                mushaf()?.finishRevision()
                FinishTahfizDialog.newInstance(true).show(supportFragmentManager, FinishTahfizDialog::class.java.name)
            }
        })
        binding.rlParent.addView(test)
    }
    /**
     * Returns null whenever rl_main holds something other than the QuranFragment, such as a push
     * screen, or nothing. Every caller uses a safe call, so it then does nothing.
     */
    private fun mushaf() = (supportFragmentManager.findFragmentById(R.id.rl_main) as? QuranFragment)?.pages
    override fun onTrajemClick() = sharedViewModel.notifyRecyclerViewAdapter(PellemexSharedViewModel.PellemexScreens.TRANSLATE)
    override fun onTafaseerClick() = sharedViewModel.notifyRecyclerViewAdapter(PellemexSharedViewModel.PellemexScreens.TFASEER)
    override fun onBookMarkClick() {}
    override fun onSupportlick() {}
    override fun onAutoScrollClick() {
        // Auto-scroll needs the mushaf visible, so the mushaf is marked shown before the request
        // to play.
        sharedViewModel.setIsPellemexShown(true)
        sharedViewModel.updatePlayAutoScroll(true)
    }
    override fun onChangeThemeClick(themeId: Int) {
        // The theme is set in App, the background is redrawn, and the shared view model is told to
        // refresh the hosted screens.
        App.theme = themeId
        applyNightMode()
        sharedViewModel.changeNightMode()
    }
    override fun onNightModeClick(isNight: Boolean) {
        // applyNightMode then reloads App.IS_NIGHT from the stored preference, so the saved value
        // decides the final mode.
        App.IS_NIGHT = isNight
        applyNightMode()
        sharedViewModel.changeNightMode()
    }
    override fun onPellemexClick() = closeMenuScreens()
    override fun onMeaningClick(show: Boolean) {
        // Both flags are stored in App, and the FRAME refresh makes the pages draw again with the
        // new setting.
        App.isMeaningEnabled = show
        sharedViewModel.notifyRecyclerViewAdapter(PellemexSharedViewModel.PellemexScreens.FRAME)
    }
    override fun onHidingAyat(on: Boolean) {
        App.hidingAyat = on
        sharedViewModel.notifyRecyclerViewAdapter(PellemexSharedViewModel.PellemexScreens.FRAME)
    }
    override fun onDataClick() {}
    override fun onAboutClick() {}
    override fun onArticlesClick() {}
    override fun onPellemexDirectionClick(isHorizontal: Boolean) {
        // The reading screens read the direction from "viewModePref", auto-scroll from
        // "viewModePref_Auto_Scroll": 1 is vertical.
        mushaf()?.viewModel?.changePellemexDisplayType(this, if (isHorizontal) 0 else 1, false)
        sharedViewModel.changeTovertical.value = !isHorizontal
        mainScreens { it.changePellemexDisplayMode(!isHorizontal) }
    }

    private fun mainScreens(action: (PellemexSharedViewModel.CommonInternalScreensBehaviours) -> Unit) {
        // The list holds the mushaf's pages when present, so the action runs zero times or once.
        listOfNotNull(mushaf()).forEach(action)
    }
}
