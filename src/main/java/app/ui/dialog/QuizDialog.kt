/*
 * Shows the quiz menu as a dialog with a transparent window background, using a binding inflated
 * in onCreate. The sound switch starts from the stored preference. Tapping the sound row flips the
 * switch and reports the new state to the listener. The binding holds the listener only while the
 * dialog is attached to a window.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import app.settings.PreferenceSettings
import app.ui.binding.QuizDialogBaseBinding as DialogQuizLayoutBinding

class QuizDialog(context: Context, private val prefs: PreferenceSettings, private val listener: QuizDialogListener) : Dialog(context) {

    private lateinit var binding: DialogQuizLayoutBinding

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.listener = this.listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogQuizLayoutBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.soundSwitch.isChecked = prefs.isSoundEnabled

        binding.soundMenu.setOnClickListener {
            // The switch is flipped before the callback, so the value reported is the state after
            // the tap.
            binding.soundSwitch.isChecked = !binding.soundSwitch.isChecked
            listener.onSoundToggled(binding.soundSwitch.isChecked)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.listener = null
    }
}
