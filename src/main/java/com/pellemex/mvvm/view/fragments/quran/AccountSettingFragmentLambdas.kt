/*
 * Lazily builds composable lambdas that show accountSetting(), either bare or wrapped in
 * MaterialTheme.
 */
package com.pellemex.mvvm.view.fragments.quran

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.pellemex.ui.accountSetting

val accountSettingContent by lazy {
    @Composable {
        accountSetting()
    }
}

/**
 * Calls accountSettingContent inside the theme, so both values share the one cached bare lambda.
 */
val accountSettingThemedContent by lazy {
    @Composable {
        MaterialTheme {
            accountSettingContent()
        }
    }
}
