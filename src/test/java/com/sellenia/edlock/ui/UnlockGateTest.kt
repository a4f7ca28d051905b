/*
 * Stores the PIN 1234, launches MainActivity and types PINs on the unlock screen's keypad by
 * clicking digit buttons. A wrong PIN stays on the screen with an error text, and the stored one
 * moves on.
 */
package com.sellenia.edlock.ui

import android.view.View
import android.widget.TextView
import app.settings.PreferenceSettings
import com.sellenia.edlock.R
import com.sellenia.edlock.component.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UnlockGateTest {

    /**
     * Indexed by digit: keys[it - '0'] turns the character '7' into index 7, which is
     * R.id.number_7.
     */
    private val keys = listOf(R.id.number_0, R.id.number_1, R.id.number_2, R.id.number_3, R.id.number_4,
        R.id.number_5, R.id.number_6, R.id.number_7, R.id.number_8, R.id.number_9)

    private fun MainActivity.type(pin: String) = pin.forEach {
        findViewById<View>(keys[it - '0']).performClick()
        // Each press is followed by idle() so the screen handles it before the next digit.
        idle()
    }

    @Test
    fun gateShowsOnResumeWhileLockedAndLetsOnlyTheRightPinThrough() {
        PreferenceSettings(RuntimeEnvironment.getApplication()).setNumPassword("1234")

        val activity = launchMain { it.standIn(R.id.applicationsFragment) }
        assertEquals(R.id.mainUnlockFragment, activity.nav.currentDestination?.id)

        activity.type("1111")
        assertEquals(R.id.mainUnlockFragment, activity.nav.currentDestination?.id)
        assertEquals(activity.getString(R.string.unlock_wrong_pin), activity.findViewById<TextView>(R.id.unlockInfo).text)

        activity.type("1234")
        assertEquals(R.id.applicationsFragment, activity.nav.currentDestination?.id)
    }
}
