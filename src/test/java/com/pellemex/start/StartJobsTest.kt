/*
 * Runs the app's start flows under Robolectric, each test beginning from a fresh install and
 * opening MainActivity through the splash screen, some with push extras or a page link and some
 * against the local BackendServer. The helpers drive the UI two ways: view-based screens through
 * their TextViews and click listeners, and Compose screens through the merged semantics of every
 * shown window. waitUntil pairs real sleeps with advancing the main looper, so background threads
 * and delayed main-thread work can both move on. Setup resets the install and the Compose
 * dispatcher; teardown settles background work and then stops the server.
 */
package com.pellemex.start

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.all
import com.pellemex.assertWholeOnScreen
import com.pellemex.clickRow
import com.pellemex.khatma.freshInstall
import com.pellemex.menu
import com.pellemex.openMainFromSplash
import com.pellemex.shownPage1Text
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.assetsPack.MainControl
import com.pellemex.databinding.MenueSettingBinding
import com.pellemex.fragments.quran.QuranSearchFragment
import com.pellemex.mvvm.app_icons.AppIconsFragment
import com.pellemex.mvvm.billing.view.AppPurchaseActivity
import com.pellemex.mvvm.help.HelpCenter
import com.pellemex.mvvm.notifications_control.main.NotificationsControlFragment
import com.pellemex.mvvm.pellemex_selections.main.PellemexSelectionsFragment
import com.pellemex.mvvm.onBoarding.OnboardingScreen
import com.pellemex.mvvm.popUps.view.BookmarksHelpDialog
import com.pellemex.mvvm.popUps.view.RateAppDialog
import com.pellemex.mvvm.popUps.view.ShareAppDialog
import com.pellemex.mvvm.view.activities.QuranSoundsActivity
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.mvvm.view.fragments.quran.BookmarkFragment
import com.pellemex.mvvm.view.fragments.quran.EditProfileFragment
import com.pellemex.mvvm.view.fragments.quran.MenuSettingFragment
import com.pellemex.mvvm.view.fragments.quran.ReturnPolicyFragment
import com.pellemex.view.ZoomHelp
import com.pellemex.restartComposeDispatcher
import com.pellemex.settleBackgroundWork
import com.pellemex.startServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer
import java.io.File

/** The start part's jobs, each begun from SplashScreenActivity as a user starts the app. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    /**
     * A getter, so each use asks ApplicationProvider for the context instead of holding one across
     * tests.
     */
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    // Each test is a fresh install (freshInstall: WorkManager started, singletons dropped, App's flags as new).
    @Before
    fun freshInstall() {
        freshInstall(app)
        // Runs after freshInstall, so every test starts from the same install state with a
        // restarted Compose dispatcher.
        restartComposeDispatcher()
    }

    @After
    fun stopServer() {
        // Settles background work before the server goes down; the stop is unconditional, so it
        // also runs in tests that never called startServer.
        settleBackgroundWork()
        BackendServer.stop()
    }

    /**
     * Runs only main-looper messages that are already due; it does not move the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls done for up to 15 seconds of wall time, and fails with what as the message if it never
     * holds.
     */
    private fun waitUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // The real sleep lets server and worker threads progress; the idleFor then moves the
            // looper's clock 100 ms forward, so delayed posts fire too. A full wait is about 300
            // rounds.
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        }
        // Checks done once more, so a condition that turned true just as the deadline passed still
        // passes.
        assertTrue(what, done())
    }

    /**
     * Defaults to an empty Intent, meaning no push extras, and to a user who has already finished
     * onboarding.
     */
    private fun openMain(extras: Intent = Intent(), onboardingDone: Boolean = true) = openMainFromSplash(app, extras, onboardingDone)

    /**
     * Saves the same account id that editProfileSavesTheNameOnTheServer later looks up in the
     * server's store.
     */
    private fun signIn(name: String = "Amina") {
        SharedPrefrencesMethods.savePreferences(app, "accountIdKey", "acc-seed-1")
        SharedPrefrencesMethods.savePreferences(app, "userNameKey", name)
    }

    /** A returning user who has seen every one-time help of the reading screen. */
    private fun seenHelps() = listOf("aya_options", "meaning", "zooming", "khatma", "direction", "index", "page_number")
        .forEach { SharedPrefrencesMethods.savePreferences(app, "finish_${it}_session", true) }

    /**
     * Returns null unless a fragment of that class is currently added; fragments already removed
     * are skipped.
     */
    private fun MainActivity.shown(cls: Class<out Fragment>) = supportFragmentManager.fragments.firstOrNull { cls.isInstance(it) && it.isAdded }

    /**
     * firstVisibleItemPosition is 0-based, so position 603 gives page 604. The result is null when
     * the list is missing or not linear.
     */
    private fun MainActivity.shownPage() =
        (findViewById<RecyclerView>(R.id.quran_pages_list)?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()?.plus(1)

    /** Taps the view that shows this text: the innermost clickable around it. */
    private fun View.tapText(text: String) {
        // Matches the whole text exactly and only among shown views. first throws if no label
        // matches.
        val label = all().filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
        // Walks from the label up through its parents, starting with the label itself. It clicks
        // the first view that has a click listener.
        generateSequence<View>(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    /**
     * Merged semantics moves a clickable element's child text onto the clickable node, which is
     * what lets tapNode match text and OnClick on the same node.
     */
    private fun View.nodes(): List<SemanticsNode> =
        all().filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /** The Compose elements of every window on screen: the activity, dialogs and sheets. */
    private fun nodes() = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.mapNotNull { g.getRootView(it) } }
        .filter { it.isShown }.flatMap { it.nodes() }

    /**
     * Joins several Text entries with spaces. A node without text gives an empty string.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: ""

    /** Taps the Compose element that shows this text. */
    private fun tapNode(text: String) {
        // Among clickable nodes containing the text, picks the one with the shortest text. For
        // "OK", a button reading exactly OK beats a merged container whose text also holds OK.
        fun target() = nodes().filter { it.text().contains(text) && SemanticsActions.OnClick in it.config }.minByOrNull { it.text().length }
        // The waitUntil lets dialogs and sheets appear. target is recomputed afterwards because
        // the node list is rebuilt on each call.
        waitUntil(text) { target() != null }
        target()!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun splashOpensTheMainScreenWithTheMushafRoutesPushExtrasAndMovesAnOldVersionsRecitation() {
        // An older version kept each ayah's recitation in the public Music folder as <reader>_<surah>_<SSSVVV>.mp3.
        val old = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Pellemex Al Madina").apply { mkdirs() }
        // Reader Husary_128kbps, surah 114 and SSSVVV 114001 give the target path
        // quran/Husary_128kbps/114/114001.mp3 below.
        File(old, "Husary_128kbps_114_114001.mp3").writeBytes(ByteArray(64))
        val main = openMain()
        assertNotNull(main.supportFragmentManager.findFragmentById(R.id.rl_main))
        // The mushaf shows page 1 with its ayat (first word's glyph U+F201), the khatma bar hidden
        // while no khatma runs.
        assertNotNull("the mushaf page is shown with its ayat", main.shownPage1Text())
        assertEquals(View.GONE, main.khatmaView.visibility)
        // moved where the player looks for it: quran/<reader>/<surah>/<SSSVVV>.mp3
        waitUntil("the old recitation moved") { File(app.filesDir, "quran/Husary_128kbps/114/114001.mp3").length() == 64L }

        // A push with type share-app must open the ShareAppDialog above the main screen.
        val fromPush = openMain(Intent().putExtra("type", "share-app"))
        assertNotNull(fromPush.supportFragmentManager.findFragmentByTag("ShareAppDialog"))
    }

    @Test
    fun theMenuOpensEachPartsScreen() {
        val main = openMain()
        val entries = listOf(
            "Notifications" to NotificationsControlFragment::class.java,
            "Selections" to PellemexSelectionsFragment::class.java,
            "App icons" to AppIconsFragment::class.java,
            "Return policy" to ReturnPolicyFragment::class.java,
        )
        // Each row is opened, checked and closed with back before the next one, so at most one of
        // these screens is added at a time.
        for ((row, screen) in entries) {
            main.menu().clickRow(row)
            assertNotNull(row, main.shown(screen))
            main.onBackPressed()
            idle()
        }
        main.menu().clickRow("Recitations")
        // nextStartedActivity takes the intent from the shadow's queue. Recitations is the one row
        // that starts an activity instead of a fragment.
        assertEquals(QuranSoundsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun nightModeFromTheMenuChangesTheMainScreen() {
        val main = openMain()
        // The cast requires the root background to be a ColorDrawable in both modes.
        val day = (main.binding.rlParent.background as ColorDrawable).color
        main.menu().clickRow("Night mode")
        val night = (main.binding.rlParent.background as ColorDrawable).color
        // Night mode is checked both as the global App.IS_NIGHT flag and as the night_mode_bg
        // colour on the screen.
        assertTrue(App.IS_NIGHT)
        assertNotEquals(day, night)
        assertEquals(ContextCompat.getColor(main, R.color.night_mode_bg), night)
    }

    @Test
    fun onboardingIsPassedWithNextAndWithSkip() {
        fun MainActivity.page(): View {
            val pager = (shown(OnboardingScreen::class.java) as OnboardingScreen).requireView()
                .findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager)!!
            // The ViewPager2's first child is its internal RecyclerView. Taking the holder at
            // currentItem aims the taps at the visible page, not at neighbours the pager has bound
            // off screen.
            return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        }
        val main = openMain(onboardingDone = false)
        main.page().tapText("Explore")
        main.page().tapText("Next")
        main.page().tapText("Continue")
        // After Explore, Next and Continue, the page reading Ready to read is the last one; a
        // second Continue ends onboarding.
        assertTrue(main.page().all().any { it is TextView && it.text == "Ready to read" })
        main.page().tapText("Continue")
        assertNull(main.shown(OnboardingScreen::class.java))
        assertTrue(SharedPrefrencesMethods.loadSavedPreferencesBoolean(main, MainActivity.FINISH_ONBOARDING))

        // The second start shows onboarding again and is left through Skip. Skip must save the
        // same FINISH_ONBOARDING flag as the full path.
        val again = openMain(onboardingDone = false)
        again.page().tapText("Explore")
        again.page().tapText("Skip")
        assertNull(again.shown(OnboardingScreen::class.java))
        assertTrue(SharedPrefrencesMethods.loadSavedPreferencesBoolean(again, MainActivity.FINISH_ONBOARDING))
    }

    @Test
    fun bookmarksOpensWithTheServersBanner() {
        startServer()
        val main = openMain()
        // Waits for the banners to load before Bookmarks opens, so the fragment is created with
        // them.
        waitUntil("the campaign banners") { main.sharedViewModel.campaignBanners.isNotEmpty() }
        main.menu().clickRow("Bookmarks")
        val banner = (main.shown(BookmarkFragment::class.java) as BookmarkFragment).requireView()
            .findViewById<ComposeView>(R.id.compose_view_banner)!!
        // The banner is drawn once its ComposeView has any semantics node.
        waitUntil("the banner drawn") { banner.nodes().isNotEmpty() }
    }

    @Test
    fun theBookmarksHelpShowsOnce() {
        val main = openMain()
        main.menu().clickRow("Bookmarks")
        // For a new user, the first Bookmarks opening shows the help dialog, and OK closes it.
        tapNode("OK")
        assertNull(main.shown(BookmarksHelpDialog::class.java))
        main.onBackPressed()
        idle()
        main.menu().clickRow("Bookmarks")
        assertNotNull(main.shown(BookmarkFragment::class.java))
        assertNull(main.shown(BookmarksHelpDialog::class.java))
    }

    @Test
    fun aPageLinkOpensItsPageOnceAndTheNextStartTheSavedPage() {
        seenHelps()
        // page_number is sent as the string 604. seenHelps keeps the one-time helps from covering
        // the page.
        val linked = openMain(Intent().putExtra("type", "pellemex-main").putExtra("page_number", "604"))
        waitUntil("the linked page 604") { linked.shownPage() == 604 }
        // The reading-spot bar offers the page read before the link.
        linked.binding.backToSpot.performClick()
        waitUntil("back on page 1") { linked.shownPage() == 1 }
        // The real sleep plus idle give any pending work a moment before the next start.
        Thread.sleep(500)
        idle()
        val next = openMain()
        // The next plain start must show page 1, the page read before the link, not the linked
        // page 604.
        assertNotNull(next.shownPage1Text())
        // Moves the clock a further second so the list has settled before its first visible page
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(1, next.shownPage())
    }

    @Test
    fun theSearchScreensBackArrowClosesItAndTheClosedMenuStaysClosedOnARecreate() {
        val main = openMain()
        // Takes the data binding already attached to the menu's view in order to reach its search
        // icon.
        DataBindingUtil.getBinding<MenueSettingBinding>(main.menu().requireView())!!.imgMenuSearch.performClick()
        idle()
        val search = main.shown(QuranSearchFragment::class.java)!!
        search.requireView().findViewById<View>(R.id.fragTextSearch_backIm)!!.performClick()
        idle()
        assertNull(main.shown(QuranSearchFragment::class.java))
        // the screen turned: the activity is made anew, and the menu, closed, does not open by itself
        main.recreate()
        idle()
        // Gathers views from every shown window, because after recreate the menu icons may live in
        // any of them.
        val shown = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.mapNotNull { g.getRootView(it) } }.filter { it.isShown }.flatMap { it.all() }
        assertTrue(shown.any { it.id == R.id.img_menu && it.isShown })
        assertTrue(shown.none { it.id == R.id.img_menu_close && it.isShown })
    }

    @Test
    fun doubleTappingThePageShowsTheZoomHelp() {
        // A new user: the aya options help shows first, a tap on it closes it.
        val main = openMain()
        val text = main.shownPage1Text()!!
        waitUntil("the first help") { main.shown(HelpCenter::class.java) != null }
        // Tapping the help's root view closes it, so the touches that follow reach the page text.
        main.shown(HelpCenter::class.java)!!.requireView().performClick()
        idle()
        val at = SystemClock.uptimeMillis()
        for (i in 0..1) for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Both taps share the down time at. Event times run at, at, at+100, at+100: two taps
            // 100 ms apart, at the text's horizontal centre and a quarter of its height down.
            text.dispatchTouchEvent(MotionEvent.obtain(at, at + i * 100L, action, text.width / 2f, text.height / 4f, 0))
        idle()
        assertNotNull(main.shown(ZoomHelp::class.java))
    }

    @Test
    fun theGoldIconNeedsAPurchaseAndIsThenChosen() {
        val main = openMain()
        main.menu().clickRow("App icons")
        val icons = main.shown(AppIconsFragment::class.java)!!.requireView()
        // container is the clickable part inside the included iconGold layout.
        val goldIcon = icons.findViewById<View>(R.id.iconGold)!!.findViewById<View>(R.id.container)!!
        goldIcon.performClick()
        assertEquals(AppPurchaseActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        // Without a purchase, the tap leads to AppPurchaseActivity, and the active alias stays at
        // index 0.
        assertEquals(0, AppIconsFragment.getCurrentActiveAliasIndex(main))

        // Marks the app as purchased, so the second tap on the gold icon asks the restart question
        // instead of starting the purchase.
        MainControl.saveAppPurchased(main, true)
        main.onBackPressed()
        main.menu().clickRow("App icons")
        main.shown(AppIconsFragment::class.java)!!.requireView().findViewById<View>(R.id.iconGold)!!.findViewById<View>(R.id.container)!!.performClick()
        idle()
        // The restart question; a one-time help the mushaf opens meanwhile may stand above it.
        ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.confirm_Button) != null }
            .findViewById<View>(R.id.confirm_Button)!!.performClick()
        idle()
        // Confirming the restart makes the gold alias, index 1, the active one.
        assertEquals(1, AppIconsFragment.getCurrentActiveAliasIndex(main))
    }

    @Test
    fun rateAndShareButtonsActOnTheirChoice() {
        // The eighth start of a user past the helps offers rating.
        seenHelps()
        // A start count of 8 together with seenHelps leaves the rate pop-up as the only one to
        // show.
        SharedPrefrencesMethods.savePreferences(app, "share_app_key", 8)
        val main = openMain()
        waitUntil("the rate pop-up") { main.shown(RateAppDialog::class.java) != null }
        tapNode("Not now")
        assertNull(main.shown(RateAppDialog::class.java))
        // Not now must push rate_app_date into the future, putting the next offer off.
        assertTrue(SharedPrefrencesMethods.loadSavedPreferencesLong(main, "rate_app_date") > System.currentTimeMillis())

        val pushed = openMain(Intent().putExtra("type", "share-app"))
        tapNode("Share the app")
        assertNull(pushed.shown(ShareAppDialog::class.java))
        // Share the app closes the dialog and starts a chooser Intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(pushed).nextStartedActivity.action)
    }

    @Test
    fun aRequiredUpdateIsAskedAndContinueOpensTheStore() {
        startServer()
        // Edits the server's settings before the start, so the minimumVersion of 99.0 is what the
        // app reads.
        BackendServer.store().data().getAsJsonObject("settings").addProperty("minimumVersion", "99.0")
        val main = openMain()
        // Looks only at dialogs still showing, whose confirm button reads the cont string.
        fun cont() = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.findViewById<TextView>(R.id.confirm_Button) }
            .firstOrNull { it.text.toString() == main.getString(R.string.cont) }
        waitUntil("the update question") { cont() != null }
        val cont = cont()!!
        cont.assertWholeOnScreen("Continue")
        cont.performClick()
        idle()
        // Continue must open the store page of this package through a market URI.
        assertEquals("market://details?id=${main.packageName}", shadowOf(main).nextStartedActivity.data.toString())
    }

    @Test
    fun editProfileSavesTheNameOnTheServer() {
        startServer()
        signIn()
        val main = openMain()
        // The signed-in name Amina on the menu leads to the account screen.
        main.menu().requireView().tapText("Amina")
        tapNode("Edit account")
        val edit = main.shown(EditProfileFragment::class.java)!!.requireView()
        // Fills the first editable Compose field with Omar through its SetText action.
        edit.nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Omar"))
        idle()
        // The server down: the save fails and says so, and Save changes shows again to retry.
        val port = BackendServer.port()
        BackendServer.stop()
        tapNode("Save changes")
        waitUntil("the failure said") { ShadowToast.getTextOfLatestToast() == main.getString(R.string.edit_profile_failed) }
        // A second Save changes, with the server up again, must save the name both locally and on
        // the server.
        BackendServer.start(port)
        tapNode("Save changes")
        waitUntil("the saved name") { SharedPrefrencesMethods.loadSavedPreferencesString(main, "userNameKey") == "Omar" }
        // Looks up the account by the acc-seed-1 guid that signIn saved.
        val account = BackendServer.store().accounts().first { it.get("accountGuid").asString == "acc-seed-1" }
        assertEquals("Omar", account.get("userName").asString)
    }
}
