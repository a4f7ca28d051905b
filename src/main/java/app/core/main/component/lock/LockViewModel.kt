package app.core.main.component.lock

import android.app.Application
import android.content.pm.PackageManager
import app.data.repository.impl.AndroidAppSource
import app.switchmap.base.BaseViewModel
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * State of LockActivity, shared with its unlock screen: the locked package it was opened for.
 */
class LockViewModel(
    application: Application,
    private val appSource: AndroidAppSource
) : BaseViewModel(application) {

    /**
     * Null until LockActivity sets it. While it is null, the name is null and disableLock does
     * nothing.
     */
    private var lockedPackage: String? = null

    fun setLockedPackage(packageName: String?) {
        lockedPackage = packageName
    }

    /** The label of the locked app, or null when the package is unknown. */
    fun getLockedAppName(): String? = lockedPackage?.let {
        val packageManager = getApplication<Application>().packageManager
        try {
            // Flags 0 are enough, since only the label is read. A package that is not installed
            // gives null instead of an exception.
            packageManager.getApplicationLabel(packageManager.getApplicationInfo(it, 0)).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /** Removes the locked app from the locked table. */
    fun disableLock() {
        lockedPackage?.let {
            // Runs on the io scheduler and is kept in disposables. A failure goes to onError.
            disposables += appSource.unlockApplication(it)
                .subscribeOn(Schedulers.io())
                .subscribeBy(onError = ::onError)
        }
    }
}
