package app.repository

import com.sellenia.edlock.data.model.sources.local.TipEntity
import com.sellenia.edlock.data.model.sources.local.TipUsageHistoryEntity
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The quiz tips a player has been shown.
 */
interface TipSource {
    /**
     * Completes with no value, so callers learn only whether the record was kept or failed.
     */
    fun saveUsedTip(tip: TipUsageHistoryEntity): Completable

    /** The quiz tips kept on the device. */
    fun getTips(): Single<List<TipEntity>>

    /** The quiz tips the player has been shown. */
    fun getTipsForPlayer(playerId: Int): Single<List<TipEntity>>
}
