/*
 * Persists the next question for a player in the question table and reads it back by player id.
 * The upsert adapter flattens a NextQuestionEntity into six columns, storing the hints list as one
 * string through the JsonConverter and the offline flag as 1 or 0. getQuestionByPlayerId applies
 * the inverse mapping to the first matching row. The anonymous classes reach the converter through
 * the static getConverters accessor, and reads and writes are lazy RxJava sources that run on
 * subscription.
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

import e.a.a.m.json.JsonConverter;
import com.sellenia.edlock.data.model.sources.local.NextQuestionEntity;
import com.sellenia.edlock.data.model.sources.network.HintsItem;

import java.util.List;
import java.util.concurrent.Callable;

public final class QuestionDao_Impl implements QuestionDao {
    /**
     * One converter instance both writes hints as text and parses them back, so the two directions
     * stay matched.
     */
    public final JsonConverter converters = new JsonConverter();
    public final RoomDatabase database;
    public final EntityInsertionAdapter<NextQuestionEntity> insertionAdapter;

    public QuestionDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<NextQuestionEntity>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes an insert that collides on a primary or unique key replace the
                // stored question rather than fail; placeholders follow the column list order.
                return "INSERT OR REPLACE INTO `question` (`playerID`,`delimiter`,`hints`,`data`,`isOfflineMode`,`itemIndex`) VALUES (?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, NextQuestionEntity nextQuestionEntity) {
                NextQuestionEntity nextQuestionEntity2 = nextQuestionEntity;
                if (nextQuestionEntity2.getPlayerID() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, nextQuestionEntity2.getPlayerID());
                }
                if (nextQuestionEntity2.getDelimiter() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, nextQuestionEntity2.getDelimiter());
                }
                // A null result from the converter is stored as SQL NULL, and on read the cursor
                // hands that back to parseHints as a null string.
                String hintsJson = QuestionDao_Impl.getConverters(QuestionDao_Impl.this).toHintsJson(nextQuestionEntity2.getHints());
                if (hintsJson == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, hintsJson);
                }
                if (nextQuestionEntity2.getData() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, nextQuestionEntity2.getData());
                }
                // isOfflineMode goes in as 1 or 0 and comes back true for any nonzero value;
                // itemIndex is an int widened to long.
                statement.bindLong(5, nextQuestionEntity2.isOfflineMode() ? 1 : 0);
                statement.bindLong(6, (long) nextQuestionEntity2.getItemIndex());
            }
        };
    }

    /**
     * Static accessor the anonymous classes use to reach the converter field of a given enclosing
     * instance.
     */
    public static JsonConverter getConverters(QuestionDao_Impl dao) {
        return dao.converters;
    }

    public Single<NextQuestionEntity> getQuestionByPlayerId(String playerId) {
        // Bound here with one placeholder; the bound value stays fixed for all subscriptions to
        // the returned Single.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM question WHERE playerID = ? ", 1);
        // A null playerId binds NULL, and playerID = NULL matches no row in SQL, so such a call
        // always fails with EmptyResultSetException.
        if (playerId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, playerId);
        }
        return RxRoom.createSingle(new Callable<NextQuestionEntity>() {
            @Override
            public void finalize() {
                query.release();
            }

            public NextQuestionEntity call() {
                NextQuestionEntity nextQuestionEntity;
                Cursor cursor = DBUtil.query(QuestionDao_Impl.this.database, query, false, null);
                try {
                    int playerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playerID");
                    int delimiterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "delimiter");
                    int hintsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hints");
                    int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
                    int offlineModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOfflineMode");
                    int itemIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemIndex");
                    // Only the first matching row is mapped; the hints text is parsed into a list
                    // before the entity is built.
                    if (cursor.moveToFirst()) {
                        String string = cursor.getString(playerIdIndex);
                        String string2 = cursor.getString(delimiterIndex);
                        String string3 = cursor.getString(hintsIndex);
                        List<HintsItem> hints = QuestionDao_Impl.getConverters(QuestionDao_Impl.this).parseHints(string3);
                        nextQuestionEntity = new NextQuestionEntity(string, string2, hints, cursor.getString(dataIndex), cursor.getInt(offlineModeIndex) != 0, cursor.getInt(itemIndexIndex));
                    } else {
                        nextQuestionEntity = null;
                    }
                    if (nextQuestionEntity != null) {
                        return nextQuestionEntity;
                    }
                    // No stored question for the player surfaces as an error on the Single.
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Completable insert(final NextQuestionEntity question) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // The insert commits only if it returns normally; an exception skips
                // setTransactionSuccessful, so endTransaction rolls back.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(question);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }
}
