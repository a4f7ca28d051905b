package com.sellenia.edlock.component.signin

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.base.core.ui.pin.setup.PinSetupViewModel
import app.base.core.ui.pin.setup.showOn
import app.client.core.switchmap.base.BaseFragment
import app.ui.binding.LockerBinding
import com.sellenia.edlock.R
import com.sellenia.edlock.component.sign.ArgsAction
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The PIN of this device after a sign-in or a forgotten PIN: chosen and confirmed on the pad, then
 * the apps show (by the way back to the unlock screen when isFromUnlock).
 */
open class LockSignInFragment : BaseFragment<LockerBinding, PinSetupViewModel>() {

    override val viewModel: PinSetupViewModel by viewModel()

    override fun getNavDestinationId() = R.id.lockSignInFragment

    override fun getLayoutId() = R.layout.fragment_sign_in_lock

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // The pad's prompts and the toolbar follow the view model for this view's lifetime.
        viewModel.showOn(viewLifecycleOwner, binding.toolbarInclude, binding.messageText)
    }

    override fun observeUpdates() {
        // LockQuizSignFragment overrides this and ends in the locked app instead.
        viewModel.saved.observe(viewLifecycleOwner, Observer {
            // A missing flag takes the plain route to the apps.
            val fromUnlock = arguments?.getBoolean("isFromUnlock") ?: false
            navigate(ArgsAction(if (fromUnlock) R.id.action_lockSignInFragment_to_applicationsFragment_from_unlock
                else R.id.action_lockSignInFragment_to_applicationsFragment))
        })
    }
}
