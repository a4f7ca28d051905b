/*
 * A view model for a quiz screen. It loads the player, the player's statistics and questions from
 * repositories on the io scheduler, posts them to LiveData, and sends each answer as one
 * comma-joined output record. Loading a player triggers a statistics load, and the statistics feed
 * updateTipTriggers. Triggers collect in quizTriggers, and selectTip matches them against the
 * stored tips and posts a single tip event. The playerId field is filled when a player arrives and
 * is read later by submitAnswer, loadStatistics and loadPlayerAchievements. Every subscription is
 * added to disposables.
 */
package app.quiz.switchmap

import android.app.Application
import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.switchmap.base.BaseViewModel
import app.switchmap.base.SingleLiveEvent
import app.data.mapping.QuestionParser
import app.repository.PlayerSource
import app.repository.QuestionSource
import app.repository.UserSource
import app.repository.TipSource
import app.settings.PreferenceSettings
import com.sellenia.edlock.data.model.destination.NextQuestionDto
import com.sellenia.edlock.data.model.destination.PlayerStatisticsDto
import com.sellenia.edlock.data.model.destination.enums.SourceStatus
import com.sellenia.edlock.data.model.destination.enums.TipQuiz
import com.sellenia.edlock.data.model.destination.question.Answer
import com.sellenia.edlock.data.model.destination.question.QuestionData
import com.sellenia.edlock.data.model.sources.OutputRequest
import com.sellenia.edlock.data.model.sources.local.TipEntity
import com.sellenia.edlock.data.model.sources.local.TipUsageHistoryEntity
import com.sellenia.edlock.data.model.sources.network.Player
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * prefs also holds the offline quiz position, which loadNextQuestion and advanceOfflineIndex both
 * read and write.
 */
class QuizPresenter(
    application: Application,
    val prefs: PreferenceSettings,
    private val playerRepository: PlayerSource,
    private val questionRepository: QuestionSource,
    private val userRepository: UserSource,
    private val tipRepository: TipSource
) : BaseViewModel(application) {

    private val playerLiveData = MutableLiveData<Player>()
    /**
     * The getter returns the backing object itself, typed as mutable, so outside code can set it
     * as well as observe it.
     */
    val currentPlayer: MutableLiveData<Player>
        get() = playerLiveData

    private val statisticsLiveData = MutableLiveData<PlayerStatisticsDto>()
    val playerStatistics: MutableLiveData<PlayerStatisticsDto>
        get() = statisticsLiveData

    private val questionLiveData = MutableLiveData<QuestionData>()
    val question: MutableLiveData<QuestionData>
        get() = questionLiveData

    /**
     * selectTip posts this event at most once per presenter, because tipFound stays true after the
     * first match.
     */
    private val tipQuizEvent = SingleLiveEvent<TipQuiz>()
    val tipQuiz: SingleLiveEvent<TipQuiz>
        get() = tipQuizEvent

    /**
     * loadNextQuestion sets this field, and advanceOfflineIndex reads its offline flag.
     */
    var nextQuestion: NextQuestionDto? = null
    /**
     * This is empty until a player arrives, and submitAnswer and the statistics and achievement
     * requests use whatever value it holds when they are called.
     */
    private var playerId = ""
    private var lockedAppId = ""
    /**
     * The creation time in milliseconds is fixed for the presenter's life, so every answer sent
     * from it carries the same session string.
     */
    private val timestamp = Date().time.toString()

    private val masteredLiveData = MutableLiveData<Boolean>()
    val topicMastered: MutableLiveData<Boolean>
        get() = masteredLiveData

    private var currentTip: TipEntity? = null
    val tip: TipEntity?
        get() = currentTip

    private var tipFound = false
    private var tips = emptyList<TipEntity>()
    /**
     * A set, so repeated triggers such as TOPIC from both player streams are kept once.
     */
    private val quizTriggers = HashSet<TipQuiz>()

    /**
     * The four subscriptions run independently and may finish in any order, so selectTip is called
     * both when tips arrive and when triggers are added.
     */
    init {
        disposables.add(
            userRepository.getUserId()
                .let { playerRepository.getPlayer(it) }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    onPlayerLoaded(it)
                }, this::onError)
        )

        // Each question emitted by loadQuestions is written back through cacheQuestion, which
        // opens a new subscription per item.
        disposables.add(
            questionRepository.loadQuestions()
                .subscribeOn(Schedulers.io())
                .doOnNext { cacheQuestion(it) }
                .subscribe({ }, this::onError)
        )

        // The doOnNext sets playerId before onPlayerLoaded runs, and onPlayerLoaded sets it again
        // from the same player.
        disposables.add(
            playerRepository.loadCurrentPlayer()
                .doOnNext { playerId = it.id }
                .subscribeOn(Schedulers.io())
                .subscribeBy(onError = { onError(it) }, onNext = { onPlayerLoaded(it) })
        )

        // The tips the device keeps, less those this player has been shown; a trigger gathered
        // before they arrive is matched then.
        disposables.add(
            tipRepository.getTips()
                .flatMap { all -> tipRepository.getTipsForPlayer(playerRepository.getPlayerId().toInt()).map { all - it } }
                .subscribeOn(Schedulers.io())
                .subscribeBy(onError = { logError(it) }, onSuccess = {
                    tips = it
                    selectTip()
                })
        )
    }

    /**
     * Does nothing when no question has loaded yet or the last one was online. Wrapping is left to
     * loadNextQuestion: with 5 questions, position 4 becomes 5 here and is reset to 0 on the next
     * load.
     */
    fun advanceOfflineIndex() {
        nextQuestion?. let {
            if(it.isOfflineMode) {
                // Advance the saved question position in the quiz set
                prefs.currentQuizPosition = prefs.currentQuizPosition + 1
            }
        }
    }

    /**
     * Returns true at the first CORRECT or INCORRECT entry and adds PAST_RESULTS at that point. An
     * empty list, or one holding only other results, returns false and adds no trigger.
     */
    fun hasAnsweredResult(results: List<QuestionData.Result>): Boolean {
        results.forEach {
            when (it) {
                QuestionData.Result.CORRECT, QuestionData.Result.INCORRECT -> {
                    quizTriggers.add(TipQuiz.PAST_RESULTS)
                    selectTip()

                    return true
                }
                else -> {
                }
            }
        }
        return false
    }

    /**
     * Picks answers at random and retries until two distinct wrong, still-visible answers are
     * hidden, or as many as there are when fewer remain. RIGHT answers and already hidden ones
     * never count.
     */
    fun hideWrongAnswers(items: List<Answer>) {
        if (items.isNotEmpty()) {
            var hidden = 0
            // For example, with four answers where one is RIGHT and one is already hidden,
            // visibleWrong is 2 and both remaining wrong answers are hidden. If visibleWrong is 0,
            // the loop never runs.
            val visibleWrong = items.count { it.type != Answer.Type.RIGHT && it.state != Answer.TypeState.HIDDEN }
            // Hide up to two wrong answers that are still visible
            while (hidden < minOf(2, visibleWrong)) {
                val answer = items.random()
                if (answer.type != Answer.Type.RIGHT && answer.state != Answer.TypeState.HIDDEN) {
                    answer.state = Answer.TypeState.HIDDEN
                    hidden++
                }
            }
        }
    }

    private fun logError(exception: Throwable) {
    }

    /**
     * Only errors are handled. Completion of the cache write has no further effect here.
     */
    private fun cacheQuestion(next: NextQuestionDto) {
        disposables.add(
            questionRepository.cacheQuestion(next)
                .subscribeOn(Schedulers.io())
                .subscribeBy(onError = { logError(it) })
        )
    }
    /**
     * The delay in milliseconds postpones subscribing to getQuestion. The statistics load at the
     * end runs immediately, not after the delay, and only if a player value is already set.
     */
    fun loadNextQuestion(delay: Long) {
        val user = userRepository.getUserId()
        val player = playerRepository.getPlayerId()

        disposables.add(
            questionRepository.getQuestion(user, player)
                .subscribeOn(Schedulers.io())
                .delaySubscription(delay, TimeUnit.MILLISECONDS)
                .subscribe({ dto ->
                    nextQuestion = dto

                    val questions: List<QuestionData>
                    val question: QuestionData

                    // If the quiz is in offline mode, parse the cached question set
                    // and retrieve the question position saved in the preferences
                    if(dto.isOfflineMode) {
                        questions = QuestionParser.parseQuestions(dto)
                        var questionPosition = prefs.currentQuizPosition

                        // The position is reset when it is at or past the end. For example, with 3
                        // parsed questions, position 3 becomes 0.
                        if(questionPosition >= questions.size)
                            prefs.currentQuizPosition = 0

                        questionPosition = prefs.currentQuizPosition

                        // Stores the shown position on the dto, the same object kept in
                        // nextQuestion.
                        dto.itemIndex = questionPosition

                        question = questions[questionPosition]
                    } else {
                        // Otherwise parse the first question of the received data
                        question = QuestionParser.parseQuestion(dto.data.split("&".toRegex()).dropLastWhile { s -> s.isEmpty() }.toTypedArray()[0], dto.delimiter, dto.hints)
                        prefs.currentQuizPosition = 1
                    }

                    // Answers are shuffled before posting, so their order changes on each load.
                    question.answers = question.answers.shuffled()
                    questionLiveData.postValue(question)

                    // Prefetches the following question and caches each emission, so it is fetched
                    // while the current one is shown.
                    disposables.add(
                        questionRepository.getNextQuestion(userRepository.getUserId(), playerRepository.getPlayerId())
                            .subscribeOn(Schedulers.io())
                            .subscribeBy(onError = { logError(it) }, onNext = { cacheQuestion(it) })
                    )
                }, this::onError)
        )

        playerLiveData.value?.let {
            loadStatistics(it.level)
        }
    }


    /**
     * The answers field joins, in order, the question id, categories, UTC start time to the
     * minute, duration in milliseconds, 1 or 0 for a right answer, the answer id, the locked app
     * id and the session. If no question has been posted, the field is left unset but the request
     * is still sent.
     */
    fun submitAnswer(timeDate: Date, answer: Answer) {
        val request = OutputRequest()
        val endTime = Date()
        // With an empty playerId, this gives the user id followed by a bare underscore.
        val userId = userRepository.getUserId() + "_" + playerId

        playerLiveData.value?.let {
            request.level = it.level
        }
        questionLiveData.value?.let {
            val qID = it.id
            val category = it.categories
            val utc = TimeZone.getTimeZone("UTC")
            // The Z is a literal in the pattern; the UTC zone set on the next line makes it
            // accurate.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.getDefault())
            sdf.timeZone = utc
            val start = sdf.format(timeDate)
            // For example, a start at 10:00:00.000 and a submit at 10:00:07.500 give "7500".
            val duration = (endTime.time - timeDate.time).toString()
            val qAnswer = if(answer.type == Answer.Type.RIGHT) "1" else "0"
            val answerId = answer.id
            val locked = lockedAppId
            val user = userRepository.getUserId()
            val session = "EdlockSession_" + user + "_"+ playerId + "_" + timestamp
            request.answers = "$qID,$category,$start,$duration,$qAnswer,$answerId,$locked,$session"
        }

        request.userID = userId
        request.app = "EdLock"
        request.deviceModel = Build.MANUFACTURER + " " + Build.MODEL
        request.deviceOS = "Android OS " + Build.VERSION.RELEASE + " / API-" + Build.VERSION.SDK_INT
        request.updateCT = "1"
        request.company = "Acme"

        disposables.add(
            questionRepository.sendOutput(request)
                .subscribeOn(Schedulers.io())
                .subscribe(this::outputStatus, this::onError)
        )
    }

    private fun outputStatus(result: SourceStatus) {
        result.toString()
    }

    /**
     * Does nothing until a player is set. It posts true for each emission of the mastered-topic
     * stream when a mastered topic's name equals the player's level, and false when none matches.
     * No value is posted when getMasteredTopic returns null.
     */
    fun loadPlayerAchievements() {

        playerLiveData.value?.let { player ->

            val user = userRepository.getUserId()
            disposables.add(
                playerRepository.getPlayerAchievements(user, playerId)
                    .subscribeOn(Schedulers.io())
                    .subscribeBy(onError = this::logError, onNext = {
                        val topic = it.data?.masteredTopics?.find { item -> item?.topicName.equals(player.level) }
                        if (topic != null) {
                            // This re-reads the current player, which may differ from the player
                            // captured above if a new one was posted in between.
                            playerLiveData.value?.let { level ->
                                playerRepository.getMasteredTopic(userRepository.getUserId(), playerId, level.level)?.let { masteredTopic ->
                                    disposables.add(
                                        masteredTopic.subscribeOn(Schedulers.io()).subscribeBy(
                                            onError = { error -> logError(error) },
                                            onNext = { masteredLiveData.postValue(true) })
                                    )
                                }
                            }
                        } else {
                            topicMastered.postValue(false)
                        }
                    })
            )
        }

    }

    /**
     * The when takes the first matching branch. 100 adds MASTERY_ACHIEVED, 50 to 99 adds
     * PROGRESS_50, 1 to 49 adds PROGRESS, and 0 or less adds nothing, so 75 adds only PROGRESS_50.
     */
    fun updateTipTriggers(statistics: PlayerStatisticsDto) {
        with (statistics) {
            when {
                progressItem.progress == 100 -> {
                    quizTriggers.add(TipQuiz.MASTERY_ACHIEVED)
                }
                progressItem.progress >= 50 -> {
                    quizTriggers.add(TipQuiz.PROGRESS_50)
                }
                progressItem.progress > 0 -> {
                    quizTriggers.add(TipQuiz.PROGRESS)
                }
            }

            // STREAK is added only when the last streak has a length greater than 1. A null streak
            // list, last entry or length adds nothing.
            streaks?.last?.streakLength. also {
                if(it != null && it.toInt() > 1)
                    quizTriggers.add(TipQuiz.STREAK)
            }
        }

        selectTip()
    }

    /**
     * Both player streams in init call this, so each arriving player starts a new statistics
     * subscription.
     */
    private fun onPlayerLoaded(player: Player) {
        playerId = player.id
        playerLiveData.postValue(player)

        loadStatistics(player.level)
        quizTriggers.add(TipQuiz.TOPIC)
        selectTip()
    }

    /**
     * This uses playerId as it is at call time. Each emission posts the statistics and then
     * updates the tip triggers.
     */
    private fun loadStatistics(level: String) {
        val user = userRepository.getUserId()
        disposables.add(
            playerRepository.getCurrentStatistics(level, user, playerId)
                .subscribeOn(Schedulers.io())
                .subscribeBy(onError = { logError(it) }, onNext = {
                    statisticsLiveData.postValue(it)
                    updateTipTriggers(it)
                })
        )
    }

    fun setLockedAppId(id: String?) {
        lockedAppId = id.orEmpty()
    }
    /**
     * Tips are checked in list order, and for each tip the triggers are checked in set order. The
     * first tip whose name equals a trigger's enum name wins, and the return leaves both loops.
     * Once a tip is found, later triggers are ignored.
     */
    fun selectTip() {
        if(!tipFound)  {
            tips.forEach {
                quizTriggers.forEach { quiz ->
                    if (it.name == quiz.name) {
                        // valueOf cannot miss here, because the name has just been matched against
                        // a TipQuiz constant's name.
                        tipQuizEvent.postValue(TipQuiz.valueOf(it.name))
                        tipFound = true
                        currentTip = it
                        return
                    }
                }
            }
        }
    }

    fun saveTipUsage(id: Int) {
        // This local shadows the playerId field and takes the repository's id, converted to Int
        // for the usage record.
        val playerId = playerRepository.getPlayerId()
        val used = TipUsageHistoryEntity(playerId = playerId.toInt(), tipId = id)
        disposables.add(
            tipRepository.saveUsedTip(used)
                .subscribeOn(Schedulers.io())
                .subscribeBy(onError = { error -> error.message }, onComplete = {

                })
        )
    }
}
