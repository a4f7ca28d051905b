/*
 * Casts each getPlayerAchievements item to PlayerAchievements and passes its status to
 * PlayerRemoteDataSource.setStatus; other types throw ClassCastException.
 */
package app.player.repo

import com.sellenia.edlock.data.model.sources.network.achievements.PlayerAchievements
import io.reactivex.functions.Consumer

class PlayerAchievementsConsumer<T>(
        private val source: PlayerRemoteDataSource
) : Consumer<T> {
    override fun accept(t: T) {
        val data = t as PlayerAchievements
        source.setStatus(data.status)
    }
}
