package app.feature.actions

/**
 * Button callbacks of the achievement, confirm and new-apps dialogs (bound as dialogActions or
 * dialogModel).
 */
interface AchievedActions {
    /**
     * Every implementer must provide all four, even for a dialog that uses one.
     */
    fun onCloseClicked()
    fun onConfirmClick()
    fun onAcceptClick()
    fun onButtonClicked()
}
