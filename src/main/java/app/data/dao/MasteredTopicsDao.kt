/*
 * Room DAO storing mastered topics for each user and player.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sellenia.edlock.data.model.sources.local.MasteredTopicsItemEntity
import io.reactivex.Completable
import io.reactivex.Single

/** Topics a player has mastered (table achievementsTopic); implemented by MasteredTopicsDaoImpl. */
@Dao
interface MasteredTopicsDao {
    /**
     * A clashing row is replaced, so saving the same topic again does not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(topic: MasteredTopicsItemEntity): Completable

    /**
     * The Single fails with EmptyResultSetException when no row matches, so a topic not yet
     * mastered arrives as an error, not as null.
     */
    @Query("SELECT * FROM achievementsTopic WHERE userID = :userID AND playerID = :playerID AND topicName = :itemTopic LIMIT 1")
    fun findTopic(userID: String, playerID: String, itemTopic: String): Single<MasteredTopicsItemEntity>
}
