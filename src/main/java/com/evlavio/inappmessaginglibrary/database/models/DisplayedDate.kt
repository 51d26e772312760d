/*
 * Holds one display record that Gson reads and writes; every property has a default, so Kotlin
 * also generates a no-argument constructor, and @Keep keeps the names for reflection after
 * shrinking.
 */
package com.evlavio.inappmessaginglibrary.database.models

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import com.google.gson.annotations.SerializedName

@Keep
data class DisplayedDate
    @Keep
    constructor(
        @SerializedName("isDisplayed")
        var isDisplayed: Boolean = false,

        @SerializedName("date")
        var date: Long = 0,

        @ColumnInfo(name = "actualDate", defaultValue = "0")
        @SerializedName("actualDate")
        var actualDate: Long = 0,
    )
