package com.pellemex.mvvm.pellemex_selections

/***
 *
 * type => type 0 => selected surh | 1 => selected aya
 *
 * */

data class SelectionsModel(
    val id: Int = 0,
    var order: Int = 0,
    val title: String,
    val type: Int,
    val startAyaId: Int,
    val ayatNumbers: Int,
    val pageId: Int
)
