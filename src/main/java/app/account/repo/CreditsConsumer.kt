/*
 * Casts each getUserCredits item to Credits and forwards its status to setStatus; other types
 * throw ClassCastException.
 */
package app.account.repo

import com.sellenia.edlock.data.model.sources.network.Credits
import io.reactivex.functions.Consumer

class CreditsConsumer<T>(private val source: AccountDataSourceImpl) : Consumer<T> {
    override fun accept(t: T) {
        val data = t as Credits
        source.setStatus(data.status)
    }
}
