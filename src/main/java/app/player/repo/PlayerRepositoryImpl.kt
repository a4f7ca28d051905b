package app.player.repo

import app.data.dao.AchievementDao
import app.data.dao.PlayerAchievementsDao
import app.data.dao.PlayerDao
import app.data.dao.TopicProgressDao
import app.player.PlayerRepository
import app.settings.Settings

class PlayerRepositoryImpl(
    private val playerDao: PlayerDao,
    private val playerLocalDao: AchievementDao,
    private val topicProgressDao: TopicProgressDao,
    private val playerAchievementsDao: PlayerAchievementsDao,
    private val prefs: Settings
) : PlayerRepository {
    /**
     * Stores the id in settings before marking that player as main in the achievement store; a
     * non-numeric id throws on toInt after the settings write.
     */
    fun savePlayerId(playerID: String) {
        prefs.write("key_player_id", playerID)
        playerLocalDao.setMain(playerID.toInt())
    }

    /**
     * Writes an empty id rather than removing the key, then clears the main mark.
     */
    fun clearPlayerId() {
        prefs.write("key_player_id", "")
        playerLocalDao.clearMain()
    }
}
