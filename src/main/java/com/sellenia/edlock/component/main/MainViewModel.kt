package com.sellenia.edlock.component.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.settings.PreferenceSettings
import app.switchmap.base.SingleLiveEvent
import e.a.a.h.menu.MainDrawerViewModel

/**
 * State of MainActivity; the drawer layout binds the part it inherits (drawer lock, busy
 * spinner).
 */
class MainViewModel(
    application: Application,
    val preferences: PreferenceSettings
) : MainDrawerViewModel(application) {

    val navigatedBack = MutableLiveData<Boolean>()

    /**
     * A single event, so an observer that subscribes again does not log out a second time.
     */
    val logoutEvent = SingleLiveEvent<Boolean>()

    /** Locked while a PIN is stored, until the unlock gate lets the user through. */
    private var locked = preferences.getNumPassword().isNotBlank()

    fun setDrawerEnabled(enabled: Boolean) = drawerEnabled.set(enabled)

    fun setBusy(busy: Boolean) = setLoading(busy)

    /**
     * Reflects only the stored PIN at creation and setLocked calls.
     */
    fun isUnlocked(): Boolean = !locked

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    /** Forgets the signed-in account and tells the activity to start again from the splash. */
    fun logout() {
        // Clears every preference in this file at once, not just the account.
        preferences.sharedPreferences.edit().clear().apply()
        logoutEvent.value = true
    }

    /** Nothing to sync: settings sync is off in this app (PreferenceSettings.isSyncEnabled()). */
    fun sync() = Unit
}
