package e.a.a.h.menu

import android.app.Application
import androidx.databinding.ObservableBoolean
import app.switchmap.base.BaseViewModel

/**
 * View model of the main screen: whether the drawer may be opened, and the loading flag.
 */
open class MainDrawerViewModel(application: Application) : BaseViewModel(application) {

    val drawerEnabled = ObservableBoolean()
}
