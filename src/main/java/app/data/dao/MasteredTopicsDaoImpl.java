package app.data.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import com.sellenia.edlock.data.model.sources.local.MasteredTopicsItemEntity;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MasteredTopicsDaoImpl implements MasteredTopicsDao {
    public final j.x.h __db;

    public final j.x.c<MasteredTopicsItemEntity> __insertionAdapterOfMasteredTopicsItemEntity;

    public MasteredTopicsDaoImpl(j.x.h __db) {
        this.__db = __db;
        this.__insertionAdapterOfMasteredTopicsItemEntity = new j.x.c<MasteredTopicsItemEntity>(__db) {
            @Override
            public String c() {
                // OR REPLACE means a row with a matching key replaces the old one. The column
                // order here fixes bind indexes 1 to 5.
                return "INSERT OR REPLACE INTO `achievementsTopic` (`id`,`userID`,`playerID`,`topicId`,`topicName`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void a(j.z.a.f stmt, MasteredTopicsItemEntity value) {
                if (value.getId() == null) {
                    stmt.a(1);
                } else {
                    // id and topicId are Integers, widened to long for binding; a null binds SQL
                    // NULL.
                    stmt.a(1, (long) value.getId().intValue());
                }
                if (value.getUserID() == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.getUserID());
                }
                if (value.getPlayerID() == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.getPlayerID());
                }
                if (value.getTopicId() == null) {
                    stmt.a(4);
                } else {
                    stmt.a(4, (long) value.getTopicId().intValue());
                }
                if (value.getTopicName() == null) {
                    stmt.a(5);
                } else {
                    stmt.a(5, value.getTopicName());
                }
            }
        };
    }

    @Override
    public k.b.p_2<MasteredTopicsItemEntity> findTopic(final String userID, final String playerID,
            final String itemTopic) {
        final String _sql = "SELECT * FROM achievementsTopic WHERE userID = ? AND playerID = ? AND topicName = ? LIMIT 1";
        // The 3 is the number of ? placeholders in _sql; the bind indexes below must stay within
        // it.
        final j.x.j_2 _statement = j.x.j_2.a(_sql, 3);
        // A null argument binds NULL, and "= NULL" never matches, so a null userID, playerID or
        // topic makes the query empty and the call throws.
        if (userID == null) {
            _statement.a(1);
        } else {
            _statement.a(1, userID);
        }
        if (playerID == null) {
            _statement.a(2);
        } else {
            _statement.a(2, playerID);
        }
        if (itemTopic == null) {
            _statement.a(3);
        } else {
            _statement.a(3, itemTopic);
        }
        // The arguments are bound before this callable is built, so each run reuses the same
        // values.
        return j.x.l_2.a(new Callable<MasteredTopicsItemEntity>() {
            @Override
            public MasteredTopicsItemEntity call() throws Exception {
                final Cursor _cursor = j.x.r.b.a(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = i.a.a.b.a.a(_cursor, "id");
                    final int _cursorIndexOfUserID = i.a.a.b.a.a(_cursor, "userID");
                    final int _cursorIndexOfPlayerID = i.a.a.b.a.a(_cursor, "playerID");
                    final int _cursorIndexOfTopicId = i.a.a.b.a.a(_cursor, "topicId");
                    final int _cursorIndexOfTopicName = i.a.a.b.a.a(_cursor, "topicName");
                    final MasteredTopicsItemEntity _result;
                    // Only the first row is read; the search is by topicName, not topicId.
                    if(_cursor.moveToFirst()) {
                        final Integer _tmpId;
                        // id and topicId may be NULL, so they are checked before getInt, which
                        // would give 0 and not null.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpUserID;
                        _tmpUserID = _cursor.getString(_cursorIndexOfUserID);
                        final String _tmpPlayerID;
                        _tmpPlayerID = _cursor.getString(_cursorIndexOfPlayerID);
                        final Integer _tmpTopicId;
                        if (_cursor.isNull(_cursorIndexOfTopicId)) {
                            _tmpTopicId = null;
                        } else {
                            _tmpTopicId = _cursor.getInt(_cursorIndexOfTopicId);
                        }
                        final String _tmpTopicName;
                        _tmpTopicName = _cursor.getString(_cursorIndexOfTopicName);
                        _result = new MasteredTopicsItemEntity(_tmpId,_tmpUserID,_tmpPlayerID,_tmpTopicId,_tmpTopicName);
                    } else {
                        _result = null;
                    }
                    // No matching row makes this throw EmptyResultSetException; it never returns
                    // null.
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
