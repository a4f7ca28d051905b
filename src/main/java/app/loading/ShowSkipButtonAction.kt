/*
 * Rx Action that makes the loading fragment's skip button visible when run.
 */
package app.loading

import android.view.View
import app.ui.binding.SkipBaseBinding
import com.sellenia.edlock.component.loading.LoadingFragment
import io.reactivex.functions.Action

class ShowSkipButtonAction(private val loadingFragment: LoadingFragment) : Action {

  /**
   * Throws ClassCastException if the fragment's binding is not a SkipBaseBinding.
   */
  override fun run() {
    (loadingFragment.binding as SkipBaseBinding).skipButton.visibility = View.VISIBLE
  }
}
