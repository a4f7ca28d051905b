package app.data.dao;

import android.database.Cursor;

import com.sellenia.edlock.data.model.sources.local.TipEntity;
import com.sellenia.edlock.data.model.sources.local.TipUsageHistoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Records which tips each player has used; one row per use, keyed by id.
 */
public final class TipUsageDao_Impl implements TipUsageDao {
    public final j.x.h database;
    public final j.x.c<TipUsageHistoryEntity> insertionAdapter;

    public TipUsageDao_Impl(j.x.h database) {
        this.database = database;
        this.insertionAdapter = new j.x.c<TipUsageHistoryEntity>(database) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `tip_usage_history` (`id`,`player_id`,`tip_id`) VALUES (?,?,?)";
            }

            public void a(j.z.a.f statement, TipUsageHistoryEntity tipUsageHistoryEntity) {
                TipUsageHistoryEntity tipUsageHistoryEntity2 = tipUsageHistoryEntity;
                // A null id is bound as NULL, so SQLite can assign the key when id is an integer
                // primary key.
                if (tipUsageHistoryEntity2.getId() == null) {
                    statement.a(1);
                } else {
                    statement.a(1, (long) tipUsageHistoryEntity2.getId().intValue());
                }
                statement.a(2, (long) tipUsageHistoryEntity2.getPlayerId());
                statement.a(3, (long) tipUsageHistoryEntity2.getTipId());
            }
        };
        // Deletion adapter is created but never kept.
        new j.x.b<TipUsageHistoryEntity>(database) {
            @Override
            public String c() {
                return "DELETE FROM `tip_usage_history` WHERE `id` = ?";
            }
        };
    }

    public k.b.p_2<List<TipEntity>> getTipsForPlayer(int playerId) {
        // The join gives two columns named id, one from each table, so a lookup by name finds only
        // one of them.
        final j.x.j_2 query = j.x.j_2.a("SELECT * FROM tip_entity INNER JOIN tip_usage_history ON tip_entity.id=tip_usage_history.tip_id WHERE player_id = ? ", 1);
        query.a(1, (long) playerId);
        return j.x.l_2.a(new Callable<List<TipEntity>>() {
            @Override
            public void finalize() {
                query.b();
            }

            public List<TipEntity> call() {
                Cursor cursor = j.x.r.b.a(TipUsageDao_Impl.this.database, query, false, null);
                try {
                    // idIndex and usageIdIndex both search for "id", so they give the same index;
                    // the TipEntity id comes from whichever column that lookup finds.
                    int idIndex = i.a.a.b.a.a(cursor, "id");
                    int nameIndex = i.a.a.b.a.a(cursor, "name");
                    int placeIndex = i.a.a.b.a.a(cursor, "place");
                    int usageIdIndex = i.a.a.b.a.a(cursor, "id");
                    // No matching usage gives an empty list rather than an error.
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
}
