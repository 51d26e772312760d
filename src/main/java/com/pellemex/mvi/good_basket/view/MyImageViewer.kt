package com.pellemex.mvi.good_basket.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * One image of a campaign's gallery: an image URL, or the placeholder drawable when the campaign
 * has no image for that page.
 */
@Composable
fun MyImageViewer(image: Any?) {
    AsyncImage(
        model = image,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}
