package com.pellemex.start

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.menu
import com.pellemex.openMainFromSplash
import com.pellemex.shownPage1Text
import com.pellemex.activities.SplashScreenActivity
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.assetsPack.MainControl
import com.pellemex.mvvm.app_icons.AppIconsFragment
import com.pellemex.mvvm.billing.view.AppPurchaseActivity
import com.pellemex.mvvm.notifications_control.main.NotificationsControlFragment
import com.pellemex.mvvm.pellemex_selections.main.PellemexSelectionsFragment
import com.pellemex.mvvm.onBoarding.OnboardingScreen
import com.pellemex.mvvm.onBoarding.OnboardingViewModel
import com.pellemex.mvvm.popUps.view.RateAppDialog
import com.pellemex.mvvm.popUps.view.ShareAppDialog
import com.pellemex.mvvm.popUps.viewModel.RateAppViewModel
import com.pellemex.mvvm.popUps.viewModel.ShareAppDialogViewModel
import com.pellemex.mvvm.view.activities.QuranSoundsActivity
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.mvvm.view.fragments.quran.BookmarkFragment
import com.pellemex.mvvm.view.fragments.quran.EditProfileFragment
import com.pellemex.mvvm.view.fragments.quran.MenuSettingFragment
import com.pellemex.mvvm.view.fragments.quran.ReturnPolicyFragment
import com.pellemex.mvvm.viewmodels.quran.EditProfileViewModel
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer

/** The start part's jobs, each begun from SplashScreenActivity as a user starts the app. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    // On a device the manifest's InitializationProvider starts WorkManager; Robolectric runs no
    // content providers, so the test starts it.
    @Before
    fun startWorkManager() = WorkManagerTestInitHelper.initializeTestWorkManager(app)

    @After
    fun stopServer() = BackendServer.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openMain(extras: Intent = Intent(), onboardingDone: Boolean = true) = openMainFromSplash(app, extras, onboardingDone)

    private fun MainActivity.shown(cls: Class<out Fragment>) = supportFragmentManager.findFragmentByTag(cls.name)

    @Test
    fun splashOpensTheMainScreenWithTheMushafAndRoutesPushExtras() {
        val main = openMain()
        assertNotNull(main.supportFragmentManager.findFragmentById(R.id.rl_main))
        // The mushaf shows page 1 with its ayat (first word's glyph U+F201), the khatma bar hidden
        // while no khatma runs.
        assertNotNull("the mushaf page is shown with its ayat", main.shownPage1Text())
        assertEquals(android.view.View.GONE, main.khatmaView.visibility)

        val fromPush = openMain(Intent().putExtra("type", "share-app"))
        assertNotNull(fromPush.supportFragmentManager.findFragmentByTag("ShareAppDialog"))
    }

    @Test
    fun theMenuOpensEachPartsScreen() {
        val main = openMain()
        val menu = main.menu()
        val entries: List<Pair<() -> Unit, Class<out Fragment>>> = listOf(
            { menu.onNotificationslick() } to NotificationsControlFragment::class.java,
            { menu.onPellemexSelectionClick() } to PellemexSelectionsFragment::class.java,
            { menu.onBookMarkClick() } to BookmarkFragment::class.java,
            { menu.onAppIconsClick() } to AppIconsFragment::class.java,
            { menu.onEditProfile() } to EditProfileFragment::class.java,
            { menu.onReturnPolicy() } to ReturnPolicyFragment::class.java,
        )
        for ((click, screen) in entries) {
            click()
            idle()
            assertNotNull(screen.simpleName, main.shown(screen))
        }
        menu.onTlawatClick()
        assertEquals(QuranSoundsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun nightModeFromTheMenuChangesTheMainScreen() {
        val main = openMain()
        val day = (main.binding.rlParent.background as ColorDrawable).color
        main.menu().onNightModeClick(true)
        idle()
        val night = (main.binding.rlParent.background as ColorDrawable).color
        assertTrue(App.IS_NIGHT)
        assertNotEquals(day, night)
        assertEquals(ContextCompat.getColor(main, R.color.night_mode_bg), night)
    }

    @Test
    fun onboardingNextThenSkipLeavesTheMushaf() {
        val main = openMain(onboardingDone = false)
        val screen = main.shown(OnboardingScreen::class.java) as OnboardingScreen
        val pager = screen.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.pager)!!
        val buttons = ViewModelProvider(main)[OnboardingViewModel::class.java]
        assertEquals(3, pager.currentItem)
        buttons.changeScreen(3, 2)
        idle()
        assertEquals(2, pager.currentItem)
        buttons.skip(2)
        idle()
        assertNull(main.shown(OnboardingScreen::class.java))
        assertTrue(SharedPrefrencesMethods.loadSavedPreferencesBoolean(main, MainActivity.FINISH_ONBOARDING))
    }

    @Test
    fun theGoldIconNeedsAPurchaseAndIsThenChosen() {
        val main = openMain()
        main.menu().onAppIconsClick()
        idle()
        val icons = main.shown(AppIconsFragment::class.java)!!.requireView()
        val goldIcon = icons.findViewById<android.view.View>(R.id.iconGold)!!.findViewById<android.view.View>(R.id.container)!!
        goldIcon.performClick()
        assertEquals(AppPurchaseActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
        assertEquals(0, AppIconsFragment.getCurrentActiveAliasIndex(main))

        MainControl.saveAppPurchased(main, true)
        main.menu().onAppIconsClick()
        idle()
        val paidIcons = main.supportFragmentManager.fragments.last { it is AppIconsFragment }.requireView()
        paidIcons.findViewById<android.view.View>(R.id.iconGold)!!.findViewById<android.view.View>(R.id.container)!!.performClick()
        idle()
        // The restart question; a one-time help the mushaf opens meanwhile may stand above it.
        ShadowDialog.getShownDialogs().last { it.findViewById<android.view.View>(R.id.confirm_Button) != null }
            .findViewById<android.view.View>(R.id.confirm_Button)!!.performClick()
        idle()
        assertEquals(1, AppIconsFragment.getCurrentActiveAliasIndex(main))
    }

    @Test
    fun rateAndShareButtonsActOnTheirChoice() {
        val main = openMain()
        val rate = RateAppDialog()
        rate.show(main.supportFragmentManager, "rate")
        idle()
        ViewModelProvider(rate)[RateAppViewModel::class.java].remindLater.value = true
        idle()
        assertNull(main.supportFragmentManager.findFragmentByTag("rate"))
        assertTrue(SharedPrefrencesMethods.loadSavedPreferencesLong(main, "rate_app_date") > System.currentTimeMillis())

        val share = ShareAppDialog()
        share.show(main.supportFragmentManager, "share")
        idle()
        ViewModelProvider(share)[ShareAppDialogViewModel::class.java].shareApp.value = true
        idle()
        assertNull(main.supportFragmentManager.findFragmentByTag("share"))
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun editProfileSavesTheNameOnTheServer() {
        BackendServer.start(0)
        System.setProperty("pellemex.server", "http://127.0.0.1:" + BackendServer.port())
        SharedPrefrencesMethods.savePreferences(app, "accountIdKey", "acc-seed-1")
        val main = openMain()
        main.menu().onEditProfile()
        idle()
        val edit = main.shown(EditProfileFragment::class.java)!!
        ViewModelProvider(edit)[EditProfileViewModel::class.java].editAccount("Omar", false, false)
        val deadline = System.currentTimeMillis() + 10_000
        while (SharedPrefrencesMethods.loadSavedPreferencesString(main, "userNameKey") != "Omar" &&
            System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            idle()
        }
        assertEquals("Omar", SharedPrefrencesMethods.loadSavedPreferencesString(main, "userNameKey"))
        val account = BackendServer.store().accounts().first { it.get("accountGuid").asString == "acc-seed-1" }
        assertEquals("Omar", account.get("userName").asString)
    }
}
