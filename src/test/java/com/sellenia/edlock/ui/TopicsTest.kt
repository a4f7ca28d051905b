package com.sellenia.edlock.ui

import android.view.View
import android.widget.TextView
import app.repository.PlayerSource
import com.sellenia.edlock.R
import com.sellenia.edlock.component.main.MainActivity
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

    private lateinit var user: String

    /** Signs in and opens Change topic from the menu; the topic list has come. */
    private fun openTopics(): MainActivity {
        user = signIn(server)
        val activity = launchMain { it.standIn(R.id.applicationsFragment, R.id.purchaseFragment) }
        activity.navigateTo(MenuType.TOPIC)
        // One second of looper time, so navigation posted with a delay has run before the check.
        idle(1)
        assertEquals(R.id.changeTopicsFragment, activity.nav.currentDestination?.id)
        // A topic name appearing means the list from the server has arrived.
        waitUntil { activity.window.decorView.withText("Capital cities") != null }
        return activity
    }

    /** Taps the topic's image and returns the topic dialog. */
    private fun View.openTopic(name: String): android.app.Dialog {
        var item = withText(name)!!
        // Walks up from the text to the list item that holds the image. With no such item, the
        // cast fails once above the decor view.
        while (item.findViewById<View>(R.id.topicImageLayout) == null) item = item.parent as View
        item.findViewById<View>(R.id.topicImageLayout).performClick()
        idle()
        // The most recently shown dialog, which is the topic dialog just opened.
        return ShadowDialog.getLatestDialog()
    }

    /**
     * A missing view gives the string "null", not null, so waits on it simply keep waiting.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)?.text.toString()

    /** Change topic from the menu: the server's topics by category; the one selected is the player's and shows on return. */
    @Test
    fun topicsComeFromTheServerAndSelectingOneUpdatesThePlayer() {
        val activity = openTopics()
        val root = activity.window.decorView
        // The !! fails the test at the first name not shown.
        listOf("Maths", "Geography", "Addition", "Times tables", "Rivers").forEach { root.withText(it)!! }
        waitUntil { root.text(R.id.currentTopicValue) == "Addition" }

        val dialog = root.openTopic("Capital cities")
        dialog.window!!.decorView.withText("Capital cities")!!
        dialog.findViewById<View>(R.id.dialogButton).performClick()
        idle()

        // Selecting the topic moves on to the products screen.
        assertEquals(R.id.purchaseFragment, activity.nav.currentDestination?.id)
        // Checked once per looper round, as the update reaches the device's stored player
        // asynchronously.
        waitUntil {
            get(PlayerSource::class.java).getCurrentPlayer(user).subscribeOn(Schedulers.io()).blockingFirst().level == "capitals"
        }
        // Back on the topics screen, which must show the newly selected topic.
        activity.nav.popBackStack()
        waitUntil { activity.window.decorView.text(R.id.currentTopicValue) == "Capital cities" }
    }

    /** The server's credits show in both credit views and fall when a topic is unlocked with one. */
    @Test
    fun creditsShowAndFallAfterAnUnlock() {
        val root = openTopics().window.decorView
        // The toolbar and the info panel each show the credits and must agree.
        waitUntil { root.text(R.id.toolbarCredits) == "1" && root.text(R.id.infoCredits) == "1" }
        // Unlocking this topic costs one credit.
        root.openTopic("Times tables").findViewById<View>(R.id.dialogButton).performClick()
        waitUntil { root.text(R.id.toolbarCredits) == "0" && root.text(R.id.infoCredits) == "0" }
    }

    /** A locked topic's dialog tells the credits the user has. */
    @Test
    fun dialogCreditLineTellsTheUsersCredits() {
        val root = openTopics().window.decorView
        // Rivers is locked for this account, so its dialog shows the credit line.
        assertEquals("You have 1 credit", root.openTopic("Rivers").window!!.decorView.text(R.id.dialogCredits))
    }

    /** The toolbar's credits button opens the current topic's products; its back arrow returns. */
    @Test
    fun toolbarButtonsOpenProductsAndGoBack() {
        val activity = openTopics()
        val root = activity.window.decorView
        waitUntil { root.text(R.id.currentTopicValue) == "Addition" }
        root.findViewById<View>(R.id.toolbarHelper).performClick()
        idle()
        assertEquals(R.id.purchaseFragment, activity.nav.currentDestination?.id)
        // The products screen gets the current topic's id as an argument.
        assertEquals(1, activity.nav.currentBackStackEntry!!.arguments!!.getInt("topicID"))

        activity.nav.popBackStack()
        idle()
        // With products popped, the toolbar's back arrow leaves the topics screen.
        activity.window.decorView.findViewById<View>(R.id.toolbarBack).performClick()
        idle()
        assertEquals(R.id.applicationsFragment, activity.nav.currentDestination?.id)
    }
}
