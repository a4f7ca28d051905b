/*
 * Runs a foreground service that polls usage stats every 300 ms for the most recently used app.
 * When that app matches a locked entry, the service shows either the lock screen (for packages
 * from LockController.systemPackages) or the quiz. lockedEntities is refreshed on the main thread
 * from the repository stream and read by the polling code. pendingEntity tracks the locked app
 * last seen in front, and currentEntity tracks the one a lock or quiz was shown for. Success
 * broadcasts mark currentEntity finished and relaunch it, while switching to another app resets
 * the previous entry to unfinished and saves it.
 */
package com.sellenia.edlock.services

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.sellenia.edlock.R
import com.sellenia.edlock.application.App
import com.sellenia.edlock.data.local.AppDatabase
import app.settings.PreferenceSettings
import com.sellenia.edlock.data.model.sources.local.LockedEntity
import app.data.repository.impl.AndroidAppSource
import com.sellenia.edlock.utils.LockController
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.TreeMap
import java.util.concurrent.TimeUnit

class LockService : Service() {

    companion object {
        /** Starts the service in the foreground: once apps are locked, and from RestartReceiver. */
        @JvmStatic
        fun start(context: Context) {
            val serviceIntent =
                Intent(context, LockService::class.java).setPackage(context.packageName)
            // From API 26 a start from the background must use startForegroundService, and the
            // service must then call startForeground soon after onCreate begins.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent)
            } else {
                context.startService(serviceIntent)
            }
        }
    }

    /**
     * Same object as this; passed as the Context to AppDatabase and LockController.
     */
    private val serviceContext: LockService = this
    /**
     * Holds the locked-apps stream, the polling interval and any save still running; clearing it
     * in onDestroy stops the polling.
     */
    private val disposables = CompositeDisposable()
    private lateinit var repository: AndroidAppSource
    /**
     * Entity for which the lock or quiz was last shown; both success actions act on this one.
     */
    private var currentEntity: LockedEntity? = null
    /**
     * Locked entity matched on the last poll that passed the package filter, or null when the
     * front app was not locked.
     */
    private var pendingEntity: LockedEntity? = null
    private val packageReceiver = RestartReceiver()
    private val screenReceiver = RestartReceiver()
    /**
     * Reassigned only by the repository stream; until its first emission the list is empty, so no
     * app is matched.
     */
    private var lockedEntities: List<LockedEntity> = emptyList()
    private val prefs: PreferenceSettings by lazy { PreferenceSettings(App.appContext()) }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        val notificationIntent = Intent()
        val pendingIntent = PendingIntent.getActivity(
            this, 0,
            notificationIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        // The channel id must equal the one created below on API 26+; the channel only has to
        // exist when startForeground posts the notification.
        val notificationBuilder = NotificationCompat.Builder(this, "lock_service")
        notificationBuilder.setContentTitle(resources.getString(R.string.blocking_service_started))
        notificationBuilder.setOngoing(true)
        notificationBuilder.setSmallIcon(R.drawable.ic_lock_notification)
        notificationBuilder.setContentIntent(pendingIntent)
        val notification = notificationBuilder.build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "Lock Service"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val serviceChannel = NotificationChannel("lock_service", name, importance)
            serviceChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(serviceChannel)
        }
        // Done in onCreate, before the database and receivers are set up, so the foreground
        // deadline that start() triggers is met early.
        startForeground(1000, notification)

        val app = application
        val lockedAppsDao = AppDatabase.getInstance(serviceContext).lockedDao()
        val newAppsDao = AppDatabase.getInstance(serviceContext).newAppDao()
        repository = AndroidAppSource(app, lockedAppsDao, newAppsDao)

        disposables.add(repository.loadLockedApplications()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { lockedEntities = it },
                { logError(it) }
            ))

        val packageFilter = IntentFilter()
        packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
        packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        // Package broadcasts carry a package: data URI, so without this scheme the filter would
        // match none of them.
        packageFilter.addDataScheme("package")
        val screenFilters = IntentFilter()
        screenFilters.addAction(Intent.ACTION_SCREEN_OFF)
        screenFilters.addAction(Intent.ACTION_SCREEN_ON)
        // TIME_TICK and WIFI_STATE_CHANGED reach RestartReceiver but match no branch there, so
        // they cause no action.
        screenFilters.addAction(Intent.ACTION_TIME_TICK)
        screenFilters.addAction(Intent.ACTION_USER_PRESENT)
        screenFilters.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        val ctx = applicationContext
        // Registered on the application context, so onDestroy must unregister them through the
        // same context.
        ctx.registerReceiver(packageReceiver, packageFilter)
        ctx.registerReceiver(screenReceiver, screenFilters)

        val successFilter = IntentFilter()
        successFilter.addAction("LOCK_SERVICE_SUCCESS_QUIZ")
        successFilter.addAction("LOCK_SERVICE_SUCCESS_LOCK")
        // Not exported, so only this app can deliver the quiz and lock success actions.
        // The flag exists from API 33 (androidx.core 1.6, the newest this build takes, has no
        // ContextCompat.registerReceiver with flags).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(SuccessReceiver(), successFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(SuccessReceiver(), successFilter)
        }

        // Poll the foreground app every 300 ms
        disposables.add(
            Observable.interval(0, 300, TimeUnit.MILLISECONDS)
                .flatMap { createForegroundObservable() }
                .subscribeOn(Schedulers.io())
                .doOnError { logError(it) }
                .subscribe()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        this.disposables.clear()
        val ctx = applicationContext
        ctx.unregisterReceiver(screenReceiver)
        ctx.unregisterReceiver(packageReceiver)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // START_STICKY asks the system to recreate the service after killing it, with a null
        // intent.
        return START_STICKY
    }

    inner class RestartReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            action?.let {
                when (it) {
                    // Calling start on a running service delivers another onStartCommand rather
                    // than creating a second instance.
                    Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON, Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_USER_PRESENT -> {
                        start(context)
                    }
                    Intent.ACTION_PACKAGE_ADDED, Intent.ACTION_PACKAGE_REMOVED -> {
                        prefs.onPackagesChanged()
                    }
                }
            }
        }
    }

    @SuppressLint("WrongConstant")
    fun getForegroundPackage(): String {
        // The USAGE_STATS_SERVICE constant exists only from API 22; below that the service is
        // looked up by its literal name, hence the suppressed lint check.
        val usageStatsManager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        } else {
            getSystemService("usagestats") as UsageStatsManager
        }
        val time = System.currentTimeMillis()
        // Looks back 1,000,000 ms, about 16.7 minutes; an app not used in that window is never
        // reported.
        val stats =
            usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, time - 1000000, time)
        if (stats.isNotEmpty()) {
            // Keyed by lastTimeUsed, so lastKey is the latest use. Equal timestamps collide and
            // the later list entry wins: A@100, B@250, C@250 gives {100:A, 250:C}, so C is
            // returned.
            val appsByLastUse = TreeMap<Long, UsageStats>()
            for (usageStats in stats) {
                appsByLastUse[usageStats.lastTimeUsed] = usageStats
            }
            if (!appsByLastUse.isEmpty()) {
                return appsByLastUse[appsByLastUse.lastKey()]?.packageName ?: ""
            }
        }
        // An empty string means no app could be found; the poll skips it.
        return ""
    }

    inner class SuccessReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            action?.run {
                when (this) {
                    "LOCK_SERVICE_SUCCESS_QUIZ" -> {
                        // Only the app the quiz was opened for; a practice quiz carries Edlock's own.
                        currentEntity?.takeIf { it.packageName == intent.getStringExtra("lock_package_name") }?.apply {
                            isFinishedQuiz = true
                            // The relaunch waits for the update to complete on the main thread; if
                            // the save fails, the error is logged and the app is not relaunched.
                            saveLockedEntity(this, AndroidSchedulers.mainThread(), Action {
                                launchLockedApp()
                            })
                        }
                    }
                    "LOCK_SERVICE_SUCCESS_LOCK" -> {
                        // Here the flag is set in memory only, no package is compared, and the
                        // relaunch follows at once.
                        currentEntity?.apply {
                            isFinishedQuiz = true
                        }
                        launchLockedApp()
                    }
                }
            }
        }
    }

    fun createForegroundObservable(): Observable<ForegroundState> =
        Observable.create { emitter: ObservableEmitter<ForegroundState> ->
            var state: ForegroundState = ForegroundState(ForegroundState.Status.NONE)
            var error: Exception? = null
            try {
                var packageName = ""
                val ctx = this@LockService.serviceContext
                // The foreground app can only be read with usage-stats access
                val lacksUsageStatsPermission: Boolean = try {
                    val packageInfo =
                        ctx.packageManager.getApplicationInfo(ctx.packageName, 0)
                    val appOpsManager = ctx.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                    val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        appOpsManager.unsafeCheckOpNoThrow(
                            AppOpsManager.OPSTR_GET_USAGE_STATS,
                            packageInfo.uid,
                            packageInfo.packageName
                        )
                    } else {
                        appOpsManager.checkOpNoThrow(
                            AppOpsManager.OPSTR_GET_USAGE_STATS,
                            packageInfo.uid,
                            packageInfo.packageName
                        )
                    }
                    mode != AppOpsManager.MODE_ALLOWED
                } catch (e2: PackageManager.NameNotFoundException) {
                    true
                }
                // Without access, the tick emits NONE and completes, so later ticks keep checking
                // and pick up access once it is granted.
                if (lacksUsageStatsPermission) {
                    if (!emitter.isDisposed) {
                        emitter.onNext(ForegroundState(ForegroundState.Status.NONE))
                        emitter.onComplete()
                    }
                    return@create
                } else {
                    packageName = getForegroundPackage()
                }
                try {
                    // Matching is by substring, and containing "launcher" overrides the exclusion
                    // list. Example: if "android" were excluded, "com.android.launcher3" would
                    // pass while "com.android.settings" would be skipped.
                    if (packageName.isNotEmpty() && (packageName.contains("launcher") || LockController.excludedPackages().none {
                            packageName.contains(
                                it
                            )
                        })) {
                        val items = lockedEntities
                        val foundItem = items.firstOrNull { it.packageName == packageName }
                        // Leaving a locked app for another package that passes the filter resets
                        // its finished flag and saves it on io, so the app asks again next time;
                        // nothing waits for that save.
                        if (pendingEntity != null && pendingEntity!!.packageName != packageName) {
                            pendingEntity!!.isFinishedQuiz = false
                            saveLockedEntity(pendingEntity!!, Schedulers.io())
                        }
                        // Null when the front app is not locked, so no reset happens until a
                        // locked app is seen again.
                        pendingEntity = foundItem
                        pendingEntity?.let {
                            val usesLockScreen = isSystemPackage(pendingEntity!!.packageName)
                            // Repeats on every 300 ms tick while the app stays in front with
                            // isFinishedQuiz false.
                            if (usesLockScreen && !pendingEntity!!.isFinishedQuiz) {
                                currentEntity = it
                                LockController.showLock(
                                    serviceContext,
                                    packageName
                                )
                                state = ForegroundState(packageName)
                            } else if (!pendingEntity!!.isFinishedQuiz) {
                                currentEntity = it
                                LockController.showQuiz(
                                    serviceContext,
                                    packageName
                                )
                                state = ForegroundState(packageName)
                            }
                        }
                    }
                } catch (e2: Exception) {

                }
                if (!emitter.isDisposed) {
                    emitter.onNext(state)
                    emitter.onComplete()
                }
            } catch (e: Exception) {
                // Errors from the permission check or the usage-stats query land here and go to
                // onError, which ends the polling stream.
                error = e
            }
            error?.let {
                if (!emitter.isDisposed) {
                    emitter.onError(it)
                }
            }
        }

    fun logError(e: Throwable) {
        val message = e.message
    }

    fun isSystemPackage(pkg: String): Boolean {
        // Exact string equality against each entry of LockController.systemPackages().
        val lockScreenPackages = LockController.systemPackages()
        val iter = lockScreenPackages.iterator()
        while (iter.hasNext()) {
            if (iter.next() == pkg) {
                return true
            }
        }
        return false
    }

    fun launchLockedApp() {
        try {
            currentEntity?.let {
                // Targets the entity's launcher activity by explicit component; NEW_TASK is
                // required when a Service starts an activity, and any failure such as a missing
                // activity is dropped.
                val launchComponent = ComponentName(it.packageName, it.launchName)
                val launchIntent = Intent(Intent.ACTION_MAIN)
                launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                launchIntent.component = launchComponent
                startActivity(launchIntent)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    fun saveLockedEntity(
        entity: LockedEntity,
        thread: Scheduler,
        success: Action? = null
    ) {
        val ctx = this@LockService
        // Held in the bag only until the save ends, so finished saves do not pile up.
        val held = SerialDisposable()

        val completable = repository
            .updateLockedEntity(entity)
            .subscribeOn(Schedulers.io())
            .observeOn(thread)
            .doFinally { ctx.disposables.delete(held) }
        ctx.disposables.add(held)

        if (success == null) {
            // Without a callback, the save runs on its own; this is the form the poll uses for
            // resets.
            held.set(completable.subscribe())
            return
        }

        // On error only this consumer runs, so success is never called for a failed update.
        val disp: Consumer<Throwable> = Consumer { ctx.logError(it) }
        held.set(completable.subscribe(success, disp))
    }
}
