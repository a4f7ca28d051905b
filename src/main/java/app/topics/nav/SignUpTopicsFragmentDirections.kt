/*
 * Builds the two navigation actions that lead out of the sign-up topics screen. One goes to the
 * selection screen and carries the isSocial flag on unchanged. The other goes to the purchase
 * screen with a topic id. Each action pairs a generated resource action id with a new Bundle under
 * the key its destination reads.
 */
package app.topics.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sellenia.edlock.R

/**
 * Navigation actions from the sign-up topics screen.
 */
class SignUpTopicsFragmentDirections private constructor() {
  data class ActionSignUpTopicsFragmentToSelectionFragment(
    val isSocial: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_signUpTopicsFragment_to_selectionFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isSocial", this.isSocial)
      return result
    }
  }

  data class ActionSignUpTopicsFragmentToPurchaseFragment(
    val topicID: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_signUpTopicsFragment_to_purchaseFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("topicID", this.topicID)
      return result
    }
  }

  companion object {
    /**
     * Both factories return the NavDirections interface, so callers never depend on the concrete
     * action classes.
     */
    fun actionToSelection(isSocial: Boolean): NavDirections = ActionSignUpTopicsFragmentToSelectionFragment(isSocial)
    fun actionToPurchase(topicId: Int): NavDirections = ActionSignUpTopicsFragmentToPurchaseFragment(topicId)
  }
}
