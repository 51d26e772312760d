/*
 * Private suspending extension on CoroutineScope with an empty body, so a call returns at once
 * without suspending.
 */
package com.pellemex.mvvm.view.fragments.quran

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.setupKhatmaProgressBlock() {
}
