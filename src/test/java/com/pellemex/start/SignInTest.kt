/*
 * Robolectric tests drive sign-in, log-out and account deletion against a local BackendServer
 * stub, started before each test and stopped after it, with the Compose dispatcher restarted and
 * WorkManager in test mode. The header of the menu opens LoginFragment. The Google and Facebook
 * buttons must start activities from those SDK packages, and the SDK result is passed straight to
 * the view model's loginServer. Log-out and the delete screens are Compose, so their buttons are
 * found through semantics nodes in every window and clicked through their OnClick action. A
 * benefit deep link must reach ArticleDetailsFragment through the splash screen. Asynchronous
 * results are awaited by polling with waitFor.
 */
package com.pellemex.start

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.pellemex.R
import com.pellemex.activities.SplashScreenActivity
import com.pellemex.all
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.menu
import com.pellemex.mvvm.data.model.Article
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.mvvm.view.fragments.quran.ArticleDetailsFragment
import com.pellemex.mvvm.view.fragments.quran.LoginFragment
import com.pellemex.openMainFromSplash
import com.pellemex.restartComposeDispatcher
import com.pellemex.settleBackgroundWork
import com.pellemex.startServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/** Sign-in, log-out and account deletion from the menu's header, and links into the app. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * The server is started before any screen opens, so each request the app sends at start
     * reaches the stub.
     */
    @Before
    fun start() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        startServer()
        restartComposeDispatcher()
    }

    @After
    fun stopServer() {
        // Background work is settled while the server is still up, and only then is the server
        // stopped.
        settleBackgroundWork()
        BackendServer.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls for up to 15 s, sleeping 50 ms and idling the main looper each round, then asserts
     * once more so that a timeout fails with the message what.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) { Thread.sleep(50); idle() }
        assertTrue(what, done())
    }

    /**
     * These three saved keys set up a signed-in account before openMainFromSplash; the type is
     * google or face in these tests.
     */
    private fun signedIn(guid: String, name: String, type: String) {
        SharedPrefrencesMethods.savePreferences(app, "accountIdKey", guid)
        SharedPrefrencesMethods.savePreferences(app, "userNameKey", name)
        SharedPrefrencesMethods.savePreferences(app, "user_type_Key", type)
    }

    private fun pref(key: String) = SharedPrefrencesMethods.loadSavedPreferencesString(app, key)

    /** Taps the menu header's name ("Sign in" or the user's name). */
    private fun MainActivity.tapHeader(name: String) {
        val menu = menu()
        fun header() = menu.requireView().all().firstOrNull { it is TextView && it.isShown && it.text.toString() == name }
        // The header is awaited, since a name can appear only after the menu has loaded the
        // account.
        waitFor("the menu's header shows $name") { header() != null }
        header()!!.performClick()
        idle()
    }

    /** Taps the newest clickable Compose node with this text (in every window, or only inside one), once Compose has drawn it. */
    private fun tapNode(text: String, inside: View? = null) {
        // every window: a bottom sheet is one of its own
        fun nodes() = (inside?.let { listOf(it) } ?: WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.mapNotNull { g.getRootView(it) } })
            .flatMap { it.all() }.filterIsInstance<ViewRootForTest>()
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
                (n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } ?: "").contains(text) }
        // Each poll advances the main looper by 16 ms, about one frame, so Compose can compose and
        // lay out. A node matches when it has an OnClick action and its joined text contains, not
        // equals, the given text.
        waitFor("'$text' shown") { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); nodes().isNotEmpty() }
        // The click action is invoked directly, not through a touch, so a node covered by another
        // view still gets the tap.
        nodes().last().config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * single fails if the login screen is missing or open twice.
     */
    private fun MainActivity.login() = supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()

    @Test
    fun googleAndFacebookReachTheirSignInAndTheServerLoginNamesTheUser() {
        val main = openMainFromSplash(app)
        main.tapHeader(app.getString(R.string.sign_in))
        main.login().binding.googleLogin.performClick()
        // Only the package prefix of the started activity is checked; the SDK's sign-in itself
        // does not run.
        assertTrue(shadowOf(main).nextStartedActivityForResult.intent.component!!.className.startsWith("com.google.android.gms.auth"))
        main.login().binding.facebookLogin.performClick()
        assertTrue(shadowOf(main).nextStartedActivityForResult.intent.component!!.className.startsWith("com.facebook"))
        // What the Google SDK's result hands on to the server login.
        main.login().mViewModel.loginServer("Yusuf Ali", null, "google", "g-104522", "yusuf@example.org", main)
        waitFor("the menu names the user") { main.menu().requireView().all().any { it is TextView && it.isShown && it.text == "Yusuf Ali" } }
        // The stub's store must now hold an account whose publicId is the id sent in the login.
        assertNotNull(BackendServer.store().accounts().firstOrNull { it.get("publicId").asString == "g-104522" })
    }

    @Test
    fun aFailedServerLoginSaysSoAndStopsTheSpinner() {
        val main = openMainFromSplash(app)
        main.tapHeader(app.getString(R.string.sign_in))
        // Stopping the server first makes loginServer fail, which must show the connection error
        // toast and hide the loading view.
        BackendServer.stop()
        main.login().mViewModel.loginServer("Yusuf Ali", null, "google", "g-104522", null, main)
        waitFor("the error is said") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_connecting_server) }
        assertEquals(View.GONE, main.login().binding.loading.visibility)
    }

    @Test
    fun theSameServerRefusalTwiceIsSaidTwice() {
        val main = openMainFromSplash(app)
        main.tapHeader(app.getString(R.string.sign_in))
        // The toast count is reset, so the count of n after the nth login shows that each refusal
        // raised its own toast.
        ShadowToast.reset()
        // No public id: the server refuses both logins alike (400).
        for (n in 1..2) {
            main.login().mViewModel.loginServer("Yusuf Ali", null, "google", "", null, main)
            waitFor("refusal $n is said") { ShadowToast.shownToastCount() == n }
        }
        assertEquals(View.GONE, main.login().binding.loading.visibility)
    }

    @Test
    fun googleAndFacebookUsersLogOut() {
        // Each pair opens a new main screen for one account; face is the type saved for a Facebook
        // user.
        for ((guid, type) in listOf("acc-seed-1" to "google", "acc-fb-2" to "face")) {
            signedIn(guid, "Amina", type)
            val main = openMainFromSplash(app)
            main.tapHeader("Amina")
            tapNode(app.getString(R.string.log_out))
            // Log-out empties the saved account id.
            assertEquals("", pref("accountIdKey"))
        }
    }

    @Test
    fun aDeleteRequestIsSentForAHeldAccountAndFailsForAnUnknownOne() {
        // held tells whether the stub server is expected to know the account: a known one gets no
        // toast, an unknown one gets one.
        for ((guid, held) in listOf("acc-seed-1" to true, "acc-gone-7" to false)) {
            signedIn(guid, "Amina", "google")
            ShadowToast.reset()
            val main = openMainFromSplash(app)
            main.tapHeader("Amina")
            tapNode(app.getString(R.string.delete_account))
            tapNode(app.getString(R.string.cont))
            // The mail step's back arrow, then step 1's Continue opens it again.
            main.supportFragmentManager.fragments.single { it.javaClass.simpleName == "DeleteSendMailFragment" }
                .requireView().findViewById<View>(R.id.back)!!.performClick()
            idle()
            tapNode(app.getString(R.string.cont))
            tapNode(app.getString(R.string.delete_account))
            // Waits for either outcome: an error toast, or the confirmation screen once the server
            // accepts.
            waitFor("the answer of the server") { ShadowToast.shownToastCount() > 0 ||
                main.supportFragmentManager.fragments.any { it.javaClass.simpleName == "DeleteConfirmationFragment" } }
            assertEquals(held, ShadowToast.shownToastCount() == 0)
            // After a failure its Delete shows again to retry (this screen's: the first start's mail step is still open).
            if (!held) { tapNode(app.getString(R.string.delete_account), main.window.decorView); continue }
            // Its back arrow, then Delete account again in the same session: it opens again.
            main.supportFragmentManager.fragments.single { it.javaClass.simpleName == "DeleteConfirmationFragment" }
                .requireView().findViewById<View>(R.id.back)!!.performClick()
            idle()
            // The header is tapped again in the same session to check the delete screens open a
            // second time.
            main.tapHeader("Amina")
            tapNode(app.getString(R.string.delete_account))
            tapNode(app.getString(R.string.cont))
        }
    }

    @Test
    fun aBenefitLinkOpensItsArticle() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("pellemex://benefit-details?id=3"))
        // The link must resolve to one activity; targetActivity is set when that entry is an alias
        // of the splash screen.
        val found = app.packageManager.queryIntentActivities(link, 0).single().activityInfo
        assertEquals(SplashScreenActivity::class.java.name, found.targetActivity ?: found.name)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, link.setClassName(app, found.name)).setup().get()
        // The intent the splash screen started is handed to MainActivity, as the system would
        // deliver it.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idle()
        val article = main.supportFragmentManager.fragments.filterIsInstance<ArticleDetailsFragment>().single()
        // The article passed to the fragment must carry the id 3 from the link's query.
        assertEquals(3, article.requireArguments().getParcelable<Article>("articleKey")!!.articleId)
    }
}
