/*
 * Exercises the data layer through the app's Koin graph against a StubServer that is started for
 * each test, together with a rebuilt database so that rows from earlier tests never carry over.
 * Most tests begin with signUp, which creates an account and reads its current player. They then
 * drive UserSource, PlayerSource, QuestionSource or the other repositories through the blocking
 * io() helpers. Offline behaviour is tested by stopping the server mid-test: reads fall back to
 * cached data and answers are saved. Restarting on the same port lets queued answers go out.
 */
package app.repository

import app.data.freshDatabase
import app.data.mapping.QuestionParser
import app.data.mapping.TopicGrouper
import app.data.repository.impl.LocalUserRepository
import app.data.repository.impl.PlayerSourceImpl
import app.network.ApiClient
import com.sellenia.edlock.R
import com.sellenia.edlock.data.error.ErrorUtils
import com.sellenia.edlock.data.error.FailedException
import com.sellenia.edlock.data.model.destination.enums.SourceStatus
import com.sellenia.edlock.data.model.sources.OutputRequest
import com.sellenia.edlock.data.model.sources.PlayerUpdate
import com.sellenia.edlock.data.model.sources.Status
import com.sellenia.edlock.data.model.sources.network.DataItem
import com.sellenia.edlock.data.model.sources.network.FeedbackRequest
import com.sellenia.edlock.data.model.sources.network.message.MessageRequest
import com.sellenia.edlock.data.model.sources.network.user.AccountRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternal
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import stubs.server.StubServer
import java.net.URI
import kotlin.reflect.KClass

/** The data layer's jobs, through the app's Koin graph, over HTTP to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {

    private val server = StubServer()
    /**
     * These are getters, not fields, so every access resolves again from the Koin context that is
     * current while the test runs.
     */
    private val koin get() = GlobalContext.get()
    private val users get() = koin.get<UserSource>() as LocalUserRepository
    private val players get() = koin.get<PlayerSource>() as PlayerSourceImpl
    private val questions get() = koin.get<QuestionSource>()

    @Before
    fun setUp() {
        server.start(0)
        ApiClient.baseUrl = server.baseUrl()
        // Drops and rebuilds the database, so cached questions and queued outputs start empty.
        freshDatabase()
    }

    @After
    fun tearDown() = server.stop()

    // Room and the network refuse (or should not use) the main thread, which is the test's.
    private fun <T> Observable<T>.io(): T = subscribeOn(Schedulers.io()).blockingFirst()
    private fun <T> Single<T>.io(): T = subscribeOn(Schedulers.io()).blockingGet()
    private fun Completable.io() = subscribeOn(Schedulers.io()).blockingAwait()

    /**
     * Returns the new user id and the id of that user's current player, the pair that most calls
     * here need.
     */
    private fun signUp(): Pair<String, String> {
        val userId = users.createAccount(AccountRequest()).io().data
        return userId to players.getCurrentPlayer(userId).io().id
    }

    /**
     * Builds one answer output. The answers field is a comma-separated record with the question id
     * first and the chosen answer id sixth. userID joins user and player ids with an underscore,
     * for example u1_7.
     */
    private fun answer(userId: String, playerId: String, questionId: String, answerId: String) =
        OutputRequest(app = "EdLock", answers = "$questionId,sums,2024-01-05T09:30Z,1200,1,$answerId,,s",
            updateCT = "1", userID = "${userId}_$playerId", level = "addition")

    @OptIn(KoinInternal::class)
    @Suppress("UNCHECKED_CAST")
    @Test
    fun everyDefinitionAndInjectedTypeResolves() {
        // Collects the definitions of every scope and asks for each of their bound types with the
        // definition's qualifier. Any definition whose dependencies cannot be resolved throws
        // here.
        val definitions = koin.scopeRegistry.scopeDefinitions.values.flatMap { it.definitions }
        for (definition in definitions) {
            (definition.secondaryTypes + definition.primaryType).forEach { koin.get(it as KClass<Any>, definition.qualifier, null) }
        }
        val injected = listOf(app.settings.Settings::class, app.settings.PreferenceSettings::class, MenuSource::class,
            UserSource::class, PlayerSource::class, QuestionSource::class, TipSource::class,
            MessageRepository::class, PasscodeRepository::class, InstalledAppSource::class)
        // These types are looked up with no qualifier, the way plain injection sites ask for them.
        injected.forEach { koin.get(it as KClass<Any>, null, null) }
    }

    @Test
    fun anAccountIsCreatedAndItsIdKept() {
        val response = users.createAccount(AccountRequest()).io()
        // The id from the response is both stored on the repository and returned by currentUserId.
        assertEquals(response.data, users.userId)
        assertEquals(response.data, users.currentUserId())
    }

    @Test
    fun topicsComeBackGroupedByCategoryInPriorityOrder() {
        val (userId, playerId) = signUp()
        val containers = TopicGrouper.toContainers(users.getUserTopics(userId, playerId).io())
        assertEquals(listOf("Maths", "Geography"), containers.map { it.title })
        // Maths comes before Geography, and within Maths the first topic is unlocked and the
        // second locked.
        assertEquals(listOf(DataItem.TopicStatus.UNLOCKED, DataItem.TopicStatus.LOCKED),
            containers[0].dataItem.map { it.status })
    }

    @Test
    fun creditsAreRead() {
        val (userId, _) = signUp()
        // A new account reads one credit.
        assertEquals(1, users.getUserCredits(userId).io().remainingCredits)
    }

    @Test
    fun theCurrentPlayerLoadsIsKeptAndTakesANewTopic() {
        val (userId, playerId) = signUp()
        assertEquals(playerId, players.playerId)
        assertEquals(playerId, players.getPlayer(userId).io().id)

        val player = players.getCurrentPlayer(userId).io()
        val update = PlayerUpdate(userId, player.id, player.name, player.avatar, "capitals")
        assertEquals(Status.ResponseStatus.SUCCESS, players.updatePlayer(update).io().status)
        // After the update, loadCurrentPlayer returns the player with level capitals, so the
        // change is reflected in the current player it loads.
        assertEquals("capitals", players.loadCurrentPlayer().io().level)
    }

    @Test
    fun theNextQuestionIsParsedAndCachedForOfflineUse() {
        val (userId, playerId) = signUp()
        val next = questions.getNextQuestion(userId, playerId).io()
        // Only the part before the first ampersand is parsed, using the response's delimiter and
        // hints; question 101's right answer is 5.
        val question = QuestionParser.parseQuestion(next.data.split("&")[0], next.delimiter, next.hints)
        assertEquals("101", question.id)
        assertEquals("5", question.answers.single { it.type.name == "RIGHT" }.answer)
        questions.cacheQuestion(next).io()

        server.stop()
        // With the server gone, getQuestion must answer from the row cached just before. It flags
        // isOfflineMode and carries the same data.
        val offline = questions.getQuestion(userId, playerId).io()
        assertTrue(offline.isOfflineMode)
        assertEquals(next.data, offline.data)
    }

    @Test
    fun answersAreSentAsOutputsAndQueuedWhenOffline() {
        val (userId, playerId) = signUp()
        assertEquals(SourceStatus.SUCCESS, questions.sendOutput(answer(userId, playerId, "101", "101a")).io())
        // The server refuses an answer to a question it does not know.
        assertEquals(SourceStatus.ERROR, questions.sendOutput(answer(userId, playerId, "999", "999a")).io())

        server.stop()
        // The three outcomes are SUCCESS when the server accepts, ERROR when it refuses, and SAVED
        // when it cannot be reached and the output is kept locally.
        assertEquals(SourceStatus.SAVED, questions.sendOutput(answer(userId, playerId, "102", "102a")).io())
    }

    @Test
    fun anAnswerQueuedOfflineIsSentOnceTheServerIsReached() {
        val (userId, playerId) = signUp()
        // The port is kept so the server can come back on the address the client already uses.
        val port = URI(server.baseUrl()).port
        server.stop()
        assertEquals(SourceStatus.SAVED, questions.sendOutput(answer(userId, playerId, "101", "101a")).io())
        server.start(port)
        // Sending further answers after the restart is what flushes the queue. At 10 xp per right
        // answer, as statisticsAndAchievementsLoad shows for one answer, 30 counts all three.
        listOf("102", "103").forEach { questions.sendOutput(answer(userId, playerId, it, it + "a")).io() }
        // Three right answers: the queued one was sent once, then dropped from the queue.
        assertEquals(30, players.getCurrentStatistics("addition", userId, playerId).io().summary?.xp)
    }

    @Test
    fun statisticsAndAchievementsLoad() {
        val (userId, playerId) = signUp()
        questions.sendOutput(answer(userId, playerId, "101", "101a")).io()

        val statistics = players.getCurrentStatistics("addition", userId, playerId).io()
        assertEquals("addition", statistics.progressItem.topic)
        assertEquals(25, statistics.progressItem.progress)
        // After one right answer in addition, progress reads 25, xp reads 10 and the first-answer
        // achievement is listed.
        assertEquals(10, statistics.summary?.xp)
        val achievements = players.getPlayerAchievements(userId, playerId).io()
        assertEquals(listOf("First answer"), achievements.data?.achievements?.map { it.name })
    }

    @Test
    fun aOneTimePasscodeIsRequestedAndOnlyTheIssuedCodePasses() {
        val (userId, _) = signUp()
        val codes = koin.get<PasscodeRepository>()
        val email = "player@example.com"
        assertEquals(Status.ResponseStatus.SUCCESS, codes.requestPassCode(userId, email, "com.sellenia.edlock").io().status)
        val issued = server.issuedPasscode(email)
        // Picks a code that is certain to differ from the issued one, so the false result cannot
        // come from a chance match.
        val wrong = if (issued == "000000") "000001" else "000000"
        assertFalse(codes.validatePasscode(userId, email, "com.sellenia.edlock", wrong).io().valid)
        assertTrue(codes.validatePasscode(userId, email, "com.sellenia.edlock", issued).io().valid)
    }

    @Test
    fun feedbackIsSent() {
        val (userId, playerId) = signUp()
        val feedback = FeedbackRequest(userId, playerId, "2024-01-05T09:30Z", "EdLock", "1.20.0")
            .apply { this.feedback = "Nice quiz" }
        assertEquals(Status.ResponseStatus.SUCCESS, koin.get<MessageRepository>().sendFeedback(feedback).io().status)
    }

    @Test
    fun anInAppMessageIsFetched() {
        val (userId, playerId) = signUp()
        questions.sendOutput(answer(userId, playerId, "101", "101a")).io()
        val response = koin.get<MessageRepository>()
            .fetchInAppMessage(MessageRequest(playerId.toInt(), userId.toInt())).io()
        assertEquals("First answer", response.message?.messageData?.achievementName)
    }

    @Test(expected = FailedException::class)
    fun aFailAnswerBecomesAFailedException() {
        try {
            users.getUserCredits("no-such-user").io()
        } catch (e: RuntimeException) {
            // If the blocking call wrapped the error, its cause is rethrown so that the expected
            // FailedException can be matched.
            throw e.cause ?: e
        }
    }

    @Test
    fun anHttpErrorShowsTheStringForItsCode() {
        val app = RuntimeEnvironment.getApplication()
        val shown = mutableListOf<String>()
        // A 404 HttpException with an empty body is passed to ErrorUtils, whose callback should
        // receive exactly one message: the server-unavailable string.
        ErrorUtils.handle(HttpException(Response.error<Any>(404, ResponseBody.create(null, ""))), app) { shown += it }
        assertEquals(listOf(app.getString(R.string.errors_server_unavailable)), shown)
    }
}
