/*
 * Parcelable duaa record whose fields all default to zero or empty; only fadlText accepts null.
 */
package com.pellemex.mvvm.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Duaa (

    var duaaId: Int = 0,

    var duaaText: String = "",

    var werdType: Int = 0,

    var lang: String = "",

    var fadlText: String? = ""

) : Parcelable
