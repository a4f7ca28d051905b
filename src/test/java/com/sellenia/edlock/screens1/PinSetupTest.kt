/*
 * Drives PinSetupViewModel directly, with no activity: a PIN is typed, a different confirmation is
 * refused and nothing is stored, then a matching confirmation stores it.
 */
package com.sellenia.edlock.screens1

import android.widget.TextView
import app.base.core.ui.pin.setup.PinSetupStep
import app.base.core.ui.pin.setup.PinSetupViewModel
import app.settings.PreferenceSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PinSetupTest {

    @Test
    fun aConfirmationThatDiffersIsRefusedAndOnlyAConfirmedPinIsKept() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferenceSettings(app)
        val setup = PinSetupViewModel(app, prefs)
        // Each digit is passed as a TextView whose text is that digit, as a number key would send
        // it.
        fun type(digits: String) = digits.forEach { setup.onNumberClick(TextView(app).apply { text = it.toString() }) }

        type("1234"); setup.onNextClicked()
        type("4321")
        assertEquals(PinSetupStep.ConfirmWrong, setup.step.value)
        setup.onNextClicked()
        // An empty string means no PIN was kept.
        assertEquals("", prefs.getNumPassword())

        type("1234"); setup.onNextClicked()
        assertEquals("1234", prefs.getNumPassword())
    }
}
