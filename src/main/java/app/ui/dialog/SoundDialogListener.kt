package app.ui.dialog

/**
 * Callbacks for the quiz dialog; only onSoundToggled is called from SoundDialog's own code.
 */
interface SoundDialogListener {
    fun onReset()
    fun onWatch()
    fun onShare()
    fun onRetry()
    fun onHelp()
    fun onClose()
    fun onSoundToggled(isSelected: Boolean)
}
