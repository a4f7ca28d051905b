/*
 * Room DAO of the tip_entity table.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sellenia.edlock.data.model.sources.local.TipEntity
import io.reactivex.Completable
import io.reactivex.Single

/** The tips (table tip_entity); implemented by TipDao_Impl. */
@Dao
interface TipDao {
    /**
     * Clashing rows are replaced. Because PrepopulateRunnable uses ordinals as ids, inserting the
     * same tips again overwrites them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tips: List<TipEntity>): Completable

    @Query("SELECT * FROM tip_entity")
    fun getAllTips(): Single<List<TipEntity>>
}
