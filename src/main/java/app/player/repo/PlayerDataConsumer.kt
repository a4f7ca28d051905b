/*
 * Casts each getUserPlayersData item to PlayerData and forwards its status to setStatus; other
 * types throw ClassCastException.
 */
package app.player.repo

import com.sellenia.edlock.data.model.sources.PlayerData
import io.reactivex.functions.Consumer

class PlayerDataConsumer<T>(
        private val source: PlayerRemoteDataSource
) : Consumer<T> {
    override fun accept(t: T) {
        val data = t as PlayerData
        source.setStatus(data.status)
    }
}
