/*
 * Name and value pair mapped by Gson; both are required, with no defaults or nullability.
 */
package com.evlavio.inappmessaginglibrary.database.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExcludedKeys
    @Keep
    constructor(
        @SerializedName("name")
        var name: String,

        @SerializedName("value")
        var value: String,
    )
