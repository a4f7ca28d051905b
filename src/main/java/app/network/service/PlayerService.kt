/*
 * Declares the player calls; Retrofit posts each body as JSON to a path relative to the base URL,
 * and the Observable emits the parsed response once.
 */
package app.network.service

import com.sellenia.edlock.data.model.sources.PlayerData
import com.sellenia.edlock.data.model.sources.PlayerUpdate
import com.sellenia.edlock.data.model.sources.Status
import com.sellenia.edlock.data.model.sources.network.achievements.PlayerAchievements
import com.sellenia.edlock.data.model.sources.network.request.UserDataRequest
import com.sellenia.edlock.data.model.sources.network.statistics.PlayerStatistics
import com.sellenia.edlock.data.model.sources.network.user.PlayerRequest
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Player service for server communication
 */
interface PlayerService {

    /**
     * Achievements and statistics take the same UserDataRequest body and differ only in path and
     * response type.
     */
    @POST("getPlayerAchievements")
    fun getPlayerAchievements(@Body data: UserDataRequest): Observable<PlayerAchievements>

    @POST("getPlayerStatistics")
    fun getPlayerStatistics(@Body data: UserDataRequest): Observable<PlayerStatistics>

    @POST("updatePlayer")
    fun updatePlayer(@Body data: PlayerUpdate): Observable<Status>

    /**
     * Creation and update both return a plain Status rather than player data.
     */
    @POST("createPlayer")
    fun createPlayer(@Body data: PlayerRequest): Observable<Status>

    /**
     * Takes a raw JsonObject, so the caller chooses its field names.
     */
    @POST("getUserPlayersData")
    fun getUserPlayersData(@Body data: JsonObject): Observable<PlayerData>

}
