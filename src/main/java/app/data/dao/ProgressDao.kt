/*
 * Room DAO of the progress table.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sellenia.edlock.data.model.sources.TopicProgressItem
import io.reactivex.Completable
import io.reactivex.Single

/** Topic progress (table progress); implemented by ProgressDao_Impl. */
@Dao
interface ProgressDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(progress: TopicProgressItem): Completable

    /**
     * Reads the first row only; an empty table makes the Single fail.
     */
    @Query("SELECT * FROM progress LIMIT 1")
    fun getProgress(): Single<TopicProgressItem>
}
