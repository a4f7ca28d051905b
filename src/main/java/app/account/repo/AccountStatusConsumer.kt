/*
 * Casts each registerUserDevice item to Status and forwards its status field to setStatus.
 */
package app.account.repo

import com.sellenia.edlock.data.model.sources.Status
import io.reactivex.functions.Consumer

class AccountStatusConsumer<T>(private val source: AccountDataSourceImpl) : Consumer<T?> {
    override fun accept(t: T?) {
        val data = t as Status
        source.setStatus(data.status)
    }
}
