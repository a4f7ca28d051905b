/*
 * Tests TipDialog twice. First it is built directly on a launched MainActivity and paged through
 * by its button. Then the app shows it itself after a stub-server sign-in, and the test checks
 * that passing the last page turns the tips preference off.
 */
package com.sellenia.edlock.ui

import android.view.View
import android.widget.TextView
import app.settings.PreferenceSettings
import app.tip.dialog.TipDialog
import com.sellenia.edlock.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TipDialogTest {

    /** Three pages, each with its title and description; the last one closes the dialog and goes on. */
    @Test
    fun tipDialogPagesThroughItsTipsAndGoesOn() {
        offline()
        val activity = launchMain()
        // Counts calls of the callback given to TipDialog. It must stay 0 until after the third
        // click.
        var next = 0
        val dialog = TipDialog(activity) { next++ }
        dialog.show()
        dialog.showFirstTip()
        // idle() with no seconds only runs main-looper tasks that are already due, without moving
        // the clock.
        idle()
        val title = dialog.findViewById<TextView>(R.id.dialogTitle)
        val description = dialog.findViewById<TextView>(R.id.dialogDescription)
        val button = dialog.findViewById<View>(R.id.dialogButton)

        listOf(
            R.string.first_tip_dialog_title to R.string.first_tip_dialog_description,
            R.string.second_tip_dialog_title to R.string.second_tip_dialog_description,
            R.string.third_tip_dialog_title to R.string.third_tip_dialog_description
        ).forEach { (titleText, descriptionText) ->
            assertEquals(activity.getString(titleText), title.text.toString())
            assertEquals(activity.getString(descriptionText), description.text.toString())
            assertEquals(0, next)
            button.performClick()
            idle()
        }
        assertFalse(dialog.isShowing)
        assertTrue(next > 0)
    }

    /** The applications screen shows the tips once: passing their last page turns them off. */
    @Test
    fun tipsShowOnceOnTheApplicationsScreen() {
        val server = startServer()
        signIn(server)
        // Reads every TipDialog that Robolectric recorded as shown in this test, closed ones
        // included, so a size of 1 after the second launch means it showed no new one.
        val tips = { ShadowDialog.getShownDialogs().filterIsInstance<TipDialog>() }
        launchMain()
        waitUntil { tips().isNotEmpty() }
        repeat(3) { tips()[0].findViewById<View>(R.id.dialogButton).performClick(); idle() }
        assertFalse(PreferenceSettings(tips()[0].context).isDialogTipEnabled())
        val again = launchMain()
        waitUntil { again.nav.currentDestination?.id == R.id.applicationsFragment }
        idle()
        assertEquals(1, tips().size)
        server.stop()
    }
}
