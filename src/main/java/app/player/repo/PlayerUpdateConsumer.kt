/*
 * An RxJava consumer that reads each item as a Status and passes its status to the source's
 * setStatus.
 */
package app.player.repo

import com.sellenia.edlock.data.model.sources.Status
import io.reactivex.functions.Consumer

class PlayerUpdateConsumer<T>(
        private val source: PlayerRemoteDataSource
) : Consumer<T> {
    override fun accept(t: T) {
        val data = t as Status
        source.setStatus(data.status)
    }
}
