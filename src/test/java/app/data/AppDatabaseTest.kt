/*
 * Checks that a newly built app database holds the ten expected tables and, once its create
 * callback has run, one tip for each TipQuiz value except NONE, in enum order.
 */
package app.data

import com.sellenia.edlock.data.model.destination.enums.TipQuiz
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @Test
    fun freshDatabaseHasTheTenTablesAndTheQuizTips() {
        val db = freshDatabase()
        val tables = db.openHelper.readableDatabase
            .query("SELECT name FROM sqlite_master WHERE type = 'table'")
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet() }
        assertEquals(true, tables.containsAll(listOf("locked", "player", "question", "output", "progress",
            "achievementsTopic", "newApplications", "player_data", "tip_entity", "tip_usage_history")))

        // The create callback fills the tips on its own thread.
        var tips = db.tipDao().getAllTips().io()
        // Polls up to 50 times with 100 ms sleeps. The tips therefore get about five seconds to
        // appear before the final comparison uses whatever was last read.
        for (i in 0 until 50) {
            if (tips.isNotEmpty()) break
            Thread.sleep(100)
            tips = db.tipDao().getAllTips().io()
        }
        assertEquals(TipQuiz.values().filter { it != TipQuiz.NONE }.map { it.name }, tips.map { it.name })
    }
}
