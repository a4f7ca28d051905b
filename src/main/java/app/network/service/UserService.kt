/*
 * Declares the account calls: credits, device registration, account creation and topics, each a
 * JSON POST that emits one parsed response.
 */
package app.network.service

import com.sellenia.edlock.data.model.sources.Status
import com.sellenia.edlock.data.model.sources.network.Credits
import com.sellenia.edlock.data.model.sources.network.UserTopics
import com.sellenia.edlock.data.model.sources.network.request.UserDataRequest
import com.sellenia.edlock.data.model.sources.network.user.AccountRequest
import com.sellenia.edlock.data.model.sources.network.user.AccountResponse
import com.sellenia.edlock.data.model.sources.network.user.UserDevice
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * User service for server communication
 */
interface UserService {

    @POST("getUserCredits")
    fun getUserCredits(@Body data: JsonObject): Observable<Credits>

    /**
     * Returns only a Status, so the result carries no device data back.
     */
    @POST("registerUserDevice")
    fun registerUserDevice(@Body data: UserDevice): Observable<Status>

    /**
     * The only call here whose response type is specific to accounts rather than a Status.
     */
    @POST("createAccount")
    fun createAccount(@Body data: AccountRequest): Observable<AccountResponse>

    @POST("getUserTopics")
    fun getUserTopics(@Body data: UserDataRequest): Observable<UserTopics>

}
