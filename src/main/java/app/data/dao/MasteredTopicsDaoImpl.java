/*
 * Stores and looks up rows of the `achievementsTopic` table, each tying a user ID and a player ID
 * to a topic ID and a topic name. insert writes one row with INSERT OR REPLACE inside a
 * transaction once its Completable is subscribed. findTopic binds its three filters when it is
 * called and returns a Single that reads at most one matching row, or fails when none matches. The
 * insertion adapter is built once in the constructor and reused for every insert.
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

import androidx.room.EmptyResultSetException;

import com.sellenia.edlock.data.model.sources.local.MasteredTopicsItemEntity;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MasteredTopicsDaoImpl implements MasteredTopicsDao {
    public final RoomDatabase __db;

    // Uses INSERT OR REPLACE, so a row colliding on a unique or primary key replaces the existing
    // one.
    public final EntityInsertionAdapter<MasteredTopicsItemEntity> __insertionAdapterOfMasteredTopicsItemEntity;

    public MasteredTopicsDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMasteredTopicsItemEntity = new EntityInsertionAdapter<MasteredTopicsItemEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `achievementsTopic` (`id`,`userID`,`playerID`,`topicId`,`topicName`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MasteredTopicsItemEntity value) {
                // The Integer id and topicId are widened to long for binding; a null Integer binds
                // SQL NULL rather than being unboxed.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, (long) value.getId().intValue());
                }
                if (value.getUserID() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUserID());
                }
                if (value.getPlayerID() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getPlayerID());
                }
                if (value.getTopicId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, (long) value.getTopicId().intValue());
                }
                if (value.getTopicName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTopicName());
                }
            }
        };
    }

    // Matches on userID, playerID and topicName, not on topicId. When several rows match, LIMIT 1
    // keeps one, in an order SQLite does not specify.
    @Override
    public Single<MasteredTopicsItemEntity> findTopic(final String userID, final String playerID,
            final String itemTopic) {
        final String _sql = "SELECT * FROM achievementsTopic WHERE userID = ? AND playerID = ? AND topicName = ? LIMIT 1";
        // Three parameters are bound here, when findTopic is called, so every subscription to the
        // returned Single re-runs this same bound query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // A null argument binds SQL NULL. Since `col = NULL` never matches, any null filter ends
        // in the empty-result error below.
        if (userID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, userID);
        }
        if (playerID == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, playerID);
        }
        if (itemTopic == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, itemTopic);
        }
        // createSingle runs the callable once per subscription; unlike getAll-style Observables,
        // it does not re-run when the table changes.
        return RxRoom.createSingle(new Callable<MasteredTopicsItemEntity>() {
            @Override
            public MasteredTopicsItemEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
                    final int _cursorIndexOfPlayerID = CursorUtil.getColumnIndexOrThrow(_cursor, "playerID");
                    final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
                    final int _cursorIndexOfTopicName = CursorUtil.getColumnIndexOrThrow(_cursor, "topicName");
                    final MasteredTopicsItemEntity _result;
                    // Only the first row is read; moveToFirst returns false when nothing matched.
                    if(_cursor.moveToFirst()) {
                        final Integer _tmpId;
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
                    // A missing row surfaces as an EmptyResultSetException on the Single, whose
                    // message carries the SQL text, instead of as a null value.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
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

    // Inserts again on each subscription. If the insert throws, the transaction ends unmarked and
    // rolls back, and the Completable signals that error.
    @Override
    public Completable insert(final MasteredTopicsItemEntity topic) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfMasteredTopicsItemEntity.insert(topic);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }
}
