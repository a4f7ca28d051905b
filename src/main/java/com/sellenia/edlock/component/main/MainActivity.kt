/*
 * Hosts the main screen: a navigation-component host plus a drawer that holds a MenuFragment, and
 * turns menu picks, launch intents, lock state and logout events into navigation. navController is
 * assigned in onCreate, and every navigation helper below uses it. Most menu picks go through
 * navigateTo to a show method, which closes the drawer and calls switchMenu. switchMenu records
 * currentMenu and posts the navigation on handler 350 ms later. onResume sends the user to the
 * lock screen when the view model reports locked and a network is available. A logout event
 * empties the back stack and opens login.
 */
package com.sellenia.edlock.component.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ShareCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.sellenia.edlock.R
import com.sellenia.edlock.base.view.BaseActivity
import com.sellenia.edlock.component.menu.MenuFragment
import com.sellenia.edlock.data.model.destination.menu.MenuType
import app.ui.binding.AbstractMainDrawerBinding
import app.settings.PreferenceSettings
import e.a.a.h.menu.MenuListener
import e.a.a.h.menu.ToolbarHost
import com.sellenia.edlock.navigation.MainNavDirections
import com.sellenia.edlock.util.browser.CustomTabsLauncher
import app.util.NetworkUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity<AbstractMainDrawerBinding, MainViewModel>(),
    MainNavigator,
    MenuListener,
    ToolbarHost {
    private val prefs : PreferenceSettings by inject()
    private val handler = Handler()
    /**
     * Only the applications screen is top-level, so the up control there opens the drawer instead
     * of navigating up. The value is lazy, so binding is read at first use rather than at
     * construction.
     */
    private val appBarConfiguration by lazy {
        val topLevelDestinations = setOf(R.id.applicationsFragment)
        AppBarConfiguration(topLevelDestinations, binding.drawerLayout)
    }
    private lateinit var navController : NavController
    /**
     * This is the menu entry that was last chosen. switchMenu compares against it to skip picks of
     * the entry already shown.
     */
    private var currentMenu = MenuType.APPLICATIONS
    override val viewModel : MainViewModel by viewModel()

    override val layoutId : Int
        get() = R.layout.activity_main
    override fun getToolbarType() : Int? = 4

    override fun setBusy(busy : Boolean) {
        viewModel.setBusy(busy)
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        navController = Navigation.findNavController(this, R.id.mainHostNavFragment)
        // Reaching the applications screen by any route, such as back or up, resets the menu
        // state, so a later pick of another entry is compared correctly.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if(destination.id == R.id.applicationsFragment) currentMenu = MenuType.APPLICATIONS
        }

        // The MenuFragment is added only on a fresh start. After recreation the fragment manager
        // restores it, and adding it again would give two copies.
        if(savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.mainNavContainer,
                MenuFragment(), null).commit()
        }

        handleIntent(intent)
    }

    override fun onBackPressed() {
        currentFocus?.run {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        // Back first closes an open drawer. The navigation stack is popped only when the drawer is
        // already closed.
        if(binding.drawerLayout.isDrawerOpen(Gravity.START)) binding.drawerLayout.closeDrawer(Gravity.START)
        else {
            super.onBackPressed()

            viewModel.navigatedBack.value = false
        }

    }

    override fun onSupportNavigateUp() : Boolean {
        currentFocus?.run {
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        // With appBarConfiguration this opens the drawer on the top-level screen. Otherwise it
        // pops one destination. If neither applies, super decides.
        val didNavigate = NavigationUI.navigateUp(navController, appBarConfiguration)

        return didNavigate || super.onSupportNavigateUp()
    }

    override fun onNewIntent(intent : Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        if(!viewModel.isUnlocked() && NetworkUtils.isNetworkAvailable(this)) {
            // guard keeps the lock screen from being pushed again while the user is already on
            // unlock, forget or lock sign-in.
            if(!guard(R.id.mainUnlockFragment, R.id.forgetFragment, R.id.lockSignInFragment))
                navigate(MainNavDirections.toLock(true, viewModel.preferences.numPassword.toList()))
        }

        // This clears the busy state that runTransition set before leaving for a browser tab, the
        // store or the share chooser.
        viewModel.setBusy(false)
    }

    override fun setupToolbar(toolbar : Toolbar) = with(toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        NavigationUI.setupActionBarWithNavController(this@MainActivity, navController, appBarConfiguration)
    }

    /**
     * Each listed MenuType goes to its handler. Any other value does nothing.
     */
    override fun navigateTo(type : MenuType) = when(type) {
        MenuType.APPLICATIONS -> showApplications()
        MenuType.TOPIC -> showTopic()
        MenuType.FORGET -> showForget()
        MenuType.TERMS -> showTerms()
        MenuType.PRIVACY -> showPrivacy()
        MenuType.FEEDBACK -> showFeedback()
        MenuType.LINK -> showLink()
        MenuType.LOGOUT -> logout()
        MenuType.SHARE -> shareApp()
        MenuType.RATE -> rateApp()
        MenuType.ACHIEVEMENTS -> showAchievements()
        MenuType.CURRENT_PLAYER -> showCurrentPlayer()
        else -> Unit
    }

    override fun logout() {
        viewModel.logout()
        viewModel.setLocked(false)
        // Setting LOGOUT means the next menu pick always differs from currentMenu, so switchMenu
        // runs it. Leaving for login happens through observeLogout.
        currentMenu = MenuType.LOGOUT
        binding.drawerLayout.closeDrawers()
    }

    override fun setToolbarVisible(visible : Boolean) {
        if(visible) supportActionBar?.show() else supportActionBar?.hide()
        // The drawer opens only on screens that show the toolbar.
        viewModel.setDrawerEnabled(visible)
    }

    override fun onUpdateComplete() = onSyncRequested()

    override fun onSyncRequested() {
        viewModel.sync()
    }

    override fun setLocked(locked: Boolean) {
        viewModel.setLocked(locked)
    }

    fun handleIntent(intent : Intent?) {
        // The LINK extra is read as an ordinal into MenuType.values(). A missing extra or a null
        // intent gives -1 or null, so link is null. For example, TOPIC's ordinal opens the topic
        // screen, and every other value is ignored.
        val link = intent?.getIntExtra("LINK", -1).run {
            this?.takeUnless { it == -1 }?.let { MenuType.values()[it] }
        }

        when(link) {
            MenuType.TOPIC -> navigate(MainNavDirections.toTopic())
            else -> Unit
        }
    }

    /**
     * Returns true when the current destination id is one of ids. It returns false when there is
     * no current destination yet.
     */
    private fun guard(vararg ids : Int) =
        navController.currentDestination?.id?.let { curr -> ids.any { it == curr } } ?: false //If current destination is uninitialized, its null -- nullish coalesce to false

    override fun observeLogout() {
        viewModel.logoutEvent.observe(this, Observer { isLogout ->
            if(isLogout) {
                // popBackStack returns false once nothing is left to pop, so this loop empties the
                // stack before login is opened.
                while(navController.popBackStack()){} //clear main
                navigate(MainNavDirections.toLogin())
            }
        })
    }

    private fun navigate(directions : NavDirections) = navController.navigate(directions)

    fun showCurrentPlayer() = binding.drawerLayout.closeDrawers().also {
        switchMenu({ navigate(MainNavDirections.toCurrentPlayer()) }, MenuType.CURRENT_PLAYER)
    }

    fun showApplications() {
        if(currentMenu != MenuType.APPLICATIONS) {
            // A pop is used here instead of a navigate, so returning to applications removes the
            // menu screen from the stack rather than stacking a new copy.
            switchMenu({ navController.popBackStack() }, MenuType.APPLICATIONS)
        }

        binding.drawerLayout.closeDrawers()
    }

    @Suppress("SpellCheckingInspection")
    fun showForget() {
        switchMenu({ navigate(MainNavDirections.toForget(false)) }, MenuType.FORGET)
        currentMenu = MenuType.FORGET
        binding.drawerLayout.closeDrawers()
    }

    fun showTopic() {
        switchMenu({ navigate(MainNavDirections.toTopic()) }, MenuType.TOPIC)
        binding.drawerLayout.closeDrawers()
    }

    fun showAchievements() {
        switchMenu({ navigate(MainNavDirections.toAchievements()) }, MenuType.ACHIEVEMENTS)
        binding.drawerLayout.closeDrawers()
    }

    fun showFeedback() {
        switchMenu({ navigate(MainNavDirections.toFeedback()) }, MenuType.FEEDBACK)
        binding.drawerLayout.closeDrawers()
    }

    fun showLink() {
        switchMenu({ navigate(MainNavDirections.toLink()) }, MenuType.LINK)
        binding.drawerLayout.closeDrawers()
    }

    private fun switchMenu(action : () -> Unit, nextMenu: MenuType) {
        // Picking the entry already shown does nothing. Otherwise the action runs 350 ms later on
        // handler, after the drawer close the callers start.
        if(currentMenu != nextMenu) {
            currentMenu = nextMenu
            handler.postDelayed(action, 350L)
        }
    }

    fun showPrivacy() {
        // currentMenu becomes PRIVACY only if CustomTabsLauncher invokes this callback.
        CustomTabsLauncher.show(this, {
            switchMenu(PrivacyAction(this), MenuType.PRIVACY)
        }, "https://legal.example/privacy")

        // The busy state stays set until onResume clears it.
        runTransition(true)
        binding.drawerLayout.closeDrawers()
    }

    fun rateApp() {
        binding.drawerLayout.closeDrawers()
        // The store's market scheme is tried first. If startActivity throws, the web store page is
        // opened instead. Rating does not go through switchMenu, so currentMenu is left unchanged.
        fun run() {
            val packageName = packageName
            try {
                startActivity(
                    Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName"))
                )
            } catch (e : Exception) {
                startActivity(
                    Intent(Intent.ACTION_VIEW,
                        Uri.parse(("https://play.google.com/store/apps/details?id=$packageName")))
                )
            }
        }

        handler.postDelayed(::run, 350L)

        runTransition(true)
    }

    fun shareApp() {
        // Opens a chooser that shares this package's store page as plain text.
        fun run() = ShareCompat.IntentBuilder.from(this)
            .setType("text/plain")
            .setText("https://play.google.com/store/apps/details?id=$packageName")
            .startChooser()

        handler.postDelayed(::run, 350L)
        binding.drawerLayout.closeDrawers()

        runTransition(true)
    }

    fun showTerms() {
        // currentMenu becomes TERMS only if CustomTabsLauncher invokes this callback.
        CustomTabsLauncher.show(this, {
            switchMenu(TermsAction(this), MenuType.TERMS)
        }, "https://legal.example/terms")
        runTransition(true)

        binding.drawerLayout.closeDrawers()
    }

    /**
     * runTransition only forwards to setBusy.
     */
    private fun runTransition(busy : Boolean) {
        setBusy(busy)
    }
}
