package e.a.a.h.usagetip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.switchmap.base.BaseViewModel

/**
 * View model of the app lock list: the loading flag and whether the list is sorted by usage
 * (the sort labels are coloured from it).
 */
open class ListActionHandler(application: Application) : BaseViewModel(application) {

    val sortByUsage = MutableLiveData(false)
}
