package com.sellenia.edlock.component.loading

import android.os.Bundle
import android.view.View
import app.ui.binding.SkipBaseBinding
import app.loading.ActionRunnable
import app.loading.ShowSkipButtonAction
import app.loading.UnlockQuizReference
import app.core.main.switchmap.view.BaseBindingFragment
import com.sellenia.edlock.utils.LockController
import com.sellenia.edlock.R
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class LoadingFragment : BaseBindingFragment<SkipBaseBinding>() {

  companion object {
    @JvmStatic
    fun exitToApp(fragment: LoadingFragment) {
      // When the fragment is detached, activity is null and nothing happens: no unlock is recorded
      // and no screen closes.
      fragment.activity?.let { activity ->
        LockController.onUnlocked(activity)
        activity.finish()
      }
    }
  }

  override fun getFragmentId(): Int {
    return R.id.loadingFragment
  }

  override fun getLayoutId(): Int {
    return R.layout.fragment_loading
  }

  /**
   * The step the screen waits for: the lock image fades out as the quiz unlocks, then the app is
   * let through the same way as by skipping.
   */
  fun unlockQuiz() {
    binding.imageView.animate().alpha(0f).setDuration(1000L).withEndAction { exitToApp(this) }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Skipping takes the same exit as a finished flow, so the app is reported unlocked before the
    // activity closes.
    binding.skipButton.setOnClickListener {
      exitToApp(this@LoadingFragment)
    }

    // Delayed steps, run on the main thread
    Completable.timer(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
      .subscribe(ActionRunnable(
        UnlockQuizReference(this)
      ))

    // Runs 500 ms after the quiz step above, so the skip button appears only after that step has
    // had its turn. Both timers start anew each time the view is created.
    Completable.timer(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
      .subscribe(ShowSkipButtonAction(this))

  }
}
