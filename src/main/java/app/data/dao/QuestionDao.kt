package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sellenia.edlock.data.model.sources.local.NextQuestionEntity
import io.reactivex.Completable
import io.reactivex.Single

/** The cached questions, one row per player (table question); implemented by QuestionDao_Impl. */
@Dao
interface QuestionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(question: NextQuestionEntity): Completable

    /**
     * playerID is matched as text. When nothing is cached for the player, the Single fails.
     */
    @Query("SELECT * FROM question WHERE playerID = :playerId ")
    fun getQuestionByPlayerId(playerId: String): Single<NextQuestionEntity>
}
