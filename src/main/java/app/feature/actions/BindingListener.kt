package app.feature.actions

/**
 * Back, close and navigation callbacks the layouts bind (backActions, cardActions, listener,
 * unlockCallbacks, infoModel, selectionViewModel).
 */
interface BindingListener {
    fun onCardActionClicked()
    fun onClose()
    /**
     * Same signature as ActionListener.onNavigate, so a class implementing both gives one override
     * for both.
     */
    fun onNavigate()
    fun onBack()
    fun onBackClicked()
    fun onCloseClick()
    fun onCloseButtonClicked()
}
