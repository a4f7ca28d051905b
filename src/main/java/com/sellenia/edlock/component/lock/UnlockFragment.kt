/*
 * Unlock screen that shares the activity's LockViewModel and decides what a finished unlock does.
 * Normally the app is let through, but if the user accepted the disable-lock dialog, the lock is
 * turned off instead. onAccept sets disableConfirmed and hides the reset link, and
 * onUnlockFinished reads that flag before finishing the activity.
 */
package com.sellenia.edlock.component.lock

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import app.core.main.component.dialog.MainDialog
import app.core.main.component.lock.LockViewModel
import app.settings.PreferenceSettings
import e.a.a.switchmap.BaseFragment
import com.sellenia.edlock.utils.LockController
import com.sellenia.edlock.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UnlockFragment : BaseFragment()  {

  private val prefs: PreferenceSettings by inject()
  /**
   * Only onAccept sets this to true, and nothing here sets it back.
   */
  private var disableConfirmed: Boolean = false
  /**
   * Scoped to the hosting activity's view model store, so inside LockActivity it is the same
   * instance that received the locked package.
   */
  val viewModel: LockViewModel by sharedViewModel(owner = { ViewModelOwner.from(activity as ViewModelStoreOwner) })

  override fun getFragmentId(): Int {
    return R.id.unlockFragment
  }

  override fun isPasswordSet(): Boolean {
    // A blank stored numeric password counts as no password set.
    return prefs.getNumPassword().isNotBlank()
  }

  override fun onUnlockFinished() {
    activity?.let { activity ->
      if (disableConfirmed) {
        viewModel.disableLock()
        LockController.onLockDisabled(activity)
      } else {
        LockController.onUnlocked(activity)
      }

      activity.finish()
    }
  }

  /**
   * Shows the confirmation dialog for disabling the lock.
   */
  override fun showResetDialog() {
    val title = getString(R.string.disable_unlock_dialog_title)
    val description = getString(R.string.disable_unlock_dialog_description)
    val buttonLabel = getString(R.string.disable_unlock_dialog_button)

    this@UnlockFragment.showDialog(title, description, buttonLabel, MainDialog.Type.CONFIRMATION, callback = ::onAccept)
  }

  /**
   * Called when the dialog is accepted.
   */
  fun onAccept(type: MainDialog.Type) {
    // Other dialog types leave the flag and the reset link unchanged.
    if (MainDialog.Type.CONFIRMATION == type) {
      // User confirmed the choice
      disableConfirmed = true

      binding.unlockResetPatterns.visibility = View.GONE
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Change the look and feel of the Unlock Fragment to match its intention
    binding.toolbarLayout.visibility = View.GONE

    binding.unlockTitle.visibility = View.VISIBLE
    // Falls back to an error text when the view model has no app name for the locked package.
    binding.unlockResetPatterns.text =
      viewModel.getLockedAppName()?.let { getString(R.string.unlock_disable_lock, it) }
        ?: run { getString(R.string.unlock_disable_error) }
  }
}
