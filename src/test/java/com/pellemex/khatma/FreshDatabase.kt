package com.pellemex.khatma

import android.content.Context
import com.pellemex.database.DatabaseAdapter

/**
 * DatabaseAdapter is a process-wide singleton, while Robolectric gives each test a new data
 * directory: the instance is dropped so this test's databases are copied and opened afresh.
 */
fun freshDatabaseAdapter(ctx: Context): DatabaseAdapter {
    DatabaseAdapter::class.java.getDeclaredField("databaseAdapter").apply { isAccessible = true }.set(null, null)
    return DatabaseAdapter.getInstance(ctx)
}
