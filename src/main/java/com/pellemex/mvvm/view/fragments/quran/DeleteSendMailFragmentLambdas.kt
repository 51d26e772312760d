/*
 * Lazily builds composable lambdas that show deleteSendMail(), either bare or wrapped in
 * MaterialTheme.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.pellemex.ui.deleteSendMail

val deleteSendMailContent by lazy {
    @Composable {
        deleteSendMail()
    }
}

/**
 * Each access returns the same lambda, which defers to deleteSendMailContent inside the theme.
 */
val deleteSendMailThemedContent by lazy {
    @Composable {
        MaterialTheme {
            deleteSendMailContent()
        }
    }
}
