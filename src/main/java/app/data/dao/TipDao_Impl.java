/*
 * Stores tips in tip_entity and reads the whole table back. insert upserts a whole list in one
 * transaction, so either every tip is written or none is, and getAllTips maps every row into a
 * TipEntity list. Both are lazy RxJava sources executed on subscription.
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TipDao_Impl implements TipDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<TipEntity> insertionAdapter;

    public TipDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TipEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a tip that clashes on a primary or unique key replace the
                // stored one, so writing the same list again refreshes the rows rather than
                // failing.
                return "INSERT OR REPLACE INTO `tip_entity` (`id`,`name`,`place`) VALUES (?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, TipEntity tipEntity) {
                TipEntity tipEntity2 = tipEntity;
                // id is always bound; name and place become NULL when absent.
                statement.bindLong(1, (long) tipEntity2.getId());
                if (tipEntity2.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, tipEntity2.getName());
                }
                if (tipEntity2.getPlace() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, tipEntity2.getPlace());
                }
            }
        };
    }

    public Single<List<TipEntity>> getAllTips() {
        // The query has no placeholders, hence the argument count of zero.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tip_entity", 0);
        return RxRoom.createSingle(new Callable<List<TipEntity>>() {
            @Override
            public void finalize() {
                query.release();
            }

            public List<TipEntity> call() {
                Cursor cursor = DBUtil.query(TipDao_Impl.this.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int placeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "place");
                    // The list is presized to the row count; an empty table yields an empty list
                    // rather than an error.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each row once,
                    // in the order SQLite returns them.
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

    @Override
    public Completable insert(final List<TipEntity> tips) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                database.beginTransaction();
                try {
                    // The adapter inserts each element with the same compiled statement; a failure
                    // on any element skips setTransactionSuccessful, so endTransaction discards
                    // the ones already written.
                    insertionAdapter.insert(tips);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }
}
