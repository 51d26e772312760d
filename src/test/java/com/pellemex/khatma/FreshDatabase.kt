package com.pellemex.khatma

import android.content.Context
import androidx.work.testing.WorkManagerTestInitHelper
import com.pellemex.Application.App
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.database.DatabaseAdapter

/**
 * DatabaseAdapter is a process-wide singleton, while Robolectric gives each test a new data
 * directory: the instance is dropped so this test's databases are copied and opened afresh.
 */
fun freshDatabaseAdapter(ctx: Context): DatabaseAdapter {
    DatabaseAdapter::class.java.getDeclaredField("databaseAdapter").apply { isAccessible = true }.set(null, null)
    return DatabaseAdapter.getInstance(ctx)
}

/**
 * A fresh install: WorkManager started, as the manifest's provider would on a device (Robolectric
 * runs no content providers), the preferences and database singletons dropped, and App's flags of
 * the last session (onboarding, the one-time help due) as a new process has them.
 */
fun freshInstall(ctx: Context) {
    WorkManagerTestInitHelper.initializeTestWorkManager(ctx)
    SharedPrefrencesMethods::class.java.getDeclaredField("sharedPreferences").apply { isAccessible = true }.set(null, null)
    freshDatabaseAdapter(ctx)
    App.ONBOARDING_SESSION = false
    App.HelpScreenId = 0
    App.forceUpdate = false
}
