/*
 * Room DAO of the locked table, addressed by package_name. Every call returns an Rx type, so
 * nothing runs until it is subscribed.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sellenia.edlock.data.model.sources.local.LockedEntity
import io.reactivex.Completable
import io.reactivex.Observable

/** The locked apps (table locked); implemented by LockedDaoImpl. */
@Dao
interface LockedDao {
    /**
     * A row that clashes with an existing key replaces it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: LockedEntity): Completable

    @Query("UPDATE locked SET is_finished_quiz = :isFinishedQuiz WHERE package_name = :packageName")
    fun updateFinishedQuiz(packageName: String, isFinishedQuiz: Boolean): Completable

    @Query("DELETE FROM locked WHERE package_name = :packageName")
    fun deleteByPackage(packageName: String): Completable

    /**
     * Emits the full list again whenever the table changes.
     */
    @Query("SELECT * FROM locked")
    fun getAll(): Observable<List<LockedEntity>>
}
