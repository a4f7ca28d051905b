/*
 * Reads the unlock screen's navigation arguments from a Bundle and compares them by value.
 * isBackground falls back to false when it is absent, while isPatternLock is required.
 */
package app.ui.unlock.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class MainUnlockFragmentArgs(
    val isBackground: Boolean,
    val isPatternLock: Boolean
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MainUnlockFragmentArgs) return false

        if (isBackground != other.isBackground) return false
        if (isPatternLock != other.isPatternLock) return false

        return true
    }

    override fun hashCode(): Int {
        var result = if (isBackground) 1 else 0
        // For example, isBackground true and isPatternLock false give 31, and both true give 32.
        result = 31 * result + if (isPatternLock) 1 else 0
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainUnlockFragmentArgs {
            // Sets the bundle's class loader before any value is read from it.
            bundle.classLoader = MainUnlockFragmentArgs::class.java.classLoader
            val __isBackground : Boolean
            if (bundle.containsKey("isBackground")) {
                __isBackground = bundle.getBoolean("isBackground")
            } else {
                __isBackground = false
            }
            val __isPatternLock : Boolean
            if (bundle.containsKey("isPatternLock")) {
                __isPatternLock = bundle.getBoolean("isPatternLock")
            } else {
                // A bundle without this key cannot be turned into arguments, so the failure
                // surfaces here.
                throw IllegalArgumentException("Required argument \"isPatternLock\" is missing and does not have an android:defaultValue")
            }
            return MainUnlockFragmentArgs(__isBackground, __isPatternLock)
        }
    }
}
