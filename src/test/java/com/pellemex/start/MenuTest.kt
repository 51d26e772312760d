/*
 * Robolectric tests on an Arabic 320×470 dp screen check the main menu of the main screen. They
 * check that its header name, close button and rows fit inside the root view, and that it can be
 * opened again after a choice in the index. They also check that every row between the Display and
 * Libraries headers carries a switch or the theme circles, and that drawing the direction switch
 * leaves nothing pending. Each test starts from openMainFromSplash, and after each click the main
 * looper is idled so that posted work runs before the assertions. WorkManager runs in test mode,
 * and background work is settled after each test.
 */
package com.pellemex.start

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.pellemex.R
import com.pellemex.all
import com.pellemex.clickRow
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.control_pellemex.ThemesControl
import com.pellemex.databinding.ThemeItemMenuBinding
import com.pellemex.fragments.quran.QuranIndexFragment
import com.pellemex.menu
import com.pellemex.mvvm.billing.view.AppPurchaseActivity
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.mvvm.view.fragments.quran.MenuSettingFragment
import com.pellemex.openMainFromSplash
import com.pellemex.settleBackgroundWork
import com.pellemex.view.SwitchCompatEx
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main menu on a small screen: its header and rows lie on screen, and it opens again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "ar-w320dp-h470dp")
class MenuTest {
    /**
     * A getter, so each use asks ApplicationProvider for the context again rather than keeping one
     * across tests.
     */
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Runs before each test, so work the app enqueues while starting goes to the test WorkManager.
     */
    @Before
    fun startWorkManager() = WorkManagerTestInitHelper.initializeTestWorkManager(app)

    @After
    fun backgroundWorkEnds() = settleBackgroundWork()

    private fun View.onScreen(): Boolean {
        val at = IntArray(2).also { getLocationOnScreen(it) }
        val screen = rootView
        // Only the right and bottom edges are checked against the root view. For example, a view
        // 100 px high whose top is at y 400 in a 470 px root ends at 500 and fails.
        return isShown && width > 0 && height > 0 && at[1] + height <= screen.height && at[0] + width <= screen.width
    }

    private fun MenuSettingFragment.assertUsable(nameShown: String) {
        val header = requireView().all()
        // first throws if no shown text equals nameShown, so a wrong header name fails here before
        // any assertion.
        val name = header.filterIsInstance<TextView>().first { it.text.toString() == nameShown }
        assertTrue("'$nameShown' on screen", name.onScreen())
        assertTrue("close on screen", requireView().findViewById<View>(R.id.img_menu_close)!!.onScreen())
        val rows = requireView().findViewById<View>(R.id.rv)!!
        // The list must also be taller than the name line, so a list squeezed to a sliver fails.
        assertTrue("rows on screen: ${rows.width}x${rows.height}", rows.onScreen() && rows.height > name.height)
        // A row's name lies beside its icon, not under it.
        val row = rows.all().first { it.id == R.id.parentLayout && it.findViewById<View>(R.id.txt)?.isShown == true }
        // Takes the visible rectangle of the icon and of the name in window coordinates; any
        // overlap of even one pixel fails the next assertion.
        val (icon, label) = listOf(R.id.img, R.id.txt).map { id -> Rect().also { row.findViewById<View>(id)!!.getGlobalVisibleRect(it) } }
        assertFalse("a row's icon lies over its name: $icon $label", Rect.intersects(icon, label))
    }

    @Test
    fun theMenuShowsItsRowsSignedOutAndSignedIn() {
        val main = openMainFromSplash(app)
        main.menu().assertUsable(app.getString(R.string.sign_in))
        // Closing the menu and idling finishes the transaction, so the second check runs on a menu
        // opened after the account id and name are saved.
        main.menu().requireView().findViewById<View>(R.id.img_menu_close)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With an account id and a name saved, the header is expected to show the name instead of
        // the sign-in text.
        SharedPrefrencesMethods.savePreferences(app, "accountIdKey", "acc-1")
        SharedPrefrencesMethods.savePreferences(app, "userNameKey", "Amina")
        main.menu().assertUsable("Amina")
    }

    @Test
    fun theMenuOpensAgainAfterAnIndexChoice() {
        val main = openMainFromSplash(app)
        main.menu().clickRow("Index")
        // single fails if the index did not open, or if it opened twice.
        val index = main.supportFragmentManager.fragments.filterIsInstance<QuranIndexFragment>().single()
        // The index's surah tab: al-Fatiha moves the mushaf and closes the menu.
        index.requireView().findViewById<View>(R.id.indexFrag_sowarLo)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sowar = index.requireView().findViewById<ListView>(R.id.fragSowarIndex_sowatLv)!!
        // Taps the first child of the list at position 0 with row id 0.
        sowar.performItemClick(sowar.getChildAt(0), 0, 0L)
        shadowOf(Looper.getMainLooper()).idle()
        // The menu is no longer under its class-name tag, yet a new menu() is added: the menu
        // opens again after the choice closed it.
        assertNull(main.supportFragmentManager.findFragmentByTag(MenuSettingFragment::class.java.name))
        assertEquals(true, main.menu().isAdded)
    }

    /**
     * Every row of the Display section acts: each shows a switch, or the themes' circles. Green
     * applies from its circle; a gold theme's opens the purchase screen to an unpaid user.
     */
    @Test
    fun theDisplayRowsActAndAThemeIsChosenFromItsRow() {
        val main = openMainFromSplash(app)
        val menu = main.menu()
        val rows = menu.requireView().findViewById<RecyclerView>(R.id.rv)!!
        // A RecyclerView binds holders only for positions on screen, so position p is scrolled to
        // the top and the looper idled before its holder is looked up.
        fun shownRow(p: Int): View {
            (rows.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(p, 0)
            shadowOf(Looper.getMainLooper()).idle()
            return rows.findViewHolderForAdapterPosition(p)!!.itemView
        }
        fun View.shows(text: String) = all().any { it is TextView && it.isShown && it.text.toString() == text }
        val display = (0 until rows.adapter!!.itemCount).first { shownRow(it).shows("Display") }
        // The search starts at Display, so the rows strictly between the two headers are the
        // Display section's rows.
        val libraries = (display until rows.adapter!!.itemCount).first { shownRow(it).shows("Libraries") }
        var themesRow = -1
        for (p in display + 1 until libraries) {
            val row = shownRow(p)
            // The themes row is found by its binding class, not by its text; if no row has that
            // binding, themesRow stays -1 and themes() fails.
            if (DataBindingUtil.getBinding<ViewDataBinding>(row) is ThemeItemMenuBinding) themesRow = p
            else assertTrue("row $p '${row.all().filterIsInstance<TextView>().joinToString { it.text }}' has no switch",
                row.all().any { it is CompoundButton && it.isShown && it.width > 0 })
        }
        // The binding is fetched again at each call, because scrolling or a tap can rebind the
        // row.
        fun themes() = DataBindingUtil.getBinding<ThemeItemMenuBinding>(shownRow(themesRow))!!
        fun ImageView.tap() {
            val box = Rect()
            // The circle must be wholly visible: its visible rectangle must be at least as wide
            // and as tall as the view itself.
            assertTrue("a theme can't be tapped: ${width}x$height", isShown && getGlobalVisibleRect(box) && box.width() >= width && box.height() >= height && width > 0)
            performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        themes().greenImg.tap()
        // Green is expected to be saved as theme number 1.
        assertEquals(1, ThemesControl.getThemeNumber(app))
        themes().makaImg.tap()
        assertEquals(AppPurchaseActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        // The gold circle only opened the purchase screen: the theme saved is still 1.
        assertEquals(1, ThemesControl.getThemeNumber(app))
    }

    /**
     * The Display section's direction switch, once drawn, rests: drawing it asks for no new layout
     * and draw, which would go on frame after frame while the menu shows.
     */
    @Test
    fun theDirectionSwitchRestsOnceDrawn() {
        val main = openMainFromSplash(app)
        val rows = main.menu().requireView().findViewById<RecyclerView>(R.id.rv)!!
        // Scrolls position by position until a bound row holds a shown SwitchCompatEx;
        // firstNotNullOf throws if no row does.
        val switch = (0 until rows.adapter!!.itemCount).firstNotNullOf { p ->
            (rows.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(p, 0)
            shadowOf(Looper.getMainLooper()).idle()
            rows.findViewHolderForAdapterPosition(p)?.itemView?.all()?.firstOrNull { it is SwitchCompatEx && it.isShown }
        }
        // Robolectric lays the screen out but draws no frame: the screen is drawn here as a frame draws it.
        val root = main.window.decorView
        // The bitmap matches the decor view's size, so the whole screen, the switch included, is
        // drawn once.
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        // Either flag still set after the draw means the switch asked for another layout or draw
        // while being drawn.
        assertFalse("the drawn switch asks again for layout (${switch.isLayoutRequested}) or a draw (${switch.isDirty})",
            switch.isLayoutRequested || switch.isDirty)
    }
}
