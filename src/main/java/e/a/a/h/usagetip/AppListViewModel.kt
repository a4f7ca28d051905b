package e.a.a.h.usagetip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.data.dao.NewAppDao
import app.data.mapping.UsageStatsMerger
import app.data.repository.impl.AndroidAppSource
import app.repository.PlayerSource
import app.repository.UserSource
import app.ui.main.feature.statistics.StatisticsViewModel
import com.sellenia.edlock.data.model.destination.ApplicationModel
import com.sellenia.edlock.data.model.sources.local.NewAppEntity
import com.sellenia.edlock.services.LockService
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * View model of the app lock list: the launcher apps with their last use and lock state, whether
 * the list is sorted by usage (the sort labels are coloured from it), the newly installed apps,
 * and the player's statistics above the list.
 */
open class AppListViewModel(
    application: Application,
    userRepository: UserSource,
    playerRepository: PlayerSource,
    private val appSource: AndroidAppSource,
    private val newAppDao: NewAppDao
) : StatisticsViewModel(application, userRepository, playerRepository) {

    val sortByUsage = MutableLiveData(false)

    val applications = MutableLiveData<List<ApplicationModel>>()

    val newApplications = MutableLiveData<List<NewAppEntity>>()

    /**
     * The apps are marked again each time the locked table changes; stored locks start the lock
     * service, as after a restart nothing else does.
     */
    fun loadApplications() {
        setLoading(true)
        val apps = Observable.zip(appSource.loadUsageStats(), appSource.loadApplications(),
            UsageStatsMerger<Map<String, Long>, List<ApplicationModel>, List<ApplicationModel>>())
        disposables += Observables.combineLatest(apps, appSource.loadLockedApplications()) { list, locked ->
            if (locked.isNotEmpty()) LockService.start(getApplication())
            list.onEach { app -> app.isLocked = locked.any { it.packageName == app.packageName } }
        }
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = ::onError, onNext = {
                applications.postValue(sorted(it, sortByUsage.value == true))
                setLoading(false)
            })
        disposables += newAppDao.getAll()
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = ::onError, onNext = { newApplications.postValue(it) })
    }

    fun sort(byUsage: Boolean) {
        sortByUsage.value = byUsage
        applications.value?.let { applications.value = sorted(it, byUsage) }
    }

    private fun sorted(apps: List<ApplicationModel>, byUsage: Boolean) = apps.sortedWith(
        if (byUsage) ApplicationModel.ApplicationUsageComparator() else ApplicationModel.ApplicationNameComparator())

    /** An unlocked app goes into the locked table, a locked one out of it. */
    fun toggleLock(app: ApplicationModel) {
        val change = if (app.isLocked) appSource.unlockApplication(app.packageName)
        else appSource.lockApplication(app.packageName, app.launchName)
        disposables += change.subscribeOn(Schedulers.io()).subscribeBy(onError = ::onError)
    }

    /** The new apps were shown: their list is emptied. */
    fun clearNewApplications() {
        disposables += newAppDao.deleteAll().subscribeOn(Schedulers.io()).subscribeBy(onError = ::onError)
    }
}
