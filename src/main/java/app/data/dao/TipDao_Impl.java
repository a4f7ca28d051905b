package app.data.dao;

import android.database.Cursor;

import com.sellenia.edlock.data.model.sources.local.TipEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stores tips keyed by id; inserting a tip with an existing id replaces the old row.
 */
public final class TipDao_Impl implements TipDao {
    public final j.x.h database;
    public final j.x.c<TipEntity> insertionAdapter;

    public TipDao_Impl(j.x.h database) {
        this.database = database;
        this.insertionAdapter = new j.x.c<TipEntity>(database) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `tip_entity` (`id`,`name`,`place`) VALUES (?,?,?)";
            }

            public void a(j.z.a.f statement, TipEntity tipEntity) {
                TipEntity tipEntity2 = tipEntity;
                statement.a(1, (long) tipEntity2.getId());
                if (tipEntity2.getName() == null) {
                    statement.a(2);
                } else {
                    statement.a(2, tipEntity2.getName());
                }
                if (tipEntity2.getPlace() == null) {
                    statement.a(3);
                } else {
                    statement.a(3, tipEntity2.getPlace());
                }
            }
        };
        // Deletion adapter is created but never kept.
        new j.x.b<TipEntity>(database) {
            @Override
            public String c() {
                return "DELETE FROM `tip_entity` WHERE `id` = ?";
            }
        };
    }

    public k.b.p_2<List<TipEntity>> getAllTips() {
        final j.x.j_2 query = j.x.j_2.a("SELECT * FROM tip_entity", 0);
        return j.x.l_2.a(new Callable<List<TipEntity>>() {
            @Override
            public void finalize() {
                query.b();
            }

            public List<TipEntity> call() {
                Cursor cursor = j.x.r.b.a(TipDao_Impl.this.database, query, false, null);
                try {
                    int idIndex = i.a.a.b.a.a(cursor, "id");
                    int nameIndex = i.a.a.b.a.a(cursor, "name");
                    int placeIndex = i.a.a.b.a.a(cursor, "place");
                    // The list is sized from the row count up front; an empty table gives an empty
                    // list, never an exception.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // moveToNext starts before the first row, so every row is visited, including
                    // the first.
                    while (cursor.moveToNext()) {
                        arrayList.add(new TipEntity(cursor.getInt(idIndex), cursor.getString(nameIndex), cursor.getString(placeIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
