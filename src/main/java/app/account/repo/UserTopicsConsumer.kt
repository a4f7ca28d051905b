/*
 * Casts each getUserTopics item to UserTopics and forwards its status to setStatus; other types
 * throw ClassCastException.
 */
package app.account.repo

import com.sellenia.edlock.data.model.sources.network.UserTopics
import io.reactivex.functions.Consumer

class UserTopicsConsumer<T>(private val source: AccountDataSourceImpl) : Consumer<T> {
    override fun accept(t: T) {
        val data = t as UserTopics
        source.setStatus(data.status)
    }
}
