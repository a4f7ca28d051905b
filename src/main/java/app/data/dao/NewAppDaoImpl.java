package app.data.dao;

import android.database.Cursor;

import com.sellenia.edlock.data.model.sources.local.NewAppEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewAppDaoImpl implements NewAppDao {
    public final j.x.h __db;
    public final j.x.c<NewAppEntity> __insertionAdapterOfNewAppEntity;
    public final j.x.o_2 __preparedStmtOfDeleteAll;

    public NewAppDaoImpl(j.x.h __db) {
        this.__db = __db;
        this.__insertionAdapterOfNewAppEntity = new j.x.c<NewAppEntity>(__db) {
            @Override
            public String c() {
                // OR REPLACE turns a repeated package_name into an overwrite, not a duplicate row.
                return "INSERT OR REPLACE INTO `newApplications` (`package_name`) VALUES (?)";
            }

            @Override
            public void a(j.z.a.f stmt, NewAppEntity value) {
                // A null package name binds SQL NULL and is not skipped.
                if (value.getPackageName() == null) {
                    stmt.a(1);
                } else {
                    stmt.a(1, value.getPackageName());
                }
            }
        };
        // Delete-by-package statement: created but never stored or used
        new j.x.o_2(__db) {
            @Override
            public String c() {
                return "DELETE FROM newApplications WHERE package_name = ?";
            }
        };
        this.__preparedStmtOfDeleteAll = new j.x.o_2(__db) {
            @Override
            public String c() {
                // No WHERE clause, so every row in newApplications is removed.
                final String _query = "DELETE FROM newApplications";
                return _query;
            }
        };
    }

    @Override
    public k.b.b deleteAll() {
        return k.b.b.a(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // The statement comes from a() here and is handed back with a(_stmt) in finally,
                // even if the delete throws.
                final j.z.a.f _stmt = __preparedStmtOfDeleteAll.a();
                __db.c();
                try {
                    ((j.z.a.g.f) _stmt).a();
                    __db.n();
                    return null;
                } finally {
                    __db.f();
                    __preparedStmtOfDeleteAll.a(_stmt);
                }
            }
        });
    }

    @Override
    public k.b.j_2<List<NewAppEntity>> getAll() {
        final String _sql = "SELECT * FROM newApplications";
        final j.x.j_2 _statement = j.x.j_2.a(_sql, 0);
        // The table name "newApplications" is passed along with the query; it must match the table
        // named in the SQL.
        return j.x.l_2.a(__db, false, new String[]{"newApplications"}, new Callable<List<NewAppEntity>>() {
            @Override
            public List<NewAppEntity> call() throws Exception {
                Cursor _cursor = j.x.r.b.a(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfPackageName = i.a.a.b.a.a(_cursor, "package_name");
                    // An empty table yields an empty list, not null.
                    final List<NewAppEntity> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
                        NewAppEntity _item = new NewAppEntity(_tmpPackageName);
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
