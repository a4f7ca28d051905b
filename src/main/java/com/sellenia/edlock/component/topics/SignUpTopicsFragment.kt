/*
 * Handles the topic step of sign-up, shown with its custom toolbar and no back button. Picking a
 * topic navigates to purchase with its id and then stores it. Once the view model reports the
 * topic updated, the fragment moves on to the selection screen, passing along the isSocial flag
 * from its navigation arguments, and tells the toolbar host the update is complete. Each logged
 * topic choice also records an onboarding event in Firebase.
 */
package com.sellenia.edlock.component.topics

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.sellenia.edlock.component.analytics.Analytics
import com.sellenia.edlock.component.analytics.AnalyticsHolder
import e.a.a.h.menu.ToolbarHost
import app.topics.nav.SignUpTopicsFragmentArgs
import app.topics.nav.SignUpTopicsFragmentDirections
import app.client.core.switchmap.BaseTopicsFragment
import com.sellenia.edlock.R
import com.sellenia.edlock.data.model.sources.network.DataItem
import org.koin.android.ext.android.inject

class SignUpTopicsFragment : BaseTopicsFragment() {

    /**
     * Read lazily from the navigation arguments, so isSocial is only looked up when navigateNext
     * first uses it.
     */
    private val args by navArgs<SignUpTopicsFragmentArgs>()

    private val analytics: Analytics by inject()

    private var listener: ToolbarHost? = null

    override fun observeUpdates() {
        super.observeUpdates()
        viewModel.topicUpdated.observe(viewLifecycleOwner, Observer {
            onUpdateSuccess(this@SignUpTopicsFragment)
            listener?.onUpdateComplete()
        })
    }

    private fun navigateNext() {
        navigate(SignUpTopicsFragmentDirections.actionToSelection(args.isSocial))
    }

    override fun onTopicSelected(currentTopic: DataItem) {
        super.onTopicSelected(currentTopic)
        // Selecting a topic goes to purchase with its id, not to the selection screen. It goes
        // before the topic is stored, so that the update's event waits for the return here.
        navigate(
            SignUpTopicsFragmentDirections.actionToPurchase(
                currentTopic.topicId
            )
        )
        viewModel.selectTopic(currentTopic.topicId)
    }

    override fun logTopicSelected(item: DataItem) {
        super.logTopicSelected(item)
        // The event goes straight to Firebase through the analytics implementation
        (analytics as AnalyticsHolder).firebaseAnalytics.logEvent("onboarding_choose_topic", null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ToolbarHost) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.customToolbarLayout.visibility = View.VISIBLE
        showBackButton(false)
    }

    override fun getNavDestinationId() = R.id.signUpTopicsFragment

    companion object {

        /**
         * The fragment is passed in, and navigateNext can be reached even though it is private,
         * because a companion object may use its class's private members.
         */
        private fun onUpdateSuccess(fragment: SignUpTopicsFragment) {
            fragment.navigateNext()
        }
    }
}
