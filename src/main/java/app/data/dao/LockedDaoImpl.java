/*
 * Reads and writes the `locked` table through a RoomDatabase. Each row holds a package name, a
 * last-locked time, a quiz-finished flag, a delay and a launch name. Each write returns an RxJava
 * Completable that does nothing until it is subscribed, then runs its statement inside a database
 * transaction. getAll returns an Observable that re-runs its SELECT whenever Room reports that the
 * `locked` table has changed. The insertion adapter and both shared statements are built once in
 * the constructor and reused by every call.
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

import com.sellenia.edlock.data.model.sources.local.LockedEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LockedDaoImpl implements LockedDao {
    // Database that every statement, transaction and query in this class runs against.
    public final RoomDatabase __db;

    // Uses INSERT OR REPLACE, so a row that collides on a unique or primary key is replaced rather
    // than raising a constraint error.
    public final EntityInsertionAdapter<LockedEntity> __insertionAdapterOfLockedEntity;

    // Shared statement: acquire() hands out a compiled statement for reuse, and each caller must
    // release() it afterwards so the next acquire can take it again.
    public final SharedSQLiteStatement __preparedStmtOfDeleteByPackage;

    // Parameters are the flag at position 1 and the package name at position 2, matching the ?
    // order in its UPDATE.
    public final SharedSQLiteStatement __preparedStmtOfUpdateFinishedQuiz;

    public LockedDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLockedEntity = new EntityInsertionAdapter<LockedEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `locked` (`package_name`,`last_locked`,`is_finished_quiz`,`delay`,`launch_name`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LockedEntity value) {
                // Binds by 1-based position in the INSERT column list; a nullable getter that
                // returns null binds SQL NULL instead of being unboxed.
                if (value.getPackageName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPackageName());
                }
                if (value.getLastLocked() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getLastLocked().longValue());
                }
                final int _tmp;
                // The boolean is stored as the integer 1 or 0, which getAll reads back as non-zero
                // means true.
                _tmp = value.isFinishedQuiz() ? 1 : 0;
                stmt.bindLong(3, (long) _tmp);
                if (value.getDelayBySeconds() == null) {
                    stmt.bindNull(4);
                } else {
                    // The delayBySeconds value goes into the column named `delay`; getAll reads it
                    // back from that same column.
                    stmt.bindLong(4, value.getDelayBySeconds().longValue());
                }
                if (value.getLaunchName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLaunchName());
                }
            }
        };
        this.__preparedStmtOfDeleteByPackage = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM locked WHERE package_name = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateFinishedQuiz = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // An update only: a row deleted meanwhile is not written back.
                return "UPDATE locked SET is_finished_quiz = ? WHERE package_name = ?";
            }
        };
    }

    // Each subscription inserts again. If the insert throws, the transaction ends without being
    // marked successful, so it rolls back and the Completable signals that error.
    @Override
    public Completable insert(final LockedEntity entity) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // Both the insert and setTransactionSuccessful() sit inside this try, and
                // endTransaction() in finally runs whether or not the insert throws.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfLockedEntity.insert(entity);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    // Sets the flag on every row whose package_name equals packageName. When no row matches, it
    // still completes normally with zero rows changed.
    @Override
    public Completable updateFinishedQuiz(final String packageName, final boolean isFinishedQuiz) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // The parameters are bound before the transaction begins, flag then package, to
                // follow the UPDATE's placeholder order.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFinishedQuiz.acquire();
                _stmt.bindLong(1, isFinishedQuiz ? 1 : 0);
                _stmt.bindString(2, packageName);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    // Released after endTransaction on both success and failure, so the shared
                    // statement is free for the next acquire.
                    __preparedStmtOfUpdateFinishedQuiz.release(_stmt);
                }
            }
        });
    }

    // Removes the rows for one package inside a transaction once subscribed; matching nothing
    // still completes normally.
    @Override
    public Completable deleteByPackage(final String packageName) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPackage.acquire();
                // A null packageName binds SQL NULL. Because `package_name = NULL` is never true
                // in SQL, that call deletes nothing.
                if (packageName == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, packageName);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    // Runs after endTransaction() in the finally block, so the statement is handed
                    // back on both success and failure.
                    __preparedStmtOfDeleteByPackage.release(_stmt);
                }
            }
        });
    }

    // The query object is acquired once per getAll call and shared by every run of the returned
    // Observable. It is released in finalize, not after each run.
    @Override
    public Observable<List<LockedEntity>> getAll() {
        final String _sql = "SELECT * FROM locked";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room runs the callable on subscription and again after each invalidation of the `locked`
        // table, so subscribers get a fresh full list after every change made through this
        // database.
        return RxRoom.createObservable(__db, false, new String[]{"locked"}, new Callable<List<LockedEntity>>() {
            @Override
            public List<LockedEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name on each run, and getColumnIndexOrThrow
                    // fails if a column is missing from the result.
                    final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package_name");
                    final int _cursorIndexOfLastLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "last_locked");
                    final int _cursorIndexOfIsFinishedQuiz = CursorUtil.getColumnIndexOrThrow(_cursor, "is_finished_quiz");
                    final int _cursorIndexOfDelayBySeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "delay");
                    final int _cursorIndexOfLaunchName = CursorUtil.getColumnIndexOrThrow(_cursor, "launch_name");
                    // Sized to the row count; an empty table yields an empty list, never null.
                    final List<LockedEntity> _result = new ArrayList<LockedEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LockedEntity _item;
                        final String _tmpPackageName;
                        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                        final Long _tmpLastLocked;
                        // Nullable Long columns are checked with isNull first, so a stored NULL
                        // stays null instead of becoming a number.
                        if (_cursor.isNull(_cursorIndexOfLastLocked)) {
                            _tmpLastLocked = null;
                        } else {
                            _tmpLastLocked = _cursor.getLong(_cursorIndexOfLastLocked);
                        }
                        final boolean _tmpIsFinishedQuiz;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFinishedQuiz);
                        // Any non-zero stored value counts as true: 1 gives true and 0 gives
                        // false.
                        _tmpIsFinishedQuiz = _tmp != 0;
                        final Long _tmpDelayBySeconds;
                        if (_cursor.isNull(_cursorIndexOfDelayBySeconds)) {
                            _tmpDelayBySeconds = null;
                        } else {
                            _tmpDelayBySeconds = _cursor.getLong(_cursorIndexOfDelayBySeconds);
                        }
                        final String _tmpLaunchName;
                        _tmpLaunchName = _cursor.getString(_cursorIndexOfLaunchName);
                        _item = new LockedEntity(_tmpPackageName,_tmpLastLocked,_tmpIsFinishedQuiz,_tmpDelayBySeconds,_tmpLaunchName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Hands the query back to Room's pool once the callable object is finalized.
                _statement.release();
            }
        });
    }
}
