/*
 * Room DAO of the tip_usage_history table, which records which tips each player has used.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sellenia.edlock.data.model.sources.local.TipEntity
import com.sellenia.edlock.data.model.sources.local.TipUsageHistoryEntity
import io.reactivex.Completable
import io.reactivex.Single

/** Which tips each player has used (table tip_usage_history); implemented by TipUsageDao_Impl. */
@Dao
interface TipUsageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(usage: TipUsageHistoryEntity): Completable

    /**
     * Returns the tip rows joined with this player's usage rows. A tip used twice appears twice,
     * and no usage gives an empty list.
     */
    @Query("SELECT * FROM tip_entity INNER JOIN tip_usage_history ON tip_entity.id=tip_usage_history.tip_id WHERE player_id = :playerId ")
    fun getTipsForPlayer(playerId: Int): Single<List<TipEntity>>
}
