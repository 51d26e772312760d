/*
 * Opens a tafseer SQLite file by name from the app's database directory. Constructing the helper
 * runs the copy step in init, so the file is in place before openDatabase is called. openDatabase
 * opens the path directly rather than through SQLiteOpenHelper, so onCreate and onUpgrade are
 * never reached through it.
 */
package com.pellemex.database.quran.qurantfaseer

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class PellemexTfaseerDBHelper(private val context: Context,private val dbName: String) :
    SQLiteOpenHelper(context, dbName, null, DATABASE_VERSION) {

    init {
        copyDownloadedDatabase()
    }

    // Copies the downloaded database into the app's database directory when it is not there yet
    private fun copyDownloadedDatabase() {
        val outputFile = context.getDatabasePath(dbName).path
        // An existing file is left untouched, so a later construction with the same name copies
        // nothing.
        if (!checkDatabaseExists()) {
            try {
                val baseDbPath = getDatabasePath()
                val baseDB = File(baseDbPath)
                FileInputStream(baseDB).use { downloadedDataBase ->
                    FileOutputStream(outputFile).use { localDataBase ->
                        val source = downloadedDataBase.channel
                        val destination = localDataBase.channel
                        // Moves all bytes from position 0 to the end in one channel transfer.
                        source.transferTo(0, source.size(), destination)
                    }
                }
            } catch (e: IOException) {
                // A missing source raises FileNotFoundException, which is an IOException, so it is
                // only printed here and the later open fails instead.
                e.printStackTrace()
            }
        }
    }

    private fun getDatabasePath(): String {
        return try {
            context.getDatabasePath(dbName).path
        }catch (e: Exception){
            context.getDatabasePath(dbName).path
        }
    }

    private fun checkDatabaseExists() = context.getDatabasePath(dbName).exists()

    fun openDatabase(): SQLiteDatabase {
        // The flags hold only NO_LOCALIZED_COLLATORS, so the file opens read-write without the
        // localized collator.
        return SQLiteDatabase.openDatabase(getDatabasePath(), null,SQLiteDatabase.NO_LOCALIZED_COLLATORS)
    }

    override fun onCreate(db: SQLiteDatabase) {}
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        const val DATABASE_VERSION = 1
    }
}
