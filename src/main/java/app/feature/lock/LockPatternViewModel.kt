package app.feature.lock

/**
 * Skip and next callbacks of the lock-pattern screens.
 */
interface LockPatternViewModel {
    /**
     * These signatures equal SignUpActions'. An implementer of both writes one override per name.
     */
    fun onSkipClicked()
    fun onNextClicked()
}
