/*
 * Defines the Room database with the InApp table and gives the app one shared instance. The list
 * converters are registered for it, and its DAO is exposed only inside the module.
 */
package com.evlavio.inappmessaginglibrary.database

import android.content.Context

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.evlavio.inappmessaginglibrary.database.converter.Converter
import com.evlavio.inappmessaginglibrary.database.dao.InAppDao
import com.evlavio.inappmessaginglibrary.database.models.InApp

/**
 * exportSchema must stay true because Room's automatic migrations read the exported schemas. A
 * version 1 database upgrades step by step through 2 and 3 to 4.
 */
@TypeConverters(Converter::class)
@Database(entities = [InApp::class],
    version = 4,
    exportSchema = true,
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 2, to = 3),
        AutoMigration(from = 3, to = 4)]
)
abstract class myDataBase : RoomDatabase() {
    internal abstract fun inAppMessagingDao(): InAppDao

    companion object {
        @Volatile
        private var instance: myDataBase? = null
        private const val databaseName = "InAppMessagesDataBase"
        fun getInstance(context: Context): myDataBase {
            // The unlocked read skips the lock once the instance exists. @Volatile makes a
            // finished write visible to other threads.
            if (instance != null)
                return instance!!
            synchronized(this) {
                // The check is repeated under the lock so that two threads racing past the first
                // check do not build two databases.
                if (instance == null) instance = Room.databaseBuilder(
                    context.applicationContext,
                    myDataBase::class.java,
                    databaseName
                )
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return instance!!
        }
    }
}
