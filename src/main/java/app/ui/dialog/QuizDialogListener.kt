package app.ui.dialog

/**
 * Callbacks for the quiz dialog; onSoundToggled is called from QuizDialog's own code, the
 * menu-row clicks (onBypassClicked … onCloseClicked) from its binding.
 */
interface QuizDialogListener {
    fun onReset()
    fun onWatch()
    fun onShare()
    fun onRetry()
    fun onHelp()
    fun onClose()
    /**
     * The argument is the switch's state after the flip, true when now checked.
     */
    fun onSoundToggled(isSelected: Boolean)
    fun onBypassClicked()
    fun onFeedbackClicked()
    fun onQuitClicked()
    fun onThemeClicked()
    fun onTopicClicked()
    fun onCloseClicked()
}
