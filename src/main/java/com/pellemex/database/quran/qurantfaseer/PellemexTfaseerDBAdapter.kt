/*
 * Loads every row of the tafseer table into a list of PellemexTfaseer, from a SQLite file chosen
 * by id. getTfaseer calls open, which builds a helper that copies the file into place if it is
 * absent and then opens the database. It then walks a cursor and closes both the cursor and the
 * database. Any exception is printed, and the rows gathered so far are returned.
 */
package com.pellemex.database.quran.qurantfaseer

import android.annotation.SuppressLint
import android.content.Context
import android.database.sqlite.SQLiteDatabase

class PellemexTfaseerDBAdapter(private val context: Context,private val id: Int) {
        private var database: SQLiteDatabase? = null
        private lateinit var dbHelper: PellemexTfaseerDBHelper

        @SuppressLint("Range")
        fun getTfaseer(): List<PellemexTfaseer> {
            val tfaseer = ArrayList<PellemexTfaseer>()
            try {
                open()
                val query = "SELECT * FROM ${PellemexTfaseer.TABLE_NAME}"
                // When open failed, database stays null, this block is skipped and an empty list
                // comes back.
                database?.let {
                    val cursor = it.rawQuery(query, null)
                    if (cursor.moveToFirst()) {
                        do {
                            val id = cursor.getInt(
                                cursor.getColumnIndex(PellemexTfaseer.ID_NAME)
                            )
                            var tfaseerString = cursor.getString(
                                cursor.getColumnIndex(PellemexTfaseer.TFSEER_NAME)
                            )
                            // A NULL text column becomes an empty string, since tfseer is a
                            // non-null String.
                            if (tfaseerString == null){
                                tfaseerString = ""
                            }
                            tfaseer.add(PellemexTfaseer(id,tfaseerString))
                        } while (cursor.moveToNext())
                    }
                    cursor.close()
                    close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return tfaseer
        }

        fun open() {
            try {
                val dataBaseName = getDataBaseName()
                dbHelper = PellemexTfaseerDBHelper(context,dataBaseName)
                database = dbHelper.openDatabase()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Runs only while database is set, which means open has already assigned dbHelper, so the
         * lateinit field is initialized here.
         */
        private fun close() {
            database?.close()
            database = null
            dbHelper.close()
        }

    private fun getDataBaseName(): String {
        // For id 3 the file name is tafseer_3.sqlite.
        return "tafseer_$id.sqlite"
    }
    }
