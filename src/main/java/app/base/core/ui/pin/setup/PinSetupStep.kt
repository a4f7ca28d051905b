package app.base.core.ui.pin.setup

/**
 * The steps of choosing a PIN or pattern, in the order the setup goes through them.
 */
enum class PinSetupStep {
    /**
     * messageOf has a branch for every value, so a new step needs a message there as well.
     */
    Introduction, HelpScreen, ChoiceTooShort, FirstChoiceValid, NeedToConfirm, ConfirmWrong, ChoiceConfirmed
}
