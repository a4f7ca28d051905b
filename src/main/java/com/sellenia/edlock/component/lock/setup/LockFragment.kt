package com.sellenia.edlock.component.lock.setup

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import app.base.core.ui.pin.setup.PinSetupViewModel
import app.base.core.ui.pin.setup.showOn
import app.client.core.switchmap.base.BaseFragment
import app.feature.actions.ActionListener
import app.feature.actions.BindingListener
import app.ui.binding.LockerLayoutBindingImpl
import com.sellenia.edlock.R
import com.sellenia.edlock.component.quiz.theme.ThemeDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The last sign-up step: the PIN that opens locked apps without the quiz. Once it is saved, a user
 * without an account (isSocial false) is offered one; the others go to their apps.
 */
class LockFragment : BaseFragment<LockerLayoutBindingImpl, PinSetupViewModel>(), ActionListener, BindingListener {

    override val viewModel: PinSetupViewModel by viewModel()

    override fun getNavDestinationId() = R.id.lockFragment

    override fun getLayoutId() = R.layout.fragment_lock

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Locker actions go to the view model itself; theme and card actions to this fragment.
        binding.setLockerActions(viewModel)
        binding.setThemeActions(this)
        binding.setCardActions(this)
        viewModel.showOn(viewLifecycleOwner, binding.lockerNum, binding.lockerDescription)
    }

    override fun observeUpdates() {
        viewModel.saved.observe(viewLifecycleOwner, Observer {
            // A missing argument counts as false: the user is offered an account.
            val isSocial = arguments?.getBoolean("isSocial") ?: false
            // Action-only directions: neither destination receives arguments.
            navigate(ActionOnlyNavDirections(if (isSocial) R.id.action_lockFragment_to_applicationsFragment
                else R.id.action_lockFragment_to_signUpSocial))
        })
    }

    /** The info button explains the setup. */
    override fun onCardActionClicked() = viewModel.showHelp()

    /** The theme the quiz is shown in. */
    override fun onThemeActionClicked() = ThemeDialogFragment().show(childFragmentManager, null)

    /**
     * Callbacks of the shared listeners that this screen does not use.
     */
    override fun onNavigate() {}
    override fun onAction() {}
    override fun onClose() {}
    override fun onBack() {}
    override fun onBackClicked() {}
    override fun onCloseClick() {}
    override fun onCloseButtonClicked() {}
}
