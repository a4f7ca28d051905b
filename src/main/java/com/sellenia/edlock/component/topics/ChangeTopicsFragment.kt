/*
 * Lets a user change the current topic on a screen with a visible toolbar and a back button.
 * Choosing a topic stores it through the view model and navigates to purchase with that topic's
 * id. When the view model reports the topic updated, the loading indicator is hidden, a short
 * toast confirms the change and the toolbar host is told the update is complete. The host
 * reference lives only between attach and detach.
 */
package com.sellenia.edlock.component.topics

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import e.a.a.h.menu.ToolbarHost
import app.topics.nav.ChangeTopicsFragmentDirections
import app.client.core.switchmap.BaseTopicsFragment
import com.sellenia.edlock.R
import com.sellenia.edlock.data.model.sources.network.DataItem

open class ChangeTopicsFragment : BaseTopicsFragment() {

    private var listener: ToolbarHost? = null

    override fun observeUpdates() {
        super.observeUpdates()
        viewModel.topicUpdated.observe(viewLifecycleOwner, Observer {
            onTopicsUpdated(this@ChangeTopicsFragment)
            listener?.onUpdateComplete()
        })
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
        showBackButton(true)

        binding.toolbar.visibility = View.VISIBLE
        listener?.setToolbarVisible(true)
    }

    override fun onTopicSelected(currentTopic: DataItem) {
        super.onTopicSelected(currentTopic)
        viewModel.selectTopic(currentTopic.topicId)
        navigate(
            ChangeTopicsFragmentDirections.actionToPurchase(
                currentTopic.topicId
            )
        )
    }

    override fun getNavDestinationId() = R.id.changeTopicsFragment

    companion object {

        /**
         * Takes the fragment as an argument because the companion has no instance of its own. The
         * toast is skipped if the fragment no longer has a context.
         */
        private fun onTopicsUpdated(fragment: ChangeTopicsFragment) {
            fragment.hideLoading()
            fragment.context?.let {
                Toast.makeText(it, R.string.current_topic_update, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
