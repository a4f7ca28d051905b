package com.sellenia.edlock.data.local;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;

import app.data.dao.AchievementDao;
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

/**
 * Room-style database implementation: builds the schema, checks it on open, hands out one instance
 * of each DAO, and can wipe every table.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Every DAO field is volatile so that the unlocked null check in its getter sees a fully built
     * instance published by another thread.
     */
    public volatile LockedDao lockedDao;

    public volatile NewAppDao newAppDao;

    public volatile OutputDao outputDao;
    public volatile MasteredTopicsDao masteredTopicsDao;
    public volatile AchievementDao achievementDao;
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

        /**
         * Creates every table plus room_master_table on a fresh database. IF NOT EXISTS lets a
         * rerun over existing tables do nothing.
         */
        @Override
        public void createAllTables(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `locked` (`package_name` TEXT NOT NULL, `last_locked` INTEGER, `is_finished_quiz` INTEGER NOT NULL, `delay` INTEGER, `launch_name` TEXT NOT NULL, PRIMARY KEY(`package_name`))");
            SupportSQLiteDatabase frameworkDb = db;
            frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `player` (`userID` TEXT NOT NULL, `players` TEXT NOT NULL, `status` INTEGER, PRIMARY KEY(`userID`))");
            frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `question` (`playerID` TEXT NOT NULL, `delimiter` TEXT NOT NULL, `hints` TEXT NOT NULL, `data` TEXT NOT NULL, `isOfflineMode` INTEGER NOT NULL, `itemIndex` INTEGER NOT NULL, PRIMARY KEY(`playerID`))");
            frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `output` (`app` TEXT NOT NULL, `deviceModel` TEXT NOT NULL, `company` TEXT NOT NULL, `answers` TEXT NOT NULL, `updateCT` TEXT NOT NULL, `userID` TEXT NOT NULL, `level` TEXT NOT NULL, `deviceOS` TEXT NOT NULL, PRIMARY KEY(`userID`))");
            frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `progress` (`progress` INTEGER NOT NULL, `topicId` INTEGER NOT NULL, `topic` TEXT NOT NULL, PRIMARY KEY(`topicId`))");
            frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `achievementsTopic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userID` TEXT NOT NULL, `playerID` TEXT NOT NULL, `topicId` INTEGER, `topicName` TEXT)");
            frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `newApplications` (`package_name` TEXT NOT NULL, PRIMARY KEY(`package_name`))");
            frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `player_data` (`player_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `level` TEXT NOT NULL, `formatted_topic_name` TEXT NOT NULL, `is_main` INTEGER NOT NULL, PRIMARY KEY(`player_id`))");
            frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `tip_entity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `place` TEXT NOT NULL, PRIMARY KEY(`id`))");
            // tip_usage_history points at both tip_entity and player_data. A usage row can only
            // name a tip id and player id that already exist, and neither parent row can be
            // deleted while a usage row still refers to it.
            frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `tip_usage_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `player_id` INTEGER NOT NULL, `tip_id` INTEGER NOT NULL, FOREIGN KEY(`tip_id`) REFERENCES `tip_entity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`player_id`) REFERENCES `player_data`(`player_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
            // room_master_table holds one row, id 42, carrying the schema identity hash.
            frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This hash must equal the first hash passed to the helper in createOpenHelper. If the
            // entities change, both strings must change together, or the stored and expected
            // identities will disagree.
            frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '288f065a786de823e966d0c9dceb1e1b')");
        }

        /**
         * Drops every entity table. room_master_table is left in place.
         */
        @Override
        public void dropAllTables(SupportSQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS `locked`");
            SupportSQLiteDatabase frameworkDb = db;
            frameworkDb.execSQL("DROP TABLE IF EXISTS `player`");
            frameworkDb.execSQL("DROP TABLE IF EXISTS `question`");
            frameworkDb.execSQL("DROP TABLE IF EXISTS `output`");
            frameworkDb.execSQL("DROP TABLE IF EXISTS `progress`");
            frameworkDb.execSQL("DROP TABLE IF EXISTS `achievementsTopic`");
            frameworkDb.execSQL("DROP TABLE IF EXISTS `newApplications`");
            frameworkDb.execSQL("DROP TABLE IF EXISTS `player_data`");
            frameworkDb.execSQL("DROP TABLE IF EXISTS `tip_entity`");
            frameworkDb.execSQL("DROP TABLE IF EXISTS `tip_usage_history`");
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
         * Removes leftover triggers whose names start with room_fts_content_sync_. Other triggers
         * stay untouched.
         */
        @Override
        public void onPreMigrate(SupportSQLiteDatabase db) {
            // Names are collected first and the cursor is closed before any DROP runs, so no
            // statement changes sqlite_master while it is still being read.
            List<String> triggerNames = new ArrayList<>();
            SupportSQLiteDatabase frameworkDb = db;
            Cursor cursor = frameworkDb.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
            try {
                while (cursor.moveToNext()) {
                    triggerNames.add(cursor.getString(0));
                }
            } finally {
                cursor.close();
            }
            for (String triggerName : triggerNames) {
                // Only this prefix is dropped. No table here is an FTS table, so any such trigger
                // is stale.
                if (triggerName.startsWith("room_fts_content_sync_")) {
                    frameworkDb.execSQL("DROP TRIGGER IF EXISTS " + triggerName);
                }
            }
        }

        /**
         * Checks each table's columns and foreign keys against the expected shape. It stops at the
         * first mismatch and returns false with the expected and found descriptions, so the caller
         * can report which table differs.
         */
        @Override
        public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            HashMap hashMap = new HashMap(5);
            // Each column entry holds name, SQL type, a NOT NULL flag, and its 1-based position in
            // the primary key, 0 meaning not part of it.
            hashMap.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 1, null, 1));
            hashMap.put("last_locked", new TableInfo.Column("last_locked", "INTEGER", false, 0, null, 1));
            hashMap.put("is_finished_quiz", new TableInfo.Column("is_finished_quiz", "INTEGER", true, 0, null, 1));
            hashMap.put("delay", new TableInfo.Column("delay", "INTEGER", false, 0, null, 1));
            hashMap.put("launch_name", new TableInfo.Column("launch_name", "TEXT", true, 0, null, 1));
            HashSet hashSet = new HashSet(0);
            HashSet hashSet2 = new HashSet(0);
            TableInfo expectedLocked = new TableInfo("locked", hashMap, hashSet, hashSet2);
            TableInfo foundLocked = TableInfo.read(db, "locked");
            // Any change to the CREATE statement in a() needs the same change here, or opening an
            // existing database fails this check.
            if (!expectedLocked.equals(foundLocked)) {
                return new RoomOpenHelper.ValidationResult(false, "locked(com.sellenia.edlock.data.model.sources.local.LockedEntity).\n Expected:\n" + expectedLocked + "\n Found:\n" + foundLocked);
            }
            HashMap hashMap2 = new HashMap(3);
            hashMap2.put("userID", new TableInfo.Column("userID", "TEXT", true, 1, null, 1));
            hashMap2.put("players", new TableInfo.Column("players", "TEXT", true, 0, null, 1));
            hashMap2.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, 1));
            HashSet hashSet3 = new HashSet(0);
            HashSet hashSet4 = new HashSet(0);
            TableInfo expectedPlayer = new TableInfo("player", hashMap2, hashSet3, hashSet4);
            TableInfo foundPlayer = TableInfo.read(db, "player");
            if (!expectedPlayer.equals(foundPlayer)) {
                return new RoomOpenHelper.ValidationResult(false, "player(com.sellenia.edlock.data.model.sources.PlayerData).\n Expected:\n" + expectedPlayer + "\n Found:\n" + foundPlayer);
            }
            HashMap hashMap3 = new HashMap(6);
            hashMap3.put("playerID", new TableInfo.Column("playerID", "TEXT", true, 1, null, 1));
            hashMap3.put("delimiter", new TableInfo.Column("delimiter", "TEXT", true, 0, null, 1));
            hashMap3.put("hints", new TableInfo.Column("hints", "TEXT", true, 0, null, 1));
            hashMap3.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
            hashMap3.put("isOfflineMode", new TableInfo.Column("isOfflineMode", "INTEGER", true, 0, null, 1));
            hashMap3.put("itemIndex", new TableInfo.Column("itemIndex", "INTEGER", true, 0, null, 1));
            HashSet hashSet5 = new HashSet(0);
            HashSet hashSet6 = new HashSet(0);
            TableInfo expectedQuestion = new TableInfo("question", hashMap3, hashSet5, hashSet6);
            TableInfo foundQuestion = TableInfo.read(db, "question");
            if (!expectedQuestion.equals(foundQuestion)) {
                return new RoomOpenHelper.ValidationResult(false, "question(com.sellenia.edlock.data.model.sources.local.NextQuestionEntity).\n Expected:\n" + expectedQuestion + "\n Found:\n" + foundQuestion);
            }
            HashMap hashMap4 = new HashMap(8);
            hashMap4.put("app", new TableInfo.Column("app", "TEXT", true, 0, null, 1));
            hashMap4.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", true, 0, null, 1));
            hashMap4.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, 1));
            hashMap4.put("answers", new TableInfo.Column("answers", "TEXT", true, 0, null, 1));
            hashMap4.put("updateCT", new TableInfo.Column("updateCT", "TEXT", true, 0, null, 1));
            hashMap4.put("userID", new TableInfo.Column("userID", "TEXT", true, 1, null, 1));
            hashMap4.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, 1));
            hashMap4.put("deviceOS", new TableInfo.Column("deviceOS", "TEXT", true, 0, null, 1));
            HashSet hashSet7 = new HashSet(0);
            HashSet hashSet8 = new HashSet(0);
            TableInfo expectedOutput = new TableInfo("output", hashMap4, hashSet7, hashSet8);
            TableInfo foundOutput = TableInfo.read(db, "output");
            if (!expectedOutput.equals(foundOutput)) {
                return new RoomOpenHelper.ValidationResult(false, "output(com.sellenia.edlock.data.model.sources.OutputRequest).\n Expected:\n" + expectedOutput + "\n Found:\n" + foundOutput);
            }
            HashMap hashMap5 = new HashMap(3);
            hashMap5.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
            hashMap5.put("topicId", new TableInfo.Column("topicId", "INTEGER", true, 1, null, 1));
            hashMap5.put("topic", new TableInfo.Column("topic", "TEXT", true, 0, null, 1));
            HashSet hashSet9 = new HashSet(0);
            HashSet hashSet10 = new HashSet(0);
            TableInfo expectedProgress = new TableInfo("progress", hashMap5, hashSet9, hashSet10);
            TableInfo foundProgress = TableInfo.read(db, "progress");
            if (!expectedProgress.equals(foundProgress)) {
                return new RoomOpenHelper.ValidationResult(false, "progress(com.sellenia.edlock.data.model.sources.TopicProgressItem).\n Expected:\n" + expectedProgress + "\n Found:\n" + foundProgress);
            }
            HashMap hashMap6 = new HashMap(5);
            // id is marked nullable although it is the key. It is declared INTEGER PRIMARY KEY
            // AUTOINCREMENT without NOT NULL, so the expected shape must match that.
            hashMap6.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
            hashMap6.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, 1));
            hashMap6.put("playerID", new TableInfo.Column("playerID", "TEXT", true, 0, null, 1));
            hashMap6.put("topicId", new TableInfo.Column("topicId", "INTEGER", false, 0, null, 1));
            hashMap6.put("topicName", new TableInfo.Column("topicName", "TEXT", false, 0, null, 1));
            HashSet hashSet11 = new HashSet(0);
            HashSet hashSet12 = new HashSet(0);
            TableInfo expectedAchievements = new TableInfo("achievementsTopic", hashMap6, hashSet11, hashSet12);
            TableInfo foundAchievements = TableInfo.read(db, "achievementsTopic");
            if (!expectedAchievements.equals(foundAchievements)) {
                return new RoomOpenHelper.ValidationResult(false, "achievementsTopic(com.sellenia.edlock.data.model.sources.local.MasteredTopicsItemEntity).\n Expected:\n" + expectedAchievements + "\n Found:\n" + foundAchievements);
            }
            HashMap hashMap7 = new HashMap(1);
            hashMap7.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 1, null, 1));
            HashSet hashSet13 = new HashSet(0);
            HashSet hashSet14 = new HashSet(0);
            TableInfo expectedNewApps = new TableInfo("newApplications", hashMap7, hashSet13, hashSet14);
            TableInfo foundNewApps = TableInfo.read(db, "newApplications");
            if (!expectedNewApps.equals(foundNewApps)) {
                return new RoomOpenHelper.ValidationResult(false, "newApplications(com.sellenia.edlock.data.model.sources.local.NewAppEntity).\n Expected:\n" + expectedNewApps + "\n Found:\n" + foundNewApps);
            }
            HashMap hashMap8 = new HashMap(6);
            hashMap8.put("player_id", new TableInfo.Column("player_id", "INTEGER", true, 1, null, 1));
            hashMap8.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
            hashMap8.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            hashMap8.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, 1));
            hashMap8.put("formatted_topic_name", new TableInfo.Column("formatted_topic_name", "TEXT", true, 0, null, 1));
            hashMap8.put("is_main", new TableInfo.Column("is_main", "INTEGER", true, 0, null, 1));
            HashSet hashSet15 = new HashSet(0);
            HashSet hashSet16 = new HashSet(0);
            TableInfo expectedPlayerData = new TableInfo("player_data", hashMap8, hashSet15, hashSet16);
            TableInfo foundPlayerData = TableInfo.read(db, "player_data");
            if (!expectedPlayerData.equals(foundPlayerData)) {
                return new RoomOpenHelper.ValidationResult(false, "player_data(com.sellenia.edlock.data.model.sources.local.PlayerLocalEntity).\n Expected:\n" + expectedPlayerData + "\n Found:\n" + foundPlayerData);
            }
            HashMap hashMap9 = new HashMap(3);
            hashMap9.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            hashMap9.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
            hashMap9.put("place", new TableInfo.Column("place", "TEXT", true, 0, null, 1));
            HashSet hashSet17 = new HashSet(0);
            HashSet hashSet18 = new HashSet(0);
            TableInfo expectedTip = new TableInfo("tip_entity", hashMap9, hashSet17, hashSet18);
            TableInfo foundTip = TableInfo.read(db, "tip_entity");
            if (!expectedTip.equals(foundTip)) {
                return new RoomOpenHelper.ValidationResult(false, "tip_entity(com.sellenia.edlock.data.model.sources.local.TipEntity).\n Expected:\n" + expectedTip + "\n Found:\n" + foundTip);
            }
            HashMap hashMap10 = new HashMap(3);
            // Same as achievementsTopic: the AUTOINCREMENT key has no NOT NULL, so the flag is
            // false.
            hashMap10.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
            hashMap10.put("player_id", new TableInfo.Column("player_id", "INTEGER", true, 0, null, 1));
            hashMap10.put("tip_id", new TableInfo.Column("tip_id", "INTEGER", true, 0, null, 1));
            // Two expected foreign keys, matching the clauses in createAllTables. A change to either side
            // must change both places.
            HashSet hashSet19 = new HashSet(2);
            hashSet19.add(new TableInfo.ForeignKey("tip_entity", "NO ACTION", "NO ACTION", Arrays.asList("tip_id"), Arrays.asList("id")));
            hashSet19.add(new TableInfo.ForeignKey("player_data", "NO ACTION", "NO ACTION", Arrays.asList("player_id"), Arrays.asList("player_id")));
            HashSet hashSet20 = new HashSet(0);
            TableInfo expectedTipUsage = new TableInfo("tip_usage_history", hashMap10, hashSet19, hashSet20);
            TableInfo foundTipUsage = TableInfo.read(db, "tip_usage_history");
            if (!expectedTipUsage.equals(foundTipUsage)) {
                return new RoomOpenHelper.ValidationResult(false, "tip_usage_history(com.sellenia.edlock.data.model.sources.local.TipUsageHistoryEntity).\n Expected:\n" + expectedTipUsage + "\n Found:\n" + foundTipUsage);
            }
            // Reached only when all ten tables match.
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }

    /**
     * Lazily creates the DAO once per database. The first null check skips the lock on the common
     * path, and the second check inside the lock stops two threads from both building one.
     */
    @Override // com.sellenia.edlock.data.local.AppDatabase
    public AchievementDao achievementDao() {
        AchievementDao achievementDao;
        if (this.achievementDao != null) {
            return this.achievementDao;
        }
        synchronized (this) {
            if (this.achievementDao == null) {
                // The field holds whatever object is built here. Callers receive this same
                // instance on every later call.
                this.achievementDao = new PlayerLocalDao_Impl(this);
            }
            // Reads the field again inside the lock, so the returned value is the one that was
            // actually stored.
            achievementDao = this.achievementDao;
        }
        return achievementDao;
    }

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
     * Lists all ten entity tables by name, with two empty maps.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "locked", "player", "question", "output", "progress", "achievementsTopic", "newApplications", "player_data", "tip_entity", "tip_usage_history");
    }

    /**
     * Builds the open helper from the configuration. Version 4 and the first hash here must agree
     * with the values in OpenHelperDelegate.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new OpenHelperDelegate(4), "288f065a786de823e966d0c9dceb1e1b", "0a9475317624f4e4334c22c71cb21ba5");
        Context context = configuration.context;
        String name = configuration.name;
        // A null context is rejected with IllegalArgumentException before any helper is created.
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelper).build());
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    /**
     * Deletes every row from every table in one transaction, then checkpoints the write-ahead log.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        int sdkInt = Build.VERSION.SDK_INT;
        boolean supportsDeferForeignKeys = true;
        if (!supportsDeferForeignKeys) {
            writableDatabase.execSQL("PRAGMA foreign_keys = FALSE");
        }
        // The deletes run between beginTransaction and setTransactionSuccessful. If any DELETE
        // throws, setTransactionSuccessful is skipped and the finally block still ends it.
        try {
            super.beginTransaction();
            // With deferred foreign keys, constraint checks wait until commit. The tables can then
            // be emptied in any order within the transaction, as long as no dangling reference
            // remains at the end.
            if (supportsDeferForeignKeys) {
                writableDatabase.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            writableDatabase.execSQL("DELETE FROM `locked`");
            SupportSQLiteDatabase frameworkDb = writableDatabase;
            frameworkDb.execSQL("DELETE FROM `player`");
            frameworkDb.execSQL("DELETE FROM `question`");
            frameworkDb.execSQL("DELETE FROM `output`");
            frameworkDb.execSQL("DELETE FROM `progress`");
            frameworkDb.execSQL("DELETE FROM `achievementsTopic`");
            frameworkDb.execSQL("DELETE FROM `newApplications`");
            // The child table tip_usage_history is emptied before its parents player_data and
            // tip_entity. Every referencing row is therefore gone before the rows it points at.
            frameworkDb.execSQL("DELETE FROM `tip_usage_history`");
            frameworkDb.execSQL("DELETE FROM `player_data`");
            frameworkDb.execSQL("DELETE FROM `tip_entity`");
            super.setTransactionSuccessful();
        } finally {
            // This runs whether or not the deletes succeeded.
            super.endTransaction();
            if (!supportsDeferForeignKeys) {
                writableDatabase.execSQL("PRAGMA foreign_keys = TRUE");
            }
            SupportSQLiteDatabase frameworkDb2 = writableDatabase;
            // A FULL checkpoint copies the log into the main file. The returned cursor is closed
            // at once because only the side effect is wanted.
            frameworkDb2.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM only runs outside a transaction. VACUUM cannot run inside an open
            // transaction.
            if (!frameworkDb2.inTransaction()) {
                frameworkDb2.execSQL("VACUUM");
            }
        }
    }
}
