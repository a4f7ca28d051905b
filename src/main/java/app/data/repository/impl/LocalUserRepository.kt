package app.data.repository.impl

import app.account.AccountDataSource
import app.account.AccountRepository
import app.repository.UserSource
import com.sellenia.edlock.data.model.sources.network.Credits
import com.sellenia.edlock.data.model.sources.network.UserTopics
import com.sellenia.edlock.data.model.sources.network.request.UserDataRequest
import com.sellenia.edlock.data.model.sources.network.user.AccountRequest
import com.sellenia.edlock.data.model.sources.network.user.AccountResponse
import io.reactivex.Observable

/**
 * The user: the account calls of the server, with the user id kept on the device.
 */
class LocalUserRepository(
    private val dataSource: AccountDataSource,
    private val repository: AccountRepository
) : UserSource {

    /**
     * Comes from the device store, not from the server.
     */
    override fun getUserId(): String = repository.getUserId()

    /**
     * Always the same value as getUserId.
     */
    fun currentUserId(): String = getUserId()

    /** Creates (or signs in to) the account and keeps the id the server answers with. */
    fun createAccount(request: AccountRequest): Observable<AccountResponse> =
        dataSource.createAccount(request)
            .doOnNext { repository.saveUserId(it.data) }

    /**
     * Both ids go to the server together in one request body.
     */
    fun getUserTopics(userId: String, playerId: String): Observable<UserTopics> =
        dataSource.getUserTopics(UserDataRequest(userId, playerId))

    /**
     * Credits are asked for by user id alone, with no player.
     */
    fun getUserCredits(userId: String): Observable<Credits> =
        dataSource.getUserCredits(userId)
}
