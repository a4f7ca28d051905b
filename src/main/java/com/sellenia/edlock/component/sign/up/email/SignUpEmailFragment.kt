/*
 * Binds the e-mail form to AuthViewModel and passes the entered address and password to its signIn
 * call on submit. Validation results come back through formErrors and are shown on the matching
 * input. accountReady moves on to the applications screen. The title view opens the terms link on
 * tap and the privacy link through onNavigate, and the remaining listener callbacks do nothing.
 */
package com.sellenia.edlock.component.sign.up.email

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.client.core.switchmap.base.BaseFragment
import app.feature.actions.ActionListener
import app.feature.actions.BindingListener
import app.ui.binding.SignUpFormBinding
import app.ui.signup.email.links.EmailPrivacyLinkClick
import app.ui.signup.email.links.EmailTermsLinkClick
import app.ui.signup.email.links.EmailWindowInsetsListener
import app.ui.signup.email.links.SignUpEmailDirections
import app.validation.ValidateField
import app.validation.state.AuthViewModel
import com.sellenia.edlock.R
import com.sellenia.edlock.component.signin.fieldError
import e.a.a.m.insets.setTopPadding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The e-mail account: address and password make the account on the server, then the apps show.
 */
class SignUpEmailFragment : BaseFragment<SignUpFormBinding, AuthViewModel>(), ActionListener, BindingListener {

    override val viewModel: AuthViewModel by viewModel()

    override fun getNavDestinationId() = R.id.signUpEmailFragment

    override fun getLayoutId() = R.layout.fragment_sign_up_email

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // This fragment serves as both navigator and presenter of the layout, so the layout's
        // handlers land in the overrides below.
        binding.setNavigator(this)
        binding.setPresenter(this)
        // The toolbar takes the status bar's height.
        binding.contentLayout.setOnApplyWindowInsetsListener(EmailWindowInsetsListener { v, insets ->
            v.setTopPadding(insets)
            // The insets are returned just as they were received.
            insets
        })
        binding.titleView.setOnClickListener { EmailTermsLinkClick(binding.titleView, this)() }
        binding.submitButton.setOnClickListener {
            viewModel.signIn(binding.emailInput.text.toString(), binding.passwordInput.text.toString())
        }
    }

    override fun observeUpdates() {
        viewModel.formErrors.observe(viewLifecycleOwner, Observer { fields ->
            fields.forEach {
                // Every field that is not EMAIL lands on the password input.
                val input = if (it.fields == ValidateField.EMAIL) binding.emailInput else binding.passwordInput
                // fieldError gives null for a status it does not refuse, which clears a message
                // left from an earlier attempt. For example, INCORRECT on EMAIL shows
                // error_email_incorrect.
                input.error = fieldError(it)?.let(::getString)
            }
        })
        viewModel.accountReady.observe(viewLifecycleOwner, Observer { navigate(SignUpEmailDirections.applicationsAction()) })
    }

    override fun onClose() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    override fun onNavigate() = EmailPrivacyLinkClick(binding.titleView, this)()

    override fun onThemeActionClicked() {}
    override fun onAction() {}
    override fun onCardActionClicked() {}
    override fun onBack() {}
    override fun onBackClicked() {}
    override fun onCloseClick() {}
    override fun onCloseButtonClicked() {}
}
