/*
 * Sign-up flows of the main graph. The first goes from welcome through name, topic, app selection,
 * PIN and email account to applications, then checks on the server that the account and a player
 * already exist. The second does the same for social sign-up, and the third checks that the avatar
 * slide chosen is the avatar the server stores.
 */
package com.sellenia.edlock.screens1

import app.settings.PreferenceSettings
import app.topics.nav.TopicsViewModel
import com.sellenia.edlock.R
import com.sellenia.edlock.component.lock.setup.LockFragment
import com.sellenia.edlock.component.main.MainActivity
import com.sellenia.edlock.component.sign.up.SignUpFragment
import com.sellenia.edlock.component.sign.up.email.SignUpEmailFragment
import com.sellenia.edlock.component.sign.up.selection.SelectionFragment
import com.sellenia.edlock.component.sign.up.social.SignUpSocialFragment
import com.sellenia.edlock.component.topics.SignUpTopicsFragment
import com.sellenia.edlock.component.welcome.WelcomeFragment
import com.sellenia.edlock.data.local.AppDatabase
import com.sellenia.edlock.data.model.sources.network.DataItem
import com.sellenia.edlock.data.model.sources.network.user.AccountRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.social.SocialSignIn

@RunWith(RobolectricTestRunner::class)
class SignUpTest : ScreensTest() {

    @Test
    fun newUserSignsUpChoosesTopicAndAppsSetsPinAndMakesEmailAccount() {
        // Gives the launcher query one app, so the selection list has a row to lock.
        installLauncherApp("com.example.game", "Game")
        val activity = mainAt(R.id.welcomeFragment)
        // onSignUp is called on the fragment directly instead of through a view click.
        activity.screen<WelcomeFragment>(MAIN).onSignUp()
        activity.waitFor(MAIN, R.id.signUpFragment)
        activity.screen<SignUpFragment>(MAIN).binding.apply { searchInput.setText("Mia") }.actionButton.performClick()

        activity.waitFor(MAIN, R.id.signUpTopicsFragment)
        val topics = activity.screen<SignUpTopicsFragment>(MAIN)
        val model: TopicsViewModel = topics.viewModel
        // Both the topic containers and the player load asynchronously, so the test polls until
        // both are set.
        waitUntil("the topics") { model.containersWithCredits.value != null && model.player != null }
        // Flattens the first value of the pair over its containers and takes the first UNLOCKED
        // topic; first throws if there is none.
        val free = model.containersWithCredits.value!!.first.flatMap { it.dataItem }.first { it.status == DataItem.TopicStatus.UNLOCKED }
        topics.onSelect(free)
        activity.waitFor(MAIN, R.id.purchaseFragment)
        // Selecting a topic opens purchaseFragment; going back from it must land on
        // selectionFragment.
        activity.onBackPressed()

        activity.waitFor(MAIN, R.id.selectionFragment)
        val selection = activity.screen<SelectionFragment>(MAIN)
        waitUntil("the apps") { selection.binding.progressList.adapter!!.itemCount > 0 }
        // Measuring and laying out the list creates its row views, so the first view holder is not
        // null.
        selection.binding.progressList.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        selection.binding.progressList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The lock is written to the database asynchronously, so the locked table is polled.
        waitUntil("the app to be locked") { AppDatabase.getInstance(activity).lockedDao().getAll().blockingFirst().isNotEmpty() }
        selection.binding.retryButton.performClick()

        activity.waitFor(MAIN, R.id.lockFragment)
        val lock = activity.screen<LockFragment>(MAIN).binding
        // The same four digits twice: entry and confirmation.
        lock.lockerNum.type("1234"); lock.nextButton.performClick()
        lock.lockerNum.type("1234"); lock.nextButton.performClick()

        activity.waitFor(MAIN, R.id.signUpSocialFragment)
        // toolbarInfo, not a social button, leads to the email sign-up screen.
        activity.screen<SignUpSocialFragment>(MAIN).binding.toolbarInfo.performClick()
        activity.waitFor(MAIN, R.id.signUpEmailFragment)
        activity.screen<SignUpEmailFragment>(MAIN).binding.apply {
            emailInput.setText("mia@example.org")
            passwordInput.setText("secret1")
        }.submitButton.performClick()

        activity.waitFor(MAIN, R.id.applicationsFragment)
        val prefs: PreferenceSettings = get(PreferenceSettings::class.java)
        assertEquals("1234", prefs.getNumPassword())
        // The server reports the same email account as not made now, so the app created it earlier
        // in the test, and its id must be the device's user id.
        val (userId, madeNow) = serverAccount(AccountRequest(AccountRequest.Method.Email, email = "mia@example.org"))
        assertFalse(madeNow)
        assertEquals(userId, prefs.getUserId())
        assertTrue(serverPlayers(userId).isNotEmpty())
    }

    @Test
    fun socialSignUpMakesTheGoogleAccount() {
        val activity = mainAt(R.id.signUpSocialFragment)
        activity.screen<SignUpSocialFragment>(MAIN).binding.signUpNextButton.performClick()

        activity.waitFor(MAIN, R.id.applicationsFragment)
        // The uid SocialSignIn returns for GOOGLE identifies the server account; madeNow false
        // shows the app had already created it.
        val uid = SocialSignIn.signIn(RuntimeEnvironment.getApplication(), SocialSignIn.Provider.GOOGLE)
        val (userId, madeNow) = serverAccount(AccountRequest(AccountRequest.Method.Google, firebaseUID = uid))
        assertFalse(madeNow)
        assertEquals(userId, get<PreferenceSettings>(PreferenceSettings::class.java).getUserId())
    }

    @Test
    fun theAvatarSnappedToIsTheOneTheServerStores() {
        val activity = mainAt(R.id.signUpFragment)
        val signUp = activity.screen<SignUpFragment>(MAIN).binding
        signUp.searchInput.setText("Mia")
        signUp.selectionList.smoothScrollToPosition(1)
        // The smooth scroll finishes over several frames, so the current item is polled.
        waitUntil("the slide") { signUp.selectionList.currentItem == 1 }
        signUp.actionButton.performClick()
        activity.waitFor(MAIN, R.id.signUpTopicsFragment)
        // single requires exactly one player for the user; its avatar must be 1, the index slid
        // to.
        assertEquals(1, serverPlayers(get<PreferenceSettings>(PreferenceSettings::class.java).getUserId()).single().avatar)
    }
}
