/*
 * Each collected Int is ignored: after a four-second pause, the pager advances one page, wrapping
 * from the last page to the first.
 */
package com.pellemex.mvi.good_basket.view

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class AutoScrollCollector(
    private val pageCount: Int,
    private val pagerState: PagerState,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        delay(4000)

        val duration = 1000
        if(pageCount <= 0) return // Prevent division by zero
        // With pageCount 3 and currentPage 2, (2 + 1) % 3 gives 0, so the pager loops back to the
        // first page over a 1000 ms tween.
        pagerState.animateScrollToPage(
            (pagerState.currentPage + 1) % pageCount,
            animationSpec = tween(duration)
        )
    }
}
