/*
 * Supplies device app data and locked-app storage: it lists launchable apps and their last-use
 * times from the platform, and passes lock and unlock requests to LockedDao. The two loaders wrap
 * platform calls in Observable.create, so each query runs on subscription, on the subscribing
 * thread, and emits one value and completes, or emits one error. The lock, update and unlock
 * methods and loadLockedApplications return the DAO's streams unchanged, so their timing and
 * threading follow the DAO.
 */
package app.data.repository.impl

import android.annotation.SuppressLint
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.os.Build
import app.data.dao.LockedDao
import app.data.dao.NewAppDao
import app.lock.InstalledAppFilter
import app.repository.InstalledAppSource
import com.sellenia.edlock.data.model.destination.ApplicationModel
import com.sellenia.edlock.data.model.sources.local.LockedEntity
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections

/**
 * Repository
 * Handles all collection
 * of application data and saving data to
 * cache.
 */

class AndroidAppSource(
        private val context: Context,
        private val lockedApplicationDao: LockedDao,
        private val newApplicationDao: NewAppDao) : InstalledAppSource {

    /**
     * Load all application information on the device
     */
    fun loadApplications(): Observable<List<ApplicationModel>> {
        return Observable.create { emitter ->
            var apps: ArrayList<ApplicationModel>? = null
            // Building the list sits in its own try, so a failed query reports onError and returns
            // before anything is emitted.
            try {
                var packageManager = context.packageManager
                // The launcher query returns one entry per launcher activity, so a package with
                // two launcher activities gives two models with the same packageName and different
                // launchName.
                val i = Intent(Intent.ACTION_MAIN, null)
                i.addCategory(Intent.CATEGORY_LAUNCHER)
                val availableActivities = packageManager.queryIntentActivities(i, 0)
                apps = ArrayList()
                for (ri in availableActivities) {
                    // Ignore certain app packages
                    var contains = false
                    // The match is by substring, so an entry "a.b" also excludes "x.a.b.c"; one
                    // match is enough to skip the activity.
                    for(s in InstalledAppFilter.ignoredPackages()){
                        if (ri.activityInfo.packageName.contains(s)){
                            contains = true
                            break
                        }
                    }
                    if (contains) continue

                    apps.add(ApplicationModel(
                            name = ri.activityInfo.loadLabel(packageManager).toString(),
                            packageName = ri.activityInfo.packageName,
                            icon = ri.activityInfo.loadIcon(packageManager),
                            launchName = ri.activityInfo.name))
                }
                Collections.sort(apps, ApplicationModel.ApplicationNameComparator())
            } catch (e: Exception) {
                emitter.onError(e)
                return@create
            }
            try {
                // The `!!` cannot fail here, because the first block either assigned apps or
                // returned.
                emitter.onNext(apps!!)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Load all locked apps
     * saved
     */
    fun loadLockedApplications(): Observable<List<LockedEntity>> {
        return lockedApplicationDao.getAll()
    }

    /**
     * Load application usage stats from last year
     */
    @SuppressLint("WrongConstant")
    fun loadUsageStats(): Observable<Map<String, Long>> {
        return Observable.create { e ->
            var stats: Map<String, Long>? = null
            try{
                val usm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
                    context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                else
                    context.getSystemService("usagestats") as UsageStatsManager
                // Moves the calendar back one calendar year from now, which becomes the start of
                // the usage query.
                val cal = Calendar.getInstance()
                cal.add(Calendar.YEAR, -1)
                val from = cal.timeInMillis
                val now = System.currentTimeMillis()
                // Monthly buckets can list the same package several times, so toLastUsedMap
                // reduces them to one value per package.
                stats = usm.queryUsageStats(UsageStatsManager.INTERVAL_MONTHLY, from, now).toLastUsedMap()
            } catch (ex: Exception){
                e.onError(ex)
                return@create
            }
            try{
                e.onNext(stats!!)
                e.onComplete()
            } catch (ex: Exception){
                e.onError(ex)
            }
        }
    }

    /**
     * Create a map to get the last time that an application was used
     */
    fun List<UsageStats>.toLastUsedMap(): Map<String, Long> {
        // Keeps the largest lastTimeUsed per package: buckets for p with 100 and 250 give p → 250;
        // an empty list gives an empty map.
        val hm: MutableMap<String, Long> = HashMap()
        for (s in this) {
            val existing = hm[s.packageName]
            if (existing != null) {
                if (s.lastTimeUsed > existing) hm[s.packageName] = s.lastTimeUsed
            } else hm[s.packageName] = s.lastTimeUsed
        }
        return hm
    }

    /**
     * Lock application with given package and launch names
     */
    fun lockApplication(packageName: String, launchName: String): Completable {
        // Only packageName and launchName are set; every other field keeps LockedEntity's default.
        val entity = LockedEntity(packageName = packageName, launchName = launchName)
        return lockedApplicationDao.insert(entity)
    }

    /**
     * Lock application with given [LockedEntity]
     */
    fun lockEntity(entity: LockedEntity): Completable {
        // Stores the entity as given, including its quiz state, unlike lockApplication, which
        // builds a fresh one.
        return lockedApplicationDao.insert(entity)
    }

    /**
     * Save the quiz state of a locked application; an application unlocked meanwhile stays unlocked.
     */
    fun updateLockedEntity(entity: LockedEntity): Completable {
        // Only packageName and isFinishedQuiz are passed on; the entity's other fields play no
        // part.
        return lockedApplicationDao.updateFinishedQuiz(entity.packageName, entity.isFinishedQuiz)
    }

    /**
     * Unlock application from local storage.
     */
    fun unlockApplication(packageName: String): Completable {
        // Matches on package name alone; launchName is not used.
        return lockedApplicationDao.deleteByPackage(packageName)
    }

}
