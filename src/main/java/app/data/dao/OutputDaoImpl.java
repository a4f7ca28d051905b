package app.data.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import com.sellenia.edlock.data.model.sources.OutputRequest;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OutputDaoImpl implements OutputDao {
    public final j.x.h __db;

    public final j.x.c<OutputRequest> __insertionAdapterOfOutputRequest;

    public final j.x.o_2 __preparedStmtOfDeleteAll;

    public OutputDaoImpl(j.x.h __db) {
        this.__db = __db;
        this.__insertionAdapterOfOutputRequest = new j.x.c<OutputRequest>(__db) {
            @Override
            public String c() {
                // The column order here fixes bind indexes 1 to 8; all eight fields are strings
                // and any may be null.
                return "INSERT OR REPLACE INTO `output` (`app`,`deviceModel`,`company`,`answers`,`updateCT`,`userID`,`level`,`deviceOS`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void a(j.z.a.f stmt, OutputRequest value) {
                // Each null field is bound as SQL NULL.
                if (value.getApp() == null) {
                    stmt.a(1);
                } else {
                    stmt.a(1, value.getApp());
                }
                if (value.getDeviceModel() == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.getDeviceModel());
                }
                if (value.getCompany() == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.getCompany());
                }
                if (value.getAnswers() == null) {
                    stmt.a(4);
                } else {
                    stmt.a(4, value.getAnswers());
                }
                if (value.getUpdateCT() == null) {
                    stmt.a(5);
                } else {
                    stmt.a(5, value.getUpdateCT());
                }
                if (value.getUserID() == null) {
                    stmt.a(6);
                } else {
                    stmt.a(6, value.getUserID());
                }
                if (value.getLevel() == null) {
                    stmt.a(7);
                } else {
                    stmt.a(7, value.getLevel());
                }
                if (value.getDeviceOS() == null) {
                    stmt.a(8);
                } else {
                    stmt.a(8, value.getDeviceOS());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new j.x.o_2(__db) {
            @Override
            public String c() {
                // Clears every row in output.
                final String _query = "DELETE FROM output";
                return _query;
            }
        };
    }

    @Override
    public k.b.p_2<OutputRequest> getOutput() {
        // LIMIT 1 returns one row at most. With no ORDER BY, which row comes back when there are
        // several is not fixed.
        final String _sql = "SELECT * FROM output LIMIT 1";
        final j.x.j_2 _statement = j.x.j_2.a(_sql, 0);
        return j.x.l_2.a(new Callable<OutputRequest>() {
            @Override
            public OutputRequest call() throws Exception {
                final Cursor _cursor = j.x.r.b.a(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfApp = i.a.a.b.a.a(_cursor, "app");
                    final int _cursorIndexOfDeviceModel = i.a.a.b.a.a(_cursor, "deviceModel");
                    final int _cursorIndexOfCompany = i.a.a.b.a.a(_cursor, "company");
                    final int _cursorIndexOfAnswers = i.a.a.b.a.a(_cursor, "answers");
                    final int _cursorIndexOfUpdateCT = i.a.a.b.a.a(_cursor, "updateCT");
                    final int _cursorIndexOfUserID = i.a.a.b.a.a(_cursor, "userID");
                    final int _cursorIndexOfLevel = i.a.a.b.a.a(_cursor, "level");
                    final int _cursorIndexOfDeviceOS = i.a.a.b.a.a(_cursor, "deviceOS");
                    final OutputRequest _result;
                    // Only the first row is read. With no rows, _result stays null.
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
                        _result = new OutputRequest(_tmpApp,_tmpDeviceModel,_tmpCompany,_tmpAnswers,_tmpUpdateCT,_tmpUserID,_tmpLevel,_tmpDeviceOS);
                    } else {
                        _result = null;
                    }
                    // An empty table makes this callable throw EmptyResultSetException; it never
                    // returns null.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.e);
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
