package app.data

import android.content.Context
import com.sellenia.edlock.data.local.AppDatabase
import com.sellenia.edlock.data.model.destination.enums.TipPlace
import com.sellenia.edlock.data.model.destination.enums.TipQuiz
import com.sellenia.edlock.data.model.sources.local.TipEntity

/**
 * Fills tip_entity of a freshly created database: one quiz tip per TipQuiz trigger (NONE is no
 * tip), named as the quiz looks tips up (TipEntity.name == TipQuiz.name), its ordinal as id.
 */
class PrepopulateRunnable(private val context: Context) : Runnable {

    override fun run() {
        // Each value except NONE becomes one tip. A value with ordinal 2 becomes tip 2, named
        // after the value, with place QUIZ.
        val tips = TipQuiz.values()
            .filter { it != TipQuiz.NONE }
            .map { TipEntity(it.ordinal, it.name, TipPlace.QUIZ.name) }
        // Blocks until the insert completes, so the tips are stored by the time run returns.
        AppDatabase.getInstance(context).tipDao().insert(tips).blockingAwait()
    }
}
