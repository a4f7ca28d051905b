package com.sellenia.edlock.component.sign

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * A navigation action with its arguments, for the actions of the sign-up, sign-in and lock screens
 * that carry a flag (isSocial, isFromUnlock) to the next screen.
 */
class ArgsAction(private val actionId: Int, private val arguments: Bundle = Bundle()) : NavDirections {
    override fun getActionId() = actionId
    /**
     * The same Bundle is returned on every call. Without one, each instance gets its own empty
     * Bundle.
     */
    override fun getArguments() = arguments
}
