package app.ui.main.feature.statistics

import android.app.Application
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.repository.PlayerSource
import app.repository.UserSource
import app.switchmap.base.BaseViewModel
import com.sellenia.edlock.data.model.destination.PlayerStatisticsDto
import com.sellenia.edlock.data.model.sources.network.Player
import com.sellenia.edlock.data.model.sources.network.achievements.AchievementsItem
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * View model of the achievements screen: the current player with its statistics as the server
 * computed them, and its achievements. The layout binds its loading flag.
 */
open class StatisticsViewModel(
    application: Application,
    private val userRepository: UserSource,
    private val playerRepository: PlayerSource
) : BaseViewModel(application) {

    /**
     * postValue is used because loads finish on the io scheduler, and observers get it on the main
     * thread.
     */
    val statistics = MutableLiveData<Pair<Player, PlayerStatisticsDto>>()

    val achievements = MutableLiveData<List<AchievementsItem>>()

    /**
     * The current player, then its statistics with the progress of its topic. Loaded [quietly]
     * (beside another list) neither the loading flag nor an error shows.
     */
    fun loadStatistics(quietly: Boolean = false) {
        if (!quietly) setLoading(true)
        val userId = userRepository.userId
        // The statistics need the player's level and id, so they are asked for only after the
        // player arrives, one pair per player emitted.
        disposables += playerRepository.getCurrentPlayer(userId)
            .concatMap { player ->
                playerRepository.getCurrentStatistics(player.level, userId, player.id).map { player to it }
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = { if (!quietly) onError(it) }, onNext = {
                statistics.postValue(it)
                if (!quietly) setLoading(false)
            })
    }

    /**
     * Errors always surface here, unlike a quiet statistics load. A response without data posts an
     * empty list.
     */
    fun loadAchievements(playerId: String) {
        disposables += playerRepository.getPlayerAchievements(userRepository.userId, playerId)
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = ::onError, onNext = { achievements.postValue(it.data?.achievements.orEmpty()) })
    }
}

/** Mastered topics, the last run of right answers, XP and the topic's progress. */
fun PlayerStatisticsDto.showIn(mastered: TextView, correct: TextView, experience: TextView, progress: ProgressBar) {
    // Counts the server leaves out show as 0.
    mastered.text = (summary?.masteredTopicsCount ?: 0).toString()
    correct.text = (streaks?.last?.streakLength ?: 0).toString()
    experience.text = (summary?.xp ?: 0).toString()
    progress.progress = progressItem.progress
}
