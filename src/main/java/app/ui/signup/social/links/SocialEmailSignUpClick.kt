/*
 * Hides the soft keyboard, then sends the social sign-up fragment to email sign-up, as a
 * no-argument function a click can invoke.
 */
package app.ui.signup.social.links

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.sellenia.edlock.component.sign.up.social.SignUpSocialFragment

class SocialEmailSignUpClick(private val textView: TextView, private val fragment: SignUpSocialFragment) :
    () -> Unit {

    override fun invoke() {
        val inputManager =
            textView.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as? InputMethodManager
        // A failed cast leaves this null, so the hide is skipped but navigation still runs.
        inputManager?.hideSoftInputFromWindow(textView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        fragment.navigate(
            SignUpSocialDirections.toEmailSignUp()
        )
    }
}
