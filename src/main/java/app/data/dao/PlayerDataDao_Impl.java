package app.data.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import e.a.a.m.json.JsonConverter;
import com.sellenia.edlock.data.model.sources.PlayerData;
import com.sellenia.edlock.data.model.sources.network.PlayersItem;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps the player table: each row is keyed by userID, holds the player list as JSON and stores the
 * status as an integer.
 */
public final class PlayerDataDao_Impl implements PlayerDataDao {
    public final JsonConverter converters = new JsonConverter();
    public final j.x.h database;
    public final j.x.c<PlayerData> insertionAdapter;

    public PlayerDataDao_Impl(j.x.h database) {
        this.database = database;
        this.insertionAdapter = new j.x.c<PlayerData>(database) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `player` (`userID`,`players`,`status`) VALUES (?,?,?)";
            }

            public void a(j.z.a.f statement, PlayerData playerData) {
                if (playerData.getUserID() == null) {
                    statement.a(1);
                } else {
                    statement.a(1, playerData.getUserID());
                }
                // A null JSON result is bound as SQL NULL, so a row saved without players reads
                // back through parsePlayers with a null string.
                String playersJson = PlayerDataDao_Impl.this.converters.toPlayersJson(playerData.getPlayers());
                if (playersJson == null) {
                    statement.a(2);
                } else {
                    statement.a(2, playersJson);
                }
                // Status is always bound, as the integer from fromStatus; reads turn it back with
                // toStatus, so the two mappings must stay in step.
                statement.a(3, (long) PlayerDataDao_Impl.this.converters.fromStatus(playerData.getStatus()));
            }
        };
    }

    public k.b.p_2<PlayerData> getPlayerData(String userId) {
        final j.x.j_2 query = j.x.j_2.a("SELECT * FROM player WHERE userID = ? ", 1);
        // A null userId binds NULL, and "userID = NULL" matches no row in SQL, so that call always
        // ends in EmptyResultSetException.
        if (userId == null) {
            query.a(1);
        } else {
            query.a(1, userId);
        }
        return j.x.l_2.a(new Callable<PlayerData>() {
            @Override
            public void finalize() {
                // The bound query is released only when the callable is finalized, not after each
                // call, so it can be run again.
                query.b();
            }

            public PlayerData call() {
                PlayerData playerData;
                j.x.h database = PlayerDataDao_Impl.this.database;
                j.x.j_2 sqlQuery = query;
                Cursor cursor = j.x.r.b.a(database, sqlQuery, false, null);
                try {
                    int userIdIndex = i.a.a.b.a.a(cursor, "userID");
                    int playersIndex = i.a.a.b.a.a(cursor, "players");
                    int statusIndex = i.a.a.b.a.a(cursor, "status");
                    // Only the first matching row is read; any further rows with the same userID
                    // are ignored.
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
                    // An empty result is an error here, not a null value, so callers must handle
                    // the exception for an unknown user.
                    throw new EmptyResultSetException("Query returned empty result set: " + sqlQuery.e);
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
