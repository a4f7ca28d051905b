package app.validation.state

import android.app.Application
import app.switchmap.base.BaseViewModel

/**
 * View model of the sign-up and link-account screens; the layouts bind its loading flag.
 */
open class AuthViewModel(application: Application) : BaseViewModel(application)
