/*
 * Carries a time zone string and a reply list as one Parcelable, implemented by @Parcelize.
 */
package com.pellemex.mvvm.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RepliesResultData(
  var timeZone: String,
  var replies: ArrayList<Reply>
) : Parcelable
