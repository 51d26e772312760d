/*
 * Composables that take one list element by index, hand it to a card or header composable, and
 * flag whether it is the last element.
 */
package com.pellemex.mvvm.duaa.ui

import android.content.res.TypedArray
import androidx.compose.runtime.Composable
import com.pellemex.mvvm.data.model.Duaa
import com.pellemex.mvvm.data.model.DuaaType
import com.pellemex.mvvm.duaa.viewmodels.DuaaDetailsViewModel
import kotlin.jvm.internal.Ref

// The named cells of the duaa lists, each drawn by the matching item content.

@Composable
fun DuaaImageItem(index: Int, duaaImgs: TypedArray, duaaList: List<DuaaType>, isNightMode: Boolean) =
    UserCard(
        imageResource = duaaImgs.getResourceId(index, 0),
        name = duaaList[index].duaaTypeText,
        typeId = duaaList[index].duaaTypeId,
        isNightMode = isNightMode,
        isLastItem = index == duaaList.size - 1,
    )

/**
 * isLastItem is true only when index equals size minus 1. An index out of range throws from the
 * list lookup.
 */
@Composable
fun DuaaItem(index: Int, duaaList: List<Duaa>) =
    DuaaCard(duaaList[index], index, index == duaaList.size - 1)

/**
 * The night-mode flag is boxed in a new Ref.BooleanRef on each call, because the header takes that
 * mutable holder.
 */
@Composable
fun DuaaProgress(progress: Float, duaaViewModel: DuaaDetailsViewModel, isNightMode: Boolean) =
    DuaaRecyclerViewDuaasHeader(progress, duaaViewModel, Ref.BooleanRef().apply { element = isNightMode })
