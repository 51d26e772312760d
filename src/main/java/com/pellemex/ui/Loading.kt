package com.pellemex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import com.pellemex.control_pellemex.LoadingControlNoBg

/**
 * The app's loading animation inside Compose content.
 */
@Composable
fun Loading() {
    AndroidView(factory = { context -> LoadingControlNoBg(context) })
}
