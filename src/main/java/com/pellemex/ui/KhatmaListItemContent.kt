/*
 * Renders one row of the khatma list. invoke takes the khatma at index from items and passes it,
 * the index as its position, and both callbacks to the private KhatmaItem. KhatmaItem gathers the
 * context, a stopped flag and the night-mode preference, and hands them to KhatmaItemContent along
 * with a KhatmaMainViewModel obtained from viewModel().
 */
package com.pellemex.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

import com.pellemex.Entities.KhatmaObject
import com.pellemex.control_pellemex.SharedPrefrencesMethods
import com.pellemex.mvvm.khatma.main.KhatmaMainViewModel

class KhatmaListItemContent(
    private val items: List<KhatmaObject>,
    private val onStartKhatmaClick: (KhatmaObject) -> Unit,
    private val onOpenKhatmaDetails: (KhatmaObject) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val khatma = items[index]
        KhatmaItem(
            position = index,
            khatma = khatma,
            onStartKhatmaClick = onStartKhatmaClick,
            onOpenKhatmaDetails = onOpenKhatmaDetails
        )
    }

    /** One khatma's card in the list, with its werd and the Read button that finishes it. */
    @Composable
    private fun KhatmaItem(
        position: Int,
        khatma: KhatmaObject,
        onStartKhatmaClick: (KhatmaObject) -> Unit,
        onOpenKhatmaDetails: (KhatmaObject) -> Unit
    ) {
        val context = LocalContext.current
        val isStoped = remember { mutableStateOf(khatma.isStoped == 1) }
        // remember keeps the state object across recompositions, so its value is set again on each
        // pass to follow khatma.isStoped; only the value 1 counts as stopped.
        isStoped.value = khatma.isStoped == 1
        val isNightModeEnabled = SharedPrefrencesMethods.loadSavedPreferencesBoolean(context, "isNightModePref")
        // Builds the content object and invokes it at once.
        KhatmaItemContent(khatma, context, isNightModeEnabled, isStoped, onOpenKhatmaDetails, onStartKhatmaClick, viewModel<KhatmaMainViewModel>(), position)()
    }
}
