package com.pellemex.mvvm.view.fragments.quran

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.pellemex.ui.deleteProfile2

val deleteSendMailContent by lazy {
    @Composable {
        deleteProfile2()
    }
}

/**
 * Calls the shared lazy lambda, so both properties render identical content.
 */
val deleteSendMailThemedContent by lazy {
    @Composable {
        MaterialTheme {
            deleteSendMailContent()
        }
    }
}
