/*
 * Robolectric tests on an Arabic 320×470 dp screen start each case from a fresh install and settle
 * background work afterwards. One test checks that the hide-ayat control on page 1 adds and
 * removes transparent foreground spans in the page text. Another checks that a raised
 * App.reloadPellemex flag gives the pages list a new adapter once a menu screen is left. The last
 * two check the start-up pop-ups for the gold icon and for a purchase. Pop-ups are found through
 * ShadowDialog by the text they show, and their buttons are tapped by that text.
 */
package com.pellemex.start

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.pellemex.Application.App
import com.pellemex.R
import com.pellemex.all
import com.pellemex.clickRow
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.assetsPack.MainControl
import com.pellemex.databinding.QuranPageViewFatihaBaqaraBinding
import com.pellemex.khatma.freshInstall
import com.pellemex.menu
import com.pellemex.mvvm.app_icons.AppIconsFragment
import com.pellemex.mvvm.help.HideAyatHelp
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.openMainFromSplash
import com.pellemex.shownPage1Text
import com.pellemex.settleBackgroundWork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The reading page's hide-ayat control, a reload of the pages, and the app-icon pop-ups of a start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ar-w320dp-h470dp")
class ReadingScreenAndIconPopUpsTest {
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Each test starts from the state the khatma package's freshInstall sets up.
     */
    @Before
    fun freshInstall() = freshInstall(app)

    @After
    fun backgroundWorkEnds() = settleBackgroundWork()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns the first added fragment of that class, or null if there is none.
     */
    private fun MainActivity.shown(cls: Class<*>) = supportFragmentManager.fragments.firstOrNull { cls.isInstance(it) && it.isAdded }

    private fun View.onScreen(): Boolean {
        val at = IntArray(2).also { getLocationOnScreen(it) }
        // All four edges are checked here, so a view pushed above or left of the screen fails too.
        return isShown && width > 0 && height > 0 && at[0] >= 0 && at[1] >= 0 && at[0] + width <= rootView.width && at[1] + height <= rootView.height
    }

    /** The pop-up on screen that shows this text. */
    private fun dialogWith(text: String): Dialog? = ShadowDialog.getShownDialogs()
        .lastOrNull { d -> d.isShowing && d.window!!.decorView.all().any { it is TextView && it.isShown && it.text.toString() == text } }

    /** Taps the button of the shown pop-up that reads this text. */
    private fun tapButton(text: String) {
        // The first TextView with this exact text in the pop-up found by dialogWith; !! fails if
        // no shown pop-up holds the text.
        val button = dialogWith(text)!!.window!!.decorView.all().first { it is TextView && it.text.toString() == text }
        assertTrue("'$text' can be tapped", button.isShown && button.width > 0 && button.height > 0)
        button.performClick()
        idle()
    }

    @Test
    fun theHideAyatControlHidesAndShowsThePagesAyat() {
        val main = openMainFromSplash(app)
        // Walks up from page 1's text view, through its parents, to the first view that carries a
        // QuranPageViewFatihaBaqaraBinding.
        fun page() = generateSequence<View>(main.shownPage1Text()!!) { it.parent as? View }
            .firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? QuranPageViewFatihaBaqaraBinding }
        // The ayat count as hidden when any foreground span over the text is transparent; the cast
        // fails if the text holds no spans.
        fun hidden() = page().quranText.text.let { text ->
            (text as Spanned).getSpans(0, text.length, ForegroundColorSpan::class.java).any { it.foregroundColor == Color.TRANSPARENT }
        }
        fun tapControl() {
            // page() is looked up again at each tap, since the page can be rebound after a change.
            val control = page().hideAyat
            assertTrue("the hide-ayat control lies on screen: ${control.width}x${control.height}", control.onScreen())
            control.performClick()
            idle()
        }
        assertFalse(hidden())
        tapControl()
        assertTrue("the page's ayat are hidden", hidden())
        // After hiding, the show image is shown; after showing, the hide image is shown instead.
        assertTrue(page().showImg.isShown)
        // The first time, the help tells how hiding works.
        assertNotNull(main.shown(HideAyatHelp::class.java))
        tapControl()
        assertFalse("the page's ayat show again", hidden())
        assertTrue(page().hideImg.isShown)
    }

    @Test
    fun leavingAScreenThatAsksForAReloadReloadsThePages() {
        val main = openMainFromSplash(app)
        assertNotNull(main.shownPage1Text())
        // The adapter is kept by identity: a reload is detected only when the list holds a
        // different adapter object.
        val pages = main.findViewById<RecyclerView>(R.id.quran_pages_list)!!.adapter
        // A change on a menu screen that the pages must show (nothing in the app raises it yet).
        App.reloadPellemex = true
        main.menu().clickRow("Selections")
        main.onBackPressed()
        // Polls for up to 15 s, sleeping 50 ms and idling the looper each round. It stops as soon
        // as the adapter changes or at the deadline, so the next assertion fails if no reload
        // came.
        val deadline = System.currentTimeMillis() + 15_000
        while (main.findViewById<RecyclerView>(R.id.quran_pages_list)!!.adapter === pages && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            idle()
        }
        assertNotSame("the pages were read again", pages, main.findViewById<RecyclerView>(R.id.quran_pages_list)!!.adapter)
        assertNotNull("the pages show page 1 again", main.shownPage1Text())
        // The reload lowers the flag, so the next screen left does not reload again.
        assertFalse(App.reloadPellemex)
    }

    @Test
    fun theGoldIconNewsShowsOnceAndOpensTheIcons() {
        // A user from before the gold icon: onboarding, which marks the news seen, is long past.
        val main = openMainFromSplash(app, goldNewsSeen = false)
        // One pop-up a start: the khatmat news waits.
        assertFalse(SharedPrefrencesMethods.loadSavedPreferencesBoolean(app, "khatma_new_pop_up_appear"))
        // Confirming the news opens the app icons screen, closes the news and saves the flag that
        // hides it from then on.
        tapButton(app.getString(R.string.gold_new_confirm))
        assertNotNull(main.shown(AppIconsFragment::class.java))
        assertNull(dialogWith(app.getString(R.string.gold_new_title)))
        assertTrue(SharedPrefrencesMethods.loadSavedPreferencesBoolean(app, "should_hide_pellemex_gold_new_pop_up"))
    }

    @Test
    fun aPurchaseIsCongratulatedThenTheIconChoiceIsOfferedOnce() {
        // The gold news and onboarding are marked done, so the only pop-ups left at this start are
        // those of the purchase.
        SharedPrefrencesMethods.savePreferences(app, "should_hide_pellemex_gold_new_pop_up", true)
        SharedPrefrencesMethods.savePreferences(app, MainActivity.FINISH_ONBOARDING, true)
        // The store's answer is had in a test alone: the app is paid, and the purchase screen opens
        // the main screen as it does after a purchase.
        MainControl.saveAppPurchased(app, true)
        // fromSubscription marks this start as the one that follows a purchase.
        val bought = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra("fromSubscription", true)).setup().get()
        idle()
        // The khatmat news stays unshown while the purchase pop-ups are up.
        assertFalse(SharedPrefrencesMethods.loadSavedPreferencesBoolean(app, "khatma_new_pop_up_appear"))
        // OK closes the congratulations, and only then is the icon choice offered.
        tapButton(app.getString(R.string.ok))
        tapButton(app.getString(R.string.change_icon_confirm))
        assertNotNull(bought.shown(AppIconsFragment::class.java))
        // Chosen once: a later start offers it no more.
        openMainFromSplash(app)
        // On the later start, neither the icon choice nor the congratulations is shown.
        assertNull(dialogWith(app.getString(R.string.change_icon_title)))
        assertNull(dialogWith(app.getString(R.string.congratulations)))
        assertEquals(true, SharedPrefrencesMethods.loadSavedPreferencesBoolean(app, "should_hide_change_icon_pop_up"))
    }
}
