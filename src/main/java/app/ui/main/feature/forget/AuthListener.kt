package app.ui.main.feature.forget

/**
 * Button callbacks of the sign-in screen.
 */
interface AuthListener {
    /**
     * Clicks carry no arguments, so the implementer reads any input itself.
     */
    fun onLoginClick()
    fun onRegisterClick()
    fun onSocialSignInClick()
}
