/*
 * Queries bookmarks with ayah details through the database adapter, printing any exception, then
 * stores finish_upgrade_bookmarks as true in shared preferences.
 */
package com.pellemex.mvvm.viewmodels.customview.mainscreen.featurecardsviews

import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.database.DatabaseAdapter

internal suspend fun updateBookMarksAfterUpgradeWork(viewModel: MainActivityViewModel) = with(viewModel) {
        try {
            DatabaseAdapter.getInstance(context).allBookmarksWithAyahDetailsOrderdByPellemexPosition
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached even when the query throws, because the catch block does not return, so the flag
        // is saved either way.
        SharedPrefrencesMethods.savePreferences(context, "finish_upgrade_bookmarks", true)
    }
