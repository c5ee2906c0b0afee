/*
 * Defines a Room database over five entity classes with four DAO accessors, and keeps one lazily
 * built instance in the companion object. Callers reach it through getInstance or getDatabase,
 * which return the same shared object, created on first use from the application context.
 */
package com.zalterix.vehicle.storage.room

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import app.db.entity.AccountPasswordEntity
import app.db.entity.ArrangeDriverEntity
import app.db.entity.SearchRecordEntity

import app.vehicle.dao.AccountPasswordDao
import app.vehicle.dao.DriverDao
import app.vehicle.dao.SearchRecordDao

import com.zalterix.vehicle.App
import com.zalterix.vehicle.model.bean.ChatUserInfo
import com.zalterix.vehicle.model.bean.Content
import com.zalterix.vehicle.model.room.ChatUserDao

/**
 * Room generates the 12-to-13 step from exported schemas. A version change with no migration path
 * goes to the destructive fallback set in createDatabase.
 */
@Database(entities = [Content::class,ChatUserInfo::class,AccountPasswordEntity::class,ArrangeDriverEntity::class,SearchRecordEntity::class],version = 13,
        autoMigrations = [
            AutoMigration (from = 12, to = 13),
        ])
abstract class AppDatabase : RoomDatabase() {

    abstract fun chatUserDao(): ChatUserDao

    abstract fun infoDao(): SearchRecordDao

    abstract fun contentDao(): AccountPasswordDao

    abstract fun cacheDao(): DriverDao

    companion object {
        /**
         * Makes a write from one thread visible to the unlocked first check in getDatabase on
         * another.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getInstance(): AppDatabase = getDatabase()

        /**
         * The outer check skips the lock once the instance exists. The inner check stops a thread
         * that waited on the lock from building a second database.
         */
        fun getDatabase(): AppDatabase {
            if (INSTANCE == null) {
                synchronized(AppDatabase::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = createDatabase()
                    }
                }
            }
            return INSTANCE!!
        }

        /**
         * Each call builds a new database object, separate from the shared instance. Queries are
         * allowed on the main thread, and a missing migration path drops and recreates the tables,
         * losing stored rows.
         */
        fun createDatabase(): AppDatabase {
            return Room.databaseBuilder(App.getContext(), AppDatabase::class.java, "vehicle.db")
                    .allowMainThreadQueries()
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }
}
