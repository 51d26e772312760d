package com.pellemex.database

import android.content.Context
import android.database.SQLException
import android.util.Log
import androidx.preference.PreferenceManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.JvmStatic
import net.zetetic.database.sqlcipher.SQLiteDatabase
import net.zetetic.database.sqlcipher.SQLiteOpenHelper

class DatabaseAdapter private constructor(context: Context) {

    /**
     * Raising the version number 309 makes onUpgrade run on databases created with an older
     * number.
     */
    inner class AllSettingsHelper(context: Context?) : SQLiteOpenHelper(context, "AllSettings", null, 309) {

        fun createTables(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS AppConfigurations(id INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , expirationPeriodInseconds  INTEGER, feature TEXT, value TEXT );")
            // webId is UNIQUE, so inserting a second row with the same non-null webId fails.
            // isRunning defaults to 1.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + LastPageInfo.TABLENAME + "(ID\tINTEGER PRIMARY KEY  AUTOINCREMENT NOT NULL UNIQUE,khatma_Name TEXT ,Start_Surah TEXT ,Start_Ayah TEXT ,C_Surah TEXT ,C_Ayah TEXT ,Start_Date TEXT ,Count TEXT ,Type TEXT ,isRunning INTEGER NOT NULL DEFAULT '1',Times TEXT,isFinished TEXT,isCreateByUser TEXT,khatma_point INTEGER,khatma_mode INTEGER,selected_start_index INTEGER,quantity_selected INTEGER,selected_quantity_index INTEGER,khatma_point_index INTEGER,end_date TEXT,webId INTEGER UNIQUE,khatma_type INTEGER,currentPage INTEGER,startPage INTEGER,isAccepted INTEGER,isMoshafApp INTEGER,accountId INTEGER,needAcceptance INTEGER,kh_description TEXT,khatma_pause_date TEXT,khatma_pause_days INTEGER,progress_updated INTEGER,requestCount INTEGER,totalEvents INTEGER,eventsIds TEXT,membersIds TEXT,last_comment_id INTEGER,time_stamp INTEGER,last_seen_comment INTEGER,totalComments INTEGER,guid TEXT,notifications_on INTEGER,werd_read_date INTEGER,selected_aya_id INTEGER);")
            db.execSQL("CREATE TABLE IF NOT EXISTS KhatmatQuran(id  INTEGER PRIMARY KEY AUTOINCREMENT,name  TEXT, description  TEXT, StartDate  Long, PauseDate  Long, EndDate  Long, khatmaType  TEXT, rateValue  INTEGER, khatma_mode  INTEGER, isStoped  INTEGER, isWerdFinish  INTEGER, alarmTime  TEXT, alarmCode  INTEGER, currentAyahId  INTEGER, startWerdAyahId  INTEGER, startWerdPageIdDaily  INTEGER, endWerdAyahId  INTEGER, isAdvanced  INTEGER, startChapter  INTEGER, werdUnitId  INTEGER, isLate  INTEGER, progress  INTEGER, startPageId  INTEGER, currentAyahNumber  INTEGER, endPageId  INTEGER, currentAyahText  TEXT, isAlarmEnabled  INTEGER, startWerdSurahName  TEXT, currentDate  Long, endWerdSurahName  TEXT, startInitialSurahName  TEXT, startInitialPageNumber  INTEGER );")
            db.execSQL("CREATE TABLE IF NOT EXISTS bookmarks(_id  INTEGER PRIMARY KEY AUTOINCREMENT,ayahId  INTEGER ,   ayaText  TEXT, pageId  INTEGER , verse  INTEGER , souraName   TEXT);")
            db.execSQL("CREATE TABLE IF NOT EXISTS khatma(_id  INTEGER PRIMARY KEY AUTOINCREMENT,ayahId  INTEGER,  firtstAyahString  TEXT" + ");")
        }

        override fun onCreate(db: SQLiteDatabase) {
            createTables(db)
            // getInstance returns the existing singleton when one is already set, so this leaves
            // it unchanged in that case.
            databaseAdapter = if (myContext != null) {
                getInstance(myContext)
            } else {
                null
            }
        }

        override fun onOpen(db: SQLiteDatabase) {
            super.onOpen(db)
            if (!db.isReadOnly) {//it has to be writable
                // Enable foreign key constraints
                db.execSQL("PRAGMA foreign_keys=ON;")
            }
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            if (newVersion > oldVersion) {
                // When bookmarks already exists, KhatmatQuran is created first so it is there even
                // if a later ALTER fails.
                if (doesTableExist(db, "bookmarks")) {
                    try {
                        db.execSQL("CREATE TABLE IF NOT EXISTS KhatmatQuran(id  INTEGER PRIMARY KEY AUTOINCREMENT,name  TEXT, description  TEXT, StartDate  Long, PauseDate  Long, EndDate  Long, khatmaType  TEXT, rateValue  INTEGER, khatma_mode  INTEGER, isStoped  INTEGER, isWerdFinish  INTEGER, alarmTime  TEXT, alarmCode  INTEGER, currentAyahId  INTEGER, startWerdAyahId  INTEGER, startWerdPageIdDaily  INTEGER, endWerdAyahId  INTEGER, isAdvanced  INTEGER, startChapter  INTEGER, werdUnitId  INTEGER, isLate  INTEGER, progress  INTEGER, startPageId  INTEGER, currentAyahNumber  INTEGER, endPageId  INTEGER, currentAyahText  TEXT, isAlarmEnabled  INTEGER, startWerdSurahName  TEXT, currentDate  Long, endWerdSurahName  TEXT, startInitialSurahName  TEXT, startInitialPageNumber  INTEGER );")

                        //add the need columns
                        db.execSQL("ALTER TABLE bookmarks ADD COLUMN verse INTEGER DEFAULT 0  ")
                        db.execSQL("ALTER TABLE bookmarks ADD COLUMN pageId INTEGER DEFAULT 0 ")
                        db.execSQL("ALTER TABLE bookmarks ADD COLUMN ayaText TEXT")
                        db.execSQL("ALTER TABLE bookmarks ADD COLUMN souraName TEXT")
                    } catch (e: SQLException) {
                        Log.i("ADD COLUMN ", "already exists")
                    }
                } else {
                    try {
                        // Every statement uses IF NOT EXISTS, so this can run against tables that
                        // already exist.
                        createTables(db)
                        FirebaseCrashlytics.getInstance().setCustomKey("SettingsOldVersion", oldVersion)
                        FirebaseCrashlytics.getInstance().setCustomKey("SettingsNewVersion", newVersion)
                    } catch (e: Exception) {
                        Log.e(TAG, "AllSettingsHelper openDataBase: " + e.message)
                    }
                }
            }
        }

    }

    inner class QuranDatabaseHelper : SQLiteOpenHelper {

        private var sqLiteDatabase: SQLiteDatabase? = null

        constructor(context: Context?) : super(context, "quran.mp4", null, 1) {
            try {
                createDataBase()
            } catch (e: IOException) {
                e.printStackTrace()
            }


        }

        fun checkDataBase(): Boolean {
            val myPath = getDatabasePath("quran.mp4")
            val dbFile = File(myPath)
            return dbFile.exists()
        }

        @Throws(IOException::class)
        fun copyDataBase() {
            if (myContext == null) {
                return
            }
            val myInput = myContext!!.assets.open("quran.mp4")
            // Path to the just created empty db
            val outFileName = getDatabasePath("quran.mp4")

            // Open the empty db as the output stream
            val dbFile = File(outFileName)

            val myOutput = FileOutputStream(dbFile)


            // transfer bytes from the inputfile to the outputfile
            val buffer = ByteArray(2048)
            var length: Int

            // read returns -1 at the end of the stream, so the loop stops there and each pass
            // writes only the bytes just read.
            while (myInput.read(buffer).also { length = it } > 0) {
                myOutput.write(buffer, 0, length)
            }

            // Close the streams
            myOutput.flush()
            myOutput.close()
            myInput.close()
        }

        @Throws(IOException::class)
        fun createDataBase() {
            // An existing copy from another bundled version is deleted so it gets copied again
            if (checkDataBase()) {
                var DB_ver_local = 1
                try {
                    val sp = PreferenceManager.getDefaultSharedPreferences(myContext!!)
                    DB_ver_local = sp.getInt("QURAN_db_ver", 1)
                } catch (e: Exception) {
                    Log.e(TAG, "QuranDatabaseHelper createDataBase: " + e.message)
                }
                FirebaseCrashlytics.getInstance().setCustomKey("QuranOldVersion", DB_ver_local)
                FirebaseCrashlytics.getInstance().setCustomKey("QuranNewVersion", 156)

                // The file is kept only when the stored version equals 156. A missing preference
                // reads as 1, so an existing file with no recorded version is deleted and copied
                // again from the assets.
                if (156 != DB_ver_local) {

                    myContext?.deleteDatabase("quran.mp4")
                }
            }

            val dbExist = checkDataBase()

            if (dbExist) {
                // do nothing - database already exist
            } else {
                // By calling this method and empty database will be created into the default system path
                // of your application so we are going to be able to overwrite that database with our database.
                val db = this.encryptedWritableDatabase
                db.close()

                try {
                    copyDataBase()
                    /// Get shared preference + Save DB version + Commit
                    val sp = PreferenceManager.getDefaultSharedPreferences(myContext!!)
                    val ed = sp.edit()
                    // The version is recorded only after the copy finishes without an IOException.
                    // After a failed copy the stale value stays, so the next start deletes the
                    // file and copies it again.
                    ed.putInt("QURAN_db_ver", 156)
                    ed.commit()
                } catch (e: IOException) {
                    Log.e(TAG, "QuranDatabaseHelper createDataBase: " + e.message)
                }
                try {
                    copyDataBase()
                } catch (e: IOException) {
                    Log.e(TAG, "QuranDatabaseHelper createDataBase: " + e.message)
                }
                close()
            }

        }


        val encryptedWritableDatabase: SQLiteDatabase
            get() {
                // An open handle is reused, so repeated calls share one connection until it is
                // closed.
                return if (sqLiteDatabase != null && sqLiteDatabase!!.isOpen) {
                    sqLiteDatabase!!
                } else {
                    // Without a context this returns the last handle, even a closed one, and
                    // throws a NullPointerException if none was ever opened.
                    val file = myContext?.getDatabasePath("quran.mp4") ?: return sqLiteDatabase!!
                    // The password must be assigned before the first open, or reading it throws
                    // UninitializedPropertyAccessException.
                    sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(file, password, null, null)
                    sqLiteDatabase!!
                }
            }

        @Synchronized
        override fun close() {
            super.close()
        }

        override fun onCreate(db: SQLiteDatabase?) {
        }

        override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        }
    }

    inner class DuaaDatabaseHelper : SQLiteOpenHelper {

        private var sqLiteDatabase: SQLiteDatabase? = null

        constructor(context: Context?) : super(context, "duaa.mp4", null, 1) {
            try {
                openDataBase()
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }

        @Synchronized
        override fun close() {
            super.close()
        }

        override fun onCreate(db: SQLiteDatabase?) {
        }

        override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        }

        fun openDataBase() {
            if (myContext == null) {
                return
            }
            try {
                // Every construction copies the asset over the existing file, with no version
                // check.
                val duaaIS = myContext!!.assets.open("duaa.mp4")

                val duaaFT = File(getDatabasePath("duaa.mp4"))
                val docosFO = FileOutputStream(duaaFT)

                val duaaBB = ByteArray(2048)

                var duaaFlag: Int

                while (duaaIS.read(duaaBB).also { duaaFlag = it } > 0) {
                    docosFO.write(duaaBB, 0, duaaFlag)
                }
                docosFO.flush()
                docosFO.close()
                duaaIS.close()


            } catch (e: IOException) {
                Log.e(TAG, "DuaaDatabaseHelper openDataBase: " + e.message)
            }


        }

        val encryptedWritableDatabase: SQLiteDatabase
            get() {

                return if (sqLiteDatabase != null && sqLiteDatabase!!.isOpen) {
                    sqLiteDatabase!!
                } else {
                    val file = myContext?.getDatabasePath("duaa.mp4") ?: return sqLiteDatabase!!
                    sqLiteDatabase = SQLiteDatabase.openOrCreateDatabase(file, password, null, null)
                    sqLiteDatabase!!
                }
            }
    }

    companion object {
        /**
         * TAG must be assigned before any catch block here logs, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var TAG: String
        private var myContext: Context? = null
        private var databaseAdapter: DatabaseAdapter? = null
        @JvmStatic
        @Synchronized
        fun getInstance(c: Context?): DatabaseAdapter {
            // With a null context, the existing instance is returned and myContext is left as it
            // was. If no instance exists yet, this throws a NullPointerException.
            return if (c != null) {
                if (databaseAdapter == null) {
                    myContext = c.applicationContext
                    databaseAdapter = DatabaseAdapter(c.applicationContext)
                }
                // The application context replaces the stored one on every call, so an Activity
                // passed in is never held.
                myContext = c.applicationContext
                databaseAdapter!!
            } else {
                databaseAdapter!!
            }
        }

        lateinit var password: String

        lateinit var DB_PATH_MIAN_PATH: String

    }

}
