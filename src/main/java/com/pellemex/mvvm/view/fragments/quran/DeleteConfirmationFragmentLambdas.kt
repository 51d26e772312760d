/*
 * Lazily builds composable lambdas that show deleteConfirmation(), either bare or wrapped in
 * MaterialTheme.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.pellemex.ui.deleteConfirmation

val deleteConfirmationContent by lazy {
    @Composable {
        deleteConfirmation()
    }
}

/**
 * Reads deleteConfirmationContent only when this lambda runs, so the bare lambda is created at
 * that point, not here.
 */
val deleteConfirmationThemedContent by lazy {
    @Composable {
        MaterialTheme {
            deleteConfirmationContent()
        }
    }
}
