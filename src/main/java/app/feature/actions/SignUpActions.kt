package app.feature.actions

/**
 * Button callbacks of the sign-up and link-account screens.
 */
interface SignUpActions {
    /**
     * onNextClicked and onSkipClicked match LockPatternViewModel's, so one override serves both
     * interfaces.
     */
    fun onNextClicked()
    fun onTermsClicked()
    fun onSkipClicked()
    fun onSendCodeClick()
    fun onSubmitClick()
    fun onCancelClick()
}
