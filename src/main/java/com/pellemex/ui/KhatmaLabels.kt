/*
 * Each wrapper builds its content object anew on every recomposition and draws it at once in the
 * caller's composition. The RowScope wrappers keep the caller's row, either through with or by
 * passing this, so the content lays out inside that row. The caller's MutableState objects are
 * handed on as they are. KhatmaItemCardContent is the one that does not draw; it returns a lambda
 * to be run later.
 */
package com.pellemex.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import com.pellemex.Entities.KhatmaObject
import com.pellemex.mvvm.khatma.details.KhatmaDetailsViewModel
import com.pellemex.mvvm.khatma.main.KhatmaMainViewModel

// The named khatma composables that the screens call, each drawn by its content class.

@Composable
fun RowScope.EditKhatmaLabel(context: Context, textStyle: TextStyle) =
    with(EditKhatmaButtonContent(context, textStyle)) { invoke() }

/**
 * The state holder is passed, not its value, so the content gets the same object the caller keeps.
 */
@Composable
fun RowScope.PauseKhatmaLabel(context: Context, textStyle: TextStyle, isStopedState: MutableState<Boolean>) =
    with(StopResumeButtonContent(context, textStyle, isStopedState)) { invoke() }

/**
 * Takes the same kind of state holder as the pause label, so both can be given one shared object.
 */
@Composable
fun RowScope.RepeatKhatmaLabel(context: Context, textStyle: TextStyle, isStopedState: MutableState<Boolean>) =
    with(RepeatButtonContent(context, textStyle, isStopedState)) { invoke() }

@Composable
fun RowScope.KhatmaStartButtonContent(isNightModeEnabled: Boolean, context: Context) =
    with(GoToReadingContent(isNightModeEnabled, context)) { invoke() }

/**
 * The content object is called with this row scope as its argument, not through with.
 */
@Composable
fun RowScope.KhatmaItemFinishedButtonContent(context: Context, style: TextStyle) =
    KhatmaItemFinishedRepeatContent(context, style)(this)

/**
 * No scope is passed, so the content draws in whatever layout the caller provides.
 */
@Composable
fun khatmaDetailsProgress(khatmaObject: KhatmaObject, isNightModeEnabled: Boolean) =
    KhatmaDetailsProgressContent(khatmaObject, isNightModeEnabled)()

@Composable
fun KhatmaProgressContent(khatmaData: KhatmaObject, isNightModeEnabled: Boolean, customFontFamily: FontFamily) =
    Column {
        // The Column stacks the rows in call order: the details row goes above the aya row.
        KhatmaDetailsRowContent(khatmaData, isNightModeEnabled)()
        KhatmaAyaRow(khatmaData, isNightModeEnabled, customFontFamily)()
    }

@Composable
fun ReadingLabelContent(khatmaObject: KhatmaObject, isNightModeEnabled: Boolean) =
    KhatmaProgressRow(khatmaObject, isNightModeEnabled)()

@Composable
fun ReadingDetailsContent(khatmaObject: KhatmaObject, isNightModeEnabled: Boolean, font: FontFamily) =
    KhatmaRowContent(khatmaObject, isNightModeEnabled, font)()

/**
 * The callbacks and the view model are forwarded unchanged; the content object is not remembered
 * and is rebuilt each time.
 */
@Composable
fun khatmaDetailsActions(
    context: Context,
    isNightModeEnabled: Boolean,
    khatmaObject: KhatmaObject,
    isStoped: MutableState<Boolean>,
    onStartKhatmaClick: (KhatmaObject) -> Unit,
    openCalendar: (KhatmaObject) -> Unit,
    viewModel: KhatmaDetailsViewModel
) = KhatmaDetailsContent(context, isNightModeEnabled, khatmaObject, isStoped, onStartKhatmaClick, openCalendar, viewModel).invoke()

/**
 * This is not composable itself; its arguments, including index, are captured when the lambda is
 * built and stay fixed until it is rebuilt.
 */
internal fun KhatmaItemCardContent(
    isNightModeEnabled: Boolean,
    onOpenKhatmaDetails: (KhatmaObject) -> Unit,
    khatmaObject: KhatmaObject,
    context: Context,
    onStartKhatmaClick: (KhatmaObject) -> Unit,
    isStoped: MutableState<Boolean>,
    viewModel: KhatmaMainViewModel,
    index: Int
): @Composable ColumnScope.() -> Unit = {
    KhatmaItemContent(isNightModeEnabled, onOpenKhatmaDetails, khatmaObject, context, onStartKhatmaClick, isStoped, viewModel, index)
}

// The two rows of the duaa help dialog.
@Composable
fun doaaHelpRtlContent(isNightModeEnabled: Boolean, context: Context, style: TextStyle) =
    DoaaHelpIntroTitle2Row(isNightModeEnabled, context, style)()

/**
 * This is the second of the two help rows and pairs with doaaHelpRtlContent.
 */
@Composable
fun doaaHelpDirectionContent(isNightModeEnabled: Boolean, context: Context, style: TextStyle) =
    DoaaHelpIntroTitle3Row(isNightModeEnabled, context, style)()

/** The calendar row's click: opens the calendar for the khatma unless it is stopped. */
internal class NoRippleClickableOnClick(
    private val openCalendar: (KhatmaObject?) -> Unit,
    private val khatmaObject: KhatmaObject,
    private val isStopped: MutableState<Boolean>
) : () -> Unit {
    // isStopped is read at click time, so a stop made after this object was built still blocks the
    // click; while stopped, the click does nothing.
    override fun invoke() {
        if (!isStopped.value) openCalendar(khatmaObject)
    }
}
