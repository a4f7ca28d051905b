package app.main.core.feature.player

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.player.PlayerDataSource
import app.player.PlayerRepository
import app.repository.UserSource
import app.switchmap.base.BaseViewModel
import com.sellenia.edlock.data.model.sources.network.Player
import com.sellenia.edlock.data.model.sources.network.user.PlayerRequest
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * View model of the player list screen: the user's players from the server and the current one,
 * which the user switches; a new player is created with an avatar and a name. The layout binds its
 * loading flag.
 */
open class PlayerListModel(
    application: Application,
    private val userRepository: UserSource,
    private val remoteSource: PlayerDataSource,
    private val playerRepository: PlayerRepository
) : BaseViewModel(application) {

    val players = MutableLiveData<List<Player>>()

    val currentPlayerId = MutableLiveData<String>()

    /**
     * These subscriptions have no observeOn, so callbacks run on an io thread and every update
     * goes through postValue.
     */
    fun loadPlayers() {
        setLoading(true)
        // Each emission re-reads the saved current id before replacing the whole list; an error
        // clears loading through onError.
        disposables += remoteSource.getUserPlayersData(userRepository.userId)
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = ::onError, onNext = { data ->
                currentPlayerId.postValue(playerRepository.getPlayerId())
                players.postValue(data.players.map { it.player })
                setLoading(false)
            })
    }

    /**
     * No loading flag here; currentPlayerId changes only after the save completes, so a failed
     * save leaves it as it was.
     */
    fun selectPlayer(player: Player) {
        disposables += playerRepository.savePlayerId(player.id)
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = ::onError, onComplete = { currentPlayerId.postValue(player.id) })
    }

    /** Creates the player on the server, then shows the list again. */
    fun createPlayer(name: String, avatar: Int) {
        setLoading(true)
        // Loading stays on through the reload, because loadPlayers sets it again and clears it
        // only when the new list arrives.
        disposables += remoteSource.createPlayer(PlayerRequest(userRepository.userId, avatar, name))
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = ::onError, onNext = { loadPlayers() })
    }
}
