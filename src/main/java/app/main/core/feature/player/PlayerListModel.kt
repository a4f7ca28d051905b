package app.main.core.feature.player

import android.app.Application
import app.switchmap.base.BaseViewModel

/**
 * View model of the player list screen; the layout binds its loading flag.
 */
open class PlayerListModel(application: Application) : BaseViewModel(application)
