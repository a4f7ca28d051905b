/*
 * Describes the single navigation action from this screen to the lock sign-in screen. It pairs an
 * action id with a Bundle carrying isFromUnlock, the key that ForgetFragmentArgs.fromBundle reads
 * back.
 */
package app.forget

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sellenia.edlock.R

/**
 * Never instantiated; callers build the action through the companion factory.
 */
class ForgetFragmentDirections private constructor() {

    data class ActionForgetFragmentToLockSignInFragment(
        val isFromUnlock: Boolean = false
    ) : NavDirections {

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("isFromUnlock", this.isFromUnlock)
            return result
        }

        override fun getActionId(): Int = R.id.action_forgetFragment_to_lockSignInFragment
    }

    companion object {
        fun actionForgetFragmentToLockSignInFragment(isFromUnlock: Boolean): NavDirections =
            ActionForgetFragmentToLockSignInFragment(isFromUnlock)
    }
}
