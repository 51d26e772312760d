/*
 * Lets Room store list-typed fields as JSON text columns. Each list type has a pair of methods:
 * one writes the list to a JSON string with Gson, and the other reads it back. Room calls these
 * for entity fields whose types it cannot store directly. Adding a new list-typed field needs a
 * matching pair here.
 */
package com.evlavio.inappmessaginglibrary.database.converter

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evlavio.inappmessaginglibrary.database.models.DisplayedDate
import com.evlavio.inappmessaginglibrary.database.models.ExcludedKeys
import com.evlavio.inappmessaginglibrary.database.models.InApp
import com.evlavio.inappmessaginglibrary.database.models.InAppCards
import com.evlavio.inappmessaginglibrary.database.models.IncludedKeys

class Converter {
    @TypeConverter
    fun fromStringToInAppCardsList(value: String): List<InAppCards> {
        // The anonymous TypeToken subclass keeps the element type, which erasure would otherwise
        // drop. Without it, Gson would build generic maps instead of InAppCards objects.
        val listType = object : TypeToken<List<InAppCards>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromInAppCardsListToString(list: List<InAppCards>): String =
        Gson().toJson(list)


    @TypeConverter
    fun fromStringToDisplayedDatesList(value:String):List<DisplayedDate>{
        val listType = object : TypeToken<List<DisplayedDate>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromDisplayedDatesListToString(list : List<DisplayedDate>):String{
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromStringToExcludedKeysList(value:String):List<ExcludedKeys>{
        val listType = object : TypeToken<List<ExcludedKeys>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromExcludedKeysListToString(list : List<ExcludedKeys>):String{
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromStringToIncludedKeysList(value:String):List<IncludedKeys>{
        val listType = object : TypeToken<List<IncludedKeys>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromIncludedKeysListToString(list : List<IncludedKeys>):String{
        return Gson().toJson(list)
    }

    @TypeConverter
    fun fromStringToInAppList(value:String):List<InApp>{
        val listType = object : TypeToken<List<InApp>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromInAppListToString(list:List<InApp>):String{
        return Gson().toJson(list)
    }
}
