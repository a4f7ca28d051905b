package app.ui.unlock

/**
 * The reset-patterns label of the unlock screen.
 */
interface UnlockLabelListener {
    /**
     * The click carries no data, so the screen decides what follows.
     */
    fun onUnlockLabelClicked()
}
