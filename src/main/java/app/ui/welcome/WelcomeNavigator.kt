/*
 * Callbacks the welcome screen uses to start sign-up or sign-in.
 */
package app.ui.welcome

interface WelcomeNavigator {

    fun onSignUp()

    fun onSignIn()
}
