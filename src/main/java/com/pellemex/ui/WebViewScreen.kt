package com.pellemex.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The campaign's video (YouTube id videoCode) in an embedded web player, filling its box. When the
 * page is no longer the visible one (isVisible false) the player is paused; the web view is
 * destroyed when it leaves the composition.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewScreen(videoCode: String, isVisible: Boolean) {
    val context = LocalContext.current
    val webView = remember(videoCode) {
        WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            context.hostActivity()?.let { webChromeClient = MyWebChromeClient(it) }
            loadUrl("https://www.youtube.com/embed/$videoCode")
        }
    }
    DisposableEffect(webView) {
        onDispose { webView.destroy() }
    }
    key(webView) {
        AndroidView(
            factory = { webView },
            modifier = Modifier.fillMaxSize(),
            update = { if (isVisible) it.onResume() else it.onPause() }
        )
    }
}

private fun Context.hostActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.hostActivity()
    else -> null
}
