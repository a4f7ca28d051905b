package app.ui.main.feature.statistics

import android.app.Application
import app.switchmap.base.BaseViewModel

/**
 * View model of the achievements screen; the layout binds its loading flag.
 */
open class StatisticsViewModel(application: Application) : BaseViewModel(application)
