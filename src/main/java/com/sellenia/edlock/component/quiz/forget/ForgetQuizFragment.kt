package com.sellenia.edlock.component.quiz.forget

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.core.main.switchmap.BaseSwitchFragment
import app.quiz.forget.ForgetQuizDirections
import app.switchmap.model.FieldName
import app.ui.passcode.PasscodeViewModel
import com.sellenia.edlock.R
import com.sellenia.edlock.component.signin.codeError
import com.sellenia.edlock.data.model.destination.enums.ValidateStatus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The quiz's forgotten PIN: a one-time passcode is sent to the e-mail address, and the right code
 * leads to a new PIN. In fragment_forget the binding gives the send button (binding_1) onConfirm
 * and the code's button (binding_2) onDismiss.
 */
class ForgetQuizFragment : BaseSwitchFragment() {

    private val passcode: PasscodeViewModel by viewModel()

    override fun getFragmentId() = R.id.forgetQuizFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        passcode.emailData.observe(viewLifecycleOwner, Observer {
            if (binding.loginEditText.text.isNullOrEmpty()) binding.loginEditText.setText(it)
        })
        passcode.validationEvents.observe(viewLifecycleOwner, Observer {
            val message = codeError(it)?.let(::getString)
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

    override fun onDismiss() =
        passcode.verifyPassCode(binding.loginEdit.text.toString(), binding.loginEditText.text.toString().trim())

    override fun onNextClicked() = navigate(ForgetQuizDirections.actionForgetQuizFragmentToLockQuizSignFragment())
}
