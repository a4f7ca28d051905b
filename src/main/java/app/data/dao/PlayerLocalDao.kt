/*
 * Room DAO of the player_data table, which marks the main player with is_main.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sellenia.edlock.data.model.sources.local.PlayerLocalEntity
import io.reactivex.Completable
import io.reactivex.Single

/** The players kept on the device with their main flag (table player_data); implemented by PlayerLocalDao_Impl. */
@Dao
interface PlayerLocalDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(player: PlayerLocalEntity): Completable

    /**
     * setMain does not clear the old flag, so clearMain has to run first to leave only one player
     * marked as main.
     */
    @Query("UPDATE player_data SET is_main = 1 WHERE player_id=:playerId")
    fun setMain(playerId: Int): Completable

    @Query("UPDATE player_data SET is_main = 0 WHERE is_main = 1")
    fun clearMain(): Completable

    /**
     * The Single fails when no row has this id.
     */
    @Query("SELECT * FROM player_data WHERE player_id=:playerId")
    fun getPlayerLocalById(playerId: Int): Single<PlayerLocalEntity>
}
