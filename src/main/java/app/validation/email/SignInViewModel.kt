package app.validation.email

import android.app.Application
import app.repository.PlayerSource
import app.repository.UserSource
import app.settings.PreferenceSettings
import app.validation.state.AuthViewModel

/**
 * View model of the sign-in screen (the layout binds its loading flag): signing in to an account
 * is making it on the server, which answers with the account it already has.
 */
open class SignInViewModel(
    application: Application,
    prefs: PreferenceSettings,
    userRepository: UserSource,
    playerRepository: PlayerSource
) : AuthViewModel(application, prefs, userRepository, playerRepository)
