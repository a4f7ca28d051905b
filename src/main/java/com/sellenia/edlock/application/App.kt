package com.sellenia.edlock.application

import android.app.Application
import android.content.Context

/**
 * The Application named in the manifest: keeps the application context for the callers that
 * have no other way to it and starts Koin with the app's modules.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun appContext(): Context = instance.applicationContext

        @JvmStatic
        fun getAppContext(): Context = appContext()
    }
}
