/*
 * Lazily builds composable lambdas that show deleteProfile(), either bare or wrapped in
 * MaterialTheme.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.pellemex.ui.deleteProfile

val deleteProfileContent by lazy {
    @Composable {
        deleteProfile()
    }
}

/**
 * Reuses deleteProfileContent inside the theme rather than calling deleteProfile() a second way.
 */
val deleteProfileThemedContent by lazy {
    @Composable {
        MaterialTheme {
            deleteProfileContent()
        }
    }
}
