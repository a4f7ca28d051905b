/*
 * Records which tips each player has used in tip_usage_history and lists those tips by joining
 * back to tip_entity. insert upserts one usage row inside a transaction. getTipsForPlayer runs an
 * inner join filtered by player_id and rebuilds a TipEntity from each joined row. Both return lazy
 * RxJava sources that do their work on subscription.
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

import com.sellenia.edlock.data.model.sources.local.TipEntity;
import com.sellenia.edlock.data.model.sources.local.TipUsageHistoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TipUsageDao_Impl implements TipUsageDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<TipUsageHistoryEntity> insertionAdapter;

    public TipUsageDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TipUsageHistoryEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE turns a clash on a primary or unique key into a replacement of the
                // earlier usage row.
                return "INSERT OR REPLACE INTO `tip_usage_history` (`id`,`player_id`,`tip_id`) VALUES (?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, TipUsageHistoryEntity tipUsageHistoryEntity) {
                TipUsageHistoryEntity tipUsageHistoryEntity2 = tipUsageHistoryEntity;
                // A null id is bound as NULL, leaving the stored value to the column's own
                // definition; a non-null Integer is unboxed and widened to long.
                if (tipUsageHistoryEntity2.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, (long) tipUsageHistoryEntity2.getId().intValue());
                }
                statement.bindLong(2, (long) tipUsageHistoryEntity2.getPlayerId());
                statement.bindLong(3, (long) tipUsageHistoryEntity2.getTipId());
            }
        };
    }

    public Single<List<TipEntity>> getTipsForPlayer(int playerId) {
        // Each usage row joins to its tip, so a tip recorded twice for one player appears twice in
        // the list, while usage rows whose tip_id has no tip_entity row are dropped by the inner
        // join.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tip_entity INNER JOIN tip_usage_history ON tip_entity.id=tip_usage_history.tip_id WHERE player_id = ? ", 1);
        // player_id is bound once here, fixing the player for every subscription.
        query.bindLong(1, (long) playerId);
        return RxRoom.createSingle(new Callable<List<TipEntity>>() {
            @Override
            public void finalize() {
                query.release();
            }

            public List<TipEntity> call() {
                Cursor cursor = DBUtil.query(TipUsageDao_Impl.this.database, query, false, null);
                try {
                    // The join has two columns named id; the tip's id is read from tip_id, which
                    // the join makes equal to tip_entity.id.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tip_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int placeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "place");
                    int usageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // A player with no recorded tips gets an empty list, not an error.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String name = cursor.getString(nameIndex);
                        String place = cursor.getString(placeIndex);
                        // The joined id column is read but not used.
                        cursor.getInt(usageIdIndex);
                        arrayList.add(new TipEntity(id, name, place));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Completable insert(final TipUsageHistoryEntity usage) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                database.beginTransaction();
                try {
                    // A failing insert skips setTransactionSuccessful, so endTransaction rolls it
                    // back and the Completable emits the error.
                    insertionAdapter.insert(usage);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }
}
