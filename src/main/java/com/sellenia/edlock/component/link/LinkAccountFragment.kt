/*
 * Links an e-mail account in two steps. onSendCodeClick asks the view model to send a code to the
 * address, and onSubmitClick sends the address and the code together. Each validation event names
 * a field and a status: its error text goes under that field, and a successful e-mail event means
 * the code was sent. When accountReady fires, the screen shows a toast and pops back.
 */
package com.sellenia.edlock.component.link

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.client.core.switchmap.base.BaseFragment
import app.divider.AccountViewModel
import app.feature.actions.SignUpActions
import app.switchmap.model.FieldName
import app.ui.binding.LinkAccountBinding
import com.sellenia.edlock.R
import com.sellenia.edlock.component.signin.codeError
import com.sellenia.edlock.data.model.destination.enums.ValidateStatus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Link account (from the menu): a code is sent to the e-mail address, and the right code makes
 * the e-mail account the user's account.
 */
class LinkAccountFragment : BaseFragment<LinkAccountBinding, AccountViewModel>(), SignUpActions {

    override val viewModel: AccountViewModel by viewModel()

    override fun getNavDestinationId() = R.id.linkAccountFragment

    override fun getLayoutId() = R.layout.fragment_link_account

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.setForgetViewModel(this)
    }

    override fun observeUpdates() {
        viewModel.validationEvents.observe(viewLifecycleOwner, Observer {
            // Any field other than EMAIL is reported on the code field.
            val layout = if (it.fields == FieldName.EMAIL) binding.emailLayout else binding.codeLayout
            // A null from codeError clears the field's error, so a successful event also removes
            // an earlier message.
            layout.error = codeError(it)?.let(::getString)
            if (it.fields == FieldName.EMAIL && it.status == ValidateStatus.SUCCESS) toast(R.string.code_sent)
        })
        viewModel.accountReady.observe(viewLifecycleOwner, Observer {
            toast(R.string.link_account_done)
            // The cancel handler is reused here just to pop the back stack after linking.
            onCancelClick()
        })
    }

    override fun onSendCodeClick() = viewModel.sendCode(binding.emailInput.text.toString())

    override fun onSubmitClick() =
        viewModel.submit(binding.emailInput.text.toString(), binding.codeInput.text.toString())

    override fun onCancelClick() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    /**
     * message is a string resource id, not text.
     */
    private fun toast(message: Int) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

    /**
     * SignUpActions callbacks this screen has no buttons for.
     */
    override fun onNextClicked() {}
    override fun onTermsClicked() {}
    override fun onSkipClicked() {}
}
