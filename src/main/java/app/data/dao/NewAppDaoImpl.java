/*
 * Keeps the `newApplications` table, a list of package names written with INSERT OR REPLACE.
 * deleteAll clears the whole table inside a transaction once its Completable is subscribed. getAll
 * returns an Observable of the full table that re-emits after each change Room reports for it. The
 * insertion adapter and the clear-all statement are built once in the constructor and shared by
 * all calls.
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
import io.reactivex.Observable;

import com.sellenia.edlock.data.model.sources.local.NewAppEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewAppDaoImpl implements NewAppDao {
    public final RoomDatabase __db;
    // With INSERT OR REPLACE, a row colliding on a unique or primary key is replaced rather than
    // causing a constraint error.
    public final EntityInsertionAdapter<NewAppEntity> __insertionAdapterOfNewAppEntity;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public NewAppDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNewAppEntity = new EntityInsertionAdapter<NewAppEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `newApplications` (`package_name`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NewAppEntity value) {
                // A null package name binds SQL NULL at position 1.
                if (value.getPackageName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPackageName());
                }
            }
        };
        // Delete-by-package statement: created but never stored or used
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM newApplications WHERE package_name = ?";
            }
        };
        // Has no parameters, so deleteAll executes it without binding anything.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM newApplications";
                return _query;
            }
        };
    }

    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // The statement comes from acquire() here and is handed back with release(_stmt)
                // in finally, even if the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        });
    }

    @Override
    public Observable<List<NewAppEntity>> getAll() {
        final String _sql = "SELECT * FROM newApplications";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room re-runs the callable on subscription and after each invalidation of
        // `newApplications`, emitting the whole list each time.
        return RxRoom.createObservable(__db, false, new String[]{"newApplications"}, new Callable<List<NewAppEntity>>() {
            @Override
            public List<NewAppEntity> call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    // Sized to the row count; an empty table gives an empty list.
                    final List<NewAppEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                        NewAppEntity _item = new NewAppEntity(_tmpPackageName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if building an entity throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the shared query to Room's pool once the callable object is finalized.
                _statement.release();
            }
        });
    }
}
