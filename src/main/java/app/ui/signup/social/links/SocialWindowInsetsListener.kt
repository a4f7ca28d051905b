/*
 * Wraps a lambda as View.OnApplyWindowInsetsListener; the callback's returned insets are what the
 * view gets back.
 */
package app.ui.signup.social.links

import android.view.View
import android.view.WindowInsets

class SocialWindowInsetsListener(private val callback: (view: View, windowInsets: WindowInsets) -> WindowInsets) :
    View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsets): WindowInsets =
        callback(view, windowInsets)
}
