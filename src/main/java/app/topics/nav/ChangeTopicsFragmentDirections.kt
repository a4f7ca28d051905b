/*
 * Builds the navigation action from the change topics screen to the purchase screen and packs the
 * chosen topic id into the argument Bundle that the navigation library gives the destination.
 */
package app.topics.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sellenia.edlock.R

/**
 * Navigation actions from the change topics screen.
 */
class ChangeTopicsFragmentDirections private constructor() {
  data class ActionChangeTopicsFragmentToPurchaseFragment(
    val topicID: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_changeTopicsFragment_to_purchaseFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The "topicID" key has to match the argument name the purchase screen reads.
      result.putInt("topicID", this.topicID)
      return result
    }
  }

  companion object {
    fun actionToPurchase(topicId: Int): NavDirections = ActionChangeTopicsFragmentToPurchaseFragment(topicId)
  }
}
