package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sellenia.edlock.data.model.sources.PlayerData
import io.reactivex.Completable
import io.reactivex.Single

/** A user's players as the server sent them (table player); implemented by PlayerDataDao_Impl. */
@Dao
interface PlayerDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(playerData: PlayerData): Completable

    /**
     * The Single gives the first matching row. When no row matches, it fails.
     */
    @Query("SELECT * FROM player WHERE userID = :userId ")
    fun getPlayerData(userId: String): Single<PlayerData>
}
