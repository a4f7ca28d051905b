package app.data.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import com.sellenia.edlock.data.model.sources.local.PlayerLocalEntity;

import java.util.concurrent.Callable;

/**
 * Holds player rows keyed by player_id, with an is_main flag; the insert replaces a row that has
 * the same key.
 */
public final class PlayerLocalDao_Impl implements AchievementDao {
    public final j.x.h database;
    public final j.x.c<PlayerLocalEntity> insertionAdapter;
    public final j.x.o_2 clearMainStatement;
    public final j.x.o_2 setMainStatement;

    public PlayerLocalDao_Impl(j.x.h database) {
        this.database = database;
        this.insertionAdapter = new j.x.c<PlayerLocalEntity>(database) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `player_data` (`player_id`,`user_id`,`name`,`level`,`formatted_topic_name`,`is_main`) VALUES (?,?,?,?,?,?)";
            }

            public void a(j.z.a.f statement, PlayerLocalEntity playerLocalEntity) {
                PlayerLocalEntity playerLocalEntity2 = playerLocalEntity;
                // player_id and user_id are primitive ints, always bound; zero is stored as is,
                // never as NULL.
                statement.a(1, (long) playerLocalEntity2.getPlayerID());
                statement.a(2, (long) playerLocalEntity2.getUserID());
                if (playerLocalEntity2.getName() == null) {
                    statement.a(3);
                } else {
                    statement.a(3, playerLocalEntity2.getName());
                }
                if (playerLocalEntity2.getLevel() == null) {
                    statement.a(4);
                } else {
                    statement.a(4, playerLocalEntity2.getLevel());
                }
                if (playerLocalEntity2.getFormattedTopicName() == null) {
                    statement.a(5);
                } else {
                    statement.a(5, playerLocalEntity2.getFormattedTopicName());
                }
                // SQLite has no boolean type, so is_main is stored as 1 or 0 and read back as "not
                // zero".
                statement.a(6, playerLocalEntity2.isMain() ? 1 : 0);
            }
        };
        this.setMainStatement = new j.x.o_2(database) {
            @Override
            public String c() {
                // This only sets the flag on the given row; it does not clear is_main on other
                // rows, so several rows can be marked main at once.
                return "UPDATE player_data SET is_main = 1 WHERE player_id=?";
            }
        };
        this.clearMainStatement = new j.x.o_2(database) {
            @Override
            public String c() {
                // This deletes every row marked main instead of resetting the flag, so the main
                // player's whole row goes.
                return "DELETE FROM player_data WHERE is_main = 1";
            }
        };
    }

    public k.b.p_2<PlayerLocalEntity> getPlayerLocalById(int playerId) {
        final j.x.j_2 query = j.x.j_2.a("SELECT * FROM player_data WHERE player_id=?", 1);
        query.a(1, (long) playerId);
        return j.x.l_2.a(new Callable<PlayerLocalEntity>() {
            @Override
            public void finalize() {
                query.b();
            }

            public PlayerLocalEntity call() {
                PlayerLocalEntity playerLocalEntity;
                Cursor cursor = j.x.r.b.a(PlayerLocalDao_Impl.this.database, query, false, null);
                try {
                    int playerIdIndex = i.a.a.b.a.a(cursor, "player_id");
                    int userIdIndex = i.a.a.b.a.a(cursor, "user_id");
                    int nameIndex = i.a.a.b.a.a(cursor, "name");
                    int levelIndex = i.a.a.b.a.a(cursor, "level");
                    int topicNameIndex = i.a.a.b.a.a(cursor, "formatted_topic_name");
                    int isMainIndex = i.a.a.b.a.a(cursor, "is_main");
                    // Columns are found by name, not position, so the read does not depend on the
                    // column order in the table.
                    if (cursor.moveToFirst()) {
                        playerLocalEntity = new PlayerLocalEntity(cursor.getInt(playerIdIndex), cursor.getInt(userIdIndex), cursor.getString(nameIndex), cursor.getString(levelIndex), cursor.getString(topicNameIndex), cursor.getInt(isMainIndex) != 0);
                    } else {
                        playerLocalEntity = null;
                    }
                    if (playerLocalEntity != null) {
                        return playerLocalEntity;
                    }
                    // A missing player_id raises EmptyResultSetException rather than returning
                    // null.
                    throw new EmptyResultSetException("Query returned empty result set: " + query.e);
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
