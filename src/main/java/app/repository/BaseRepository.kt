package app.repository

import com.sellenia.edlock.data.error.FailedException
import com.sellenia.edlock.data.model.sources.Status

/**
 * Base of the sources that talk to the server. The consumers hand each answer's status to
 * setStatus, which turns a failed answer into a FailedException in the stream that carried it.
 */
open class BaseRepository {

    fun setStatus(status: Status.ResponseStatus?) {
        // Only FAIL throws; a null or any other status returns normally.
        if (status == Status.ResponseStatus.FAIL) {
            throw FailedException("The server answered fail")
        }
    }
}
