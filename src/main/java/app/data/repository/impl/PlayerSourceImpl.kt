package app.data.repository.impl

import androidx.room.EmptyResultSetException
import app.player.PlayerRepository
import app.repository.PlayerSource
import com.sellenia.edlock.data.error.PlayerException
import com.sellenia.edlock.data.model.destination.PlayerStatisticsDto
import com.sellenia.edlock.data.model.sources.PlayerData
import com.sellenia.edlock.data.model.sources.PlayerUpdate
import com.sellenia.edlock.data.model.sources.Status
import com.sellenia.edlock.data.model.sources.TopicProgressItem
import com.sellenia.edlock.data.model.sources.local.MasteredTopicsItemEntity
import com.sellenia.edlock.data.model.sources.local.PlayerLocalEntity
import com.sellenia.edlock.data.model.sources.network.Player
import com.sellenia.edlock.data.model.sources.network.achievements.PlayerAchievements
import com.sellenia.edlock.data.model.sources.network.request.UserDataRequest
import io.reactivex.Completable
import io.reactivex.Observable
import java.io.IOException
import app.player.PlayerDataSource

/**
 * The players: the server's answers, kept on the device so that the current player, its topic
 * progress and mastered topics are there offline too.
 */
class PlayerSourceImpl(
    private val remoteSource: PlayerDataSource,
    private val repository: PlayerRepository
) : PlayerSource {

    /**
     * The id savePlayerId stored last. selectCurrent prefers the player with this id.
     */
    override fun getPlayerId(): String = repository.getPlayerId()

    /**
     * Loads the user's players, keeps them, and emits the current one: the stored player when the
     * user still has it, else the first, which becomes the current player. Without a network the
     * kept players are used. A user with no players fails with PlayerException.
     */
    override fun getCurrentPlayer(userId: String): Observable<Player> =
        remoteSource.getUserPlayersData(userId)
            .concatMap { data -> repository.savePlayerData(data).andThen(selectCurrent(userId, data)) }
            .onErrorResumeNext { error: Throwable ->
                if (error is IOException) getPlayer(userId) else Observable.error(error)
            }

    /** The current one of the kept players; none kept is a PlayerException. */
    override fun getPlayer(userId: String): Observable<Player> =
        repository.getPlayerData(userId).toObservable()
            .onErrorResumeNext { error: Throwable ->
                Observable.error(if (error is EmptyResultSetException) PlayerException("No players kept") else error)
            }
            .concatMap { data -> selectCurrent(userId, data) }

    /**
     * The kept user id decides whose players load. Without a network, this falls back to the kept
     * players as getCurrentPlayer does.
     */
    override fun loadCurrentPlayer(): Observable<Player> = getCurrentPlayer(repository.getUserId())

    /**
     * Sent straight to the server. Nothing is kept on the device, and no IOException fallback
     * applies.
     */
    fun updatePlayer(update: PlayerUpdate): Observable<Status> = remoteSource.updatePlayer(update)

    /** Also keeps the mastered topics the device does not have yet. */
    override fun getPlayerAchievements(userId: String, playerId: String): Observable<PlayerAchievements> =
        remoteSource.getPlayerAchievements(UserDataRequest(userId, playerId))
            .concatMap { achievements ->
                Completable.concat(achievements.data?.masteredTopics.orEmpty().map { item ->
                    repository.findMasteredTopic(userId, playerId, item.topicName.orEmpty()).ignoreElement()
                        .onErrorResumeNext {
                            // Any failed lookup, such as no row for the name, counts as not kept,
                            // so the topic is saved. A null topic name is looked up as an empty
                            // one. Completable.concat saves one at a time, and an empty list
                            // completes at once.
                            repository.saveMasteredTopic(MasteredTopicsItemEntity(
                                userID = userId, playerID = playerId, topicId = item.topicId, topicName = item.topicName))
                        }
                }).andThen(Observable.just(achievements))
            }

    /**
     * Reads only the device. A topic that was never kept comes back as an error, not as an empty
     * stream.
     */
    override fun getMasteredTopic(userId: String, playerId: String, topicName: String): Observable<MasteredTopicsItemEntity> =
        repository.findMasteredTopic(userId, playerId, topicName).toObservable()

    /**
     * The statistics with the progress of the topic named level, which is kept; without a network
     * the kept progress is used.
     */
    override fun getCurrentStatistics(level: String, userId: String, playerId: String): Observable<PlayerStatisticsDto> =
        remoteSource.getPlayerStatistics(UserDataRequest(userId, playerId))
            .concatMap { statistics ->
                val data = statistics.data
                // This writes into the server's response object. The field stays null when no
                // item's topic equals level.
                data?.currentTopicProgress = data?.topicProgress?.find { it.topic == level }
                // With no matching item, or no data at all, an empty item for level is kept
                // instead. Offline reads then find a row for this level.
                val progress = data?.currentTopicProgress ?: TopicProgressItem(topic = level)
                // The progress is saved before it is emitted, so an IOException later falls back
                // to this same progress.
                repository.saveProgress(progress)
                    .andThen(Observable.just(PlayerStatisticsDto(progress, data?.summary, data?.streaks)))
            }
            .onErrorResumeNext { error: Throwable ->
                if (error is IOException) repository.getProgress().map { PlayerStatisticsDto(it) }.toObservable()
                else Observable.error(error)
            }

    /**
     * An empty player list fails with PlayerException before anything is saved.
     */
    private fun selectCurrent(userId: String, data: PlayerData): Observable<Player> {
        val players = data.players.map { it.player }
        // A stored id still present wins; otherwise the first player does. Example: stored "7",
        // ids 3 and 7 give 7; ids 3 and 5 give 3, which becomes current.
        val player = players.find { it.id == repository.getPlayerId() } ?: players.firstOrNull()
            ?: return Observable.error(PlayerException("The user has no players"))
        // Both ids must be numeric strings, because toInt throws NumberFormatException otherwise.
        // The player is saved, then its id, then it is emitted, so subscribers see it already
        // current.
        return repository.savePlayer(PlayerLocalEntity(player.id.toInt(), userId.toInt(), player.name,
                player.level, player.formattedTopicName))
            .andThen(repository.savePlayerId(player.id))
            .andThen(Observable.just(player))
    }
}
