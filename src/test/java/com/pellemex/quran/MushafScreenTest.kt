package com.pellemex.quran

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.pellemex.R
import com.pellemex.all
import com.pellemex.khatma.freshDatabaseAdapter
import com.pellemex.mvvm.view.fragments.quran.MenuSettingFragment
import com.pellemex.openMainFromSplash
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The mushaf reading screen on the main screen, each job begun from SplashScreenActivity. */
@RunWith(RobolectricTestRunner::class)
class MushafScreenTest {
    private val app: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // The last page read is kept in a database that outlives a test: each starts on page 1.
        freshDatabaseAdapter(app)
    }

    private fun settle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** What shows, in every window (the activity, the pop-ups), the topmost window first. */
    private fun shown(): List<View> = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.mapNotNull { g.getRootView(it) } }
        .reversed().flatMap { it.all() }.filter { it.isShown }

    /** A finger's tap on the middle of the word shown on a control. */
    private fun tap(word: String) {
        val label = shown().first { it is TextView && it.text.toString() == word && it.width > 0 }
        val at = IntArray(2).also { label.getLocationInWindow(it) }
        val x = at[0] + label.width / 2f
        val y = at[1] + label.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            label.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        settle()
    }

    @Test
    fun theMenuOpensFromTheMainScreensMenuControl() {
        val main = openMainFromSplash(app)
        settle()
        tap(main.getString(R.string.mushaf_menu))
        assertNotNull(main.supportFragmentManager.findFragmentByTag(MenuSettingFragment::class.java.name))
    }
}
