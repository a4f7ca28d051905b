/*
 * Room DAO of the output table, which holds pending answers.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sellenia.edlock.data.model.sources.OutputRequest
import io.reactivex.Completable
import io.reactivex.Single

/** Answers waiting to be sent (table output); implemented by OutputDaoImpl. */
@Dao
interface OutputDao {
    /**
     * A clashing row is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(request: OutputRequest): Completable

    @Query("DELETE FROM output")
    fun deleteAll(): Completable

    /**
     * Reads one row only; an empty table makes the Single fail.
     */
    @Query("SELECT * FROM output LIMIT 1")
    fun getOutput(): Single<OutputRequest>
}
