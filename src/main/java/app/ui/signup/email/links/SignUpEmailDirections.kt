/*
 * Builds the directions the email sign-up screen can navigate by: a fixed action to applications,
 * or the shared web page action.
 */
package app.ui.signup.email.links

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sellenia.edlock.navigation.MainNavDirections
import com.sellenia.edlock.R
import com.sellenia.edlock.component.web.Type

class SignUpEmailDirections {
    companion object {
        fun applicationsAction(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signUpEmailFragment_to_applicationsFragment)

        /**
         * Forwards to MainNavDirections; the email link handlers pass a Type with a null url.
         */
        fun webPageAction(type: Type, url: String?): NavDirections =
            MainNavDirections.webPageAction(type = type, url = url)
    }
}
