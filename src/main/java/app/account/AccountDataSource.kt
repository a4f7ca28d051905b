/*
 * Declares the account requests as RxJava Observables. AccountDataSourceImpl answers them through
 * UserService and hands each response's status to setStatus as the response passes through.
 */
package app.account

import com.sellenia.edlock.data.model.sources.Status
import com.sellenia.edlock.data.model.sources.network.Credits
import com.sellenia.edlock.data.model.sources.network.UserTopics
import com.sellenia.edlock.data.model.sources.network.request.UserDataRequest
import com.sellenia.edlock.data.model.sources.network.user.AccountRequest
import com.sellenia.edlock.data.model.sources.network.user.AccountResponse
import com.sellenia.edlock.data.model.sources.network.user.UserDevice
import io.reactivex.Observable

/**
 * The user calls of the server.
 */
interface AccountDataSource {
    fun createAccount(request: AccountRequest): Observable<AccountResponse>

    fun registerUserDevice(device: UserDevice): Observable<Status>

    /**
     * Takes the bare id; AccountDataSourceImpl sends it as a JSON body with the single property
     * UserID.
     */
    fun getUserCredits(userId: String): Observable<Credits>

    fun getUserTopics(request: UserDataRequest): Observable<UserTopics>
}
