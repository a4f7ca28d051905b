package com.sellenia.edlock.component.quiz.forget

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.base.core.ui.pin.setup.PinSetupViewModel
import app.base.core.ui.pin.setup.showOn
import app.client.core.switchmap.base.BaseFragment
import app.ui.binding.LockerBinding
import com.sellenia.edlock.R
import com.sellenia.edlock.utils.LockController
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The new PIN after the quiz's forgotten-PIN passcode; once it is saved the locked app goes
 * through.
 */
class LockQuizSignFragment : BaseFragment<LockerBinding, PinSetupViewModel>() {

    override val viewModel: PinSetupViewModel by viewModel()

    override fun getNavDestinationId() = R.id.lockQuizSignFragment

    override fun getLayoutId() = R.layout.fragment_sign_in_lock

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        viewModel.showOn(viewLifecycleOwner, binding.toolbarInclude, binding.messageText)
    }

    override fun observeUpdates() {
        viewModel.saved.observe(viewLifecycleOwner, Observer {
            activity?.let {
                LockController.onUnlocked(it)
                it.finish()
            }
        })
    }
}
