package app.data

import com.sellenia.edlock.data.local.AppDatabase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.robolectric.RuntimeEnvironment

/**
 * The app's database built anew for a test (its singleton outlives Robolectric's app). The old one
 * is left open: closing it can deadlock with a query that an earlier test left running on it.
 */
fun freshDatabase(): AppDatabase {
    // The private singleton field is cleared by reflection so that getInstance builds a new
    // database.
    val field = AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
    field.set(null, null)
    val context = RuntimeEnvironment.getApplication()
    // Deleting the file keeps rows written by earlier tests out of the new instance.
    context.deleteDatabase("edlock.db")
    return AppDatabase.getInstance(context)
}

// Room refuses the main thread, which is the test's.
fun <T> Single<T>.io(): T = subscribeOn(Schedulers.io()).blockingGet()

/**
 * Blocks until the Completable finishes and rethrows its error.
 */
fun Completable.io() = subscribeOn(Schedulers.io()).blockingAwait()
