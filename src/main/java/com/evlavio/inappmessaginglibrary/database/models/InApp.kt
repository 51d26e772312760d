/*
 * Room entity for one in-app message, also deserialized by Gson from JSON whose keys the
 * SerializedName annotations set. The DAO compares startDate and expireDate with a caller's time,
 * compares displayedNumber with frequency to cap repeats, and selects rows whose isCardsDownloaded
 * is false.
 */
package com.evlavio.inappmessaginglibrary.database.models

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Keep
@Entity(tableName = "in_app_messaging") // define table name
data class InApp
    @Keep
    constructor(

        @PrimaryKey(autoGenerate = true)
        var id: Int,

        // For InApp messaging
        @SerializedName("guid")
        var guid: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("startDate")
        var startDate: Long,
        @SerializedName("expireDate")
        var expireDate: Long,
        @SerializedName("excludedProgramPackageAndriod")
        val excludedProgramPackageAndriod: String,
        @SerializedName("excludedProgramPackageIphone")
        val excludedProgramPackageIphone: String,
        @SerializedName("display")
        var display: Int,
        @SerializedName("status")
        var status: String,
        @SerializedName("frequency")
        var frequency: Int,
        @SerializedName("displayedNumber")
        var displayedNumber: Int,
        @SerializedName("displayedDates")
        var displayedDates: MutableList<DisplayedDate>,
        @SerializedName("priority")
        val priority: Boolean,
        @SerializedName("includedcountries")
        var includedcountries: String,
        @SerializedName("excludedcountries")
        var excludedcountries: String,
        @SerializedName("IncludedKeys")
        var includedKeys: MutableList<IncludedKeys>,
        @SerializedName("ExcludedKeys")
        var excludedKeys: MutableList<ExcludedKeys>,
        @SerializedName("InAppCards")
        var inAppCards: MutableList<InAppCards>,
        @ColumnInfo(name = "isSplash", defaultValue = "false")
        @SerializedName("isSplash")
        var isSplash: Boolean,
        @ColumnInfo(name = "isCardsDownloaded", defaultValue = "false")
        @SerializedName("isCardsDownloaded")
        var isCardsDownloaded: Boolean,
        @ColumnInfo(name = "lang", defaultValue = "0")
        @SerializedName("lang")
        var lang: Int,
    )
