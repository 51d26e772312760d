package com.pellemex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.pellemex.activities.SplashScreenActivity
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendServer
import java.io.File

/**
 * The app's start, as a launcher starts it: SplashScreenActivity routes to MainActivity, whose
 * main screen, the mushaf open at its page, is saved as target/main-screen.png. The README's start
 * command runs this.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @After
    fun backgroundWorkEnds() = settleBackgroundWork()

    @Test
    fun splashRoutesToTheMainScreen() {
        startServer()
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        // What androidx.startup's provider does on a device; Robolectric starts no providers.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // A returning user: the first start's onboarding pages (StartJobsTest) are done.
        SharedPrefrencesMethods.savePreferences(app, MainActivity.FINISH_ONBOARDING, true)
        try {
            // The splash routes and finishes within onCreate, as on a device, so it is never drawn.
            val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).create().get()
            val next = shadowOf(splash).nextStartedActivity
            assertEquals(MainActivity::class.java.name, next.component!!.className)

            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
            val text = main.shownPage1Text()
            assertTrue("the mushaf page is shown with its ayat", text != null)

            val root = main.window.decorView
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(shot))
            File("target").mkdirs()
            File("target/main-screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }

            // Nothing covers the page: the picture holds the ayat's dark glyphs where the text lies.
            val box = Rect().also { text!!.getGlobalVisibleRect(it) }
            val dark = (box.left until box.right).sumOf { x ->
                (box.top until box.bottom).count { y -> Color.luminance(shot.getPixel(x, y)) < 0.3f }
            }
            assertTrue("dark text pixels in the page area: $dark", dark > 200)
        } finally {
            BackendServer.stop()
        }
    }
}
