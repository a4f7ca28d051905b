/*
 * Forgot-password step: when the base screen reports Next, it hides the soft keyboard and then
 * navigates to the lock sign-in screen, passing on the isFromUnlock argument it was opened with.
 */
package com.sellenia.edlock.component.forget

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.navArgs
import app.forget.ForgetFragmentArgs
import app.forget.ForgetFragmentDirections
import app.core.main.switchmap.BaseForgetFragment
import com.sellenia.edlock.R

class ForgetFragment : BaseForgetFragment() {
  private val args by navArgs<ForgetFragmentArgs>()

  override fun onNextClicked() {
    // Dismiss the soft keyboard
    this.activity?.let {
      // With no focused view there is no window token to pass, so the keyboard step is skipped.
      val view = it.currentFocus
      if (view != null) {
        val inputMethodManager =
          view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
      }
    }

    // isFromUnlock is forwarded unchanged, so sign-in sees the same origin this screen received.
    navigate(ForgetFragmentDirections.actionForgetFragmentToLockSignInFragment(args.isFromUnlock))
  }

  override fun getFragmentId(): Int {
    return R.id.forgetFragment
  }
}
