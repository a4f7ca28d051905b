/*
 * Forwards each player request to PlayerService and attaches a doOnNext consumer that holds this
 * data source. For getUserPlayersData, createPlayer, getPlayerStatistics and
 * getPlayerAchievements, the consumer passes the response's status to setStatus, which is
 * inherited from BaseRepository. updatePlayer uses PlayerUpdateConsumer instead. Consumers run
 * only after a caller subscribes, once per emitted item, before the item reaches the subscriber.
 */
package app.player.repo

import app.network.service.PlayerService
import app.player.PlayerDataSource
import app.repository.BaseRepository
import com.google.gson.JsonObject
import com.sellenia.edlock.data.model.sources.PlayerData
import com.sellenia.edlock.data.model.sources.PlayerUpdate
import com.sellenia.edlock.data.model.sources.Status
import com.sellenia.edlock.data.model.sources.network.achievements.PlayerAchievements
import com.sellenia.edlock.data.model.sources.network.request.UserDataRequest
import com.sellenia.edlock.data.model.sources.network.statistics.PlayerStatistics
import com.sellenia.edlock.data.model.sources.network.user.PlayerRequest
import io.reactivex.Observable

class PlayerRemoteDataSource(
        private val service: PlayerService
) : PlayerDataSource, BaseRepository() {

    /**
     * Wraps the id in a JSON object, so "7" is sent as {"UserID":"7"}.
     */
    override fun getUserPlayersData(userId: String): Observable<PlayerData> =
        service.getUserPlayersData(JsonObject().apply { addProperty("UserID", userId) })
            .doOnNext(PlayerDataConsumer(this))

    override fun createPlayer(request: PlayerRequest): Observable<Status> =
        service.createPlayer(request).doOnNext(PlayerStatusConsumer(this))

    override fun updatePlayer(update: PlayerUpdate): Observable<Status> =
        service.updatePlayer(update).doOnNext(PlayerUpdateConsumer(this))

    override fun getPlayerStatistics(request: UserDataRequest): Observable<PlayerStatistics> =
        service.getPlayerStatistics(request).doOnNext(PlayerStatisticsConsumer(this))

    override fun getPlayerAchievements(request: UserDataRequest): Observable<PlayerAchievements> =
        service.getPlayerAchievements(request).doOnNext(PlayerAchievementsConsumer(this))
}
