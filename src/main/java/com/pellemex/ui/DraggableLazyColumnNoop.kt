package com.pellemex.ui

import kotlinx.coroutines.CoroutineScope

// Empty effect body; there is nothing to run.
internal suspend fun CoroutineScope.draggableLazyColumnNoop() {}
