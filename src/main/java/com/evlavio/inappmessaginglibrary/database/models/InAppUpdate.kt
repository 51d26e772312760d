/*
 * Room entity keyed by id that records a display count and a list of display dates.
 */
package com.evlavio.inappmessaginglibrary.database.models

import androidx.room.Entity

import com.google.gson.annotations.SerializedName

@Entity
data class InAppUpdate(

    val id: Int,
    @SerializedName("displayedNumber")
    var displayedNumber: Int,
    @SerializedName("displayedDates")
    var displayedDates: List<DisplayedDate>

)
