package com.pellemex.mvvm.popUps.view

import androidx.compose.runtime.Composable

/** The bookmarks-help pop-up's content: BookmarksHelp in the Material theme. */
@Composable
fun BookmarksHelpDialogUI() {
    `ComposableSingletons$BookmarksHelpDialogKt`.lambda_2()
}
