/*
 * Stores and loads PlayerData rows in the player table through Room, keeping the players list as
 * one text column and the status as an integer. The constructor builds an insertion adapter that
 * binds each field to the upsert statement, using the JsonConverter to turn the list and status
 * into column values. getPlayerData runs the reverse mapping on the first matching row. Both
 * operations are lazy RxJava sources: nothing touches the database until a subscriber arrives, and
 * each subscription runs the work again.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import io.reactivex.Single;

import androidx.room.EmptyResultSetException;

import e.a.a.m.json.JsonConverter;
import com.sellenia.edlock.data.model.sources.PlayerData;
import com.sellenia.edlock.data.model.sources.network.PlayersItem;

import java.util.List;
import java.util.concurrent.Callable;

public final class PlayerDataDao_Impl implements PlayerDataDao {
    /**
     * One converter instance serves both directions, so text written by the insert path is parsed
     * back by the same instance in getPlayerData.
     */
    public final JsonConverter converters = new JsonConverter();
    public final RoomDatabase database;
    public final EntityInsertionAdapter<PlayerData> insertionAdapter;

    public PlayerDataDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PlayerData>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE deletes and rewrites a row that clashes on a primary or unique key
                // instead of failing the insert; bind fills the three placeholders in column
                // order.
                return "INSERT OR REPLACE INTO `player` (`userID`,`players`,`status`) VALUES (?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, PlayerData playerData) {
                // A null string cannot be passed to bindString, so each nullable column gets an
                // explicit bindNull branch.
                if (playerData.getUserID() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, playerData.getUserID());
                }
                // The converter result may be null, which is stored as SQL NULL rather than as
                // text.
                String playersJson = PlayerDataDao_Impl.this.converters.toPlayersJson(playerData.getPlayers());
                if (playersJson == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, playersJson);
                }
                // Status is stored as the integer the converter returns, widened to long; toStatus
                // in getPlayerData maps it back.
                statement.bindLong(3, (long) PlayerDataDao_Impl.this.converters.fromStatus(playerData.getStatus()));
            }
        };
    }

    public Single<PlayerData> getPlayerData(String userId) {
        // The pooled query has one argument slot and is bound here, so the userId is fixed for
        // every later subscription to the returned Single.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM player WHERE userID = ? ", 1);
        // A null userId binds NULL, and since userID = NULL is never true in SQL, that case always
        // ends in EmptyResultSetException.
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        return RxRoom.createSingle(new Callable<PlayerData>() {
            @Override
            public void finalize() {
                query.release();
            }

            public PlayerData call() {
                PlayerData playerData;
                RoomDatabase database = PlayerDataDao_Impl.this.database;
                RoomSQLiteQuery sqlQuery = query;
                Cursor cursor = DBUtil.query(database, sqlQuery, false, null);
                try {
                    // Columns are looked up by name, and a missing column throws instead of
                    // reading the wrong field.
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
                    int playersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "players");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    // Only the first row is read; any further matching rows are ignored.
                    if (cursor.moveToFirst()) {
                        String string = cursor.getString(userIdIndex);
                        String string2 = cursor.getString(playersIndex);
                        List<PlayersItem> players = PlayerDataDao_Impl.this.converters.parsePlayers(string2);
                        playerData = new PlayerData(string, players, PlayerDataDao_Impl.this.converters.toStatus(cursor.getInt(statusIndex)));
                    } else {
                        playerData = null;
                    }
                    if (playerData != null) {
                        return playerData;
                    }
                    // An empty result reaches the subscriber as an error on the Single, never as a
                    // null value.
                    throw new EmptyResultSetException("Query returned empty result set: " + sqlQuery.getSql());
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Completable insert(final PlayerData playerData) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // If the insert throws, setTransactionSuccessful is skipped and endTransaction
                // rolls the write back; the Completable then emits that exception.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(playerData);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }
}
