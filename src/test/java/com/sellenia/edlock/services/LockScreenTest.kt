/*
 * Drives LockActivity's PIN pad and the usage-access hint under Robolectric. Each test stores the
 * PIN "2580" and opens the lock screen for a package. It clicks digit views, drains the main
 * looper, and then reads the broadcast actions the application recorded and whether the activity
 * is finishing. One test first locks an app in the database and checks that disabling the lock
 * removes it. The last test shows the hint with usage access not granted and follows its button to
 * system settings.
 */
package com.sellenia.edlock.services

import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.data.repository.impl.AndroidAppSource
import app.lorrelia.UsageAccessTip
import app.settings.PreferenceSettings
import com.sellenia.edlock.R
import com.sellenia.edlock.component.lock.LockActivity
import com.sellenia.edlock.data.local.AppDatabase
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** LockActivity's PIN screen (UnlockFragment) for a locked system package, and the usage-access hint. */
@RunWith(RobolectricTestRunner::class)
class LockScreenTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Ordered so that a digit's value is its index, which enter() relies on.
     */
    private val pads = listOf(R.id.number_0, R.id.number_1, R.id.number_2, R.id.number_3,
        R.id.number_4, R.id.number_5, R.id.number_6, R.id.number_7, R.id.number_8, R.id.number_9)

    /**
     * Stores the PIN before the activity is built, so the screen checks entries against 2580.
     */
    private fun open(pkg: String): LockActivity {
        PreferenceSettings(app).setNumPassword("2580")
        val intent = Intent(app, LockActivity::class.java).putExtra("lock_package_name", pkg)
        return Robolectric.buildActivity(LockActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun LockActivity.enter(pin: String) {
        // `it - '0'` turns a digit character into its index, e.g. '5' gives 5 and so
        // R.id.number_5.
        pin.forEach { findViewById<View>(pads[it - '0']).performClick() }
        idle()
    }

    /**
     * The actions of every broadcast the application has sent so far, in order.
     */
    private fun sent(): List<String?> = shadowOf(app).broadcastIntents.map { it.action }

    @Test
    fun rightPinLetsTheAppThrough() {
        // A system package gets the PIN screen rather than the quiz.
        val screen = open("com.android.settings")
        screen.enter("2580")
        assertEquals(listOf("LOCK_SERVICE_SUCCESS_QUIZ"), sent())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun wrongOrUnfinishedPinIsRefused() {
        val screen = open("com.android.settings")
        // "25" alone is too short to unlock, and "11" then completes an entry other than 2580.
        screen.enter("25")
        screen.enter("11")
        assertEquals(app.getString(R.string.unlock_wrong_pin),
            screen.findViewById<TextView>(R.id.unlockInfo).text.toString())
        assertTrue(sent().isEmpty())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun disablingTheLockRemovesTheApp() {
        val db = AppDatabase.getInstance(app)
        val source = AndroidAppSource(app, db.lockedDao(), db.newAppDao())
        // Blocks until the row is written, so the screen opens on a locked app.
        source.lockApplication("com.android.vending", "com.android.vending.Main")
            .subscribeOn(Schedulers.io()).blockingAwait()
        val screen = open("com.android.vending")
        screen.findViewById<View>(R.id.unlockResetPatterns).performClick()
        idle()
        // Confirms the dialog that the reset button opened; the PIN must still be entered
        // afterwards.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogButton).performClick()
        screen.enter("2580")
        // The success action differs from the plain unlock, and it marks the lock as removed.
        assertEquals(listOf("LOCK_SERVICE_SUCCESS_LOCK"), sent())
        // The delete runs on io.
        assertTrue((1..50).any {
            Thread.sleep(20)
            source.loadLockedApplications().subscribeOn(Schedulers.io()).blockingFirst().none { it.packageName == "com.android.vending" }
        })
    }

    @Test
    fun withoutUsageAccessTheHintLeadsToItsSettings() {
        // MODE_DEFAULT leaves usage access ungranted, which is the case where the hint must
        // appear.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_GET_USAGE_STATS, app.applicationInfo.uid, app.packageName,
            AppOpsManager.MODE_DEFAULT
        )
        // Any AppCompatActivity can host the hint dialog.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        UsageAccessTip.showIfNeeded(activity)
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.app_name),
            dialog.findViewById<TextView>(R.id.hintIconName).text.toString())
        dialog.findViewById<View>(R.id.dialogButton).performClick()
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }
}
