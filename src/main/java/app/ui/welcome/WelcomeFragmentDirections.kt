package app.ui.welcome

import android.os.Bundle
import com.sellenia.edlock.R
import j.u.a
import j.u.n_2

class WelcomeFragmentDirections private constructor() {
    private data class ActionWelcomeFragmentToSignUpFragment(
            val isSocial: Boolean = false
    ) : n_2 {
        /**
         * Destination action id for this step; the only argument it carries is isSocial.
         */
        override fun a() = R.id.action_welcomeFragment_to_signUpFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // isSocial is always written, false by default, so the sign-up screen always finds the
            // key.
            result.putBoolean("isSocial", this.isSocial)
            return result
        }
    }

    companion object {
        /**
         * Sign-in takes no arguments, so a plain action id is enough.
         */
        fun actionToSignInFragment(): n_2 = a(R.id.action_welcomeFragment_to_signInFragment)

        fun actionToSignUpFragment(
            isSocial: Boolean = false
        ): n_2 = ActionWelcomeFragmentToSignUpFragment(isSocial)
    }
}
