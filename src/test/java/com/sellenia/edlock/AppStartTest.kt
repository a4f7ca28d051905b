package com.sellenia.edlock

import org.robolectric.RuntimeEnvironment
import com.sellenia.edlock.application.App
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun appStartsAsTheManifestApplication() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertTrue(App.appContext() is App)
    }
}
