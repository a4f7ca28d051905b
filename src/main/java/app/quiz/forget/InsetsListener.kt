/*
 * Adapts a Kotlin function to View.OnApplyWindowInsetsListener and returns whatever insets that
 * function returns.
 */
package app.quiz.forget

import android.view.View
import android.view.WindowInsets

internal class InsetsListener(
    private val f: (View?, WindowInsets?) -> WindowInsets?
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View?, insets: WindowInsets?): WindowInsets? =
        f(v, insets)
}
