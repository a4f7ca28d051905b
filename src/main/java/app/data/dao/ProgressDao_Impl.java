package app.data.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import com.sellenia.edlock.data.model.sources.TopicProgressItem;

import java.util.concurrent.Callable;

/**
 * Keeps topic progress rows; every field but topic is a primitive int and is always bound.
 */
public final class ProgressDao_Impl implements ProgressDao {
    public final j.x.h database;
    public final j.x.c<TopicProgressItem> insertionAdapter;

    public ProgressDao_Impl(j.x.h database) {
        this.database = database;
        this.insertionAdapter = new j.x.c<TopicProgressItem>(database) {
            @Override
            public String c() {
                return "INSERT OR REPLACE INTO `progress` (`progress`,`topicId`,`topic`) VALUES (?,?,?)";
            }

            public void a(j.z.a.f statement, TopicProgressItem topicProgressItem) {
                TopicProgressItem topicProgressItem2 = topicProgressItem;
                statement.a(1, (long) topicProgressItem2.getProgress());
                statement.a(2, (long) topicProgressItem2.getTopicId());
                if (topicProgressItem2.getTopic() == null) {
                    statement.a(3);
                } else {
                    statement.a(3, topicProgressItem2.getTopic());
                }
            }
        };
    }

    public k.b.p_2<TopicProgressItem> getProgress() {
        // LIMIT 1 with no ORDER BY returns some row; which one is not defined when the table holds
        // more than one.
        final j.x.j_2 query = j.x.j_2.a("SELECT * FROM progress LIMIT 1", 0);
        return j.x.l_2.a(new Callable<TopicProgressItem>() {
            @Override
            public void finalize() {
                query.b();
            }

            public TopicProgressItem call() {
                TopicProgressItem topicProgressItem;
                j.x.h database = ProgressDao_Impl.this.database;
                j.x.j_2 sqlQuery = query;
                Cursor cursor = j.x.r.b.a(database, sqlQuery, false, null);
                try {
                    int progressIndex = i.a.a.b.a.a(cursor, "progress");
                    int topicIdIndex = i.a.a.b.a.a(cursor, "topicId");
                    int topicIndex = i.a.a.b.a.a(cursor, "topic");
                    // The row is rebuilt from the column indexes found by name above.
                    if (cursor.moveToFirst()) {
                        topicProgressItem = new TopicProgressItem(cursor.getInt(progressIndex), cursor.getInt(topicIdIndex), cursor.getString(topicIndex));
                    } else {
                        topicProgressItem = null;
                    }
                    if (topicProgressItem != null) {
                        return topicProgressItem;
                    }
                    // An empty progress table makes the query fail with EmptyResultSetException
                    // instead of returning null.
                    throw new EmptyResultSetException("Query returned empty result set: " + sqlQuery.e);
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
