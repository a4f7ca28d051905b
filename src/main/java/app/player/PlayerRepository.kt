package app.player

import com.sellenia.edlock.data.model.sources.PlayerData
import com.sellenia.edlock.data.model.sources.TopicProgressItem
import com.sellenia.edlock.data.model.sources.local.MasteredTopicsItemEntity
import com.sellenia.edlock.data.model.sources.local.PlayerLocalEntity
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The players as kept on the device: the current ids in the settings, the last players list,
 * topic progress and mastered topics in the database.
 */
interface PlayerRepository {
    fun getUserId(): String

    fun getPlayerId(): String

    fun savePlayerId(playerID: String): Completable

    fun savePlayer(player: PlayerLocalEntity): Completable

    fun getPlayerData(userId: String): Single<PlayerData>

    fun savePlayerData(playerData: PlayerData): Completable

    fun getProgress(): Single<TopicProgressItem>

    fun saveProgress(progress: TopicProgressItem): Completable

    fun findMasteredTopic(userId: String, playerId: String, topicName: String): Single<MasteredTopicsItemEntity>

    fun saveMasteredTopic(topic: MasteredTopicsItemEntity): Completable
}
