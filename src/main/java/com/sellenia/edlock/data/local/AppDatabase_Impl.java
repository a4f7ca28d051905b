/*
 * Implements the abstract AppDatabase for Room: it defines a ten-table schema, checks an existing
 * file against that schema, and hands out one lazily built DAO per interface. createOpenHelper
 * wraps OpenHelperDelegate in a RoomOpenHelper. That helper calls createAllTables then onCreate on
 * a new file, and onOpen on every open. On upgrade it runs onPreMigrate, the migrations,
 * onValidateSchema and onPostMigrate, or dropAllTables and createAllTables when it falls back to a
 * destructive migration. onOpen stores the connection in mDatabase and starts the invalidation
 * tracker, whose tables come from createInvalidationTracker. clearAllTables empties every table in
 * one transaction and then compacts the file.
 */
package com.sellenia.edlock.data.local;

import android.content.Context;
import android.database.Cursor;

import app.data.dao.PlayerLocalDao;
import app.data.dao.LockedDao;
import app.data.dao.LockedDaoImpl;
import app.data.dao.MasteredTopicsDao;
import app.data.dao.MasteredTopicsDaoImpl;
import app.data.dao.NewAppDao;
import app.data.dao.NewAppDaoImpl;
import app.data.dao.OutputDao;
import app.data.dao.OutputDaoImpl;
import app.data.dao.PlayerDataDao;
import app.data.dao.PlayerDataDao_Impl;
import app.data.dao.PlayerLocalDao_Impl;
import app.data.dao.ProgressDao;
import app.data.dao.ProgressDao_Impl;
import app.data.dao.QuestionDao;
import app.data.dao.QuestionDao_Impl;
import app.data.dao.TipDao;
import app.data.dao.TipDao_Impl;
import app.data.dao.TipUsageDao;
import app.data.dao.TipUsageDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Each DAO field starts null and is set at most once by its getter while holding the lock on
     * this. volatile makes a value written inside the lock visible to the unlocked fast-path read
     * in other threads.
     */
    public volatile LockedDao lockedDao;

    public volatile NewAppDao newAppDao;

    public volatile OutputDao outputDao;
    public volatile MasteredTopicsDao masteredTopicsDao;
    /**
     * Typed PlayerLocalDao; filled by achievementDao() with a PlayerLocalDao_Impl.
     */
    public volatile PlayerLocalDao achievementDao;
    public volatile PlayerDataDao playerDataDao;
    public volatile QuestionDao questionDao;
    public volatile TipDao tipDao;
    public volatile TipUsageDao tipUsageDao;
    public volatile ProgressDao progressDao;

    /**
     * Open-helper callbacks built for schema version 4, as passed in createOpenHelper.
     */
    public class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        public OpenHelperDelegate(int version) {
            super(version);
        }

        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            // Each CREATE must match the TableInfo built for the same table in onValidateSchema,
            // column for column: declared type, NOT NULL and primary-key position. In locked, only
            // last_locked and delay may be NULL. IF NOT EXISTS means a table already present is
            // left as it is.
            db.execSQL("CREATE TABLE IF NOT EXISTS `locked` (`package_name` TEXT NOT NULL, `last_locked` INTEGER, `is_finished_quiz` INTEGER NOT NULL, `delay` INTEGER, `launch_name` TEXT NOT NULL, PRIMARY KEY(`package_name`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `player` (`userID` TEXT NOT NULL, `players` TEXT NOT NULL, `status` INTEGER, PRIMARY KEY(`userID`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `question` (`playerID` TEXT NOT NULL, `delimiter` TEXT NOT NULL, `hints` TEXT NOT NULL, `data` TEXT NOT NULL, `isOfflineMode` INTEGER NOT NULL, `itemIndex` INTEGER NOT NULL, PRIMARY KEY(`playerID`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `output` (`app` TEXT NOT NULL, `deviceModel` TEXT NOT NULL, `company` TEXT NOT NULL, `answers` TEXT NOT NULL, `updateCT` TEXT NOT NULL, `userID` TEXT NOT NULL, `level` TEXT NOT NULL, `deviceOS` TEXT NOT NULL, PRIMARY KEY(`userID`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `progress` (`progress` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `topic` TEXT NOT NULL, PRIMARY KEY(`topicId`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `achievementsTopic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userID` TEXT NOT NULL, `playerID` TEXT NOT NULL, `topicId` INTEGER, `topicName` TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `newApplications` (`package_name` TEXT NOT NULL, PRIMARY KEY(`package_name`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `player_data` (`player_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `level` TEXT NOT NULL, `formatted_topic_name` TEXT NOT NULL, `is_main` INTEGER NOT NULL, PRIMARY KEY(`player_id`))");
            db.execSQL("CREATE TABLE IF NOT EXISTS `tip_entity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `place` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // A row here needs a tip_entity row with id = tip_id and a player_data row with
            // player_id = player_id. SQLite enforces this only while foreign_keys is on, which
            // onOpen sets.
            db.execSQL("CREATE TABLE IF NOT EXISTS `tip_usage_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `player_id` INTEGER NOT NULL, `tip_id` INTEGER NOT NULL, FOREIGN KEY(`tip_id`) REFERENCES `tip_entity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`player_id`) REFERENCES `player_data`(`player_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
            // room_master_table holds the identity hash that RoomOpenHelper checks on open. INSERT
            // OR REPLACE keeps it at a single row, even when createAllTables runs again after
            // dropAllTables.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This hash must equal the first hash passed to the helper in createOpenHelper. If the
            // entities change, both strings must change together, or the stored and expected
            // identities will disagree.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '288f065a786de823e966d0c9dceb1e1b')");
        }

        /**
         * Drops the ten entity tables so createAllTables can rebuild them empty. room_master_table
         * is not dropped; createAllTables overwrites its row instead. All stored data is lost.
         */
        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `locked`");
            db.execSQL("DROP TABLE IF EXISTS `player`");
            db.execSQL("DROP TABLE IF EXISTS `question`");
            db.execSQL("DROP TABLE IF EXISTS `output`");
            db.execSQL("DROP TABLE IF EXISTS `progress`");
            db.execSQL("DROP TABLE IF EXISTS `achievementsTopic`");
            db.execSQL("DROP TABLE IF EXISTS `newApplications`");
            db.execSQL("DROP TABLE IF EXISTS `player_data`");
            db.execSQL("DROP TABLE IF EXISTS `tip_entity`");
            db.execSQL("DROP TABLE IF EXISTS `tip_usage_history`");
            // Each registered callback gets onDestructiveMigration after the drop. A null list is
            // skipped.
            if (AppDatabase_Impl.this.mCallbacks != null) {
                int size = AppDatabase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    AppDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                }
            }
        }

        @Override
        public void onPostMigrate(SupportSQLiteDatabase db) {
        }

        /**
         * Runs once after createAllTables on a fresh database: each registered callback's onCreate
         * (CreateCallback starts the prepopulation there).
         */
        @Override
        public void onCreate(SupportSQLiteDatabase db) {
            if (AppDatabase_Impl.this.mCallbacks != null) {
                int size = AppDatabase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    AppDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                }
            }
        }

        /**
         * Runs on every open: keeps the database, turns foreign keys on (tip_usage_history has
         * two), starts the invalidation tracker the Observable queries rely on, then the
         * callbacks' onOpen.
         */
        @Override
        public void onOpen(SupportSQLiteDatabase db) {
            AppDatabase_Impl.this.mDatabase = db;
            db.execSQL("PRAGMA foreign_keys = ON");
            AppDatabase_Impl.this.internalInitInvalidationTracker(db);
            if (AppDatabase_Impl.this.mCallbacks != null) {
                int size = AppDatabase_Impl.this.mCallbacks.size();
                for (int i = 0; i < size; i++) {
                    AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                }
            }
        }

        /**
         * Runs before migrations. It removes content-sync triggers so that migrations altering
         * tables do not trip over them.
         */
        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            List<String> triggerNames = new ArrayList<>();
            // Trigger names are read into a list and the cursor is closed before any DROP. This
            // way the schema is not changed while sqlite_master is still being read.
            Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
            try {
                while (cursor.moveToNext()) {
                    triggerNames.add(cursor.getString(0));
                }
            } finally {
                cursor.close();
            }
            for (String triggerName : triggerNames) {
                // Only triggers with this prefix are dropped; any other trigger in the file is
                // kept through the migration.
                if (triggerName.startsWith("room_fts_content_sync_")) {
                    db.execSQL("DROP TRIGGER IF EXISTS " + triggerName);
                }
            }
        }

        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Each Column gives name, declared type, the NOT NULL flag, primary-key position (1
            // for the key column, 0 otherwise) and default value (null here, as no CREATE has
            // DEFAULT). For example, last_locked is INTEGER, nullable, position 0, matching
            // `last_locked` INTEGER with no NOT NULL in createAllTables.
            HashMap columnsLocked = new HashMap(5);
            columnsLocked.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 1, null, 1));
            columnsLocked.put("last_locked", new TableInfo.Column("last_locked", "INTEGER", false, 0, null, 1));
            columnsLocked.put("is_finished_quiz", new TableInfo.Column("is_finished_quiz", "INTEGER", true, 0, null, 1));
            columnsLocked.put("delay", new TableInfo.Column("delay", "INTEGER", false, 0, null, 1));
            columnsLocked.put("launch_name", new TableInfo.Column("launch_name", "TEXT", true, 0, null, 1));
            HashSet foreignKeysLocked = new HashSet(0);
            HashSet indicesLocked = new HashSet(0);
            TableInfo expectedLocked = new TableInfo("locked", columnsLocked, foreignKeysLocked, indicesLocked);
            // TableInfo.read describes the table as it exists in the open file, so the comparison
            // fails on any drift in columns, types, nullability, keys or foreign keys.
            TableInfo foundLocked = TableInfo.read(db, "locked");
            // Any change to the CREATE statement in createAllTables needs the same change here, or
            // opening an existing database fails this check.
            if (!expectedLocked.equals(foundLocked)) {
                // Checks stop at the first table that differs, so the result names only that
                // table, with its entity class, expected and found descriptions. Tables after it
                // are not checked in this call.
                return new RoomOpenHelper.ValidationResult(false, "locked(com.sellenia.edlock.data.model.sources.local.LockedEntity).\n Expected:\n" + expectedLocked + "\n Found:\n" + foundLocked);
            }
            HashMap columnsPlayer = new HashMap(3);
            columnsPlayer.put("userID", new TableInfo.Column("userID", "TEXT", true, 1, null, 1));
            columnsPlayer.put("players", new TableInfo.Column("players", "TEXT", true, 0, null, 1));
            columnsPlayer.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
            HashSet foreignKeysPlayer = new HashSet(0);
            HashSet indicesPlayer = new HashSet(0);
            TableInfo expectedPlayer = new TableInfo("player", columnsPlayer, foreignKeysPlayer, indicesPlayer);
            TableInfo foundPlayer = TableInfo.read(db, "player");
            if (!expectedPlayer.equals(foundPlayer)) {
                return new RoomOpenHelper.ValidationResult(false, "player(com.sellenia.edlock.data.model.sources.PlayerData).\n Expected:\n" + expectedPlayer + "\n Found:\n" + foundPlayer);
            }
            HashMap columnsQuestion = new HashMap(6);
            columnsQuestion.put("playerID", new TableInfo.Column("playerID", "TEXT", true, 1, null, 1));
            columnsQuestion.put("delimiter", new TableInfo.Column("delimiter", "TEXT", true, 0, null, 1));
            columnsQuestion.put("hints", new TableInfo.Column("hints", "TEXT", true, 0, null, 1));
            columnsQuestion.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
            columnsQuestion.put("isOfflineMode", new TableInfo.Column("isOfflineMode", "INTEGER", true, 0, null, 1));
            columnsQuestion.put("itemIndex", new TableInfo.Column("itemIndex", "INTEGER", true, 0, null, 1));
            HashSet foreignKeysQuestion = new HashSet(0);
            HashSet indicesQuestion = new HashSet(0);
            TableInfo expectedQuestion = new TableInfo("question", columnsQuestion, foreignKeysQuestion, indicesQuestion);
            TableInfo foundQuestion = TableInfo.read(db, "question");
            if (!expectedQuestion.equals(foundQuestion)) {
                return new RoomOpenHelper.ValidationResult(false, "question(com.sellenia.edlock.data.model.sources.local.NextQuestionEntity).\n Expected:\n" + expectedQuestion + "\n Found:\n" + foundQuestion);
            }
            HashMap columnsOutput = new HashMap(8);
            columnsOutput.put("app", new TableInfo.Column("app", "TEXT", true, 0, null, 1));
            columnsOutput.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", true, 0, null, 1));
            columnsOutput.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, 1));
            columnsOutput.put("answers", new TableInfo.Column("answers", "TEXT", true, 0, null, 1));
            columnsOutput.put("updateCT", new TableInfo.Column("updateCT", "TEXT", true, 0, null, 1));
            // userID is the key of output (position 1), though it is listed sixth; in a HashMap
            // only name and flags matter, not insertion order.
            columnsOutput.put("userID", new TableInfo.Column("userID", "TEXT", true, 1, null, 1));
            columnsOutput.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, 1));
            columnsOutput.put("deviceOS", new TableInfo.Column("deviceOS", "TEXT", true, 0, null, 1));
            HashSet foreignKeysOutput = new HashSet(0);
            HashSet indicesOutput = new HashSet(0);
            TableInfo expectedOutput = new TableInfo("output", columnsOutput, foreignKeysOutput, indicesOutput);
            TableInfo foundOutput = TableInfo.read(db, "output");
            if (!expectedOutput.equals(foundOutput)) {
                return new RoomOpenHelper.ValidationResult(false, "output(com.sellenia.edlock.data.model.sources.OutputRequest).\n Expected:\n" + expectedOutput + "\n Found:\n" + foundOutput);
            }
            HashMap columnsProgress = new HashMap(3);
            columnsProgress.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
            columnsProgress.put("topicId", new TableInfo.Column("topicId", "INTEGER", true, 1, null, 1));
            columnsProgress.put("topic", new TableInfo.Column("topic", "TEXT", true, 0, null, 1));
            HashSet foreignKeysProgress = new HashSet(0);
            HashSet indicesProgress = new HashSet(0);
            TableInfo expectedProgress = new TableInfo("progress", columnsProgress, foreignKeysProgress, indicesProgress);
            TableInfo foundProgress = TableInfo.read(db, "progress");
            if (!expectedProgress.equals(foundProgress)) {
                return new RoomOpenHelper.ValidationResult(false, "progress(com.sellenia.edlock.data.model.sources.TopicProgressItem).\n Expected:\n" + expectedProgress + "\n Found:\n" + foundProgress);
            }
            HashMap columnsAchievements = new HashMap(5);
            // notNull is false although id is the primary key. The CREATE declares `id` INTEGER
            // PRIMARY KEY AUTOINCREMENT without NOT NULL, and the expected value must mirror that.
            columnsAchievements.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
            columnsAchievements.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, 1));
            columnsAchievements.put("playerID", new TableInfo.Column("playerID", "TEXT", true, 0, null, 1));
            columnsAchievements.put("topicId", new TableInfo.Column("topicId", "INTEGER", false, 0, null, 1));
            columnsAchievements.put("topicName", new TableInfo.Column("topicName", "TEXT", false, 0, null, 1));
            HashSet foreignKeysAchievements = new HashSet(0);
            HashSet indicesAchievements = new HashSet(0);
            TableInfo expectedAchievements = new TableInfo("achievementsTopic", columnsAchievements, foreignKeysAchievements, indicesAchievements);
            TableInfo foundAchievements = TableInfo.read(db, "achievementsTopic");
            if (!expectedAchievements.equals(foundAchievements)) {
                return new RoomOpenHelper.ValidationResult(false, "achievementsTopic(com.sellenia.edlock.data.model.sources.local.MasteredTopicsItemEntity).\n Expected:\n" + expectedAchievements + "\n Found:\n" + foundAchievements);
            }
            HashMap columnsNewApps = new HashMap(1);
            columnsNewApps.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 1, null, 1));
            HashSet foreignKeysNewApps = new HashSet(0);
            HashSet indicesNewApps = new HashSet(0);
            TableInfo expectedNewApps = new TableInfo("newApplications", columnsNewApps, foreignKeysNewApps, indicesNewApps);
            TableInfo foundNewApps = TableInfo.read(db, "newApplications");
            if (!expectedNewApps.equals(foundNewApps)) {
                return new RoomOpenHelper.ValidationResult(false, "newApplications(com.sellenia.edlock.data.model.sources.local.NewAppEntity).\n Expected:\n" + expectedNewApps + "\n Found:\n" + foundNewApps);
            }
            HashMap columnsPlayerData = new HashMap(6);
            columnsPlayerData.put("player_id", new TableInfo.Column("player_id", "INTEGER", true, 1, null, 1));
            columnsPlayerData.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
            columnsPlayerData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            columnsPlayerData.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, 1));
            columnsPlayerData.put("formatted_topic_name", new TableInfo.Column("formatted_topic_name", "TEXT", true, 0, null, 1));
            columnsPlayerData.put("is_main", new TableInfo.Column("is_main", "INTEGER", true, 0, null, 1));
            HashSet foreignKeysPlayerData = new HashSet(0);
            HashSet indicesPlayerData = new HashSet(0);
            TableInfo expectedPlayerData = new TableInfo("player_data", columnsPlayerData, foreignKeysPlayerData, indicesPlayerData);
            TableInfo foundPlayerData = TableInfo.read(db, "player_data");
            if (!expectedPlayerData.equals(foundPlayerData)) {
                return new RoomOpenHelper.ValidationResult(false, "player_data(com.sellenia.edlock.data.model.sources.local.PlayerLocalEntity).\n Expected:\n" + expectedPlayerData + "\n Found:\n" + foundPlayerData);
            }
            HashMap columnsTip = new HashMap(3);
            columnsTip.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            columnsTip.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            columnsTip.put("place", new TableInfo.Column("place", "TEXT", true, 0, null, 1));
            HashSet foreignKeysTip = new HashSet(0);
            HashSet indicesTip = new HashSet(0);
            TableInfo expectedTip = new TableInfo("tip_entity", columnsTip, foreignKeysTip, indicesTip);
            TableInfo foundTip = TableInfo.read(db, "tip_entity");
            if (!expectedTip.equals(foundTip)) {
                return new RoomOpenHelper.ValidationResult(false, "tip_entity(com.sellenia.edlock.data.model.sources.local.TipEntity).\n Expected:\n" + expectedTip + "\n Found:\n" + foundTip);
            }
            HashMap columnsTipUsage = new HashMap(3);
            // Same as achievementsTopic: the AUTOINCREMENT key has no NOT NULL in its CREATE, so
            // it is expected nullable at position 1.
            columnsTipUsage.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
            columnsTipUsage.put("player_id", new TableInfo.Column("player_id", "INTEGER", true, 0, null, 1));
            columnsTipUsage.put("tip_id", new TableInfo.Column("tip_id", "INTEGER", true, 0, null, 1));
            // Two expected foreign keys, matching the clauses in createAllTables. A change to either side
            // must change both places.
            HashSet foreignKeysTipUsage = new HashSet(2);
            // Each ForeignKey gives the referenced table, ON DELETE and ON UPDATE actions, local
            // columns and referenced columns. Here tip_id points to tip_entity.id.
            foreignKeysTipUsage.add(new TableInfo.ForeignKey("tip_entity", "NO ACTION", "NO ACTION", Arrays.asList("tip_id"), Arrays.asList("id")));
            foreignKeysTipUsage.add(new TableInfo.ForeignKey("player_data", "NO ACTION", "NO ACTION", Arrays.asList("player_id"), Arrays.asList("player_id")));
            HashSet indicesTipUsage = new HashSet(0);
            TableInfo expectedTipUsage = new TableInfo("tip_usage_history", columnsTipUsage, foreignKeysTipUsage, indicesTipUsage);
            TableInfo foundTipUsage = TableInfo.read(db, "tip_usage_history");
            if (!expectedTipUsage.equals(foundTipUsage)) {
                return new RoomOpenHelper.ValidationResult(false, "tip_usage_history(com.sellenia.edlock.data.model.sources.local.TipUsageHistoryEntity).\n Expected:\n" + expectedTipUsage + "\n Found:\n" + foundTipUsage);
            }
            // Reached only after all ten tables matched; the null message is unused on success.
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }

    /**
     * Double-checked lazy creation. The unlocked read returns quickly once the DAO exists. If two
     * threads both see null, one builds PlayerLocalDao_Impl inside the lock and the other,
     * entering next, finds the field set and returns the same object. So each database instance
     * hands out one DAO of each kind.
     */
    @Override // com.sellenia.edlock.data.local.AppDatabase
    public PlayerLocalDao achievementDao() {
        PlayerLocalDao achievementDao;
        if (this.achievementDao != null) {
            return this.achievementDao;
        }
        synchronized (this) {
            // The second check inside the lock stops a thread that waited on the lock from
            // replacing the instance another thread just built.
            if (this.achievementDao == null) {
                this.achievementDao = new PlayerLocalDao_Impl(this);
            }
            // Copied into a local while still locked, so the return does not read the volatile
            // field again.
            achievementDao = this.achievementDao;
        }
        return achievementDao;
    }

    /**
     * Same pattern as achievementDao(); NewAppDaoImpl receives this database in its constructor.
     */
    @Override // com.sellenia.edlock.data.local.AppDatabase
    public NewAppDao newAppDao() {
        NewAppDao newAppDao;
        if (this.newAppDao != null) {
            return this.newAppDao;
        }
        synchronized (this) {
            if (this.newAppDao == null) {
                this.newAppDao = new NewAppDaoImpl(this);
            }
            newAppDao = this.newAppDao;
        }
        return newAppDao;
    }

    /**
     * Same pattern; builds an OutputDaoImpl on first call.
     */
    @Override // com.sellenia.edlock.data.local.AppDatabase
    public OutputDao outputDao() {
        OutputDao outputDao;
        if (this.outputDao != null) {
            return this.outputDao;
        }
        synchronized (this) {
            if (this.outputDao == null) {
                this.outputDao = new OutputDaoImpl(this);
            }
            outputDao = this.outputDao;
        }
        return outputDao;
    }

    /**
     * Same pattern; builds a MasteredTopicsDaoImpl on first call.
     */
    @Override // com.sellenia.edlock.data.local.AppDatabase
    public MasteredTopicsDao masteredTopicsDao() {
        MasteredTopicsDao masteredTopicsDao;
        if (this.masteredTopicsDao != null) {
            return this.masteredTopicsDao;
        }
        synchronized (this) {
            if (this.masteredTopicsDao == null) {
                this.masteredTopicsDao = new MasteredTopicsDaoImpl(this);
            }
            masteredTopicsDao = this.masteredTopicsDao;
        }
        return masteredTopicsDao;
    }

    /**
     * Same pattern; builds a PlayerDataDao_Impl on first call.
     */
    @Override // com.sellenia.edlock.data.local.AppDatabase
    public PlayerDataDao playerDataDao() {
        PlayerDataDao playerDataDao;
        if (this.playerDataDao != null) {
            return this.playerDataDao;
        }
        synchronized (this) {
            if (this.playerDataDao == null) {
                this.playerDataDao = new PlayerDataDao_Impl(this);
            }
            playerDataDao = this.playerDataDao;
        }
        return playerDataDao;
    }

    /**
     * Same pattern; builds a LockedDaoImpl on first call.
     */
    @Override // com.sellenia.edlock.data.local.AppDatabase
    public LockedDao lockedDao() {
        LockedDao lockedDao;
        if (this.lockedDao != null) {
            return this.lockedDao;
        }
        synchronized (this) {
            if (this.lockedDao == null) {
                this.lockedDao = new LockedDaoImpl(this);
            }
            lockedDao = this.lockedDao;
        }
        return lockedDao;
    }

    /**
     * Same pattern; builds a QuestionDao_Impl on first call.
     */
    @Override // com.sellenia.edlock.data.local.AppDatabase
    public QuestionDao questionDao() {
        QuestionDao questionDao;
        if (this.questionDao != null) {
            return this.questionDao;
        }
        synchronized (this) {
            if (this.questionDao == null) {
                this.questionDao = new QuestionDao_Impl(this);
            }
            questionDao = this.questionDao;
        }
        return questionDao;
    }

    /**
     * Same pattern; builds a TipDao_Impl on first call.
     */
    @Override // com.sellenia.edlock.data.local.AppDatabase
    public TipDao tipDao() {
        TipDao tipDao;
        if (this.tipDao != null) {
            return this.tipDao;
        }
        synchronized (this) {
            if (this.tipDao == null) {
                this.tipDao = new TipDao_Impl(this);
            }
            tipDao = this.tipDao;
        }
        return tipDao;
    }

    /**
     * Same pattern; builds a TipUsageDao_Impl on first call.
     */
    @Override // com.sellenia.edlock.data.local.AppDatabase
    public TipUsageDao tipUsageDao() {
        TipUsageDao tipUsageDao;
        if (this.tipUsageDao != null) {
            return this.tipUsageDao;
        }
        synchronized (this) {
            if (this.tipUsageDao == null) {
                this.tipUsageDao = new TipUsageDao_Impl(this);
            }
            tipUsageDao = this.tipUsageDao;
        }
        return tipUsageDao;
    }

    /**
     * Same pattern; builds a ProgressDao_Impl on first call.
     */
    @Override // com.sellenia.edlock.data.local.AppDatabase
    public ProgressDao progressDao() {
        ProgressDao progressDao;
        if (this.progressDao != null) {
            return this.progressDao;
        }
        synchronized (this) {
            if (this.progressDao == null) {
                this.progressDao = new ProgressDao_Impl(this);
            }
            progressDao = this.progressDao;
        }
        return progressDao;
    }

    /**
     * The tracker watches the ten entity tables by name, with no shadow tables and no views (the
     * two empty maps). A table added to the schema must be named here too, or observers of queries
     * on it are not told of changes.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "locked", "player", "question", "output", "progress", "achievementsTopic", "newApplications", "player_data", "tip_entity", "tip_usage_history");
    }

    /**
     * Builds the SQLite helper that RoomDatabase uses for all connections. The delegate supplies
     * schema version 4, and the factory in the configuration decides which SQLite implementation
     * backs it.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // On open, RoomOpenHelper compares the hash stored in room_master_table with these two. If
        // the stored value matches neither, it throws instead of using a file built from another
        // schema. The first must equal the value createAllTables inserts.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new OpenHelperDelegate(4), "288f065a786de823e966d0c9dceb1e1b", "0a9475317624f4e4334c22c71cb21ba5");
        Context context = configuration.context;
        String name = configuration.name;
        // A null context ends in IllegalArgumentException. A null name is passed on unchanged,
        // which SupportSQLiteOpenHelper takes as an in-memory database.
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    /**
     * Deletes every row but keeps the tables and room_master_table. assertNotMainThread throws
     * when called on the main thread unless main-thread queries were allowed when building the
     * database.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        boolean supportsDeferForeignKeys = true;
        if (!supportsDeferForeignKeys) {
            writableDatabase.execSQL("PRAGMA foreign_keys = FALSE");
        }
        // The deletes run between beginTransaction and setTransactionSuccessful. If any DELETE
        // throws, setTransactionSuccessful is skipped and the finally block still ends it.
        try {
            // Taken through the RoomDatabase methods rather than directly on the connection, so
            // Room's own transaction bookkeeping sees it.
            super.beginTransaction();
            if (supportsDeferForeignKeys) {
                // defer_foreign_keys postpones foreign-key checks to commit and resets when the
                // transaction ends. Rows may thus be removed in any order as long as none dangle
                // at commit; here tip_usage_history is emptied before its two parent tables
                // anyway.
                writableDatabase.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            writableDatabase.execSQL("DELETE FROM `locked`");
            writableDatabase.execSQL("DELETE FROM `player`");
            writableDatabase.execSQL("DELETE FROM `question`");
            writableDatabase.execSQL("DELETE FROM `output`");
            writableDatabase.execSQL("DELETE FROM `progress`");
            writableDatabase.execSQL("DELETE FROM `achievementsTopic`");
            writableDatabase.execSQL("DELETE FROM `newApplications`");
            writableDatabase.execSQL("DELETE FROM `tip_usage_history`");
            writableDatabase.execSQL("DELETE FROM `player_data`");
            writableDatabase.execSQL("DELETE FROM `tip_entity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            if (!supportsDeferForeignKeys) {
                writableDatabase.execSQL("PRAGMA foreign_keys = TRUE");
            }
            // These steps run in finally, even after a failed delete. The checkpoint copies the
            // write-ahead log into the main file, and its cursor is closed at once since only that
            // side effect is wanted. inTransaction stays true if the caller had opened its own
            // transaction around this call, because endTransaction then closes only the nested
            // one, and the compaction is skipped.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM only runs outside a transaction. VACUUM cannot run inside an open
            // transaction.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }
}
