/*
 * Sends feedback: the send button (onResult) passes the feedback text and the e-mail field to the
 * view model. Each feedbackResult shows a sent or not-sent toast, and only a sent result pops the
 * back stack. A failure therefore leaves the typed text in place for another try.
 */
package com.sellenia.edlock.component.feedback

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.client.core.switchmap.base.BaseFragment
import app.feature.actions.BindingListener
import app.feedback.FeedbackResultListener
import app.feedback.FeedbackViewModel
import app.ui.binding.SettingsFeedbackBinding
import com.sellenia.edlock.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Feedback, from the menu (feedbackFragment) and from the quiz (feedbackQuizFragment): the send
 * button hands the text and e-mail (the stored one at first) to the server; the answer is shown,
 * and a sent message goes back.
 */
class FeedbackFragment : BaseFragment<SettingsFeedbackBinding, FeedbackViewModel>(), FeedbackResultListener, BindingListener {

    override val viewModel: FeedbackViewModel by viewModel()

    override fun getNavDestinationId() = R.id.feedbackFragment

    override fun getLayoutId() = R.layout.fragment_feedback

    override fun observeUpdates() {
        viewModel.feedbackResult.observe(viewLifecycleOwner, Observer { sent ->
            Toast.makeText(requireContext(), if (sent) R.string.feedback_sent else R.string.feedback_not_sent,
                Toast.LENGTH_SHORT).show()
            if (sent) NavHostFragment.findNavController(this).popBackStack()
        })
    }

    override fun onInitialized() {
        binding.setFeedbackActions(this)
        binding.setBackActions(this)
        // The stored address is only a starting value; onResult reads the field, so whatever the
        // user types is what gets sent.
        binding.emailInput.setText(viewModel.prefs.email)
    }

    /**
     * Both fields are passed exactly as typed, untrimmed and unchecked here.
     */
    override fun onResult() =
        viewModel.sendFeedback(binding.feedbackInput.text.toString(), binding.emailInput.text.toString())

    override fun onBackClicked() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    /**
     * Unused BindingListener callbacks, left empty.
     */
    override fun onCardActionClicked() {}
    override fun onClose() {}
    override fun onNavigate() {}
    override fun onBack() {}
    override fun onCloseClick() {}
    override fun onCloseButtonClicked() {}
}
