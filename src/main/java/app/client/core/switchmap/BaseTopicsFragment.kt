/*
 * Shows the user's topics in fragment_topics and keeps the credit count on screen. onViewCreated
 * binds the layout and the recycler, then asks the view model for the player and the topics.
 * observeUpdates, which BaseFragment calls from super.onViewCreated, feeds the adapter and the
 * credits field from the view model's LiveData. A tapped topic opens a single TopicDialog that is
 * reused for every tap, and its callbacks select the topic, purchase it or go to purchaseFragment.
 * Subclasses decide what selecting does through onTopicSelected and logTopicSelected.
 */
package app.client.core.switchmap

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.client.core.switchmap.base.BaseFragment
import app.feature.actions.ActionListener
import app.feature.actions.BindingListener
import app.topics.nav.TopicsViewModel
import app.ui.binding.InfoBinding
import app.ui.dialog.TopicDialog
import app.ui.dialog.TopicDialogListener
import app.ui.topic.list.TopicContainerAdapter
import com.sellenia.edlock.R
import com.sellenia.edlock.data.model.sources.network.DataItem
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Base of the topic screens (fragment_topics): the user's topics by category with the credits
 * left; a tap opens the topic dialog, whose select, unlock and get-more buttons come back here.
 * The toolbar's back arrows go back; its other buttons open the current topic's products.
 */
abstract class BaseTopicsFragment : BaseFragment<InfoBinding, TopicsViewModel>(), TopicDialogListener,
    BindingListener, ActionListener {

    override val viewModel: TopicsViewModel by viewModel()

    /**
     * The adapter reports taps to showTopic; onAction also reads its topicContainers to find the
     * current topic.
     */
    private val adapter = TopicContainerAdapter(::showTopic)
    /**
     * Created on the first tap and kept until the view is destroyed.
     */
    private var dialog: TopicDialog? = null
    /**
     * Setting credits writes the number to both the toolbar and the info text, so the two always
     * agree; showTopic hands the current value to the dialog.
     */
    private var credits = 0
        set(value) {
            field = value
            binding.toolbarCredits.text = value.toString()
            binding.infoCredits.text = value.toString()
        }

    override fun getLayoutId() = R.layout.fragment_topics

    /**
     * Hooks for subclasses. onSelect calls them after the dialog closes, logging first and then
     * the selection itself.
     */
    open fun onTopicSelected(currentTopic: DataItem) {}

    open fun logTopicSelected(item: DataItem) {}

    fun showBackButton(show: Boolean) {
        binding.toolbarBackButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun hideLoading() = viewModel.setLoading(false)

    override fun observeUpdates() {
        // Each emission replaces the whole list and redraws every row; the credits from the same
        // emission update the count.
        viewModel.containersWithCredits.observe(viewLifecycleOwner, Observer { (containers, credits) ->
            this.credits = credits.remainingCredits
            adapter.topicContainers = containers.toMutableList()
            adapter.notifyDataSetChanged()
        })
        viewModel.topicsLoaded.observe(viewLifecycleOwner, Observer { hideLoading() })
        // Credits can arrive on their own, without a new topic list.
        viewModel.remainingCredits.observe(viewLifecycleOwner, Observer { credits = it })
        viewModel.playerData.observe(viewLifecycleOwner, Observer { binding.currentTopicValue.text = it.formattedTopicName })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // VIEW_MODEL is the layout's variable id. The info and credits models are this fragment,
        // which receives the toolbar's clicks as BindingListener and ActionListener.
        binding.setVariable(VIEW_MODEL, viewModel)
        binding.setInfoModel(this)
        binding.setCreditsModel(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = adapter
        // Both loads start each time the view is created, and their results arrive through the
        // observers set in observeUpdates.
        viewModel.fetchPlayer()
        viewModel.loadTopicsWithCredits()
    }

    override fun onDestroyView() {
        // Dismissing here keeps the dialog from outliving the view, and clearing the field makes
        // the next view build a new one.
        dialog?.dismiss()
        dialog = null
        super.onDestroyView()
    }

    private fun showTopic(topic: DataItem) {
        val topicDialog = dialog ?: TopicDialog(requireContext(), this).also {
            // create() runs the dialog's onCreate, so showTopic can fill its views before the
            // first show().
            it.create()
            dialog = it
        }
        topicDialog.showTopic(topic, credits)
        topicDialog.show()
    }

    override fun onSelect(topic: DataItem) {
        dialog?.dismiss()
        logTopicSelected(topic)
        onTopicSelected(topic)
    }

    /**
     * The dialog stays open while the purchase is made.
     */
    override fun onUnlock(topic: DataItem) = viewModel.purchaseTopic(topic.topicName)

    /** Get-more opens the topic's products, as selecting a locked topic does. */
    override fun onGetMore(topic: DataItem) {
        dialog?.dismiss()
        // The topic id reaches purchaseFragment under the key topicID.
        findNavController().navigate(R.id.purchaseFragment, bundleOf("topicID" to topic.topicId))
    }

    override fun onCancel() {
        dialog?.dismiss()
    }

    override fun onNavigate() {
        findNavController().popBackStack()
    }

    override fun onAction() {
        // Looks through all categories for the topic named after the player's level. If none
        // matches, or player is null, nothing happens.
        adapter.topicContainers.flatMap { it.dataItem }.find { it.topicName == viewModel.player?.level }?.let(::onGetMore)
    }

    /**
     * The remaining listener callbacks do nothing on this screen.
     */
    override fun onThemeActionClicked() {}
    override fun onCardActionClicked() {}
    override fun onClose() {}
    override fun onBack() {}
    override fun onBackClicked() {}
    override fun onCloseClick() {}
    override fun onCloseButtonClicked() {}

    private companion object {
        /** The variable id fragment_topics gives its view model. */
        const val VIEW_MODEL = 4
    }
}
