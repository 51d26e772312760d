/*
 * Gson-mapped response body that pairs a maxTimeStamp value with a list of InApp records.
 */
package com.evlavio.inappmessaginglibrary.database.models

import com.google.gson.annotations.SerializedName

data class InAppApiResponse(
    @SerializedName("maxTimeStamp")
    var maxTimeStamp: Long,
    @SerializedName("inApp")
    var inAppList: List<InApp>
)
