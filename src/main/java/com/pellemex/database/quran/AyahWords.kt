/*
 * Holds one word entry of the quranHafzDB table, with its font and hex value. getFields and
 * getValues produce index-aligned column names and string values for writing a row. writeToParcel
 * and the parcel constructor handle the same seven fields in the same order, so page and sorah do
 * not survive parceling.
 */
package com.pellemex.database.quran

import android.os.Parcel
import android.os.Parcelable

class AyahWords : Parcelable {

    var iD: Int = 0
    var surahId: Int = 0
    var ayaId: Int = 0
    var verse: Int = 0
    var font: String? = null
    var hexValue: String? = null
    var value: Int = 0
    var page: Page? = null
    var sorah: Surah?= null

    companion object {

        val TABLE_NAME = "quranHafzDB"
        val COLUMN_ID = "_id"
        val COLUMN_SURHA = "Surah"
        val COLUMN_AYAH_ID = "AyahID"
        val COLUMN_AYAH_NUM = "AyahNum"
        val COLUMN_FONT = "Font"
        val COLUMN_HEXVALUE = "Hexvalue"
        val COLUMN_VALUE = "value"


        /**
         * Static creator that Android uses to turn a parcel back into an AyahWords.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AyahWords> = object : Parcelable.Creator<AyahWords> {
            override fun createFromParcel(source: Parcel): AyahWords = AyahWords(source)
            override fun newArray(size: Int): Array<AyahWords?> = arrayOfNulls(size)
        }

    }

    constructor() {}

    /**
     * Order matters: AyahID pairs with ayaId, Surah with surahId and AyahNum with verse in
     * getValues.
     */
    fun getFields(): Array<String>? {
        return arrayOf(
            COLUMN_AYAH_ID,
            COLUMN_SURHA,
            COLUMN_AYAH_NUM,
            COLUMN_FONT,
            COLUMN_HEXVALUE,
            COLUMN_VALUE
        )
    }

    /**
     * Ints become strings (value 12 gives "12"), and a null font or hexValue stays null.
     */
    fun getValues(): Array<String?>? {
        return arrayOf(
            ayaId.toString() + "",
            "" + surahId,
            "" + verse,
            font,
            hexValue,
            "" + value
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(iD)
        dest.writeInt(surahId)
        dest.writeInt(ayaId)
        dest.writeInt(verse)
        dest.writeString(font)
        dest.writeString(hexValue)
        dest.writeInt(value)
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must read in the order writeToParcel writes: iD, surahId, ayaId, verse, font, hexValue,
     * value.
     */
    constructor(parcel: Parcel) : this() {
        iD = parcel.readInt()
        surahId = parcel.readInt()
        ayaId = parcel.readInt()
        verse = parcel.readInt()
        font = parcel.readString()
        hexValue = parcel.readString()
        value = parcel.readInt()
    }

}
