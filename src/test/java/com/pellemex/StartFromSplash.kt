package com.pellemex

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.mvvm.view.activities.mainscreen.MainActivity
import com.pellemex.activities.SplashScreenActivity
import com.pellemex.mvvm.view.fragments.quran.MenuSettingFragment
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts SplashScreenActivity with these extras and opens the MainActivity it routes to. */
fun openMainFromSplash(app: Context, extras: Intent = Intent(), onboardingDone: Boolean = true): MainActivity {
    SharedPrefrencesMethods.savePreferences(app, MainActivity.FINISH_ONBOARDING, onboardingDone)
    val splashIntent = Intent(app, SplashScreenActivity::class.java).putExtras(extras)
    val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, splashIntent).setup().get()
    val next = shadowOf(splash).nextStartedActivity
    assertEquals(MainActivity::class.java.name, next.component?.className)
    val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return main
}

/** The main menu, opened as the main screen's menu button opens it. */
fun MainActivity.menu(): MenuSettingFragment {
    sharedViewModel.openSettingFragment()
    shadowOf(Looper.getMainLooper()).idle()
    return supportFragmentManager.findFragmentByTag(MenuSettingFragment::class.java.name) as MenuSettingFragment
}
