/*
 * Exercises each DAO of a fresh database by writing rows and reading them back through the
 * blocking io() helpers, with one behaviour per test. The database is built in a field
 * initializer, and JUnit makes a new instance of the class for each test, so each test starts from
 * an empty database. Queries that find no row are expected to fail their Single with
 * EmptyResultSetException rather than return null. Those cases use test().await() instead of io()
 * so that the error can be asserted.
 */
package app.data

import androidx.room.EmptyResultSetException
import com.sellenia.edlock.data.model.sources.OutputRequest
import com.sellenia.edlock.data.model.sources.PlayerData
import com.sellenia.edlock.data.model.sources.Status
import com.sellenia.edlock.data.model.sources.TopicProgressItem
import com.sellenia.edlock.data.model.sources.local.MasteredTopicsItemEntity
import com.sellenia.edlock.data.model.sources.local.NextQuestionEntity
import com.sellenia.edlock.data.model.sources.local.PlayerLocalEntity
import com.sellenia.edlock.data.model.sources.local.TipEntity
import com.sellenia.edlock.data.model.sources.local.TipUsageHistoryEntity
import com.sellenia.edlock.data.model.sources.network.HintsItem
import com.sellenia.edlock.data.model.sources.network.Player
import com.sellenia.edlock.data.model.sources.network.PlayersItem
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DaoTest {
    private val db = freshDatabase()

    @Test
    fun questionIsCachedPerPlayer() {
        val question = NextQuestionEntity("7", "|", listOf(HintsItem("Think", 17)), "17|2+2?", false, 1)
        db.questionDao().insert(question).io()
        assertEquals(question, db.questionDao().getQuestionByPlayerId("7").io())
        // Player 8 has no cached question, so the Single errors. await() blocks until that
        // terminal event arrives from the io thread, and only then does assertError check it.
        db.questionDao().getQuestionByPlayerId("8").subscribeOn(Schedulers.io()).test()
            .await().assertError(EmptyResultSetException::class.java)
    }

    @Test
    fun outputIsQueuedUntilDeleted() {
        val output = OutputRequest("EdLock", "Pixel", "Acme", "17,math", "1", "u1_7", "Math", "14")
        db.outputDao().insert(output).io()
        assertEquals(output, db.outputDao().getOutput().io())
        // After deleteAll the queue is empty, so the next getOutput fails the same way as a
        // missing question.
        db.outputDao().deleteAll().io()
        db.outputDao().getOutput().subscribeOn(Schedulers.io()).test()
            .await().assertError(EmptyResultSetException::class.java)
    }

    @Test
    fun playerDataKeepsPlayersAndStatus() {
        val data = PlayerData("u1", listOf(PlayersItem(Player("Math", "Ann", 2, 0, "7", "Math"))), Status.ResponseStatus.FAIL)
        db.playerDataDao().insert(data).io()
        assertEquals(data, db.playerDataDao().getPlayerData("u1").io())
    }

    @Test
    fun localPlayerIsMarkedMainAndKeptWhenTheMarkMoves() {
        db.achievementDao().insert(PlayerLocalEntity(7, 1, "Ann", "Math", "Math")).io()
        db.achievementDao().setMain(7).io()
        assertTrue(db.achievementDao().getPlayerLocalById(7).io().isMain)
        db.achievementDao().insert(PlayerLocalEntity(8, 1, "Ben", "Math", "Math")).io()
        // The mark only moves to player 8 after clearMain has run.
        db.achievementDao().clearMain().io()
        db.achievementDao().setMain(8).io()
        // Player 7's row survives the mark moving to 8. It equals the inserted entity with the
        // trailing flag false, whereas isMain was true before.
        assertEquals(PlayerLocalEntity(7, 1, "Ann", "Math", "Math", false), db.achievementDao().getPlayerLocalById(7).io())
    }

    @Test
    fun progressAndMasteredTopicAreStored() {
        db.progressDao().insert(TopicProgressItem(40, 3, "Math")).io()
        assertEquals(TopicProgressItem(40, 3, "Math"), db.progressDao().getProgress().io())
        db.masteredTopicsDao().insert(MasteredTopicsItemEntity(userID = "u1", playerID = "7", topicId = 3, topicName = "Math")).io()
        // findTopic matches on user, player and topic name, and the stored topicId comes back.
        assertEquals(3, db.masteredTopicsDao().findTopic("u1", "7", "Math").io().topicId)
    }

    @Test
    fun tipUsageGivesThePlayersTipsWithTheirOwnIds() {
        db.achievementDao().insert(PlayerLocalEntity(7, 1, "Ann", "Math", "Math")).io()
        db.tipDao().insert(listOf(TipEntity(4, "STREAK", "QUIZ"))).io()
        db.tipUsageDao().insert(TipUsageHistoryEntity(playerId = 7, tipId = 4)).io()
        // getTipsForPlayer resolves the usage row to tip 4's own entity. The usage row refers to
        // player 7, which is why that player is inserted first.
        assertEquals(listOf(TipEntity(4, "STREAK", "QUIZ")), db.tipUsageDao().getTipsForPlayer(7).io())
        // Foreign keys are on: a use by an unknown player is refused.
        db.tipUsageDao().insert(TipUsageHistoryEntity(playerId = 99, tipId = 4)).subscribeOn(Schedulers.io()).test()
            .await().assertError(Exception::class.java)
    }
}
