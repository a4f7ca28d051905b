/*
 * Declares the two one-time passcode calls; Retrofit sends each as a POST relative to the base
 * URL.
 */
package app.network.service

import com.sellenia.edlock.data.model.sources.Status
import com.sellenia.edlock.data.model.sources.network.ValidateCode
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Passcode service for server communication
 */
interface PasscodeService {

    /**
     * Only these two endpoints carry an explicit JSON Content-Type header annotation.
     */
    @Headers("Content-Type: application/json")
    @POST("requestOneTimePasscode")
    fun requestOneTimePasscode(@Body data: JsonObject): Observable<Status>

    @Headers("Content-Type: application/json")
    @POST("validateOneTimePasscode")
    fun validateOneTimePasscode(@Body data: JsonObject): Observable<ValidateCode>

}
