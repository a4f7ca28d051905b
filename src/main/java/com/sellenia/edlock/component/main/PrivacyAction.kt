/*
 * Opens the privacy policy by navigating the activity's main host to the web page action with
 * Type.PRIVACY and a null second argument.
 */
package com.sellenia.edlock.component.main

import androidx.navigation.Navigation
import com.sellenia.edlock.R
import com.sellenia.edlock.component.web.Type
import com.sellenia.edlock.navigation.MainNavDirections

/**
 * Opens the privacy policy in the in-app web page.
 */
class PrivacyAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() = Navigation.findNavController(activity, R.id.mainHostNavFragment)
        .navigate(MainNavDirections.webPageAction(Type.PRIVACY, null))
}
