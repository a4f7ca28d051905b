package app.data.dao;

import android.database.Cursor;

import com.sellenia.edlock.data.model.sources.local.LockedEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LockedDaoImpl implements LockedDao {
    public final j.x.h __db;

    public final j.x.c<LockedEntity> __insertionAdapterOfLockedEntity;

    public final j.x.o_2 __preparedStmtOfDeleteByPackage;

    public LockedDaoImpl(j.x.h __db) {
        this.__db = __db;
        this.__insertionAdapterOfLockedEntity = new j.x.c<LockedEntity>(__db) {
            @Override
            public String c() {
                // OR REPLACE means a row whose key matches an existing row overwrites it, not a
                // duplicate. The column order here fixes the bind indexes 1 to 5 below.
                return "INSERT OR REPLACE INTO `locked` (`package_name`,`last_locked`,`is_finished_quiz`,`delay`,`launch_name`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void a(j.z.a.f stmt, LockedEntity value) {
                // Each nullable field binds SQL NULL explicitly, so a null never reaches the value
                // binder.
                if (value.getPackageName() == null) {
                    stmt.a(1);
                } else {
                    stmt.a(1, value.getPackageName());
                }
                if (value.getLastLocked() == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.getLastLocked().longValue());
                }
                final int _tmp;
                // The boolean is stored as an integer, 1 for true and 0 for false; getAll reads
                // any nonzero value back as true.
                _tmp = value.isFinishedQuiz() ? 1 : 0;
                stmt.a(3, (long) _tmp);
                if (value.getDelayBySeconds() == null) {
                    stmt.a(4);
                } else {
                    stmt.a(4, value.getDelayBySeconds().longValue());
                }
                if (value.getLaunchName() == null) {
                    stmt.a(5);
                } else {
                    stmt.a(5, value.getLaunchName());
                }
            }
        };
        this.__preparedStmtOfDeleteByPackage = new j.x.o_2(__db) {
            @Override
            public String c() {
                // Binds one parameter at index 1, filled from packageName in deleteByPackage.
                final String _query = "DELETE FROM locked WHERE package_name = ?";
                return _query;
            }
        };
    }

    @Override
    public k.b.b insert(final LockedEntity entity) {
        // The work runs only inside the returned callable, so nothing is written until that result
        // is used.
        return k.b.b.a(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // Both the insert and the n() call sit inside this try, and f() in finally runs
                // whether or not the insert throws.
                __db.c();
                try {
                    __insertionAdapterOfLockedEntity.a(entity);
                    __db.n();
                    return null;
                } finally {
                    __db.f();
                }
            }
        });
    }

    @Override
    public k.b.b deleteByPackage(final String packageName) {
        return k.b.b.a(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                final j.z.a.f _stmt = __preparedStmtOfDeleteByPackage.a();
                // A null packageName binds SQL NULL, and "= NULL" matches no row in SQL, so
                // nothing is deleted.
                if (packageName == null) {
                    _stmt.a(1);
                } else {
                    _stmt.a(1, packageName);
                }
                __db.c();
                try {
                    ((j.z.a.g.f) _stmt).a();
                    __db.n();
                    return null;
                } finally {
                    __db.f();
                    // Runs after f() in the finally block, so the statement is handed back on both
                    // success and failure.
                    __preparedStmtOfDeleteByPackage.a(_stmt);
                }
            }
        });
    }

    @Override
    public k.b.j_2<List<LockedEntity>> getAll() {
        final String _sql = "SELECT * FROM locked";
        final j.x.j_2 _statement = j.x.j_2.a(_sql, 0);
        // The table name "locked" is passed along with the query; it must match the table named in
        // the SQL.
        return j.x.l_2.a(__db, false, new String[]{"locked"}, new Callable<List<LockedEntity>>() {
            @Override
            public List<LockedEntity> call() throws Exception {
                final Cursor _cursor = j.x.r.b.a(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name, so they do not depend on the column
                    // order of SELECT *.
                    final int _cursorIndexOfPackageName = i.a.a.b.a.a(_cursor, "package_name");
                    final int _cursorIndexOfLastLocked = i.a.a.b.a.a(_cursor, "last_locked");
                    final int _cursorIndexOfIsFinishedQuiz = i.a.a.b.a.a(_cursor, "is_finished_quiz");
                    final int _cursorIndexOfDelayBySeconds = i.a.a.b.a.a(_cursor, "delay");
                    final int _cursorIndexOfLaunchName = i.a.a.b.a.a(_cursor, "launch_name");
                    // Sized from the row count; an empty table yields an empty list, not null.
                    final List<LockedEntity> _result = new ArrayList<LockedEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LockedEntity _item;
                        final String _tmpPackageName;
                        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                        final Long _tmpLastLocked;
                        // last_locked and delay are nullable longs, so NULL is checked first,
                        // since getLong would not give null.
                        if (_cursor.isNull(_cursorIndexOfLastLocked)) {
                            _tmpLastLocked = null;
                        } else {
                            _tmpLastLocked = _cursor.getLong(_cursorIndexOfLastLocked);
                        }
                        final boolean _tmpIsFinishedQuiz;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsFinishedQuiz);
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
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.b();
            }
        });
    }
}
