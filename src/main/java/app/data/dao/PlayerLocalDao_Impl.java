/*
 * Keeps local player rows in player_data together with an is_main flag that marks a chosen player.
 * Inserts go through an upsert adapter, getPlayerLocalById reads one row by player_id, and two
 * precompiled update statements set or clear the flag. setMain only raises the flag for one player
 * and never lowers it elsewhere, so to leave a single main player a caller runs clearMain before
 * setMain. Every operation is a lazy RxJava source that touches the database only when subscribed.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.room.EmptyResultSetException;

import com.sellenia.edlock.data.model.sources.local.PlayerLocalEntity;

import java.util.concurrent.Callable;

public final class PlayerLocalDao_Impl implements PlayerLocalDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<PlayerLocalEntity> insertionAdapter;
    /**
     * Both update statements are SharedSQLiteStatement objects that compile once and are reused;
     * each call must acquire one and release it when done.
     */
    public final SharedSQLiteStatement clearMainStatement;
    public final SharedSQLiteStatement setMainStatement;

    public PlayerLocalDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PlayerLocalEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert whose key already exists replace the stored values
                // instead of failing; placeholders follow the column list order.
                return "INSERT OR REPLACE INTO `player_data` (`player_id`,`user_id`,`name`,`level`,`formatted_topic_name`,`is_main`) VALUES (?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, PlayerLocalEntity playerLocalEntity) {
                PlayerLocalEntity playerLocalEntity2 = playerLocalEntity;
                // Both ids are ints widened to long, the only integer type the statement binds.
                statement.bindLong(1, (long) playerLocalEntity2.getPlayerID());
                statement.bindLong(2, (long) playerLocalEntity2.getUserID());
                if (playerLocalEntity2.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, playerLocalEntity2.getName());
                }
                if (playerLocalEntity2.getLevel() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, playerLocalEntity2.getLevel());
                }
                if (playerLocalEntity2.getFormattedTopicName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, playerLocalEntity2.getFormattedTopicName());
                }
                // The boolean is stored as 1 or 0; the read path turns any nonzero value back into
                // true.
                statement.bindLong(6, playerLocalEntity2.isMain() ? 1 : 0);
            }
        };
        this.setMainStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Only rows with the given player_id change; if none match, zero rows are updated
                // and the Completable still completes normally.
                return "UPDATE player_data SET is_main = 1 WHERE player_id=?";
            }
        };
        this.clearMainStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // This resets the flag on every row marked main; the rows themselves stay.
                return "UPDATE player_data SET is_main = 0 WHERE is_main = 1";
            }
        };
    }

    public Single<PlayerLocalEntity> getPlayerLocalById(int playerId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM player_data WHERE player_id=?", 1);
        // The id is bound once here, so every subscription to the returned Single reads the same
        // player.
        query.bindLong(1, (long) playerId);
        return RxRoom.createSingle(new Callable<PlayerLocalEntity>() {
            @Override
            public void finalize() {
                query.release();
            }

            public PlayerLocalEntity call() {
                PlayerLocalEntity playerLocalEntity;
                Cursor cursor = DBUtil.query(PlayerLocalDao_Impl.this.database, query, false, null);
                try {
                    int playerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "player_id");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int levelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "level");
                    int topicNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "formatted_topic_name");
                    int isMainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_main");
                    if (cursor.moveToFirst()) {
                        // Values are passed in the entity constructor's order; a nonzero is_main
                        // becomes true.
                        playerLocalEntity = new PlayerLocalEntity(cursor.getInt(playerIdIndex), cursor.getInt(userIdIndex), cursor.getString(nameIndex), cursor.getString(levelIndex), cursor.getString(topicNameIndex), cursor.getInt(isMainIndex) != 0);
                    } else {
                        playerLocalEntity = null;
                    }
                    if (playerLocalEntity != null) {
                        return playerLocalEntity;
                    }
                    // No matching player makes the Single fail with EmptyResultSetException.
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Completable insert(final PlayerLocalEntity player) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // The upsert runs in its own transaction; an exception skips
                // setTransactionSuccessful, so endTransaction rolls it back.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(player);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable setMain(final int playerId) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // The statement is acquired and bound inside call, so nothing runs until the
                // Completable is subscribed.
                final SupportSQLiteStatement _stmt = setMainStatement.acquire();
                _stmt.bindLong(1, playerId);
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    // Release sits in the same finally block after endTransaction, so the shared
                    // statement is returned even when the update throws.
                    setMainStatement.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable clearMain() {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // Nothing is bound: the statement affects only rows that currently have is_main =
                // 1, and completes normally when there are none.
                final SupportSQLiteStatement _stmt = clearMainStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    clearMainStatement.release(_stmt);
                }
            }
        });
    }
}
