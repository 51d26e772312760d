/*
 * Reads surah names and ayah translations from a per-language SQLite file named after the language
 * code. Each public read calls open, which builds a helper that copies the file into place if
 * needed and then opens it. The read runs one query, then closes the cursor and the database in a
 * finally block. Exceptions are printed, and the rows read so far are returned, which is an empty
 * list if open failed.
 */
package com.pellemex.database.quran.qurantranslation

import android.annotation.SuppressLint
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.pellemex.mvvm.controls.pellemex.PellemexTranslationsControl

class PellemexTranslationDBAdapter(private val context: Context,private val language: PellemexTranslationsControl.TranslationsLanguages) {
    private var database: SQLiteDatabase? = null
    private lateinit var dbHelper: PellemexTranslationDBHelper

    @SuppressLint("Range")
    fun getSuraNames(): List<SurahTranslation> {
        val suraNames = ArrayList<SurahTranslation>()
        try {
            open()
            val query = "SELECT * FROM SuraTranslation"
            database?.let {
                val cursor = it.rawQuery(query, null)
                // The finally closes the cursor and the database even when a row read throws; the
                // exception then reaches the outer catch.
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            val id = cursor.getInt(
                                cursor.getColumnIndex("sura_id")
                            )
                            // A NULL name makes this non-null assignment throw, which stops
                            // reading and keeps the rows added before it.
                            val name: String = cursor.getString(cursor.getColumnIndex("name"))
                            suraNames.add(SurahTranslation(id,name))
                        } while (cursor.moveToNext())
                    }
                } finally {
                    cursor.close()
                    close()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return suraNames
    }


    @SuppressLint("Range")
    fun getTranslations(): List<PellemexTranslation> {
        val ayat = ArrayList<PellemexTranslation>()
        try {
            open()
            val query = "SELECT * FROM ${PellemexTranslation.TABLE_NAME}"
            database?.let {
                val cursor = it.rawQuery(query, null)
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            val id = cursor.getInt(
                                cursor.getColumnIndex(PellemexTranslation.ID_NAME)
                            )
                            // As with names, the first NULL translation stops reading, and the
                            // earlier rows are kept.
                            val translation: String = cursor.getString(cursor.getColumnIndex(PellemexTranslation.TRANSLATION_NAME))
                            ayat.add(PellemexTranslation(id,translation))
                        } while (cursor.moveToNext())
                    }
                } finally {
                    cursor.close()
                    close()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ayat
    }

    /**
     * Each call builds a fresh helper and connection, and the read methods close both after
     * querying, so nothing stays open between reads.
     */
    fun open() {
        try {
            val dataBaseName = getDataBaseName()
            dbHelper = PellemexTranslationDBHelper(context,dataBaseName)
            database = dbHelper.openDatabase()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * database is non-null only after open has assigned dbHelper, so the lateinit field is set
     * whenever this runs.
     */
    private fun close() {
        database?.close()
        database = null
        dbHelper.close()
    }

    /**
     * A languageCode of "en" would give PellemexTranslateDB_en.sqlite.
     */
    fun getDataBaseName() = "PellemexTranslateDB_${language.languageCode}.sqlite"
}
