/*
 * Offers three ways forward through AuthViewModel: social sign-in, the e-mail form, or skipping.
 * The layout calls back into this fragment as its sign-up, theme and card actions. The two toolbar
 * texts route taps to e-mail sign-up and to the terms link. Both an accountReady emission and a
 * skip take the same applications direction, and no account state is checked here.
 */
package com.sellenia.edlock.component.sign.up.social

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.client.core.switchmap.base.BaseFragment
import app.feature.actions.ActionListener
import app.feature.actions.BindingListener
import app.feature.actions.SignUpActions
import app.ui.binding.SignUpBindingImpl
import app.ui.signup.social.links.SignUpSocialDirections
import app.ui.signup.social.links.SocialEmailSignUpClick
import app.ui.signup.social.links.SocialPrivacyLinkClick
import app.ui.signup.social.links.SocialTermsLinkClick
import app.ui.signup.social.links.SocialWindowInsetsListener
import app.validation.state.AuthViewModel
import com.sellenia.edlock.R
import e.a.a.m.insets.setTopPadding
import org.koin.androidx.viewmodel.ext.android.viewModel
import stubs.social.SocialSignIn

/**
 * After the PIN is set, an anonymous user may keep the progress in an account: Google or Facebook
 * (the first two buttons), the e-mail form (the text under them), or skip to the apps.
 */
class SignUpSocialFragment : BaseFragment<SignUpBindingImpl, AuthViewModel>(),
    SignUpActions, ActionListener, BindingListener {

    override val viewModel: AuthViewModel by viewModel()

    override fun getNavDestinationId() = R.id.signUpSocialFragment

    override fun getLayoutId() = R.layout.fragment_sign_up_social

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setProgressModel(viewModel)
        binding.setSignUpActions(this)
        // This fragment is bound as sign-up, theme and card actions at once, so the overrides
        // below decide what each layout button does.
        binding.setThemeActions(this)
        binding.setCardActions(this)
        // The toolbar takes the status bar's height.
        binding.toolbarLayout.setOnApplyWindowInsetsListener(SocialWindowInsetsListener { v, insets ->
            v.setTopPadding(insets)
            insets
        })
        binding.toolbarInfo.setOnClickListener { SocialEmailSignUpClick(binding.toolbarInfo, this)() }
        binding.toolbarInfoHint.setOnClickListener { SocialTermsLinkClick(binding.toolbarInfoHint, this)() }
    }

    override fun observeUpdates() {
        viewModel.accountReady.observe(viewLifecycleOwner, Observer { navigate(SignUpSocialDirections.toApplications()) })
    }

    /**
     * This callback starts Google sign-in; the result arrives through accountReady.
     */
    override fun onNextClicked() = viewModel.signIn(SocialSignIn.Provider.GOOGLE)

    /**
     * This callback starts Facebook sign-in, which also ends in accountReady.
     */
    override fun onTermsClicked() = viewModel.signIn(SocialSignIn.Provider.FACEBOOK)

    /**
     * Skipping takes the same direction as a finished sign-in, without any call to the view model.
     */
    override fun onSkipClicked() = navigate(SignUpSocialDirections.toApplications())

    /**
     * The card action leaves this screen by popping the back stack.
     */
    override fun onCardActionClicked() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    /**
     * The theme action opens the privacy link, anchored on the toolbar hint view.
     */
    override fun onThemeActionClicked() = SocialPrivacyLinkClick(binding.toolbarInfoHint, this)()

    override fun onSendCodeClick() {}
    override fun onSubmitClick() {}
    override fun onCancelClick() {}
    override fun onNavigate() {}
    override fun onAction() {}
    override fun onClose() {}
    override fun onBack() {}
    override fun onBackClicked() {}
    override fun onCloseClick() {}
    override fun onCloseButtonClicked() {}
}
