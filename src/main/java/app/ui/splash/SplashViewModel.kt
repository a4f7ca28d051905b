package app.ui.splash

import android.app.Application
import app.switchmap.base.BaseViewModel
import app.switchmap.base.SingleLiveEvent
import app.repository.PlayerSource
import app.repository.UserSource
import app.data.repository.impl.LocalUserRepository
import com.sellenia.edlock.data.model.sources.network.Player
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * ViewModel for [SplashFragment]
 */
class SplashViewModel(
    application: Application,
    private val userRepository: UserSource,
    private val playerRepository: PlayerSource
) : BaseViewModel(application) {

    /**
     * A one-shot event, so a given player value reaches the observer only once.
     */
    val player = SingleLiveEvent<Player>()

    /**
     * load the player object
     */
    fun loadPlayer() {
        // The subscription is added to the shared disposable, so it ends together with the
        // ViewModel. The work runs on the io scheduler, so the player is posted to the main thread,
        // and errors go to onError.
        compositeDisposable()
            .add(
                playerRepository.getCurrentPlayer((userRepository as LocalUserRepository).currentUserId())
                    .subscribeOn(Schedulers.io())
                    .subscribeBy(
                        onError = ::onError,
                        onNext = { player.postValue(it) }
                    )
            )
    }

    /**
     * get the current user id
     */
    fun getUserId(): String =
        (userRepository as LocalUserRepository).currentUserId()
}
