package app.validation.email

import android.app.Application
import app.switchmap.base.BaseViewModel

/**
 * View model of the sign-in screen; the layout binds its loading flag.
 */
open class SignInViewModel(application: Application) : BaseViewModel(application)
