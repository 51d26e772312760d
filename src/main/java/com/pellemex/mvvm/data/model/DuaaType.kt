/*
 * Parcelable duaa type record; id, text and language default to zero or empty.
 */
package com.pellemex.mvvm.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DuaaType (

    var duaaTypeId: Int = 0,

    var duaaTypeText: String = "",

    var duaaLang: String = ""

) : Parcelable
