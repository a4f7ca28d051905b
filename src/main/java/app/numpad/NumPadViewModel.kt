package app.numpad

import android.view.View

/**
 * Key callbacks of the number pad: a digit button (the clicked view) and backspace.
 */
interface NumPadViewModel {
    /**
     * The clicked view is passed so that one handler serves every digit button.
     */
    fun onNumberClick(view: View)
    fun onBackspaceClick()
}
