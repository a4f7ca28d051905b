package app.ui.signup.email.links

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.sellenia.edlock.util.browser.CustomTabsLauncher
import com.sellenia.edlock.component.sign.up.email.SignUpEmailFragment

/**
 * Click handler for the terms link. It hides the soft keyboard, then passes the terms address to
 * CustomTabsLauncher.show, along with an in-app page as a fallback.
 */
class EmailTermsLinkClick(private val textView: TextView, private val fragment: SignUpEmailFragment) :
    () -> Unit {

    override fun invoke() {
        val inputManager =
            textView.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as? InputMethodManager
        // The cast above is a safe cast, so a missing input manager just skips hiding the keyboard
        // and the link still opens.
        inputManager?.hideSoftInputFromWindow(textView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        CustomTabsLauncher.show(
            context = textView.context,
            fallback = {
                fragment.navigate(
                    SignUpEmailDirections.webPageAction(
                        type = com.sellenia.edlock.component.web.Type.TERMS,
                        url = null
                    )
                )
            },
            url = "https://company-site.example/terms"
        )
    }
}
