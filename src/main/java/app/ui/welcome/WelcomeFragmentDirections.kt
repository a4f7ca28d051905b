/*
 * Builds the NavDirections for leaving the welcome screen. Sign-in carries no arguments, while
 * sign-up writes its isSocial flag, false by default, into the Bundle under "isSocial".
 */
package app.ui.welcome

import android.os.Bundle
import com.sellenia.edlock.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class WelcomeFragmentDirections private constructor() {
    private data class ActionWelcomeFragmentToSignUpFragment(
            val isSocial: Boolean = false
    ) : NavDirections {
        override fun getActionId() = R.id.action_welcomeFragment_to_signUpFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("isSocial", this.isSocial)
            return result
        }
    }

    companion object {
        fun actionToSignInFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_welcomeFragment_to_signInFragment)

        /**
         * The private data class is returned only as NavDirections, so callers cannot read
         * isSocial back.
         */
        fun actionToSignUpFragment(
            isSocial: Boolean = false
        ): NavDirections = ActionWelcomeFragmentToSignUpFragment(isSocial)
    }
}
