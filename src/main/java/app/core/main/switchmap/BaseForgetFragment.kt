/*
 * Drives the passcode check of the forget screens through PasscodeViewModel. onConfirm requests a
 * code for the typed address, and onDismiss verifies the typed code for that address.
 * validationEvents carries the outcome of both calls, and its fields value says which input it
 * concerns. The message therefore goes to that input, and a success either confirms the code was
 * sent or calls onNextClicked. Subclasses supply the destination id and what comes after a valid
 * code.
 */
package app.core.main.switchmap

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.forget.ForgetFragmentListener
import app.switchmap.model.FieldName
import app.ui.binding.ForgetAuthBinding
import app.ui.passcode.PasscodeViewModel
import com.sellenia.edlock.R
import com.sellenia.edlock.base.view.BindingFragment
import com.sellenia.edlock.component.signin.codeError
import com.sellenia.edlock.data.model.destination.enums.ValidateStatus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base of the forget screens (fragment_forget): a one-time passcode is sent to the e-mail address,
 * and only the right code goes on ([onNextClicked]). The binding gives the send button (binding_1)
 * onConfirm and the code's button (binding_2) onDismiss.
 */
abstract class BaseForgetFragment : BindingFragment<ForgetAuthBinding>(), ForgetFragmentListener {

    private val passcode: PasscodeViewModel by viewModel()

    abstract fun getFragmentId(): Int

    abstract fun onNextClicked()

    override fun bindingLayout() = R.layout.fragment_forget

    override fun destinationId() = getFragmentId()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setAccountActions(this)
        passcode.emailData.observe(viewLifecycleOwner, Observer {
            // The stored address fills the field only while it is empty, so it never overwrites
            // what the user typed.
            if (binding.loginEditText.text.isNullOrEmpty()) binding.loginEditText.setText(it)
        })
        passcode.validationEvents.observe(viewLifecycleOwner, Observer {
            // codeError gives a string resource or null; null clears the input's error.
            val message = codeError(it)?.let(::getString)
            // Any fields value other than EMAIL is treated as the code input.
            if (it.fields == FieldName.EMAIL) binding.loginTextLayout.error = message else binding.loginEdit.error = message
            if (it.status == ValidateStatus.SUCCESS) {
                if (it.fields == FieldName.EMAIL) Toast.makeText(requireContext(), R.string.code_sent, Toast.LENGTH_SHORT).show()
                else onNextClicked()
            }
        })
        passcode.error.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(), it.message ?: it.toString(), Toast.LENGTH_SHORT).show()
        })
    }

    override fun onConfirm() = passcode.requestPassCode(binding.loginEditText.text.toString().trim())

    /**
     * The code is sent as typed, and the address is trimmed as in onConfirm, so both calls use the
     * same address.
     */
    override fun onDismiss() =
        passcode.verifyPassCode(binding.loginEdit.text.toString(), binding.loginEditText.text.toString().trim())
}
