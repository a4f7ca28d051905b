package app.base.core.ui.pin.setup

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ui.binding.NumPadBinding

/**
 * Joins the setup to a screen: the pad's keys enter digits, its points show how many are entered,
 * and the message says what the step asks for.
 */
fun PinSetupViewModel.showOn(owner: LifecycleOwner, pad: NumPadBinding, message: TextView) {
    pad.setViewModel(this)
    // Four points to match PIN_LENGTH 4. With count 2, the first two are opaque and the others are
    // dimmed to 0.3.
    val points = listOf(pad.numPointFirst, pad.numPointSecond, pad.numPointThird, pad.numPointFourth)
    entered.observe(owner, Observer { count ->
        points.forEachIndexed { i, point -> point.alpha = if (i < count) 1f else 0.3f }
    })
    step.observe(owner, Observer { message.setText(PinSetupViewModel.messageOf(it)) })
}
