package app.repository

import com.sellenia.edlock.data.model.sources.local.TipUsageHistoryEntity
import io.reactivex.Completable

/**
 * The quiz tips a player has been shown.
 */
interface SyncSource {
    fun saveUsedTip(tip: TipUsageHistoryEntity): Completable
}
