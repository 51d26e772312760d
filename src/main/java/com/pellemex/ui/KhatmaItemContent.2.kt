package com.pellemex.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.pellemex.Entities.KhatmaObject
import com.pellemex.R
import com.pellemex.mvvm.khatma.main.KhatmaMainViewModel

/**
 * Implements a composable lambda so an instance can be passed wherever content is expected.
 * isStoped is shared state that controls the card's dimming.
 */
internal class KhatmaItemContent(
    private val khatmaObject: KhatmaObject,
    private val context: Context,
    private val isNightModeEnabled: Boolean,
    private val isStoped: MutableState<Boolean>,
    private val onOpenKhatmaDetails: (KhatmaObject) -> Unit,
    private val onStartKhatmaClick: (KhatmaObject) -> Unit,
    private val viewModel: KhatmaMainViewModel,
    private val index: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The badge appears only when the stored flag on khatmaObject equals 1. The dimming
            // below reads isStoped instead, so the two are driven separately.
            if (khatmaObject.isStoped == 1) {
                // This drawable is resolved from the composition's context, while the strings use
                // the context passed to the constructor.
                val shape1: Drawable? = AppCompatResources.getDrawable(
                    LocalContext.current,
                    R.drawable.bottom_round_bg_12_dp
                )
                // The badge is a fixed 75dp wide with centered text and sits in the top-end
                // corner. The drawable is stretched inside the padding and tinted, so the tint
                // replaces its own colors. At night the text is light on a darker tint; by day it
                // is black on light gray.
                Text(
                    text = context.getString(R.string.stopped),
                    color = if (isNightModeEnabled) {
                        colorResource(R.color.color_CBCBCB)
                    } else {
                        colorResource(id = R.color.black)
                    },
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(start = 0.dp, top = 7.dp, end = 8.dp, bottom = 0.dp)
                        .width(75.dp)
                        .paint(
                            rememberDrawablePainter(drawable = shape1),
                            contentScale = ContentScale.FillBounds,
                            colorFilter = ColorFilter.tint(
                                if (isNightModeEnabled) {
                                    colorResource(R.color.color_5f5f5f)
                                } else {
                                    colorResource(id = R.color.color_CBCBCB)
                                }
                            ),
                        ),
                )
            }
            // Box draws its children in the order given, so the card is drawn after the badge and
            // on top of it.
            Card(
                shape = RoundedCornerShape(12.dp),
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 6.dp)
                    // The card is dimmed while the khatma is stopped
                    .alpha(if (isStoped.value) 0.3f else 1f),
                colors = CardDefaults.cardColors(
                    containerColor = Color.Transparent
                ), elevation = CardDefaults.cardElevation(
                    defaultElevation = 2.dp
                ),
                content = KhatmaItemCardContent(
                    isNightModeEnabled,
                    onOpenKhatmaDetails,
                    khatmaObject,
                    context,
                    onStartKhatmaClick,
                    isStoped,
                    viewModel,
                    index
                )
            )
        }
    }

}
