package com.sellenia.edlock.ui

import android.view.View
import app.repository.NotificationSource
import com.sellenia.edlock.R
import com.sellenia.edlock.data.model.destination.menu.MenuType
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TopicsTest {

    private val server = startServer()

    @After
    fun stopServer() = server.stop()

    /** Change topic from the menu: the server's topics by category; the one selected is the player's. */
    @Test
    fun topicsComeFromTheServerAndSelectingOneUpdatesThePlayer() {
        val user = signIn(server)
        val activity = launchMain { it.standIn(R.id.applicationsFragment, R.id.purchaseFragment) }
        activity.navigateTo(MenuType.TOPIC)
        idle(1)
        assertEquals(R.id.changeTopicsFragment, activity.nav.currentDestination?.id)

        val root = activity.window.decorView
        waitUntil { root.withText("Capital cities") != null }
        listOf("Maths", "Geography", "Addition", "Times tables", "Rivers").forEach { root.withText(it)!! }

        var item = root.withText("Capital cities")!!
        while (item.findViewById<View>(R.id.topicImageLayout) == null) item = item.parent as View
        item.findViewById<View>(R.id.topicImageLayout).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.window!!.decorView.withText("Capital cities")!!
        dialog.findViewById<View>(R.id.dialogButton).performClick()
        idle()

        assertEquals(R.id.purchaseFragment, activity.nav.currentDestination?.id)
        waitUntil {
            get(NotificationSource::class.java).getCurrentPlayer(user).subscribeOn(Schedulers.io()).blockingFirst().level == "capitals"
        }
    }
}
