/*
 * Casts each createAccount item to AccountResponse and passes its status to setStatus; other types
 * throw ClassCastException.
 */
package app.account.repo

import com.sellenia.edlock.data.model.sources.network.user.AccountResponse
import io.reactivex.functions.Consumer

class AccountResponseConsumer<T>(private val source: AccountDataSourceImpl) : Consumer<T> {
    override fun accept(t: T) {
        val data = t as AccountResponse
        source.setStatus(data.status)
    }
}
