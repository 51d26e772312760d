/*
 * Gson-mapped pair of name and value strings read from matching JSON keys.
 */
package com.evlavio.inappmessaginglibrary.database.models

import com.google.gson.annotations.SerializedName

data class IncludedKeys(
    @SerializedName("name")
    var name: String,
    @SerializedName("value")
    var value: String

)
