package e.a.a.switchmap

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.core.main.component.dialog.MainDialog
import app.numpad.NumPadViewModel
import app.settings.PreferenceSettings
import app.ui.binding.UnlockBinding
import app.ui.unlock.UnlockLabelListener
import com.sellenia.edlock.R
import com.sellenia.edlock.base.view.BindingFragment
import com.sellenia.edlock.component.main.MainNavigator
import org.koin.android.ext.android.inject

/**
 * Base of the unlock screens (fragment_unlock): the number pad enters the PIN, and a full PIN is
 * checked against the stored one. A right PIN unlocks the main screen and goes on
 * ([onContinue]); a wrong one is cleared and refused. The label under the pad is the screen's
 * reset link ([showResetDialog]).
 */
abstract class BaseFragment : BindingFragment<UnlockBinding>(), NumPadViewModel, UnlockLabelListener {

    private val settings: PreferenceSettings by inject()
    private val entered = StringBuilder()

    /** The destination id, under either of the names the screens give it. */
    open val navId: Int
        get() = getFragmentId()

    open fun getFragmentId(): Int = navId

    open val isBackAllowed: Boolean
        get() = false

    /** Whether a PIN is stored to check against. */
    open fun isPasswordSet(): Boolean = settings.getNumPassword().isNotBlank()

    /** The PIN was right. */
    open fun onContinue() = onUnlockFinished()

    open fun onUnlockFinished() {}

    /** The reset link was tapped. */
    open fun showResetDialog() = navigateToNext()

    open fun navigateToNext() {}

    fun showDialog(title: String, description: String, button: String, type: MainDialog.Type,
                   callback: (MainDialog.Type) -> Unit) {
        MainDialog(requireContext(), title, description, button, type, callback).show()
    }

    override fun bindingLayout() = R.layout.fragment_unlock

    override fun destinationId() = navId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.numLayoutBinding.setViewModel(this)
        binding.setUnlockViewModel(this)
        binding.closeButton.visibility = if (isBackAllowed) View.VISIBLE else View.GONE
        binding.closeButton.setOnClickListener { requireActivity().onBackPressed() }
        showEntered()
    }

    override fun onNumberClick(view: View) {
        if (entered.length < PIN_LENGTH) entered.append((view as TextView).text)
        showEntered()
        if (entered.length == PIN_LENGTH) checkPin()
    }

    override fun onBackspaceClick() {
        if (entered.isNotEmpty()) entered.setLength(entered.length - 1)
        showEntered()
    }

    override fun onUnlockLabelClicked() = showResetDialog()

    private fun checkPin() {
        val right = isPasswordSet() && entered.toString() == settings.getNumPassword()
        entered.setLength(0)
        showEntered()
        if (right) {
            (activity as? MainNavigator)?.setLocked(false)
            onContinue()
        } else {
            binding.unlockInfo.setText(R.string.unlock_wrong_pin)
        }
    }

    private fun showEntered() = with(binding.numLayoutBinding) {
        listOf(numPointFirst, numPointSecond, numPointThird, numPointFourth).forEachIndexed { i, point ->
            point.alpha = if (i < entered.length) 1f else 0.3f
        }
    }

    private companion object {
        const val PIN_LENGTH = 4
    }
}
