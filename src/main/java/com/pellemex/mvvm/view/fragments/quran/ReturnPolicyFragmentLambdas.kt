package com.pellemex.mvvm.view.fragments.quran

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.pellemex.ui.MainScreen

/**
 * Renders MainScreen; returnPolicyThemedContent below shows it under MaterialTheme.
 */
val returnPolicyContent by lazy {
    @Composable {
        MainScreen()
    }
}

val returnPolicyThemedContent by lazy {
    @Composable {
        MaterialTheme {
            returnPolicyContent()
        }
    }
}
