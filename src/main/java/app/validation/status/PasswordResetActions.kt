package app.validation.status

/**
 * The reset button of the reset-password screen.
 */
interface PasswordResetActions {
    /**
     * Takes no arguments; the view model's resetPassword needs the e-mail separately.
     */
    fun resetPassword()
}
