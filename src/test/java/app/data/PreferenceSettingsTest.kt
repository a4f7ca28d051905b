/*
 * Writes settings through one PreferenceSettings and reads them back through a second instance on
 * the same application. The values must therefore come from persisted storage, not from the first
 * object.
 */
package app.data

import app.settings.PreferenceSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceSettingsTest {

    @Test
    fun keepsWhatItsCallersSet() {
        val prefs = PreferenceSettings(RuntimeEnvironment.getApplication())
        // The stored position starts at 0 in a fresh run, so the second instance reads 1.
        prefs.currentQuizPosition = prefs.currentQuizPosition + 1
        prefs.theme = 3
        prefs.setNumPassword("1234")
        prefs.setEmail("ann@example.com")
        prefs.write("key_user_id", "u1")
        prefs.onPackagesChanged()

        val again = PreferenceSettings(RuntimeEnvironment.getApplication())
        assertEquals(1, again.currentQuizPosition)
        assertEquals(3, again.theme)
        assertEquals("1234", again.numPassword)
        assertEquals("1234", again.getNumPassword())
        assertEquals("ann@example.com", again.email)
        assertEquals("u1", again.getString("key_user_id", ""))
        // onPackagesChanged is expected to store true under key_receive_apps; the false default
        // would show if nothing had been written.
        assertEquals(true, again.read("key_receive_apps", false))
    }
}
