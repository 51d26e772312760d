/*
 * Room converters that store a Map<Int, Int> as Gson JSON text. A null map is written as the text
 * null, which reads back as null.
 */
package com.pellemex.database

import androidx.room.TypeConverter

import com.google.gson.Gson

import java.lang.reflect.Type

class MapTypeConverter {
    @TypeConverter
    fun fromMap(map: Map<Int, Int>?): String? {
        val gson = Gson()
        return gson.toJson(map)
    }

    @TypeConverter
    fun toMap(json: String?): Map<Int, Int>? {
        if (json == null) {
            return null
        }
        val type: Type = MapIntIntTypeToken().type
        return Gson().fromJson(json, type)
    }
}
