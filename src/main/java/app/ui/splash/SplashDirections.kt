/*
 * Builds the directions the splash screen can navigate by: two fixed actions, and two actions that
 * carry a Boolean argument in a Bundle.
 */
package app.ui.splash

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sellenia.edlock.R

class SplashDirections {
    companion object {
        fun toLockSignIn(isFromUnlock: Boolean): NavDirections =
            ActionSplashFragmentToLockSignInFragment(
                isFromUnlock
            )

        fun toWelcome(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_splashFragment_to_welcomeFragment
            )

        fun toApplications(): NavDirections =
            ActionOnlyNavDirections(
                R.id.action_splashFragment_to_applicationsFragment
            )

        fun toSignUp(isSocial: Boolean): NavDirections =
            ActionSplashFragmentToSignUpFragment(
                isSocial
            )
    }

    /**
     * Default false lets it be built without a flag; getArguments builds a new Bundle on each
     * call, keyed "isFromUnlock".
     */
    data class ActionSplashFragmentToLockSignInFragment(
        val isFromUnlock: Boolean = false
    ) : NavDirections {
        override fun getActionId() = R.id.action_splashFragment_to_lockSignInFragment

        override fun getArguments() = Bundle().apply {
            putBoolean("isFromUnlock", isFromUnlock)
        }
    }

    /**
     * Has no default, so callers must choose; the flag goes under "isSocial", which the
     * destination must read by that exact key.
     */
    data class ActionSplashFragmentToSignUpFragment(
        val isSocial: Boolean
    ) : NavDirections {
        override fun getActionId() = R.id.action_splashFragment_to_signUpFragment

        override fun getArguments() = Bundle().apply {
            putBoolean("isSocial", isSocial)
        }
    }
}
