package com.sellenia.edlock.component.main

/**
 * What the screens of the main graph ask of MainActivity besides its toolbar and menu.
 */
interface MainNavigator {

    /**
     * Called when a screen asks the activity to sync.
     */
    fun onSyncRequested()

    /** The main unlock gate shows on resume while locked. */
    fun setLocked(locked: Boolean)
}
