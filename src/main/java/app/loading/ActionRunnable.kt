package app.loading

import io.reactivex.functions.Action

/**
 * Runs a Kotlin function as an Rx [Action].
 *
 * @property action Action.
 *
 * @constructor Instantiates an [ActionRunnable] instance.
 */
class ActionRunnable(private val action: () -> Unit) : Action {

    /**
     * Runs the wrapped function directly on the calling thread; its exceptions pass to Rx.
     */
    override fun run() {
        action.invoke()
    }
}
