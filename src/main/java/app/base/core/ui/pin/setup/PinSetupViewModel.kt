/*
 * Runs the PIN choice as a small state machine over PinSetupStep. Number and backspace clicks from
 * the pad edit the digit buffer, and each number click checks it again through enter(), which
 * moves step on once four digits are in. Next copies a complete first entry into firstChoice and
 * asks for it again; a matching second entry reaches ChoiceConfirmed, and a second next saves
 * firstChoice through prefs and fires saved. entered and step are the LiveData the screen
 * observes, and skip clears everything back to Introduction.
 */
package app.base.core.ui.pin.setup

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.feature.lock.LockPatternViewModel
import app.numpad.NumPadViewModel
import app.settings.PreferenceSettings
import app.switchmap.base.BaseViewModel
import app.switchmap.base.SingleLiveEvent
import com.sellenia.edlock.R

/**
 * Choosing the PIN on the number pad: it is entered, then entered again to confirm, and the
 * confirmed PIN is kept as numPassword, which the unlock screens check. Skip starts over; next goes
 * on from a complete first choice and saves a confirmed one.
 */
class PinSetupViewModel(application: Application, private val prefs: PreferenceSettings) :
    BaseViewModel(application), NumPadViewModel, LockPatternViewModel {

    /**
     * The digits typed in the current round; never longer than PIN_LENGTH.
     */
    private val digits = StringBuilder()
    /**
     * Empty until next accepts a first entry. While it is empty, a full entry counts as the first
     * choice; otherwise it counts as the confirmation.
     */
    private var firstChoice = ""

    /** How many digits are entered, for the pad's points. */
    val entered = MutableLiveData(0)

    val step = MutableLiveData(PinSetupStep.Introduction)

    /** The PIN is saved. */
    val saved = SingleLiveEvent<Boolean>()

    override fun onNumberClick(view: View) {
        // A complete entry is frozen until next (or backspace, for a first choice), so extra taps
        // neither append digits nor run enter() again.
        if (step.value == PinSetupStep.FirstChoiceValid || step.value == PinSetupStep.ChoiceConfirmed) return
        // The key's own label is the digit that gets appended.
        if (digits.length < PIN_LENGTH) digits.append((view as TextView).text)
        entered.value = digits.length
        when (enter()) {
            PinSetupResult.ONCE -> step.value = PinSetupStep.FirstChoiceValid
            PinSetupResult.SUCCESS -> step.value = PinSetupStep.ChoiceConfirmed
            PinSetupResult.ERROR -> {
                // A wrong confirmation wipes only the typed digits and keeps firstChoice, so the
                // next four digits are compared again: first 1234, then 1243 gives ConfirmWrong,
                // then 1234 gives ChoiceConfirmed.
                clear()
                step.value = PinSetupStep.ConfirmWrong
            }
            else -> {}
        }
    }

    override fun onBackspaceClick() {
        if (step.value == PinSetupStep.ChoiceConfirmed || digits.isEmpty()) return
        digits.setLength(digits.length - 1)
        entered.value = digits.length
        // Removing a digit from a full first entry makes it incomplete again, so the step drops
        // back and next no longer accepts it.
        if (step.value == PinSetupStep.FirstChoiceValid) step.value = PinSetupStep.Introduction
    }

    override fun onNextClicked() {
        when (step.value) {
            PinSetupStep.FirstChoiceValid -> {
                firstChoice = digits.toString()
                clear()
                step.value = PinSetupStep.NeedToConfirm
            }
            PinSetupStep.ChoiceConfirmed -> {
                prefs.setNumPassword(firstChoice)
                saved.value = true
            }
            // Next before four digits only shows the too-short message; in NeedToConfirm and
            // ConfirmWrong it does nothing.
            PinSetupStep.Introduction, PinSetupStep.HelpScreen, PinSetupStep.ChoiceTooShort ->
                step.value = PinSetupStep.ChoiceTooShort
            else -> {}
        }
    }

    override fun onSkipClicked() {
        firstChoice = ""
        clear()
        step.value = PinSetupStep.Introduction
    }

    fun showHelp() {
        step.value = PinSetupStep.HelpScreen
    }

    /**
     * The length check comes first, so a partial entry is never compared with firstChoice.
     */
    private fun enter(): PinSetupResult = when {
        digits.length < PIN_LENGTH -> PinSetupResult.CONTINUE
        firstChoice.isEmpty() -> PinSetupResult.ONCE
        digits.toString() == firstChoice -> PinSetupResult.SUCCESS
        else -> PinSetupResult.ERROR
    }

    private fun clear() {
        digits.setLength(0)
        entered.value = 0
    }

    companion object {
        /**
         * Matches the four points that showOn lights on the pad.
         */
        const val PIN_LENGTH = 4

        /** What the screen says at each step. */
        fun messageOf(step: PinSetupStep): Int = when (step) {
            PinSetupStep.Introduction -> R.string.pin_step_introduction
            PinSetupStep.HelpScreen -> R.string.pin_step_help
            PinSetupStep.ChoiceTooShort -> R.string.pin_step_too_short
            PinSetupStep.FirstChoiceValid -> R.string.pin_step_first_valid
            PinSetupStep.NeedToConfirm -> R.string.pin_step_need_confirm
            PinSetupStep.ConfirmWrong -> R.string.pin_step_confirm_wrong
            PinSetupStep.ChoiceConfirmed -> R.string.pin_step_confirmed
        }
    }
}
