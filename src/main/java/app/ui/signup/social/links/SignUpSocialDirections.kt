/*
 * Builds the directions the social sign-up screen can navigate by: fixed actions to email sign-up
 * or applications, plus the shared web page action.
 */
package app.ui.signup.social.links

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sellenia.edlock.navigation.MainNavDirections
import com.sellenia.edlock.R
import com.sellenia.edlock.component.web.Type

class SignUpSocialDirections {
    companion object {
        /**
         * SocialEmailSignUpClick navigates with this after hiding the keyboard.
         */
        fun toEmailSignUp(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signUpSocialFragment_to_signUpEmailFragment)

        fun toApplications(): NavDirections =
            ActionOnlyNavDirections(R.id.action_signUpSocial_to_applicationsFragment)

        fun webPageAction(type: Type, url: String?): NavDirections =
            MainNavDirections.webPageAction(type = type, url = url)
    }
}
