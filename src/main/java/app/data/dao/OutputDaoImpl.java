/*
 * Persists records in the `output` table, which has eight text columns describing an app, a
 * device, a company, answers, a user and a level. insert and deleteAll each run in their own
 * transaction once their Completable is subscribed. getOutput returns a Single that reads one row
 * and fails when the table is empty. Nothing here limits the table to one row; getOutput takes
 * whichever row SQLite returns first.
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

import com.sellenia.edlock.data.model.sources.OutputRequest;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OutputDaoImpl implements OutputDao {
    public final RoomDatabase __db;

    // Uses INSERT OR REPLACE, so a row colliding on a unique or primary key replaces the stored
    // one.
    public final EntityInsertionAdapter<OutputRequest> __insertionAdapterOfOutputRequest;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public OutputDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOutputRequest = new EntityInsertionAdapter<OutputRequest>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `output` (`app`,`deviceModel`,`company`,`answers`,`updateCT`,`userID`,`level`,`deviceOS`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OutputRequest value) {
                // All eight values are Strings, bound at positions 1 to 8 in the INSERT's column
                // order; a null getter binds SQL NULL.
                if (value.getApp() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getApp());
                }
                if (value.getDeviceModel() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDeviceModel());
                }
                if (value.getCompany() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCompany());
                }
                if (value.getAnswers() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAnswers());
                }
                if (value.getUpdateCT() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUpdateCT());
                }
                if (value.getUserID() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUserID());
                }
                if (value.getLevel() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLevel());
                }
                if (value.getDeviceOS() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDeviceOS());
                }
            }
        };
        // A parameterless statement that removes every row in `output`.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM output";
                return _query;
            }
        };
    }

    // Without an ORDER BY, which row comes back when the table holds several is left to SQLite.
    @Override
    public Single<OutputRequest> getOutput() {
        final String _sql = "SELECT * FROM output LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createSingle runs the query once per subscription and does not re-run when the table
        // later changes.
        return RxRoom.createSingle(new Callable<OutputRequest>() {
            @Override
            public OutputRequest call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfApp = CursorUtil.getColumnIndexOrThrow(_cursor, "app");
                    final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
                    final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
                    final int _cursorIndexOfAnswers = CursorUtil.getColumnIndexOrThrow(_cursor, "answers");
                    final int _cursorIndexOfUpdateCT = CursorUtil.getColumnIndexOrThrow(_cursor, "updateCT");
                    final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
                    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    final int _cursorIndexOfDeviceOS = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceOS");
                    final OutputRequest _result;
                    // Only the first row is read; an empty table leaves _result null.
                    if(_cursor.moveToFirst()) {
                        final String _tmpApp;
                        _tmpApp = _cursor.getString(_cursorIndexOfApp);
                        final String _tmpDeviceModel;
                        _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
                        final String _tmpCompany;
                        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
                        final String _tmpAnswers;
                        _tmpAnswers = _cursor.getString(_cursorIndexOfAnswers);
                        final String _tmpUpdateCT;
                        _tmpUpdateCT = _cursor.getString(_cursorIndexOfUpdateCT);
                        final String _tmpUserID;
                        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
                        final String _tmpLevel;
                        _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
                        final String _tmpDeviceOS;
                        _tmpDeviceOS = _cursor.getString(_cursorIndexOfDeviceOS);
                        // The constructor arguments must follow the column order above. Swapping
                        // two of the String arguments would still compile but would put the values
                        // in the wrong fields.
                        _result = new OutputRequest(_tmpApp,_tmpDeviceModel,_tmpCompany,_tmpAnswers,_tmpUpdateCT,_tmpUserID,_tmpLevel,_tmpDeviceOS);
                    } else {
                        _result = null;
                    }
                    // An empty table makes the Single fail with EmptyResultSetException, whose
                    // message contains the SQL, rather than emit null.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if reading a column throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Returns the query to Room's pool once the callable object is finalized.
                _statement.release();
            }
        });
    }

    // Each subscription inserts again. On failure, the transaction ends unmarked and rolls back,
    // and the error reaches the subscriber.
    @Override
    public Completable insert(final OutputRequest request) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfOutputRequest.insert(request);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    // Clears every row once subscribed; an empty table still completes normally.
    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    // Released after endTransaction, even if the delete threw, so the shared
                    // statement can be acquired again.
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        });
    }
}
