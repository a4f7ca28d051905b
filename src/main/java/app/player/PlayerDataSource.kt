/*
 * Declares the player requests as RxJava Observables. PlayerRemoteDataSource serves them through
 * PlayerService and attaches a consumer to each one, so every emitted item is seen by that
 * consumer before the subscriber gets it.
 */
package app.player

import com.sellenia.edlock.data.model.sources.PlayerData
import com.sellenia.edlock.data.model.sources.PlayerUpdate
import com.sellenia.edlock.data.model.sources.Status
import com.sellenia.edlock.data.model.sources.network.achievements.PlayerAchievements
import com.sellenia.edlock.data.model.sources.network.request.UserDataRequest
import com.sellenia.edlock.data.model.sources.network.statistics.PlayerStatistics
import com.sellenia.edlock.data.model.sources.network.user.PlayerRequest
import io.reactivex.Observable

/**
 * The player calls of the server.
 */
interface PlayerDataSource {
    /**
     * Takes the bare id; PlayerRemoteDataSource sends it as a JSON body with the single property
     * UserID.
     */
    fun getUserPlayersData(userId: String): Observable<PlayerData>

    fun createPlayer(request: PlayerRequest): Observable<Status>

    fun updatePlayer(update: PlayerUpdate): Observable<Status>

    fun getPlayerStatistics(request: UserDataRequest): Observable<PlayerStatistics>

    fun getPlayerAchievements(request: UserDataRequest): Observable<PlayerAchievements>
}
