/*
 * Shows the current player's topic and statistics, then that player's achievements. Loading is
 * chained: onInitialized asks the view model for statistics, and each statistics update asks for
 * the achievements of the player it carries. Each achievements list becomes a new adapter on the
 * recycler. The close button pops the back stack, and the other listener callbacks do nothing.
 */
package com.sellenia.edlock.component.achievements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.client.core.switchmap.base.BaseFragment
import app.feature.actions.BindingListener
import app.ui.binding.StatisticsBindingImpl
import app.ui.main.feature.statistics.StatisticsViewModel
import app.ui.main.feature.statistics.showIn
import com.sellenia.edlock.R
import com.sellenia.edlock.data.model.sources.network.achievements.AchievementsItem
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The current player's topic and statistics as the server computed them from the answers sent,
 * and the achievements it unlocked; the close button goes back.
 */
class AchievementsFragment : BaseFragment<StatisticsBindingImpl, StatisticsViewModel>(), BindingListener {

    override val viewModel: StatisticsViewModel by viewModel()

    override fun getNavDestinationId() = R.id.achievementsFragment

    override fun getLayoutId() = R.layout.fragment_achievements

    override fun observeUpdates() {
        // The value is destructured into player and statistics. Achievements are requested on
        // every emission, so a later statistics update reloads them for the player in that update.
        viewModel.statistics.observe(viewLifecycleOwner, Observer { (player, statistics) ->
            binding.currentTopicValue.text = player.formattedTopicName
            statistics.showIn(binding.masteredTopicCount, binding.correctAnsweredCount, binding.experienceValue, binding.progressBar)
            viewModel.loadAchievements(player.id)
        })
        // Each list builds a fresh adapter instead of updating one in place; an empty list shows
        // no rows.
        viewModel.achievements.observe(viewLifecycleOwner, Observer { binding.recyclerView.adapter = AchievementAdapter(it) })
    }

    override fun onInitialized() {
        binding.setViewModel(viewModel)
        binding.setListener(this)
        // A RecyclerView lays out nothing without a layout manager, so one is set before any
        // achievements adapter can arrive.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewModel.loadStatistics()
    }

    override fun onCloseClick() {
        NavHostFragment.findNavController(this).popBackStack()
    }

    /**
     * These BindingListener callbacks are required by the interface and are left empty on this
     * screen.
     */
    override fun onCardActionClicked() {}
    override fun onClose() {}
    override fun onNavigate() {}
    override fun onBack() {}
    override fun onBackClicked() {}
    override fun onCloseButtonClicked() {}

    /** One row per achievement: its name over its description. */
    private class AchievementAdapter(private val items: List<AchievementsItem>) : RecyclerView.Adapter<AchievementAdapter.Holder>() {

        class Holder(view: View) : RecyclerView.ViewHolder(view)

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // text1 and text2 are the two TextViews of the platform's simple_list_item_2 layout.
            // They are looked up on every bind because the holder keeps no references.
            holder.itemView.findViewById<TextView>(android.R.id.text1).text = items[position].name
            holder.itemView.findViewById<TextView>(android.R.id.text2).text = items[position].description
        }
    }
}
