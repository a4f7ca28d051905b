package com.sellenia.edlock.application

import android.app.Application
import android.content.Context
import app.di.appModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The Application named in the manifest: keeps the application context for the callers that
 * have no other way to it and starts Koin with the app's modules.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // appContext() throws UninitializedPropertyAccessException until this line has run.
        instance = this
        // Robolectric makes an Application per test while Koin's context is global.
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(appModules)
        }
    }

    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun appContext(): Context = instance.applicationContext
    }
}
