/*
 * Holds one verse row of the Ayat table and moves it between the database and Android components.
 * getFields and getValues return parallel arrays of column names and stringified values, pairing
 * by index, for writing a row. The parcel constructor and writeToParcel handle the same fields in
 * the same order, so a change to one must be mirrored in the other. Equality and hashing depend
 * only on iD, so two copies of a verse with different text still compare equal.
 */
package com.pellemex.database.quran

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

class  Ayah() : Parcelable {

    var iD: Int = 0 //This is Ayah global ID
    /**
     * Alias that reads and writes iD, so id and iD always hold the same value.
     */
    var id: Int get() = iD; set(value) { iD = value }
    var sorahID: Int = 0
    var verse: Int = 0 //This is Ayah local ID 1,2,3 ...
    var font: String? = ""
    var audioId: String? = null
    var sorah: Surah? = null
    var ayaNo: Int = 0
    var sowarPagesID:Int = 0
    var originalText: String? = null
    var ayahOriginalText: String? = null
    var page: Page? = null
    var text: String? = null
    var english_text: String? = null
    var quarterHezpId: Int = 0
    var sorahPageQuarterHezp: Int = 0
    var englishText:String? = null
    var indoText: String? = null
    var tfseerText: String? = null
    var ayahFromDownloadedLanguage: String? = null

     /**
      * Starts as a zero-length array and is not written to or read from a parcel.
      */
     var wordsList = Array<String>(0){""}



    companion object {

        val TABLE_NAME = "Ayat"
        val COLUMN_ID = "_id"
        val COLUMN_AYAH_NO = "aya_no"
        val COLUMN_PAGE_ID = "page_id"
        val COLUMN_SOURAH_ID = "sura_id"
        val COLUMN_SOWAR_PAGES_ID = "sowar_pagesID"
        val COLUMN_VERSE = "verse"
        val COLUMN_ORIGINAL_TEXT = "original_text"
        val COLUMN_AYAH_ORIGINAL_TEXT = "aya_text_original"
        val COLUMN_TEXT = "text"
        val COLUMN_ENGLISH_TEXT = "english_text"
        val COLUMN_QUARTER_HEZP_ID = "quarter_hezpId"
        val COLUMN_SORAH_PAGE_QUARTER_HEZP_ID = "sorah_page_quarter_hezpId"
        val COLUMN_AUDIO_ID = "audio_id"
        val COLUMN_INDO_TEXT = "indonesian_text"

        @JvmField
        val CREATOR: Parcelable.Creator<Ayah> = object : Parcelable.Creator<Ayah> {
            override fun createFromParcel(source: Parcel): Ayah = Ayah(source)
            override fun newArray(size: Int): Array<Ayah?> = arrayOfNulls(size)
        }

    }


    /**
     * Only iD is compared, so an Ayah loaded with different text but the same iD counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true;
        if (other !is Ayah) {
            return false;
        }
        return other.iD == this.iD;
    }

    /**
     * Returns iD itself, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return iD;
    }

    /**
     * Each name lines up by index with getValues, e.g. index 2 is verse. iD and sorahID are not
     * among the fields.
     */
    fun getFields(): Array<String>? {
        return arrayOf(
            COLUMN_AYAH_NO,
            COLUMN_SOWAR_PAGES_ID,
            COLUMN_VERSE,
            COLUMN_ORIGINAL_TEXT,
            COLUMN_AYAH_ORIGINAL_TEXT,
            COLUMN_TEXT,
            COLUMN_ENGLISH_TEXT,
            COLUMN_QUARTER_HEZP_ID,
            COLUMN_SORAH_PAGE_QUARTER_HEZP_ID,
            COLUMN_AUDIO_ID,
            COLUMN_INDO_TEXT
        )
    }

    /**
     * Ints become strings by concatenation (ayaNo 5 gives "5"), while null text fields stay null
     * in the array.
     */
    fun getValues(): Array<String?>? {
        return arrayOf<String?>(
            "" + ayaNo + "",
            "" + sowarPagesID + "",
            "" + verse,
            originalText,
            ayahOriginalText,
            text,
            english_text,
            "" + quarterHezpId,
            "" + sorahPageQuarterHezp+"",
            audioId,
            indoText
        )
    }


    /**
     * Fields not passed in keep their defaults, e.g. text stays null and ayaNo stays 0.
     */
    constructor(ayahId: Int, ayahVerse: Int, surahId: Int, audioId: String, surah: Surah?) : this() {
        this.iD = ayahId
        this.verse = ayahVerse
        this.sorahID = surahId
        this.audioId = audioId
        this.sorah = surah
    }


    /**
     * Reads in exactly the order writeToParcel writes. sorah, page, tfseerText and
     * ayahFromDownloadedLanguage come back at their defaults.
     */
    constructor(parcel: Parcel) : this() {
        iD = parcel.readInt()
        ayaNo = parcel.readInt()
        sowarPagesID = parcel.readInt()
        verse = parcel.readInt()
        sorahID = parcel.readInt()
        originalText = parcel.readString()
        ayahOriginalText = parcel.readString()
        text = parcel.readString()
        english_text = parcel.readString()
        quarterHezpId = parcel.readInt()
        sorahPageQuarterHezp = parcel.readInt()
        audioId = parcel.readString()
        englishText = parcel.readString()
        font=parcel.readString()
        indoText = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes ints and strings interleaved in a fixed order, and the parcel constructor depends on
     * that order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(iD)
        dest.writeInt(ayaNo)
        dest.writeInt(sowarPagesID)
        dest.writeInt(verse)
        dest.writeInt(sorahID)
        dest.writeString(originalText)
        dest.writeString(ayahOriginalText)
        dest.writeString(text)
        dest.writeString(english_text)
        dest.writeInt(quarterHezpId)
        dest.writeInt(sorahPageQuarterHezp)
        dest.writeString(audioId)
        dest.writeString(englishText)
        dest.writeString(font)
        dest.writeString(indoText)
    }


}
