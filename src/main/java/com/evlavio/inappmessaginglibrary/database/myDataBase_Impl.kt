/*
 * Builds and opens the SQLite file behind myDataBase and hands out its DAO. createOpenHelper wraps
 * a RoomOpenHelper delegate whose callbacks create, drop, open and validate the in_app_messaging
 * table, and Room calls them as the file is created, rebuilt or opened. createInvalidationTracker
 * names the same table so that queries on it can be observed, and clearAllTables empties it.
 * inAppMessagingDao builds one InAppDao_Impl per database instance and returns that object on
 * every later call.
 */
package com.evlavio.inappmessaginglibrary.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.evlavio.inappmessaginglibrary.database.dao.InAppDao
import com.evlavio.inappmessaginglibrary.database.dao.InAppDao_Impl

/**
 * Room database "InAppMessagesDataBase" v4, in the form Room 2.6.1 generates: one table,
 * in_app_messaging, checked against the InApp entity on opening. No auto-migration steps are
 * written here: an older file is rebuilt (the builder falls back to a destructive migration).
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class myDataBase_Impl : myDataBase() {
    /**
     * Volatile, so a DAO stored inside the synchronized block of inAppMessagingDao is seen by the
     * unlocked first read on other threads.
     */
    @Volatile
    private var _inAppDao: InAppDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Room compares version 4 with the file's stored version to choose between creating,
        // migrating and opening. The two strings after the delegate are the identity hash and the
        // legacy hash. On open, the hash stored in room_master_table must equal one of them, or
        // Room throws.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(4) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Each column here must reappear with the same type, NOT NULL flag, key position
                // and default in onValidateSchema, or a freshly created file fails validation. A
                // row inserted without isSplash, isCardsDownloaded or lang takes the DEFAULT
                // written here.
                db.execSQL("CREATE TABLE IF NOT EXISTS `in_app_messaging` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `guid` TEXT NOT NULL, `name` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `expireDate` INTEGER NOT NULL, `excludedProgramPackageAndriod` TEXT NOT NULL, `excludedProgramPackageIphone` TEXT NOT NULL, `display` INTEGER NOT NULL, `status` TEXT NOT NULL, `frequency` INTEGER NOT NULL, `displayedNumber` INTEGER NOT NULL, `displayedDates` TEXT NOT NULL, `priority` INTEGER NOT NULL, `includedcountries` TEXT NOT NULL, `excludedcountries` TEXT NOT NULL, `includedKeys` TEXT NOT NULL, `excludedKeys` TEXT NOT NULL, `inAppCards` TEXT NOT NULL, `isSplash` INTEGER NOT NULL DEFAULT false, `isCardsDownloaded` INTEGER NOT NULL DEFAULT false, `lang` INTEGER NOT NULL DEFAULT 0)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Stores the identity hash in row 42. INSERT OR REPLACE keeps this to a single
                // row, and the string matches the first hash passed to RoomOpenHelper.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f1c0a7d2b4e4f0c9a3e5d7b8c1f2a90')")
            }

            // Used when Room rebuilds the file: only in_app_messaging is dropped, and
            // createAllTables then recreates it and rewrites the master row.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `in_app_messaging`")
                // mCallbacks may be null, and then nobody is notified.
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            // Runs only for a new file, after createAllTables, so callbacks see an empty table.
            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // The database is stored and the invalidation tracker set up before the callbacks
                // run, so a callback that queries or observes through Room finds both ready.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // Runs before any migration step, so Room's FTS content-sync triggers are gone
                // before tables change.
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Builds the expected table from the InApp entity, reads the actual one from the file
            // and compares them. Room runs this after creating or migrating the file. A false
            // result carries both descriptions, and Room then throws instead of opening.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsInAppMessaging = HashMap<String, TableInfo.Column>(21)
                // The fourth argument is the primary-key position: 1 for id, 0 for every other
                // column.
                _columnsInAppMessaging["id"] = TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsInAppMessaging["guid"] = TableInfo.Column("guid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsInAppMessaging["name"] = TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsInAppMessaging["startDate"] = TableInfo.Column("startDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsInAppMessaging["expireDate"] = TableInfo.Column("expireDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsInAppMessaging["excludedProgramPackageAndriod"] = TableInfo.Column("excludedProgramPackageAndriod", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsInAppMessaging["excludedProgramPackageIphone"] = TableInfo.Column("excludedProgramPackageIphone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsInAppMessaging["display"] = TableInfo.Column("display", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsInAppMessaging["status"] = TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsInAppMessaging["frequency"] = TableInfo.Column("frequency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsInAppMessaging["displayedNumber"] = TableInfo.Column("displayedNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsInAppMessaging["displayedDates"] = TableInfo.Column("displayedDates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsInAppMessaging["priority"] = TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsInAppMessaging["includedcountries"] = TableInfo.Column("includedcountries", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsInAppMessaging["excludedcountries"] = TableInfo.Column("excludedcountries", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsInAppMessaging["includedKeys"] = TableInfo.Column("includedKeys", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsInAppMessaging["excludedKeys"] = TableInfo.Column("excludedKeys", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsInAppMessaging["inAppCards"] = TableInfo.Column("inAppCards", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                // The default is kept as the same string, false, that the CREATE statement uses,
                // so the two descriptions agree.
                _columnsInAppMessaging["isSplash"] = TableInfo.Column("isSplash", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY)
                _columnsInAppMessaging["isCardsDownloaded"] = TableInfo.Column("isCardsDownloaded", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY)
                _columnsInAppMessaging["lang"] = TableInfo.Column("lang", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY)
                // Empty sets, because the entity declares no foreign keys and no indices.
                val _infoInAppMessaging = TableInfo("in_app_messaging", _columnsInAppMessaging, HashSet(0), HashSet(0))
                val _existingInAppMessaging = TableInfo.read(db, "in_app_messaging")
                if (_infoInAppMessaging != _existingInAppMessaging) {
                    return RoomOpenHelper.ValidationResult(false,
                        "in_app_messaging(com.evlavio.inappmessaginglibrary.database.models.InApp).\n Expected:\n" +
                            _infoInAppMessaging + "\n Found:\n" + _existingInAppMessaging)
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "6f1c0a7d2b4e4f0c9a3e5d7b8c1f2a90", "b0e6a3c95d2f48e1a7c4d9f0e3b2a815")
        // The file name comes from the builder's configuration; a null name gives an in-memory
        // database.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name).callback(_openCallback).build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * Observers are tied to in_app_messaging alone; there are no FTS shadow tables or views to
     * map.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "in_app_messaging")
    }

    override fun clearAllTables() {
        // Fails on the main thread unless main-thread queries were allowed, because the delete and
        // VACUUM block.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `in_app_messaging`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // A FULL checkpoint moves logged pages into the main file before VACUUM. The cursor is
            // closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Maps the DAO interface to the converter classes its implementation needs, so Room can check
     * them against the converters given to the builder.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap[InAppDao::class.java] = InAppDao_Impl.getRequiredConverters()
        return _typeConvertersMap
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        ArrayList()

    override fun inAppMessagingDao(): InAppDao {
        _inAppDao?.let { return it }
        synchronized(this) {
            // Checked again under the lock, so two threads that both saw null on first use still
            // create only one InAppDao_Impl.
            if (_inAppDao == null) {
                _inAppDao = InAppDao_Impl(this)
            }
            return _inAppDao!!
        }
    }
}
