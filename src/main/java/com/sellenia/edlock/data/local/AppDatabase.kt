/*
 * Provides one shared Room database for the app, and exposes its DAOs through abstract accessors
 * that Room implements. getInstance builds the database lazily under a lock and registers the
 * migrations and a creation callback. The callback fills a newly created database on a background
 * thread, so callers may read the database before that filling finishes.
 */
package com.sellenia.edlock.data.local

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.data.PrepopulateRunnable
import app.data.dao.PlayerLocalDao
import app.data.dao.NewAppDao
import app.data.dao.PlayerDataDao
import app.data.dao.QuestionDao
import app.data.dao.TipDao
import app.data.dao.ProgressDao
import app.data.dao.TipUsageDao
import app.data.dao.OutputDao
import app.data.dao.LockedDao
import app.data.dao.MasteredTopicsDao
import app.data.migration.Migrations
import java.util.concurrent.Executors

abstract class AppDatabase: RoomDatabase()
{
    abstract fun lockedDao(): LockedDao

    abstract fun newAppDao(): NewAppDao

    abstract fun outputDao(): OutputDao

    abstract fun masteredTopicsDao(): MasteredTopicsDao

    abstract fun achievementDao(): PlayerLocalDao

    abstract fun playerDataDao(): PlayerDataDao

    abstract fun questionDao(): QuestionDao

    abstract fun tipDao(): TipDao

    abstract fun tipUsageDao(): TipUsageDao

    abstract fun progressDao(): ProgressDao

    companion object
    {
        // Volatile, so a thread that reads outside the lock sees a fully published instance.
        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase
        {
            // Double-checked: the first check skips locking once the database is built, and the
            // second check inside the lock stops two threads that both saw null from building two
            // databases.
            return instance ?: synchronized(this)
            {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        // Uses the application context so the database keeps no caller's activity; the three
        // migrations let Room upgrade an existing edlock.db across schema versions.
        private fun buildDatabase(context: Context): AppDatabase =
            Room.databaseBuilder(context.applicationContext, AppDatabase::class.java,
                "edlock.db"
            ).addMigrations(
                Migrations.migration1(),
                Migrations.migration2(),
                Migrations.migration3()
            ).addCallback(CreateCallback(context.applicationContext)).build()

        // Fills the freshly created database on a background thread
        class CreateCallback(private val context: Context): RoomDatabase.Callback()
        {
            // Room calls this only when the database file is first created, not on later opens or
            // migrations.
            override fun onCreate(db: SupportSQLiteDatabase)
            {
                super.onCreate(db)

                // Prepopulation runs off the thread Room uses for onCreate; the executor is shut
                // down once the task is queued, so its single thread ends after the task.
                val executor = Executors.newSingleThreadScheduledExecutor()
                executor.execute(PrepopulateRunnable(context))
                executor.shutdown()
            }
        }
    }
}
