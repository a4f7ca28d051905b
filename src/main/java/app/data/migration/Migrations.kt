package app.data.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The steps from schema 1 to 4. Each adds one of the last tables of the version 4 schema, in the
 * order the schema lists them, with the statements AppDatabase_Impl creates them with.
 */
object Migrations {

    /** 1 to 2: the players kept on the device. */
    @JvmStatic
    fun migration1(): Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The statement must match what Room creates for the entity, or Room's schema check
            // after the migration fails.
            database.execSQL("CREATE TABLE IF NOT EXISTS `player_data` (`player_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `level` TEXT NOT NULL, `formatted_topic_name` TEXT NOT NULL, `is_main` INTEGER NOT NULL, PRIMARY KEY(`player_id`))")
        }
    }

    /** 2 to 3: the tips. */
    @JvmStatic
    fun migration2(): Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS keeps the step from failing when the table is already there.
            database.execSQL("CREATE TABLE IF NOT EXISTS `tip_entity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `place` TEXT NOT NULL, PRIMARY KEY(`id`))")
        }
    }

    /** 3 to 4: which tips each player has used. */
    @JvmStatic
    fun migration3(): Migration = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Comes last because its foreign keys point to tip_entity and player_data, which the
            // earlier steps add.
            database.execSQL("CREATE TABLE IF NOT EXISTS `tip_usage_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `player_id` INTEGER NOT NULL, `tip_id` INTEGER NOT NULL, FOREIGN KEY(`tip_id`) REFERENCES `tip_entity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`player_id`) REFERENCES `player_data`(`player_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        }
    }
}
