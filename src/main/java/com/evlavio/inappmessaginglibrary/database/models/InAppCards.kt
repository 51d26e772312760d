/*
 * Gson-mapped card content: image, title, video, Lottie and background sources, button text,
 * colours, target URL and URL type, a file name, and an isDownloaded flag.
 */
package com.evlavio.inappmessaginglibrary.database.models

import androidx.room.ColumnInfo

import com.google.gson.annotations.SerializedName

data class InAppCards(
    @SerializedName("image")
    var image: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("titleColor")
    var titleColor: String,
    @SerializedName("videoUrl")
    var videoUrl: String,
    @SerializedName("lottieFile")
    var lottieFile: String,
    @SerializedName("backGroundImage")
    var backGroundImage: String,
    @SerializedName("btnText")
    var btnText: String,
    @SerializedName("btnTextColor")
    var btnTextColor: String,
    @SerializedName("btnColor")
    var btnColor: String,
    @SerializedName("btnUrl")
    var btnUrl: String,
    @SerializedName("btnUrlType")
    var btnUrlType: Int ,
    @SerializedName("fileName")
    var fileName: String,
    @ColumnInfo(name = "isDownloaded", defaultValue = "false")
    @SerializedName("isDownloaded")
    var isDownloaded: Boolean

)
