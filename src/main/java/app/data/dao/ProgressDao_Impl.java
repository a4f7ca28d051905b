/*
 * Saves and reads topic progress records in the progress table. insert upserts one
 * TopicProgressItem inside a transaction, and getProgress reads a single row back, mapping its
 * progress, topicId and topic columns into a new item. Both return lazy RxJava sources that run
 * their database work on each subscription.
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

import com.sellenia.edlock.data.model.sources.TopicProgressItem;

import java.util.concurrent.Callable;

public final class ProgressDao_Impl implements ProgressDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<TopicProgressItem> insertionAdapter;

    public ProgressDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TopicProgressItem>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE turns an insert that clashes on a primary or unique key into a
                // replacement of that row.
                return "INSERT OR REPLACE INTO `progress` (`progress`,`topicId`,`topic`) VALUES (?,?,?)";
            }

            public void bind(SupportSQLiteStatement statement, TopicProgressItem topicProgressItem) {
                TopicProgressItem topicProgressItem2 = topicProgressItem;
                // progress and topicId are ints widened to long; topic is the only nullable column
                // and gets bindNull when absent.
                statement.bindLong(1, (long) topicProgressItem2.getProgress());
                statement.bindLong(2, (long) topicProgressItem2.getTopicId());
                if (topicProgressItem2.getTopic() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, topicProgressItem2.getTopic());
                }
            }
        };
    }

    public Single<TopicProgressItem> getProgress() {
        // LIMIT 1 with no ORDER BY returns whichever row SQLite yields first, so with several rows
        // stored the result is not tied to any particular topic; the zero argument count matches
        // the query having no placeholders.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM progress LIMIT 1", 0);
        return RxRoom.createSingle(new Callable<TopicProgressItem>() {
            @Override
            public void finalize() {
                query.release();
            }

            public TopicProgressItem call() {
                TopicProgressItem topicProgressItem;
                RoomDatabase database = ProgressDao_Impl.this.database;
                RoomSQLiteQuery sqlQuery = query;
                Cursor cursor = DBUtil.query(database, sqlQuery, false, null);
                try {
                    int progressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
                    int topicIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topicId");
                    int topicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "topic");
                    // An empty table leaves the item null, which the check below turns into an
                    // EmptyResultSetException instead of a null emission.
                    if (cursor.moveToFirst()) {
                        topicProgressItem = new TopicProgressItem(cursor.getInt(progressIndex), cursor.getInt(topicIdIndex), cursor.getString(topicIndex));
                    } else {
                        topicProgressItem = null;
                    }
                    if (topicProgressItem != null) {
                        return topicProgressItem;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + sqlQuery.getSql());
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Completable insert(final TopicProgressItem progress) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                // An exception skips setTransactionSuccessful, so endTransaction undoes the insert
                // and the Completable fails with that exception.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(progress);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }
}
