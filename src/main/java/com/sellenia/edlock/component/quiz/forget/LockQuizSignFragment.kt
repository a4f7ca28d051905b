package com.sellenia.edlock.component.quiz.forget

import androidx.lifecycle.Observer
import com.sellenia.edlock.R
import com.sellenia.edlock.component.signin.LockSignInFragment
import com.sellenia.edlock.utils.LockController

/**
 * The new PIN after the quiz's forgotten-PIN passcode; once it is saved the locked app goes
 * through.
 */
class LockQuizSignFragment : LockSignInFragment() {

    override fun getNavDestinationId() = R.id.lockQuizSignFragment

    override fun observeUpdates() {
        // Replaces the parent's observer, so a saved PIN unlocks the app and closes the quiz
        // instead of showing the apps. Nothing happens once the fragment is detached.
        viewModel.saved.observe(viewLifecycleOwner, Observer {
            activity?.let {
                LockController.onUnlocked(it)
                it.finish()
            }
        })
    }
}
