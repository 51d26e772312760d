package com.pellemex

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.activities.SplashScreenActivity
import com.pellemex.mvvm.view.fragments.quran.MenuSettingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/** Starts the stand-in server afresh on a free port and points the app at it. */
fun startServer() {
    BackendServer.start(0)
    System.setProperty("pellemex.server", "http://127.0.0.1:" + BackendServer.port())
}

/** Starts SplashScreenActivity with these extras and opens the MainActivity it routes to. */
fun openMainFromSplash(app: Context, extras: Intent = Intent(), onboardingDone: Boolean = true, selectionsNewsSeen: Boolean = onboardingDone, goldNewsSeen: Boolean = onboardingDone): MainActivity {
    SharedPrefrencesMethods.savePreferences(app, MainActivity.FINISH_ONBOARDING, onboardingDone)
    // Onboarding also hides the selections' and the gold icon's news, which only a user of an older version sees.
    SharedPrefrencesMethods.savePreferences(app, "should_hide_selections_pop_up", selectionsNewsSeen)
    SharedPrefrencesMethods.savePreferences(app, "should_hide_pellemex_gold_new_pop_up", goldNewsSeen)
    val splashIntent = Intent(app, SplashScreenActivity::class.java).putExtras(extras)
    // The splash routes and finishes within onCreate, as on a device, so it is never drawn (drawn, its
    // system splash, kept on screen until it finishes, would ask for frames without end).
    val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, splashIntent).create().get()
    val next = shadowOf(splash).nextStartedActivity
    assertEquals(MainActivity::class.java.name, next.component?.className)
    val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return main
}

/** The main menu, opened by a tap on the main screen's menu control. */
fun MainActivity.menu(): MenuSettingFragment {
    val opener = findViewById<View>(R.id.img_menu)!!
    assertTrue("the menu control is shown", opener.isShown)
    opener.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return supportFragmentManager.findFragmentByTag(MenuSettingFragment::class.java.name) as MenuSettingFragment
}

/** Taps the menu row that shows this text, scrolling the list to it as a finger does. */
fun MenuSettingFragment.clickRow(text: String) {
    val rows = requireView().findViewById<RecyclerView>(R.id.rv)!!
    val looper = shadowOf(Looper.getMainLooper())
    for (p in 0 until rows.adapter!!.itemCount) {
        (rows.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(p, 0)
        looper.idle()
        val row = rows.findViewHolderForAdapterPosition(p)?.itemView ?: continue
        val label = row.all().filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text } ?: continue
        val target = generateSequence<View>(label) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
            ?: row.all().first { (it.hasOnClickListeners() || it is android.widget.CompoundButton) && it.isShown }
        assertTrue("menu row '$text' can't be tapped: ${target.width}x${target.height}", target.isShown && target.width > 0 && target.height > 0)
        target.performClick()
        looper.idle()
        return
    }
    throw AssertionError("no menu row shows '$text'")
}

/** This view and every view under it. */
fun View.all(): List<View> =
    listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

/**
 * The mushaf reads its pages on a background thread and lays out the page once they are back:
 * waits (30 s at most) for page 1's text, its first word's glyph U+F201, to be shown.
 */
/** Asserts that the view shows and lies whole on the screen, where a user can see and tap all of it. */
fun View.assertWholeOnScreen(name: String = toString()) {
    val seen = Rect()
    assertTrue("$name lies whole on screen: $seen", isShown && getGlobalVisibleRect(seen) && seen.width() == width && seen.height() == height && width > 0 && height > 0)
}

fun MainActivity.shownPage1Text(): TextView? {
    val pages = findViewById<RecyclerView>(R.id.quran_pages_list)!!
    fun pageText(): TextView? = (0 until pages.childCount).firstNotNullOfOrNull {
        pages.getChildAt(it).findViewById<TextView>(R.id.quran_text)
    }?.takeIf { it.isShown && it.width > 0 && it.height > 0 && it.text.contains('\uF201') }
    val deadline = System.currentTimeMillis() + 30_000
    while (pageText() == null && System.currentTimeMillis() < deadline) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }
    return pageText()
}

/**
 * Runs what the app's other threads still post to the main looper at a test's end, until it has
 * been quiet for half a second (5 s at most). Left over, it would run while Robolectric sets up the
 * next test's app, where Android's calls find no app and fail that test.
 */
fun settleBackgroundWork() {
    val looper = shadowOf(Looper.getMainLooper())
    val deadline = System.currentTimeMillis() + 5_000
    var quietSince = System.currentTimeMillis()
    while (System.currentTimeMillis() - quietSince < 500 && System.currentTimeMillis() < deadline) {
        Thread.sleep(10)
        if (!looper.isIdle) {
            looper.idle()
            quietSince = System.currentTimeMillis()
        }
    }
}

/**
 * Compose's main dispatcher is one for the process and runs its work from a message it posts to the
 * main looper, marking itself as posted. Robolectric empties the looper between tests: had the
 * dispatcher just posted (a state written as the last test ended), it stays marked, only queueing
 * work from then on, and screens never recompose. Unmarks it and posts again, so what it holds runs.
 */
fun restartComposeDispatcher() {
    val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
        main.javaClass.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
    main.dispatch(EmptyCoroutineContext, Runnable {})
}
