/*
 * Loads a player's topics and credits from the repositories and exposes them as LiveData for the
 * topics screens. It also lets a screen buy a topic with credits or make a loaded topic the
 * player's current one. Each request subscribes on the IO scheduler, publishes results with
 * postValue, sends errors to onError and is tracked in disposables. Call fetchPlayer before
 * updatePlayerTopic, because the update reads the stored player. selectTopic only finds topics
 * that fetchTopics or loadTopicsWithCredits have already loaded.
 */
package app.topics.nav

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.data.mapping.TopicGrouper
import app.data.repository.impl.LocalUserRepository
import app.data.repository.impl.MessageRepositoryImpl
import app.data.repository.impl.PlayerSourceImpl
import app.data.network.source.remote.FeedbackRemoteSource
import app.data.network.source.remote.StatusFailedMapper
import app.repository.PlayerSource
import app.repository.MessageRepository
import app.repository.UserSource
import app.switchmap.base.BaseViewModel
import app.switchmap.base.SingleLiveEvent
import com.sellenia.edlock.data.model.destination.TopicContainer
import com.sellenia.edlock.data.model.sources.PlayerUpdate
import com.sellenia.edlock.data.model.sources.network.Credits
import com.sellenia.edlock.data.model.sources.network.Player
import com.sellenia.edlock.data.model.sources.network.UserTopics
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class TopicsViewModel(
    application: Application,
    private val playerRepository: PlayerSource,
    private val userRepository: UserSource,
    private val mainRepository: MessageRepository
) : BaseViewModel(application) {

    /**
     * Only fetchPlayer sets this; while it is null, updatePlayerTopic does nothing.
     */
    var player: Player? = null

    val playerData = SingleLiveEvent<Player>()
    val containers = MutableLiveData<List<TopicContainer>>()
    val remainingCredits = MutableLiveData<Int>()
    val topicUpdated = SingleLiveEvent<Boolean>()
    var purchased = false
    val topicsLoaded = SingleLiveEvent<Boolean>()
    /**
     * The grouped topics paired with the credits, from loadTopicsWithCredits; selectTopic searches
     * this before falling back to containers.
     */
    val containersWithCredits = SingleLiveEvent<Pair<List<TopicContainer>, Credits>>()

    init {
       // The view model starts in the loading state before any fetch is requested.
       setLoading(true)
    }

    // Spends credits on the topic, then reloads the remaining credits.
    fun purchaseTopic(topicName: String) {
        // Credits are reloaded only from onNext, so a purchase that ends in an error leaves
        // remainingCredits unchanged.
        val userID = userRepository.userId
        val remoteSource = (mainRepository as MessageRepositoryImpl).networkSource as FeedbackRemoteSource
        disposables += remoteSource.service.purchaseTopicWithCredit(
                JsonObject().apply {
                    add("UserID", JsonPrimitive(userID))
                    add("Topic", JsonPrimitive(topicName))
                })
            .map(StatusFailedMapper(remoteSource))
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = ::onError,
                onNext = {
                    fetchCredits()
                }
            )
    }

    fun fetchTopics() {
        // The topics go to containers while fetchCredits runs as a separate subscription, so the
        // two results can arrive in either order.
        disposables += (userRepository as LocalUserRepository).getUserTopics(userRepository.userId, playerRepository.getPlayerId())
            .subscribeOn(Schedulers.io())
            .subscribe(::setContainers, ::onError)
        fetchCredits()
    }

    private fun setContainers(topics: UserTopics) {
        // The grouping runs on the IO thread, and postValue hands the result to the main thread.
        containers.postValue(TopicGrouper.toContainers(topics))
    }

    fun loadTopicsWithCredits() {
        val trackSource = (userRepository as LocalUserRepository).getUserTopics(userRepository.userId, playerRepository.getPlayerId())
        val creditSource = (userRepository as LocalUserRepository).getUserCredits(userRepository.userId)

        // combineLatest waits until both sources have emitted once. After that it emits again
        // whenever either one emits, pairing the latest topics with the latest credits. If the
        // credits never emit, nothing is posted.
        val resultSource =
            Observables.combineLatest(trackSource, creditSource).subscribeOn(Schedulers.io())


        disposables += resultSource.subscribeBy(
            onError = ::onError
        ) {
                containersWithCredits.postValue(Pair(TopicGrouper.toContainers(it.first), it.second))
                // This is posted on every combined emission, not only the first, so observers can
                // receive it more than once.
                topicsLoaded.postValue(true)
        }
    }

    private fun fetchCredits() {
        // Each call adds a new subscription, and only the remainingCredits field of the result is
        // published.
        disposables += (userRepository as LocalUserRepository).getUserCredits(userRepository.userId)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = ::onError,
                onNext = {
                    remainingCredits.postValue(it.remainingCredits)
                })
    }

    /**
     * The result is stored in player for later updates and also sent once to observers through
     * playerData.
     */
    fun fetchPlayer() {
        disposables += playerRepository.getCurrentPlayer(userRepository.userId).subscribeOn(
            Schedulers.io())
            .subscribeBy(
                onError = ::onError,
                onNext = {
                    player = it
                    playerData.postValue(it)
                })
    }

    /** Makes the loaded topic with this id the player's current one. */
    fun selectTopic(topicId: Int) {
        (containersWithCredits.value?.first ?: containers.value).orEmpty()
            .flatMap { it.dataItem }
            .find { it.topicId == topicId }
            ?.let { updatePlayerTopic(it.topicName) }
    }

    /**
     * Sends an update that keeps the stored player's id, name and avatar and replaces only the
     * topic name; topicUpdated fires after each successful response.
     */
    fun updatePlayerTopic(topicName: String) {
        player?.let { player ->
            disposables += (playerRepository as PlayerSourceImpl).updatePlayer(PlayerUpdate(userRepository.userId, player.id, player.name, player.avatar, topicName))
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = ::onError,
                    onNext = {
                        topicUpdated.postValue(true)
                    })
        }
    }

}
