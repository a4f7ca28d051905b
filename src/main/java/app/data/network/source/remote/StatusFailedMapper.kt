package app.data.network.source.remote

import com.sellenia.edlock.data.model.sources.Status
import com.sellenia.edlock.data.model.sources.network.message.MessageResponse
import com.sellenia.edlock.data.model.sources.network.products.Products
import io.reactivex.functions.Function

/**
 * Passes a Status, Products or MessageResponse on unchanged after handing its status to the source,
 * so a failed answer becomes an error of the stream; any other type fails at the cast.
 */
class StatusFailedMapper<T : Any>(private val source: FeedbackRemoteSource) : Function<T, T> {

    override fun apply(t: T): T {
        // The value comes back unchanged. Whether the stream fails is up to setStatus.
        source.setStatus(if (t is Status) t.status else if (t is Products) t.status else (t as MessageResponse).status)
        return t
    }
}
