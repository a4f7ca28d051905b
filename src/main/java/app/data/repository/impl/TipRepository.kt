package app.data.repository.impl

import app.data.dao.TipDao
import app.data.dao.TipUsageDao
import app.repository.TipSource
import com.sellenia.edlock.data.model.sources.local.TipEntity
import com.sellenia.edlock.data.model.sources.local.TipUsageHistoryEntity
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The quiz tips kept on the device and which of them each player has been shown.
 */
class TipRepository(
    private val tipDao: TipDao,
    private val tipUsageDao: TipUsageDao
) : TipSource {

    /**
     * Records one shown tip; getTipsForPlayer reads these records back.
     */
    override fun saveUsedTip(tip: TipUsageHistoryEntity): Completable = tipUsageDao.insert(tip)

    /**
     * Every kept tip, whichever player has seen it.
     */
    override fun getTips(): Single<List<TipEntity>> = tipDao.getAllTips()

    /**
     * Read from the usage history, not tipDao, so it holds only tips this player has been shown.
     */
    override fun getTipsForPlayer(playerId: Int): Single<List<TipEntity>> = tipUsageDao.getTipsForPlayer(playerId)
}
