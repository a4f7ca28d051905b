/*
 * Declares the store, feedback and in-app message calls; each posts a JSON body relative to the
 * base URL and emits one parsed response.
 */
package app.network.service

import com.sellenia.edlock.data.model.sources.Status
import com.sellenia.edlock.data.model.sources.network.FeedbackRequest
import com.sellenia.edlock.data.model.sources.network.message.MessageRequest
import com.sellenia.edlock.data.model.sources.network.message.MessageResponse
import com.sellenia.edlock.data.model.sources.network.products.Products
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Store service for server communication.
 */
interface StoreService {

    @POST("getProductsByTopic")
    fun getProductsByTopic(@Body data: JsonObject): Observable<Products>

    /**
     * Only this call sends an Authorization header, whose value is passed through exactly as given
     * in auth.
     */
    @POST("registerPurchase")
    fun registerPurchase(@Body data: JsonObject, @Header("Authorization") auth: String): Observable<Status>

    /**
     * Takes no auth header, unlike registerPurchase; both return only a Status.
     */
    @POST("purchaseTopicWithCredit")
    fun purchaseTopicWithCredit(@Body data: JsonObject): Observable<Status>

    @POST("sendFeedback")
    fun sendFeedback(@Body data: FeedbackRequest): Observable<Status>

    @POST("getInAppMessage")
    fun getInAppMessage(@Body data: MessageRequest): Observable<MessageResponse>

}
