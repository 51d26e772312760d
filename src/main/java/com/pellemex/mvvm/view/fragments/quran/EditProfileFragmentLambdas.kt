/*
 * Lazily builds composable lambdas that show editProfile(), either bare or wrapped in
 * MaterialTheme.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.pellemex.ui.editProfile

val editProfileContent by lazy {
    @Composable {
        editProfile()
    }
}

/**
 * Wraps editProfileContent in MaterialTheme, reusing the one lambda instance it caches.
 */
val editProfileThemedContent by lazy {
    @Composable {
        MaterialTheme {
            editProfileContent()
        }
    }
}
