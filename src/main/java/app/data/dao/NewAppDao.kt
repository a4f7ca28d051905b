/*
 * Room DAO of the newApplications table.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.sellenia.edlock.data.model.sources.local.NewAppEntity
import io.reactivex.Completable
import io.reactivex.Observable

/** Newly installed apps (table newApplications); implemented by NewAppDaoImpl. */
@Dao
interface NewAppDao {
    @Query("DELETE FROM newApplications")
    fun deleteAll(): Completable

    /**
     * Emits the full list again whenever the table changes, including after deleteAll.
     */
    @Query("SELECT * FROM newApplications")
    fun getAll(): Observable<List<NewAppEntity>>
}
