/*
 * Collects an address and password, or a Google sign-in, and hands them to SignInViewModel.
 * formErrors are shown on the matching layout, and accountReady picks the next screen. A true
 * value means a new account and leads to sign-up with isSocial true; a false value leads to the
 * device PIN with isFromUnlock false. Register and forgot-password taps navigate directly without
 * the view model.
 */
package com.sellenia.edlock.component.signin

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import app.client.core.switchmap.base.BaseFragment
import app.ui.binding.SignInBindingImpl
import app.validation.ValidateField
import app.validation.email.SignInListener
import app.validation.email.SignInViewModel
import com.sellenia.edlock.R
import com.sellenia.edlock.component.sign.ArgsAction
import e.a.a.h.menu.ToolbarHost
import org.koin.androidx.viewmodel.ext.android.viewModel
import stubs.social.SocialSignIn

/**
 * Sign-in with an e-mail address or a social account. A known account goes on to the PIN of this
 * device; an account the server made just now goes through the sign-up (isSocial: it has its
 * account already).
 */
class SignInFragment : BaseFragment<SignInBindingImpl, SignInViewModel>(), SignInListener {

    override val viewModel: SignInViewModel by viewModel()

    override fun getNavDestinationId() = R.id.signInFragment

    override fun getLayoutId() = R.layout.fragment_sign_in

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.setListener(this)
        (activity as? ToolbarHost)?.setToolbarVisible(false)
    }

    override fun observeUpdates() {
        viewModel.formErrors.observe(viewLifecycleOwner, Observer { fields ->
            fields.forEach {
                val layout = if (it.fields == ValidateField.EMAIL) binding.emailLayout else binding.passwordLayout
                // A null message from fieldError clears the layout's error left from a previous
                // attempt.
                layout.error = fieldError(it)?.let(::getString)
            }
        })
        // For example, when accountReady emits true, toSignUp(true) runs, so the sign-up screen
        // reads isSocial as true and keeps the account just made.
        viewModel.accountReady.observe(viewLifecycleOwner, Observer { isNew ->
            if (isNew) toSignUp(true)
            else navigate(ArgsAction(R.id.action_signInFragment_to_lockSignInFragment,
                Bundle().apply { putBoolean("isFromUnlock", false) }))
        })
    }

    override fun onLoginClick() =
        viewModel.signIn(binding.emailInput.text.toString(), binding.passwordInput.text.toString())

    /**
     * Registering by hand starts sign-up with isSocial false.
     */
    override fun onRegisterClick() = toSignUp(false)

    /**
     * The social button only ever requests Google.
     */
    override fun onSocialSignInClick() = viewModel.signIn(SocialSignIn.Provider.GOOGLE)

    override fun onForgotPasswordClick() =
        navigate(ActionOnlyNavDirections(R.id.action_signInFragment_to_resetPasswordFragment))

    private fun toSignUp(isSocial: Boolean) = navigate(ArgsAction(R.id.action_signInFragment_to_signUpFragment,
        Bundle().apply { putBoolean("isSocial", isSocial) }))
}
