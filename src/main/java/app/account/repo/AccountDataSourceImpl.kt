/*
 * Forwards each account request to UserService and attaches a doOnNext consumer that passes each
 * emitted response's status to setStatus, which is inherited from BaseRepository. A consumer runs
 * only after a caller subscribes, once per emitted item, and before that item reaches the
 * subscriber. The response itself goes on unchanged.
 */
package app.account.repo

import app.account.AccountDataSource
import app.network.service.UserService
import app.repository.BaseRepository
import com.google.gson.JsonObject
import com.sellenia.edlock.data.model.sources.Status
import com.sellenia.edlock.data.model.sources.network.Credits
import com.sellenia.edlock.data.model.sources.network.UserTopics
import com.sellenia.edlock.data.model.sources.network.request.UserDataRequest
import com.sellenia.edlock.data.model.sources.network.user.AccountRequest
import com.sellenia.edlock.data.model.sources.network.user.AccountResponse
import com.sellenia.edlock.data.model.sources.network.user.UserDevice
import io.reactivex.Observable

class AccountDataSourceImpl (
        private val service: UserService
) : AccountDataSource, BaseRepository() {

    override fun createAccount(request: AccountRequest): Observable<AccountResponse> =
        service.createAccount(request).doOnNext(AccountResponseConsumer(this))

    override fun registerUserDevice(device: UserDevice): Observable<Status> =
        service.registerUserDevice(device).doOnNext(AccountStatusConsumer(this))

    /**
     * Builds the body as a JSON object, so a userId of "42" is sent as {"UserID":"42"}.
     */
    override fun getUserCredits(userId: String): Observable<Credits> =
        service.getUserCredits(JsonObject().apply { addProperty("UserID", userId) })
            .doOnNext(CreditsConsumer(this))

    override fun getUserTopics(request: UserDataRequest): Observable<UserTopics> =
        service.getUserTopics(request).doOnNext(UserTopicsConsumer(this))
}
