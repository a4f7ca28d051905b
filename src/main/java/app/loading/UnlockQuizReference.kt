/*
 * Function object that calls unlockQuiz on the given loading fragment when invoked.
 */
package app.loading

import com.sellenia.edlock.component.loading.LoadingFragment

class UnlockQuizReference(private val fragment: LoadingFragment) : () -> Unit {

  override fun invoke() {
    fragment.unlockQuiz()
  }
}
