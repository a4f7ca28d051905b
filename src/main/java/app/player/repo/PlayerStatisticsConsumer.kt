/*
 * Casts each getPlayerStatistics item to PlayerStatistics and passes its status to
 * PlayerRemoteDataSource.setStatus; other types throw ClassCastException.
 */
package app.player.repo

import com.sellenia.edlock.data.model.sources.network.statistics.PlayerStatistics
import io.reactivex.functions.Consumer

class PlayerStatisticsConsumer<T>(
        private val source: PlayerRemoteDataSource
) : Consumer<T> {
    override fun accept(t: T) {
        val data = t as PlayerStatistics
        source.setStatus(data.status)
    }
}
