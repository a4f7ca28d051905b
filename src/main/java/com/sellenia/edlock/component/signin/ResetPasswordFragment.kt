/*
 * Sends the typed address to ResetPasswordViewModel when resetPassword is called and shows the
 * outcome from its status stream. A refused status puts a message on the e-mail section. SUCCESS
 * clears that message, shows a short toast and pops the screen through onBackClicked. The layout's
 * back actions are bound to this fragment too.
 */
package com.sellenia.edlock.component.signin

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.client.core.switchmap.base.BaseFragment
import app.feature.actions.BindingListener
import app.ui.binding.ResetPasswordBindingImpl
import app.validation.status.PasswordResetActions
import app.validation.status.ResetPasswordViewModel
import com.sellenia.edlock.R
import com.sellenia.edlock.data.model.destination.enums.ValidateStatus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Reset: the user's address is sent a one-time passcode, then the screen closes.
 */
class ResetPasswordFragment : BaseFragment<ResetPasswordBindingImpl, ResetPasswordViewModel>(),
    PasswordResetActions, BindingListener {

    override val viewModel: ResetPasswordViewModel by viewModel()

    override fun getNavDestinationId() = R.id.resetPasswordFragment

    override fun getLayoutId() = R.layout.fragment_sign_reset_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setPasswordResetActions(this)
        binding.setBackActions(this)
    }

    override fun observeUpdates() {
        viewModel.status.observe(viewLifecycleOwner, Observer {
            // Statuses other than the three refusals, SUCCESS among them, set null and so clear an
            // earlier message. UNKNOWN is shown with the code-not-sent message.
            binding.emailSectionLayout.error = when (it) {
                ValidateStatus.EMPTY -> getString(R.string.error_field_empty)
                ValidateStatus.INCORRECT -> getString(R.string.error_email_incorrect)
                ValidateStatus.UNKNOWN -> getString(R.string.error_code_not_sent)
                else -> null
            }
            if (it == ValidateStatus.SUCCESS) {
                Toast.makeText(requireContext(), R.string.reset_password_sent, Toast.LENGTH_SHORT).show()
                // Reusing onBackClicked leaves the screen the same way the back action does.
                onBackClicked()
            }
        })
    }

    /**
     * The address is read from the input at the moment of the call.
     */
    override fun resetPassword() = viewModel.resetPassword(binding.emailInput.text.toString())

    override fun onBackClicked() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    override fun onCardActionClicked() {}
    override fun onClose() {}
    override fun onNavigate() {}
    override fun onBack() {}
    override fun onCloseClick() {}
    override fun onCloseButtonClicked() {}
}
