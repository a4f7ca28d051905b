/*
 * Tests the lock service that polls usage stats for the foreground app and compares it against the
 * locked table. Computation timers run on a TestScheduler, so poll() controls each 300 ms tick: it
 * drains the main looper, advances the clock, and returns the first activity the service started.
 * foreground() adds a usage record newer than any before it, so that package counts as current.
 * Tests lock apps through AndroidAppSource before or while the service runs. They then check which
 * screen opens, or that none does, as apps come and go and quizzes finish.
 */
package com.sellenia.edlock.services

import android.app.AppOpsManager
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import app.data.repository.impl.AndroidAppSource
import com.sellenia.edlock.component.lock.LockActivity
import com.sellenia.edlock.component.quiz.QuizActivity
import com.sellenia.edlock.data.local.AppDatabase
import com.sellenia.edlock.utils.LockController
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import java.util.concurrent.TimeUnit

/** LockService polling the foreground app (usage stats) against the locked table. */
@RunWith(RobolectricTestRunner::class)
class LockServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    // The 300 ms poll runs on the computation scheduler; the test moves its clock.
    private val clock = TestScheduler()
    /**
     * Grows on each foreground() call (1000, 1001, …), so the latest call always has the newest
     * last-used time.
     */
    private var lastUsed = 1_000L
    private lateinit var service: ServiceController<LockService>
    /**
     * Lazy, so the database is opened only when a test first needs it.
     */
    private val source by lazy {
        val db = AppDatabase.getInstance(app)
        AndroidAppSource(app, db.lockedDao(), db.newAppDao())
    }

    @Before
    fun setUp() {
        // Must come before the service is created, or its poll would be scheduled on the real
        // computation scheduler.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // Grants usage access so the service can read usage stats.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_GET_USAGE_STATS, app.applicationInfo.uid, app.packageName,
            AppOpsManager.MODE_ALLOWED
        )
    }

    @After
    fun tearDown() {
        // Guarded because the service exists only once lockAndStart() has run.
        if (::service.isInitialized) service.destroy()
        RxJavaPlugins.reset()
    }

    private fun lockAndStart(pkg: String) {
        // Blocks until the lock is written before the service starts. The class name is stored as
        // "<pkg>.Main", which a later test expects to see launched.
        source.lockApplication(pkg, "$pkg.Main").subscribeOn(Schedulers.io()).blockingAwait()
        // Only create() is called on the service.
        service = Robolectric.buildService(LockService::class.java).create()
    }

    private fun foreground(pkg: String) {
        // The record spans from 0 to a far-future stamp, so a query window near the present covers
        // it.
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(0)
                .setLastTimeStamp(Long.MAX_VALUE / 2).setLastTimeUsed(lastUsed++).build()
        )
    }

    /** Polls (and lets the service's io work land on the main thread) until a screen starts. */
    private fun poll(times: Int = 100): Intent? {
        // Each round drains posted main-thread work, moves the clock one poll period, and then
        // checks for a started activity.
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idle()
            clock.advanceTimeBy(300, TimeUnit.MILLISECONDS)
            // One tick may poll twice; the first screen opened is the answer.
            shadowOf(app).nextStartedActivity?.let { shadowOf(app).clearNextStartedActivities(); return it }
            // Gives io threads time to finish before the next round. With the default 100 rounds
            // that comes to about two seconds.
            Thread.sleep(20)
        }
        // No screen started within `times` rounds.
        return null
    }

    @Test
    fun lockedAppInForegroundOpensTheQuizOrForASystemAppThePinScreen() {
        lockAndStart("com.example.game")
        // Locked while the service runs, so this lock must be picked up without a restart.
        source.lockApplication("com.android.settings", "Settings").subscribeOn(Schedulers.io()).blockingAwait()
        foreground("com.example.game")
        // A non-system package gets the quiz, carrying the package name as an extra.
        val quiz = poll()!!
        assertEquals(QuizActivity::class.java.name, quiz.component!!.className)
        assertEquals("com.example.game", quiz.getStringExtra("lock_package_name"))
        foreground("com.android.settings")
        val lock = poll()!!
        assertEquals(LockActivity::class.java.name, lock.component!!.className)
        assertEquals("com.android.settings", lock.getStringExtra("lock_package_name"))
    }

    @Test
    fun finishedQuizOpensTheAppUntilTheUserLeavesIt() {
        lockAndStart("com.example.chat")
        foreground("com.example.chat")
        val quiz = poll()!!
        // Puts the app's own package in front, as it would be while the quiz shows.
        foreground(app.packageName) // the quiz is on screen
        LockController.onUnlocked(Robolectric.buildActivity(QuizActivity::class.java, quiz).get()) // as its last screen does
        // The locked app is relaunched with the exact component stored when it was locked.
        assertEquals(ComponentName("com.example.chat", "com.example.chat.Main"), poll()!!.component)
        assertTrue(source.loadLockedApplications().subscribeOn(Schedulers.io()).blockingFirst()
            .first { it.packageName == "com.example.chat" }.isFinishedQuiz)

        // Staying in the unlocked app opens nothing within 10 rounds.
        foreground("com.example.chat")
        assertNull(poll(10))
        // Switching to the launcher counts as leaving, so the next visit asks for the quiz again.
        foreground("com.android.launcher3")
        poll(10)
        foreground("com.example.chat")
        assertEquals(QuizActivity::class.java.name, poll()!!.component!!.className)
    }

    @Test
    fun unlockedAppIsLeftAlone() {
        lockAndStart("com.example.video")
        foreground("com.example.video")
        // The first screen opening shows that the locked list is loaded, so the later null is
        // meaningful.
        poll()!! // the locked list is loaded
        foreground("com.example.notes")
        assertNull(poll(20))
    }

    @Test
    fun aRemovedLockStaysRemovedAfterTheUserLeavesTheApp() {
        lockAndStart("com.example.chess")
        foreground("com.example.chess")
        poll()!!
        // Removes the lock while the app is still in front.
        source.unlockApplication("com.example.chess").subscribeOn(Schedulers.io()).blockingAwait() // a second tap in the list
        foreground("com.android.launcher3")
        poll(10)
        // After leaving and coming back, the removed lock must not come back.
        foreground("com.example.chess")
        assertNull(poll(20))
    }

    @Test
    fun aPassedPracticeQuizOpensNoLockedApp() {
        lockAndStart("com.example.game")
        foreground("com.example.game")
        poll()!! // its quiz, left with "Not now"
        foreground(app.packageName)
        // A quiz started for the app's own package counts as practice, so finishing it relaunches
        // no locked app.
        LockController.showQuiz(app, app.packageName) // "Try the quiz" on the applications screen
        LockController.onUnlocked(Robolectric.buildActivity(QuizActivity::class.java, shadowOf(app).nextStartedActivity).get())
        assertNull(poll(10))
    }
}
