package app.player.repo

import app.data.dao.PlayerLocalDao
import app.data.dao.MasteredTopicsDao
import app.data.dao.PlayerDataDao
import app.data.dao.ProgressDao
import app.player.PlayerRepository
import app.settings.PreferenceSettings
import com.sellenia.edlock.data.model.sources.PlayerData
import com.sellenia.edlock.data.model.sources.TopicProgressItem
import com.sellenia.edlock.data.model.sources.local.MasteredTopicsItemEntity
import com.sellenia.edlock.data.model.sources.local.PlayerLocalEntity
import io.reactivex.Completable
import io.reactivex.Single

class PlayerRepositoryImpl(
    private val playerDao: PlayerDataDao,
    private val playerLocalDao: PlayerLocalDao,
    private val topicProgressDao: ProgressDao,
    private val playerAchievementsDao: MasteredTopicsDao,
    private val prefs: PreferenceSettings
) : PlayerRepository {

    override fun getUserId(): String = prefs.getString("key_user_id", "")

    override fun getPlayerId(): String = prefs.getString("key_player_id", "")

    /**
     * Stores the id in settings before marking that player as main in the player_data table; a
     * non-numeric id throws on toInt after the settings write.
     * The mark is written when the returned Completable is subscribed.
     */
    override fun savePlayerId(playerID: String): Completable {
        prefs.write("key_player_id", playerID)
        return playerLocalDao.setMain(playerID.toInt())
    }

    override fun savePlayer(player: PlayerLocalEntity): Completable = playerLocalDao.insert(player)

    /**
     * Writes an empty id rather than removing the key, then clears the main mark.
     * The mark is cleared when the returned Completable is subscribed.
     */
    fun clearPlayerId(): Completable {
        prefs.write("key_player_id", "")
        return playerLocalDao.clearMain()
    }

    override fun getPlayerData(userId: String): Single<PlayerData> = playerDao.getPlayerData(userId)

    override fun savePlayerData(playerData: PlayerData): Completable = playerDao.insert(playerData)

    override fun getProgress(): Single<TopicProgressItem> = topicProgressDao.getProgress()

    override fun saveProgress(progress: TopicProgressItem): Completable = topicProgressDao.insert(progress)

    override fun findMasteredTopic(userId: String, playerId: String, topicName: String): Single<MasteredTopicsItemEntity> =
        playerAchievementsDao.findTopic(userId, playerId, topicName)

    override fun saveMasteredTopic(topic: MasteredTopicsItemEntity): Completable =
        playerAchievementsDao.insert(topic)
}
