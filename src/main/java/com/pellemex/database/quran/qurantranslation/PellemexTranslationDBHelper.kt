/*
 * Opens a translation SQLite file by name from the app's database directory. The copy step runs in
 * init, so building the helper puts the file in place before openDatabase is called. openDatabase
 * opens the path directly, so the empty onCreate and onUpgrade are not reached through it.
 */
package com.pellemex.database.quran.qurantranslation

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class PellemexTranslationDBHelper(private val context: Context,private val DBName : String) :
    SQLiteOpenHelper(context, DBName, null, DATABASE_VERSION) {

    init {
        copyDownloadedDatabase()
    }

    override fun onCreate(db: SQLiteDatabase) {}
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    // Copies the downloaded database into the app's database directory when it is not there yet
    private fun copyDownloadedDatabase() {
        val outputFile = context.getDatabasePath(DBName).path
        // An existing file is left as it is, so later constructions for the same language copy
        // nothing.
        if (!checkDatabaseExists()) {
            try {
                val baseDB = File(getDatabasePath())
                FileInputStream(baseDB).use { downloadedDataBase ->
                    FileOutputStream(outputFile).use { localDataBase ->
                        val source = downloadedDataBase.channel
                        val destination = localDataBase.channel
                        // One channel transfer moves every byte from position 0 to the end.
                        source.transferTo(0, source.size(), destination)
                    }
                }
            } catch (e: IOException) {
                // A missing source surfaces here as FileNotFoundException and is only printed, so
                // openDatabase fails afterwards.
                e.printStackTrace()
            }
        }
    }

    private fun getDatabasePath(): String {
      return try {
          context.getDatabasePath(DBName).path
      } catch (e: Exception){
          context.getDatabasePath(DBName).path
      }
    }

    private fun checkDatabaseExists() = context.getDatabasePath(DBName).exists()

    fun openDatabase(): SQLiteDatabase {
        // The flags hold only NO_LOCALIZED_COLLATORS, so the database opens read-write.
        return SQLiteDatabase.openDatabase(getDatabasePath(), null,SQLiteDatabase.NO_LOCALIZED_COLLATORS)
    }

    companion object {
        // any time you make changes to your database objects, you may have to increase the database version
        const val DATABASE_VERSION = 1
    }
}
