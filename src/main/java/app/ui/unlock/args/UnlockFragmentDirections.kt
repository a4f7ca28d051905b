/*
 * Builds the navigation actions that leave the unlock screen. One goes to the forget screen
 * carrying an isFromUnlock flag, and one goes to the applications screen with no arguments.
 */
package app.ui.unlock.args

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sellenia.edlock.R

class UnlockFragmentDirections {
    companion object {
        /**
         * isFromUnlock is false when callers omit it.
         */
        fun actionUnlockFragmentToForgetFragment(isFromUnlock : Boolean = false): NavDirections {
            return ActionUnlockFragmentToForgetFragment(isFromUnlock)
        }

        fun actionUnlockFragmentToApplicationsFragment(): NavDirections
                = ActionOnlyNavDirections(R.id.action_unlockFragment_to_applicationsFragment)
    }
    class ActionUnlockFragmentToForgetFragment(
        val isFromUnlock : Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_unlockFragment_to_forgetFragment
/**
 * The flag is always written, so the target reads an explicit false rather than a missing key.
 */
override fun getArguments(): Bundle {
    val __result = Bundle()
    __result.putBoolean("isFromUnlock", this.isFromUnlock)
    return __result
}

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionUnlockFragmentToForgetFragment) return false

            if (isFromUnlock != other.isFromUnlock) return false

            return true
        }

        /**
         * The hash is 1 for true and 0 for false, consistent with equals, which compares only
         * isFromUnlock.
         */
        override fun hashCode(): Int {
            var result = if (isFromUnlock) 1 else 0

            return result
        }

        override fun toString(): String =
            "ActionUnlockFragmentToForgetFragment(isFromUnlock=$isFromUnlock)"
    }
}
