package app.data.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import e.a.a.m.json.JsonConverter;
import com.sellenia.edlock.data.model.sources.local.NextQuestionEntity;
import com.sellenia.edlock.data.model.sources.network.HintsItem;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps the question table: one row per playerID, with the hints list stored as JSON, an offline
 * flag and an item index.
 */
public final class QuestionDao_Impl implements QuestionDao {
    public final JsonConverter converters = new JsonConverter();
    public final j.x.h database;
    public final j.x.c<NextQuestionEntity> insertionAdapter;

    public QuestionDao_Impl(j.x.h database) {
        this.database = database;
        this.insertionAdapter = new j.x.c<NextQuestionEntity>(database) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `question` (`playerID`,`delimiter`,`hints`,`data`,`isOfflineMode`,`itemIndex`) VALUES (?,?,?,?,?,?)";
            }

            public void a(j.z.a.f statement, NextQuestionEntity nextQuestionEntity) {
                NextQuestionEntity nextQuestionEntity2 = nextQuestionEntity;
                // Each nullable text field binds SQL NULL when absent, keeping the six
                // placeholders in the same order as the column list.
                if (nextQuestionEntity2.getPlayerID() == null) {
                    statement.a(1);
                } else {
                    statement.a(1, nextQuestionEntity2.getPlayerID());
                }
                if (nextQuestionEntity2.getDelimiter() == null) {
                    statement.a(2);
                } else {
                    statement.a(2, nextQuestionEntity2.getDelimiter());
                }
                // Hints go through the shared converter; a null JSON string is stored as NULL and
                // handed back to parseHints as null on read.
                String hintsJson = QuestionDao_Impl.getConverters(QuestionDao_Impl.this).toHintsJson(nextQuestionEntity2.getHints());
                if (hintsJson == null) {
                    statement.a(3);
                } else {
                    statement.a(3, hintsJson);
                }
                if (nextQuestionEntity2.getData() == null) {
                    statement.a(4);
                } else {
                    statement.a(4, nextQuestionEntity2.getData());
                }
                // isOfflineMode is stored as 1 or 0; itemIndex is always bound, so zero is a real
                // value, not a missing one.
                statement.a(5, nextQuestionEntity2.isOfflineMode() ? 1 : 0);
                statement.a(6, (long) nextQuestionEntity2.getItemIndex());
            }
        };
    }

    /**
     * Static accessor so the anonymous insert adapter and the read callable can both reach the
     * converter field.
     */
    public static JsonConverter getConverters(QuestionDao_Impl dao) {
        return dao.converters;
    }

    public k.b.p_2<NextQuestionEntity> getQuestionByPlayerId(String playerId) {
        final j.x.j_2 query = j.x.j_2.a("SELECT * FROM question WHERE playerID = ? ", 1);
        // A null playerId binds NULL, which never equals any row in SQL, so the lookup then always
        // throws.
        if (playerId == null) {
            query.a(1);
        } else {
            query.a(1, playerId);
        }
        return j.x.l_2.a(new Callable<NextQuestionEntity>() {
            @Override
            public void finalize() {
                query.b();
            }

            public NextQuestionEntity call() {
                NextQuestionEntity nextQuestionEntity;
                Cursor cursor = j.x.r.b.a(QuestionDao_Impl.this.database, query, false, null);
                try {
                    int playerIdIndex = i.a.a.b.a.a(cursor, "playerID");
                    int delimiterIndex = i.a.a.b.a.a(cursor, "delimiter");
                    int hintsIndex = i.a.a.b.a.a(cursor, "hints");
                    int dataIndex = i.a.a.b.a.a(cursor, "data");
                    int offlineModeIndex = i.a.a.b.a.a(cursor, "isOfflineMode");
                    int itemIndexIndex = i.a.a.b.a.a(cursor, "itemIndex");
                    if (cursor.moveToFirst()) {
                        String string = cursor.getString(playerIdIndex);
                        String string2 = cursor.getString(delimiterIndex);
                        String string3 = cursor.getString(hintsIndex);
                        List<HintsItem> hints = QuestionDao_Impl.getConverters(QuestionDao_Impl.this).parseHints(string3);
                        // Only the first row is used; the offline flag is any non-zero integer.
                        nextQuestionEntity = new NextQuestionEntity(string, string2, hints, cursor.getString(dataIndex), cursor.getInt(offlineModeIndex) != 0, cursor.getInt(itemIndexIndex));
                    } else {
                        nextQuestionEntity = null;
                    }
                    if (nextQuestionEntity != null) {
                        return nextQuestionEntity;
                    }
                    // No question for the player is reported as EmptyResultSetException, not as
                    // null.
                    throw new EmptyResultSetException("Query returned empty result set: " + query.e);
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
