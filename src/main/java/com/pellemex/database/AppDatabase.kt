/*
 * Room database over the article, article-like and playlist tables, built lazily once and then
 * returned by getInstance, which gives access to the four DAOs. Version 2 adds the two playlist
 * tables. Opening a version 1 file runs MIGRATION_1_2, so the existing data is kept instead of
 * being dropped. MapTypeConverter is registered so that map-typed entity fields can be stored as
 * text.
 */
package com.pellemex.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.pellemex.mvvm.data.model.Article
import com.pellemex.mvvm.data.model.ArticleLikes
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItem
import com.pellemex.mvvm.sounds.sounds_library.model.PlayListItemData

@Database(
    entities = [Article::class, ArticleLikes::class, PlayListItem::class,
        PlayListItemData::class],
    version = 2
)
@TypeConverters(MapTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract val articleDAO: ArticleDAO
    abstract val likesDAO: LikesDAO
    abstract val playListDao: PlayListDao
    abstract val playListDataDAO: PlayListDataDAO

    companion object {
        private var INSTANCE: AppDatabase? = null
        @JvmStatic
        fun getInstance(context: Context): AppDatabase? {
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java, "ArticlesDB"
                )
                    .addMigrations(MIGRATION_1_2)
                    .build()
            }
            return INSTANCE
        }

        /**
         * The SQL must match the schema Room derives from the PlayListItem and PlayListItemData
         * entities, because Room checks the tables after migrating and fails on any difference.
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `PlayList` (" +
                            "`name` TEXT NOT NULL, " +
                            "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                            "`surahCount` INTEGER NOT NULL" +
                            ")"
                  )

                  // The primary key is the (readerWebId, surahId, playListId) triple, so the id
                  // column is not unique by schema. The DAO queries use that column only for
                  // ordering and for swapping.
                  db.execSQL(
                      "CREATE TABLE IF NOT EXISTS `PlayListData` (" +
                              "`surahId` INTEGER NOT NULL, " +
                              "`surahName` TEXT NOT NULL, " +
                              "`id` INTEGER NOT NULL, " +
                              "`playListId` INTEGER NOT NULL, " +
                              "`ayatNumber` INTEGER NOT NULL, " +
                              "`readerId` INTEGER NOT NULL, " +
                              "`readerWebId` TEXT NOT NULL, " +
                              "`readerArName` TEXT NOT NULL, " +
                              "`readerEngName` TEXT NOT NULL, " +
                              "`readerIndoName` TEXT NOT NULL, " +
                              "`readerImg` TEXT NOT NULL, " +
                              "`downloadedAyatNumberReader` INTEGER NOT NULL, " +
                              "`ayatDownloadedInSurahMap` TEXT NOT NULL, " +
                              "`isDownloadingReader` INTEGER NOT NULL, " +
                              "`position` INTEGER NOT NULL, " +
                              "PRIMARY KEY(" +
                              "`readerWebId`, " +
                              "`surahId`, " +
                              "`playListId`)" +
                              ")"
                )
            }
        }
    }
}
