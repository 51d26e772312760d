package com.pellemex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.pellemex.activities.SplashScreenActivity
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import org.junit.Assert.assertEquals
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
 * main screen is saved as target/main-screen.png. The README's start command runs this.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun splashRoutesToTheMainScreen() {
        BackendServer.start(0)
        System.setProperty("pellemex.server", "http://127.0.0.1:" + BackendServer.port())
        // What androidx.startup's provider does on a device; Robolectric starts no providers.
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
        try {
            // The splash routes and finishes within onCreate, as on a device, so it is never drawn.
            val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).create().get()
            val next = shadowOf(splash).nextStartedActivity
            assertEquals(MainActivity::class.java.name, next.component!!.className)

            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
            shadowOf(Looper.getMainLooper()).idle()
            val root = main.window.decorView
            val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(shot))
            File("target").mkdirs()
            File("target/main-screen.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } finally {
            BackendServer.stop()
        }
    }
}
