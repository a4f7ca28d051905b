/*
 * Lists the user's players plus one trailing new-player row. Updates to players and to
 * currentPlayerId each replace that part of the adapter's state and redraw every row. Tapping a
 * player selects it through the view model. Tapping the trailing row opens a dialog with a
 * horizontal avatar strip and a name field, and creating passes the name and the index of the
 * first visible avatar. Avatar images come from the sign_up_avatars array, indexed by each
 * player's avatar value.
 */
package com.sellenia.edlock.component.player

import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.client.core.switchmap.base.BaseFragment
import app.main.core.feature.player.PlayerListModel
import app.ui.binding.AbstractMenuItemBinding
import app.ui.binding.PlayerListBinding
import app.ui.signup.avatar.AvatarAdapter
import com.sellenia.edlock.R
import com.sellenia.edlock.data.model.sources.network.Player
import e.a.a.h.menu.MenuListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user's players, the current one marked; a tap makes a player current. The row after the
 * players creates one with the avatar on the slider (its position, as at sign-up) and a name.
 */
class PlayerListFragment : BaseFragment<PlayerListBinding, PlayerListModel>() {

    override val viewModel: PlayerListModel by viewModel()

    /**
     * Lazy because resources and getString need the fragment attached to a context, which a
     * property initializer at construction would not have.
     */
    private val adapter by lazy {
        PlayerAdapter(resources.obtainTypedArray(R.array.sign_up_avatars), getString(R.string.player_new)) { player ->
            if (player == null) showCreateDialog() else viewModel.selectPlayer(player)
        }
    }

    override fun getNavDestinationId() = R.id.playerListFragment

    override fun getLayoutId() = R.layout.fragment_player_list

    override fun observeUpdates() {
        viewModel.players.observe(viewLifecycleOwner, Observer {
            adapter.players = it
            adapter.notifyDataSetChanged()
        })
        viewModel.currentPlayerId.observe(viewLifecycleOwner, Observer {
            // The players list and the current id arrive separately, so either change redraws the
            // whole list.
            adapter.currentId = it
            adapter.notifyDataSetChanged()
        })
    }

    override fun onInitialized() {
        (activity as? MenuListener)?.setToolbar(binding.toolbar)
        binding.setListModel(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewModel.loadPlayers()
    }

    private fun showCreateDialog() {
        val context = requireContext()
        val avatars = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The strip reuses the sign-up avatar array, so its positions line up with the indices
            // PlayerAdapter reads from the same array.
            adapter = AvatarAdapter(resources.obtainTypedArray(R.array.sign_up_avatars))
        }
        val name = EditText(context).apply { setHint(R.string.sign_up_name_hint) }
        AlertDialog.Builder(context)
            .setTitle(R.string.player_new)
            .setView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(avatars)
                addView(name)
            })
            .setPositiveButton(R.string.player_create) { _, _ ->
                val avatar = (avatars.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                viewModel.createPlayer(name.text.toString(), avatar.coerceAtLeast(0))
            }
            .show()
    }

    private class PlayerAdapter(
        private val avatars: TypedArray,
        private val newPlayer: String,
        private val onTap: (Player?) -> Unit
    ) : RecyclerView.Adapter<PlayerAdapter.Holder>() {

        var players = listOf<Player>()

        var currentId: String? = null

        class Holder(val binding: AbstractMenuItemBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * One extra row: with 3 players, positions 0 to 2 are players and position 3 is the
         * new-player row.
         */
        override fun getItemCount() = players.size + 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(AbstractMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // getOrNull gives null at position players.size, which marks the new-player row.
            val player = players.getOrNull(position)
            with(holder.binding) {
                itemTitle.text = player?.name ?: newPlayer
                // The new-player row gets the default avatar. A player's avatar value indexes the
                // TypedArray.
                if (player == null) itemIcon.setImageResource(R.drawable.default_avatar)
                else itemIcon.setImageDrawable(avatars.getDrawable(player.avatar))
                root.findViewById<View>(R.id.playerCurrentSelectedIcon).visibility =
                    if (player != null && player.id == currentId) View.VISIBLE else View.INVISIBLE
                root.setOnClickListener { onTap(player) }
            }
        }
    }
}
