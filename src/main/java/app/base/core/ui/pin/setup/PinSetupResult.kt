package app.base.core.ui.pin.setup

/**
 * What one entry during the PIN or pattern setup led to.
 */
enum class PinSetupResult {
    /**
     * CONTINUE: entry not yet full; ONCE: first choice full; SUCCESS: confirmation matches; ERROR:
     * it does not.
     */
    CONTINUE, ONCE, SUCCESS, ERROR
}
