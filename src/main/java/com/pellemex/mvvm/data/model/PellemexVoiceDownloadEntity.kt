/*
 * Holds reader, sorah and audio id fields with a Double progress, all defaulted, so an empty
 * instance can be built.
 */
package com.pellemex.mvvm.data.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code for every constructor property.
 */
@Parcelize
data class PellemexVoiceDownloadEntity(
    var channelId: Int = 0,
    var itemsPosition: Int = 0,
    var readerName: String = "",
    var readerId: String = "",
    var sorahId: Int = 0,
    var sorahName: String = "",
    var nextAya: String = "",
    var isSorah: Boolean = false,
    var audioIdList: List<String> = listOf(),
    var progress: Double = 0.0,
) : Parcelable
