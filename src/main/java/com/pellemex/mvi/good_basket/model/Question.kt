/*
 * Mutable Parcelable record where every field has a default; @Parcelize generates the code that
 * writes it to a Parcel and reads it back.
 */
package com.pellemex.mvi.good_basket.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Question (var isSuccess: Boolean = false,

                     var message: String = "",

                     var inquiryId: Int = 0)
    : Parcelable
