/*
 * Lazily creates composable lambdas for ReturnPolicyScreen; each one is built on first access and
 * then reused.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.pellemex.ui.ReturnPolicyScreen

/**
 * Renders ReturnPolicyScreen; returnPolicyThemedContent below shows it under MaterialTheme.
 */
val returnPolicyContent by lazy {
    @Composable {
        ReturnPolicyScreen()
    }
}

/**
 * returnPolicyContent is first read when this lambda is invoked, not when this value is created.
 */
val returnPolicyThemedContent by lazy {
    @Composable {
        MaterialTheme {
            returnPolicyContent()
        }
    }
}
