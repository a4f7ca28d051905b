/*
 * Robolectric tests of the drawer and the screens it opens, built on the helpers of
 * com.sellenia.edlock.ui. JUnit makes a new instance per test, so each test gets its own server
 * from the field initializer, a fresh database from the @Before and a stopped server afterwards.
 * Tests set up state through the server (signIn, post), the shadow package and usage services, or
 * raw SQL. They then launch MainActivity, drive it by visible text with tap and poll with
 * waitUntil.
 */
package com.sellenia.edlock.screens2

import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import app.data.freshDatabase
import app.settings.PreferenceSettings
import com.sellenia.edlock.R
import com.sellenia.edlock.component.applications.ApplicationsFragment
import com.sellenia.edlock.component.applications.NewAppsDialog
import com.sellenia.edlock.component.main.MainActivity
import com.sellenia.edlock.component.player.PlayerListFragment
import com.sellenia.edlock.data.local.AppDatabase
import com.sellenia.edlock.data.model.destination.menu.MenuType
import com.sellenia.edlock.services.LockService
import com.sellenia.edlock.ui.find
import com.sellenia.edlock.ui.idle
import com.sellenia.edlock.ui.launchMain
import com.sellenia.edlock.ui.nav
import com.sellenia.edlock.ui.screen
import com.sellenia.edlock.ui.signIn
import com.sellenia.edlock.ui.standIn
import com.sellenia.edlock.ui.startServer
import com.sellenia.edlock.ui.waitUntil
import com.sellenia.edlock.ui.withText
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowUsageStatsManager

/** The drawer menu and the screens it opens: applications, achievements, players, feedback. */
@RunWith(RobolectricTestRunner::class)
class MenuScreensTest {

    /**
     * Initialized when JUnit creates the instance, so the server is running before emptyDatabase
     * and every test body.
     */
    private val server = startServer()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun emptyDatabase() {
        freshDatabase()
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Finds a view by its text and climbs its parents until one is clickable, because the text can
     * sit in a child of the clickable row. With inDrawer, the drawer is first opened without
     * animation. The `!!` fails the test if no view shows the text.
     */
    private fun MainActivity.tap(text: String, inDrawer: Boolean = false) {
        if (inDrawer) binding.drawerLayout.openDrawer(Gravity.START, false).also { idle() }
        var view = window.decorView.withText(text)!!
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle(1)
    }

    /**
     * Sends a JSON POST straight to the server, outside the app, and returns the response body as
     * a string; used to give the server data before launch.
     */
    private fun post(path: String, body: String) = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path)
        .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().body()!!.string()

    /**
     * Each drawer title is tapped and must lead to its destination. The external entries must then
     * start the expected intents, and logout must clear the user id, return to sign-in and lock
     * the drawer closed.
     */
    @Test
    @Config(qualifiers = "h900dp") // room for every entry of the drawer
    fun drawerEntriesLeadWhereMainActivitySays() {
        signIn(server)
        val activity = launchMain { it.standIn(R.id.linkAccountFragment) }
        // Waits until the start screen is applications, the base every entry returns to.
        waitUntil { activity.nav.currentDestination?.id == R.id.applicationsFragment }
        listOf(R.string.menu_topic to R.id.changeTopicsFragment, R.string.menu_achievements to R.id.achievementsFragment,
            R.string.menu_feedback to R.id.feedbackFragment, R.string.menu_forget to R.id.forgetFragment,
            R.string.menu_account to R.id.linkAccountFragment, R.string.current_user_name_temp to R.id.playerListFragment,
            R.string.menu_terms to R.id.webFragment
        ).forEach { (title, destination) ->
            activity.tap(activity.getString(title), inDrawer = true)
            // The title is the assertion message, so a failure names the entry.
            assertEquals(activity.getString(title), destination, activity.nav.currentDestination?.id)
            // Pops back to applications and keeps it (inclusive false), so each entry starts from
            // the same screen.
            activity.nav.popBackStack(R.id.applicationsFragment, false)
            idle()
        }
        // With a browser on the device, privacy opens in a custom tab.
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://legal.example/privacy")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.browser"; name = "Browser" } })
        activity.tap(activity.getString(R.string.menu_privacy), inDrawer = true)
        assertEquals("https://legal.example/privacy", shadowOf(activity).nextStartedActivity.dataString)
        activity.tap(activity.getString(R.string.menu_share), inDrawer = true)
        // Share goes through a chooser rather than straight to one activity.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
        activity.tap(activity.getString(R.string.menu_rate), inDrawer = true)
        assertEquals("market://details?id=com.sellenia.edlock", shadowOf(activity).nextStartedActivity.dataString)

        activity.tap(activity.getString(R.string.header_logout), inDrawer = true)
        // Logout leaves an empty user id in the preferences.
        assertEquals("", PreferenceSettings(context).getUserId())
        assertEquals(R.id.signInFragment, activity.nav.currentDestination?.id)
        // LOCK_MODE_LOCKED_CLOSED keeps the drawer shut on the sign-in screen.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, activity.binding.drawerLayout.getDrawerLockMode(Gravity.START))
    }

    @Test
    fun applicationsListLauncherAppsAndALockSurvivesARestart() {
        val pkg = "com.example.chat"
        val main = ComponentName(pkg, "$pkg.Main")
        // An activity with a MAIN/LAUNCHER filter makes the package show in a launcher query under
        // the label Chat.
        shadowOf(context.packageManager).addActivityIfNotPresent(main).nonLocalizedLabel = "Chat"
        shadowOf(context.packageManager).addIntentFilterForActivity(main,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val now = System.currentTimeMillis()
        // Monthly usage: first seen 86,400,000 ms (one day) ago and last used 300,000 ms ago, that
        // is five minutes, which the list shows as 5 minutes ago.
        shadowOf(context.getSystemService(UsageStatsManager::class.java)).addUsageStats(UsageStatsManager.INTERVAL_MONTHLY,
            ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg).setFirstTimeStamp(now - 86_400_000)
                .setLastTimeStamp(now).setLastTimeUsed(now - 300_000).build())

        val activity = launchMain()
        waitUntil { activity.window.decorView.withText("5 minutes ago") != null }
        assertTrue(activity.findViewById<ImageView>(R.id.applicationLockIcon).drawable is BitmapDrawable)
        activity.tap("Chat")
        // The lock is stored asynchronously; once the package's row exists, a LockService start
        // must have been recorded.
        waitUntil { AppDatabase.getInstance(context).lockedDao().getAll().blockingFirst().any { it.packageName == pkg } }
        assertEquals(LockService::class.java.name, shadowOf(context).nextStartedService.component?.className)

        // Finishing and launching again reads the lock back from storage, so the new screen's view
        // model must report the package as locked.
        activity.finish()
        val again = launchMain()
        waitUntil {
            (again.screen as? ApplicationsFragment)?.viewModel?.applications?.value?.single { it.packageName == pkg }?.isLocked == true
        }
    }

    @Test
    fun openingTheAppWithAStoredLockStartsTheLockService() {
        // Raw SQL puts a lock row in place before launch, with is_finished_quiz 0, without going
        // through the DAO.
        AppDatabase.getInstance(context).openHelper.writableDatabase.execSQL(
            "INSERT INTO locked (package_name, is_finished_quiz, launch_name) VALUES (?, 0, ?)", arrayOf("com.example.chat", "Main"))
        launchMain()
        // Launching with that row present must start LockService.
        waitUntil { shadowOf(context).nextStartedService?.component?.className == LockService::class.java.name }
    }

    @Test
    fun theNewAppsDialogEmptiesTheNewAppsOnceSeen() {
        // One row in newApplications makes the launch show NewAppsDialog; its button must empty
        // the table.
        AppDatabase.getInstance(context).openHelper.writableDatabase
            .execSQL("INSERT INTO newApplications (package_name) VALUES (?)", arrayOf("com.example.new"))
        launchMain()
        waitUntil { ShadowDialog.getLatestDialog() is NewAppsDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogButton).performClick()
        waitUntil { AppDatabase.getInstance(context).newAppDao().getAll().blockingFirst().isEmpty() }
    }

    @Test
    fun achievementsShowWhatTheServerComputedFromTheAnswers() {
        val user = signIn(server)
        // Two answer records, differing only in the 101 or 102 they carry, are posted to
        // insertOutput for the UserID made of the user id and _1; the server computes the
        // achievements from them.
        listOf("101", "102").forEach {
            post("insertOutput", """{"UserID":"${user}_1","Answers":"$it,sums,2024-01-05T09:30Z,900,1,${it}a,com.example.chat,s"}""")
        }
        val activity = launchMain()
        activity.navigateTo(MenuType.ACHIEVEMENTS)
        idle(1)
        val root = activity.window.decorView
        // The values come from the server, so the screen is polled until experience reads 20; with
        // two answers posted, the correct count must read 2.
        waitUntil { root.findViewById<TextView>(R.id.quizExperience)?.text?.toString() == "20" }
        assertEquals("2", root.findViewById<TextView>(R.id.quizCorrectAnswered).text.toString())
        assertEquals("Addition", root.findViewById<TextView>(R.id.currentTopicValue).text.toString())
        waitUntil { root.withText("First answer") != null }
    }

    @Test
    fun playerListShowsThePlayersAndSwitchesTheCurrentOne() {
        signIn(server)
        val activity = launchMain()
        activity.navigateTo(MenuType.CURRENT_PLAYER)
        idle(1)
        // The list fills from the server, so the test polls for the first player's name.
        waitUntil { activity.window.decorView.withText("Player 1") != null }

        activity.tap(activity.getString(R.string.player_new))
        // Tapping new opens an AlertDialog. The name goes into the first EditText found in it, and
        // the positive button adds the player.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        (dialog.window!!.decorView.find { it is EditText } as EditText).setText("Ann")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { activity.window.decorView.withText("Ann") != null }

        activity.tap("Ann")
        // Tapping a player makes it current: the preferences' player id must become the new
        // player's id, read from the fragment's view model.
        val ann = (activity.screen as PlayerListFragment).viewModel.players.value!!.single { it.name == "Ann" }
        waitUntil { PreferenceSettings(context).getPlayerId() == ann.id }
    }

    @Test
    fun feedbackReachesTheServerAndAnEmptyOneIsRefused() {
        signIn(server)
        val activity = launchMain()
        activity.navigateTo(MenuType.FEEDBACK)
        idle(1)
        // With the text empty, sending must be refused with the feedback_not_sent toast.
        activity.tap(activity.getString(R.string.feedback_send))
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.feedback_not_sent) }

        activity.window.decorView.findViewById<EditText>(R.id.feedbackEditText).setText("Great app")
        activity.tap(activity.getString(R.string.feedback_send))
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.feedback_sent) }
        // After the feedback is sent, the app is back on applications.
        assertEquals(R.id.applicationsFragment, activity.nav.currentDestination?.id)
    }
}
