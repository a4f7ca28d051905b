package app.validation.email

import app.ui.main.feature.forget.AuthListener

/**
 * Sign-in callbacks, with the forgotten-password link.
 */
interface SignInListener : AuthListener {
    /**
     * This is the only callback sign-in adds over the shared button callbacks.
     */
    fun onForgotPasswordClick()
}
